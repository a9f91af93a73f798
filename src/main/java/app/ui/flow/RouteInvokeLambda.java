/*
 * Stores three typed payloads, a fourth slot and two flag ints for nine different composables. The
 * variant comes from the third int argument of each constructor. The fields are typed Object and
 * invoke casts them per variant, so the call site must put values of the right types in the right
 * slots. On each call the first flag value gets its lowest bit set and goes through
 * updateChangedFlags, and the second is passed unchanged.
 */
package app.ui.flow;

import app.coroutines4.AuthState;

import app.scanner.codec.AlertDialog;
import app.scanner.codec.ButtonColorScheme;
import components.NavGraph;
import app.scanner.codec.NavHostKt;
import app.scanner.codec.NavState;

import composables.ComposableLambda;

import errors.ErrorInfo;

import fields.FieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import navigation.NavigationHelper;

import painting.Painter;

import app.parking.ParkingScreensKt;

import app.railways.PaymentUiState;
import app.railways.ReversalUiState;
import app.railways.TicketBookingUiState;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import app.cards5.TransitComposablesKt;

import app.http2.Modifier;

import uz.atto.android.core.models.stations.MetroStation;

import app.ui2.CharTiles;
import app.ui2.IconTextRow;

public final class RouteInvokeLambda implements Function2 {
    // selects which composable invoke() forwards to
    public final int variant;
    /**
     * Usually a Modifier, but variant 7 stores its content lambda here; each branch casts it to
     * what its callee needs.
     */
    public final Object composer;
    public final int flagsA;
    public final int flagsB;
    public final Object second;
    public final Object target;
    public final Object third;

    /**
     * General form: the four objects land in target, second, third and composer, in argument
     * order.
     */
    public RouteInvokeLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.variant = i3;
        this.target = obj;
        this.second = obj2;
        this.third = obj3;
        this.composer = obj4;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Same slots, but here the modifier is the second argument and the Function2, stored in third,
     * is the fourth.
     */
    public RouteInvokeLambda(Object obj, Modifier modifier, Object obj2, Function2 function2, int i, int i2, int i3) {
        this.variant = i3;
        this.target = obj;
        this.composer = modifier;
        this.second = obj2;
        this.third = function2;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * The ints come first here, as flagsA, flagsB and then the variant; the objects follow into
     * target, second, third and the modifier slot.
     */
    public RouteInvokeLambda(int i, int i2, int i3, Object obj, Object obj2, Object obj3, Modifier modifier) {
        this.variant = i3;
        this.target = obj;
        this.second = obj2;
        this.composer = modifier;
        this.third = obj3;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                TicketBookingUiState ticketBookingUiState = (TicketBookingUiState) this.target;
                Function1 function1 = (Function1) this.second;
                NavigationHelper navigationHelper = (NavigationHelper) this.third;
                int i2 = this.flagsA;
                // target holds the booking state, second a Function1 and third the
                // NavigationHelper; the modifier follows them.
                SeatClassScreens.TrainInfoContent(ticketBookingUiState, function1, navigationHelper, (Modifier) this.composer, composer, ComposeUtils.updateChangedFlags(i2 | 1), this.flagsB);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PaymentUiState paymentUiState = (PaymentUiState) this.target;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                int i3 = this.flagsA;
                // Belongs to TicketScreenKt, not to the order-details composables used elsewhere,
                // and takes a PaymentUiState with two callbacks.
                TicketScreenKt.OrderDetailsContent(paymentUiState, function0, function02, (Modifier) this.composer, composer2, ComposeUtils.updateChangedFlags(i3 | 1), this.flagsB);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ReversalUiState reversalUiState = (ReversalUiState) this.target;
                Function0 function03 = (Function0) this.second;
                Function0 function04 = (Function0) this.third;
                int i4 = this.flagsA;
                ReversalScreenKt.ReversalContent(reversalUiState, function03, function04, (Modifier) this.composer, composer3, ComposeUtils.updateChangedFlags(i4 | 1), this.flagsB);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                Painter painter = (Painter) this.target;
                String str = (String) this.second;
                Function2 function2 = (Function2) this.third;
                int i5 = this.flagsA;
                // The modifier goes in before the trailing Function2 here, whereas the state-first
                // branches pass it after their callbacks.
                IconTextRow.showIconText(painter, str, (Modifier) this.composer, function2, composer4, ComposeUtils.updateChangedFlags(i5 | 1), this.flagsB);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                FieldState fieldState = (FieldState) this.target;
                Function1 function12 = (Function1) this.second;
                AuthState authState = (AuthState) this.third;
                int i6 = this.flagsA;
                // third holds an AuthState, which is passed after the modifier.
                CharTiles.FillableTextField(fieldState, function12, (Modifier) this.composer, authState, composer5, ComposeUtils.updateChangedFlags(i6 | 1), this.flagsB);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                Painter painter2 = (Painter) this.target;
                String str2 = (String) this.second;
                Function0 function05 = (Function0) this.third;
                int i7 = this.flagsA;
                ParkingScreensKt.MenuItem(painter2, str2, (Modifier) this.composer, function05, composer6, ComposeUtils.updateChangedFlags(i7 | 1), this.flagsB);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                Function0 function06 = (Function0) this.target;
                ErrorInfo errorInfo = (ErrorInfo) this.second;
                ComposableLambda composableLambda = (ComposableLambda) this.third;
                int i8 = this.flagsA;
                // The Function0 from target is passed first, ahead of the modifier, the error info
                // and the dialog content.
                AlertDialog.Show(function06, (Modifier) this.composer, errorInfo, composableLambda, composer7, ComposeUtils.updateChangedFlags(i8 | 1), this.flagsB);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                NavState navState = (NavState) this.target;
                NavGraph navGraph = (NavGraph) this.second;
                ButtonColorScheme buttonColorScheme = (ButtonColorScheme) this.third;
                // in this variant the slot holds the content lambda, not a modifier
                Function2 navContent = (Function2) this.composer;
                int i9 = this.flagsA;
                NavHostKt.NavHost(navState, navGraph, buttonColorScheme, navContent, composer8, ComposeUtils.updateChangedFlags(i9 | 1), this.flagsB);
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                MetroStation metroStation = (MetroStation) this.target;
                Function2 function22 = (Function2) this.second;
                Function2 function23 = (Function2) this.third;
                int i10 = this.flagsA;
                // Every variant not matched above, 8 included, ends here; target is cast to
                // MetroStation and both other slots to Function2.
                TransitComposablesKt.StationDetails(metroStation, (Modifier) this.composer, function22, function23, composer9, ComposeUtils.updateChangedFlags(i10 | 1), this.flagsB);
                return Unit.INSTANCE;
        }
    }
}
