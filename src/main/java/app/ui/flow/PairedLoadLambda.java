/*
 * Defers one of two large railway composables until a Composer is supplied: a passenger document
 * form (variant 0) or the seat selection content (variant 1). The two constructors fill the same
 * fields. The Object-typed slots owner, list, list1, list2 and callback carry different types per
 * variant. invoke casts them back and passes every value in the order the matching constructor
 * received it.
 */
package app.ui.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import navigation.NavController;

import app.railways.PassengerDocumentState;
import app.railways.TicketBookingUiState;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import app.http2.Modifier;

public final class PairedLoadLambda implements Function2 {
    // selects which screen invoke() forwards to
    public final int variant;
    /**
     * Holds a Function3 in variant 0 and a NavController in variant 1.
     */
    public final Object callback;
    public final Function3 content;
    public final Modifier composer;
    public final int flags;
    /**
     * Holds a List in variant 0 and the String argument in variant 1.
     */
    public final Object list;
    /**
     * Holds a List in variant 0 and a Function1 in variant 1; list2 follows the same pattern.
     */
    public final Object list1;
    public final Object list2;
    public final Function1 onA;
    public final Function1 onB;
    public final Function0 onFirst;
    public final Function0 onReady;
    public final Function0 onSecond;
    /**
     * Holds a PassengerDocumentState in variant 0 and a TicketBookingUiState in variant 1.
     */
    public final Object owner;

    /**
     * flags takes the last int argument.
     */
    public PairedLoadLambda(PassengerDocumentState passengerDocumentState, List list, List list2, List list3, Function0 function0, Function0 function02, Function3 function3, Function1 function1, Function1 function12, Function3 function32, Function0 function03, Modifier modifier, int i, int i2) {
        this.variant = 0;
        this.owner = passengerDocumentState;
        this.list = list;
        this.list1 = list2;
        this.list2 = list3;
        this.onFirst = function0;
        this.content = function3;
        this.onA = function1;
        this.onB = function12;
        // Assigned out of parameter order here, but invoke passes onSecond right after onFirst,
        // which restores the constructor's sequence.
        this.onSecond = function02;
        this.onReady = function03;
        this.callback = function32;
        this.composer = modifier;
        this.flags = i2;
    }

    public PairedLoadLambda(TicketBookingUiState ticketBookingUiState, String str, Function0 function0, Function3 function3, Function1 function1, Function1 function12, Function0 function02, Function1 function13, Function1 function14, Function0 function03, NavController navController, Modifier modifier, int i, int i2) {
        this.variant = 1;
        this.owner = ticketBookingUiState;
        this.list = str;
        this.onFirst = function0;
        this.content = function3;
        this.onA = function1;
        this.onB = function12;
        this.onSecond = function02;
        // In this variant list1 and list2 hold the two later Function1 callbacks, not lists.
        this.list1 = function13;
        this.list2 = function14;
        this.onReady = function03;
        this.callback = navController;
        this.composer = modifier;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.composer;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PassengerDocumentState passengerDocumentState = (PassengerDocumentState) this.owner;
                List list = (List) this.list;
                List list2 = (List) this.list1;
                List list3 = (List) this.list2;
                Function3 function3 = (Function3) this.callback;
                // Two masks are sent, the constant 1 and the stored flags, each through
                // updateChangedFlags; the stored flags get no extra bit here.
                PassengerFormKt.passengerForm(passengerDocumentState, list, list2, list3, this.onFirst, this.onSecond, this.content, this.onA, this.onB, function3, this.onReady, modifier, composer, ComposeUtils.updateChangedFlags(1), ComposeUtils.updateChangedFlags(this.flags));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TicketBookingUiState ticketBookingUiState = (TicketBookingUiState) this.owner;
                String str = (String) this.list;
                Function1 function1 = (Function1) this.list1;
                Function1 function12 = (Function1) this.list2;
                NavController navController = (NavController) this.callback;
                // Argument order mirrors the seat-selection constructor: callbacks first, then the
                // NavController, the modifier and the Composer.
                SeatSelectionScreenKt.SeatSelectionContent(ticketBookingUiState, str, this.onFirst, this.content, this.onA, this.onB, this.onSecond, function1, function12, this.onReady, navController, this.composer, composer2, ComposeUtils.updateChangedFlags(1), ComposeUtils.updateChangedFlags(this.flags));
                return Unit.INSTANCE;
        }
    }
}
