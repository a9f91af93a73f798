/*
 * Wraps one of several composable screen calls as a two-argument function that is called later
 * with a Composer and an Integer. Each constructor places its arguments into six generic slots
 * plus number and kind. invoke switches on kind, casts the slots back to the types the chosen
 * callee expects, and calls it. Which slot a value lands in depends on the constructor, so a
 * constructor and the invoke branch for its kind must agree on slot order. Every branch passes
 * b3.c_2.K(number | 1) as the int right after the Composer and returns Unit.INSTANCE.
 */
package app.ui;


import app.common.ContextExtensionsKt;
import app.fenrafen.PassengersScreenKt;
import app.fenrafen.TicketDetailsKt;
import app.cards5.TransportCardTopUpSheet;
import app.parking.ParkingScreens2;
import app.parking.theme.ParkingColorScheme;
import app.parking.theme.ParkingThemeKt;
import app.railways.ActiveTicketsViewModel;
import app.railways.TicketBookingUiState;
import app.ui.flow.TicketScreensKt;


import theme.FontFamilies;


import uz.atto.android.core.models.bus_tickets.BusStation;
import uz.atto.android.core.models.bus_tickets.BusStationLocation;
import uz.atto.android.core.models.bus_tickets.BusTicketOrder;
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails;
import uz.atto.android.core.models.bus_tickets.BusTrip;
import uz.atto.android.core.models.cards.TransportCard;
import uz.atto.android.core.models.parking.ParkingDetails;


import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.scanner.codec.z6_2;

/**
 * All slots are final and public. invoke always reads fifth as the Modifier, while the other slots
 * change meaning by kind: second is a String title for kind 0 but a List of seats for kind 4.
 */
public final class ContentLambda3 implements Function2 {
    /**
     * Selects the invoke branch. Only 0, 1, 4, 5 and 7 have their own cases, and every other value
     * runs the default TopUpSheet branch.
     */
    public final int kind;
    /**
     * Reaches callees as b3.c_2.K(number | 1). OR-ing with 1 sets bit 0, so 6 becomes 7 and 7
     * stays 7.
     */
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Stores function0 in fourth, modifier in fifth and function in sixth, which crosses the
     * parameter order; first, second and third keep their positions.
     */
    public ContentLambda3(Object first, Object second, Object third, Function0 function0, kotlin.Function function, androidx.compose.ui.Modifier modifier, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = function0;
        this.sixth = function;
        this.fifth = modifier;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Severity severity = (Severity) this.first;
                String title = (String) this.second;
                String message = (String) this.third;
                Function0 action = (Function0) this.fourth;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifth;
                // For kind 0 the sixth slot must hold a DialogProperties, which the constructor
                // taking all six values as Object can supply.
                androidx.compose.ui.window.DialogProperties errorInfo = (androidx.compose.ui.window.DialogProperties) this.sixth;
                // The cast of changedObject to Integer followed by getClass throws
                // ClassCastException for a non-Integer and NullPointerException for null, before
                // any screen call; otherwise its value is not read.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                PaymentDialogs.showTypedDialog(severity, title, message, action, modifier, errorInfo, composer, b3.c_2.K(this.number | 1));
                return Unit.INSTANCE;
            case 1:
                TicketBookingUiState uiState = (TicketBookingUiState) this.first;
                String darkMode = (String) this.second;
                Function0 firstAction = (Function0) this.fourth;
                // The last constructor stores its first Function0 in fourth and its second in
                // third, which matches the order in which they are handed to MainMenuContent here.
                Function0 secondAction = (Function0) this.third;
                Function0 thirdAction = (Function0) this.sixth;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.fifth;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                TicketScreensKt.MainMenuContent(uiState, darkMode, firstAction, secondAction, thirdAction, modifier2, composer2, b3.c_2.K(this.number | 1));
                return Unit.INSTANCE;
            case 4:
                List selectedPassengers = (List) this.first;
                List availableSeats = (List) this.second;
                BusTrip trip = (BusTrip) this.third;
                Function0 onBack = (Function0) this.fourth;
                Function1 onOrderCreated = (Function1) this.sixth;
                androidx.compose.ui.Modifier modifier4 = (androidx.compose.ui.Modifier) this.fifth;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                // PassengersContent and TopUpSheet take an extra trailing int, passed as 0; the
                // other callees end at the flag value.
                PassengersScreenKt.PassengersContent(selectedPassengers, availableSeats, trip, onBack, onOrderCreated, modifier4, composer5, b3.c_2.K(this.number | 1), 0);
                return Unit.INSTANCE;
            case 5:
                BusTicketOrder order = (BusTicketOrder) this.first;
                BusTicketOrderDetails details = (BusTicketOrderDetails) this.second;
                List availableSeats2 = (List) this.third;
                Function0 onBack2 = (Function0) this.fourth;
                Function0 onOrderCreated2 = (Function0) this.sixth;
                androidx.compose.ui.Modifier modifier5 = (androidx.compose.ui.Modifier) this.fifth;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                TicketDetailsKt.TicketDetailsContent(order, details, availableSeats2, onBack2, onOrderCreated2, modifier5, composer6, b3.c_2.K(this.number | 1));
                return Unit.INSTANCE;
            case 7:
                ParkingDetails details2 = (ParkingDetails) this.first;
                // Kind 7 keeps the Long in third and the String in second, as the ParkingDetails
                // constructor lays them out. They are then passed in the order details, Long,
                // String.
                Long l = (Long) this.third;
                String text = (String) this.second;
                Function0 onBack3 = (Function0) this.fourth;
                Function0 onPaymentConfirmed = (Function0) this.sixth;
                androidx.compose.ui.Modifier modifier6 = (androidx.compose.ui.Modifier) this.fifth;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                ParkingScreens2.ParkingDetailsContent(details2, l, text, onBack3, onPaymentConfirmed, modifier6, composer8, b3.c_2.K(this.number | 1));
                return Unit.INSTANCE;
            // Reached for every kind without its own case. It expects a TransportCard in first, a
            // List in second, Function0 values in fourth and third, and a Function3 in sixth.
            default:
                TransportCard card = (TransportCard) this.first;
                List topUpAmounts = (List) this.second;
                Function0 onDismiss2 = (Function0) this.fourth;
                Function0 onSuccess = (Function0) this.third;
                kotlin.jvm.functions.Function3 onAddToWallet = (kotlin.jvm.functions.Function3) this.sixth;
                androidx.compose.ui.Modifier modifier7 = (androidx.compose.ui.Modifier) this.fifth;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) changedObject).getClass();
                TransportCardTopUpSheet.TopUpSheet(card, topUpAmounts, onDismiss2, onSuccess, onAddToWallet, modifier7, composer9, b3.c_2.K(this.number | 1), 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 3 and puts the BigDecimal and list in first and second and the Function1 in
     * third, while function0 goes to fourth and secondFunction to sixth.
     */
    public ContentLambda3(BigDecimal bigDecimal, List list, int number, Function0 function0, Function1 function1, Function0 secondFunction, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 3;
        this.first = bigDecimal;
        this.second = list;
        this.number = number;
        this.fourth = function0;
        this.third = function1;
        this.sixth = secondFunction;
        this.fifth = modifier;
    }

    /**
     * Fixes kind at 7 and fills the slots the way the kind 7 branch reads them, with the Long in
     * third ahead of the String in second.
     */
    public ContentLambda3(ParkingDetails parkingDetails, Long l, String str, Function0 function0, Function0 secondFunction, androidx.compose.ui.Modifier modifier, int number) {
        this.kind = 7;
        this.first = parkingDetails;
        this.third = l;
        this.second = str;
        this.fourth = function0;
        this.sixth = secondFunction;
        this.fifth = modifier;
        this.number = number;
    }

    /**
     * Copies all six values straight across in parameter order, so every type check is left to the
     * casts in invoke.
     */
    public ContentLambda3(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.number = number;
    }

    /**
     * Takes no third Object. function0 goes to fourth, secondFunction to third and function to
     * sixth, which is the placement the kind 1 and default branches read.
     */
    public ContentLambda3(Object first, Object second, Function0 function0, Function0 secondFunction, kotlin.Function function, androidx.compose.ui.Modifier modifier, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = function0;
        this.third = secondFunction;
        this.sixth = function;
        this.fifth = modifier;
        this.number = number;
    }
}
