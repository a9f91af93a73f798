package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.common.BottomSheetContentKt;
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
import app.ui.flow.TransportActionLambda;

import app.dispatch2.f1_2;
import app.dispatch2.z2_2;

import theme.FontFamilies;

import app.ui5.r2;

import uz.atto.android.core.models.bus_tickets.BusStation;
import uz.atto.android.core.models.bus_tickets.BusStationLocation;
import uz.atto.android.core.models.bus_tickets.BusTicketOrder;
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails;
import uz.atto.android.core.models.bus_tickets.BusTrip;
import uz.atto.android.core.models.cards.TransportCard;
import uz.atto.android.core.models.parking.ParkingDetails;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zb_2;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.scanner.codec.g4_2;
import app.scanner.codec.z6_2;

/**
 * One Function2 class serves several composable call sites. kind selects the branch, and the six
 * Object slots hold a different set of values for each kind, so the slot a constructor fills must
 * match the cast in that kind's case. number is the forwarded change flags in most cases, a list
 * index in case 2 and a plain argument in case 3.
 */
public final class ContentLambda3 implements Function2 {
    public final int kind;
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * This constructor stores function0 in fourth, function in sixth and modifier in fifth. The
     * caller picks kind, and invoke throws ClassCastException if the stored types do not fit that
     * kind's casts.
     */
    public ContentLambda3(Object first, Object second, Object third, Function0 function0, kotlin.g_2 function, n3.q_2 modifier, int number, int kind) {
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
        // Every kind except 2 only casts the incoming Integer, so null or a non-Integer throws and
        // its value is ignored. The flags forwarded are b3.c_2.K(number | 1). Setting bit 0 turns
        // 6 into 7 and leaves 7 unchanged; it is the same bit case 2 reads as forceFlag.
        switch (this.kind) {
            case 0:
                Severity severity = (Severity) this.first;
                String title = (String) this.second;
                String message = (String) this.third;
                Function0 action = (Function0) this.fourth;
                n3.q_2 modifier = (n3.q_2) this.fifth;
                p5.t_2 errorInfo = (p5.t_2) this.sixth;
                b3.p_2 composer = (b3.p_2) composerObject;
                ((Integer) changedObject).getClass();
                PaymentDialogs.showTypedDialog(severity, title, message, action, modifier, errorInfo, composer, b3.c_2.K(this.number | 1));
                return Unit.INSTANCE;
            case 1:
                TicketBookingUiState uiState = (TicketBookingUiState) this.first;
                String darkMode = (String) this.second;
                Function0 firstAction = (Function0) this.fourth;
                // fourth is read before third because the two-Function0 constructor stores its
                // first callback in fourth and its second in third.
                Function0 secondAction = (Function0) this.third;
                Function0 thirdAction = (Function0) this.sixth;
                n3.q_2 modifier2 = (n3.q_2) this.fifth;
                b3.p_2 composer2 = (b3.p_2) composerObject;
                ((Integer) changedObject).getClass();
                TicketScreensKt.MainMenuContent(uiState, darkMode, firstAction, secondAction, thirdAction, modifier2, composer2, b3.c_2.K(this.number | 1));
                return Unit.INSTANCE;
            case 2:
                Locale locale = (Locale) this.first;
                z2_2 locations = (f1_2) this.second;
                ActiveTicketsViewModel vm = (ActiveTicketsViewModel) this.third;
                o4.b3_2 navController = (o4.b3_2) this.fourth;
                f1_2 departure = (f1_2) this.fifth;
                f1_2 arrival = (f1_2) this.sixth;
                b3.p_2 composer3 = (b3.p_2) composerObject;
                // Only this case reads the incoming flags. With flags 2 the low two bits equal 2
                // and notSkipping is false, while 0, 1 or 3 make it true. forceFlag is bit 0
                // alone.
                int changedFlags = ((Integer) changedObject).intValue();
                boolean notSkipping = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                b3.w_2 composerImpl = (b3.w_2) composer3;
                // When S returns false, V is called and this call emits no content.
                if (composerImpl.S(forceFlag, notSkipping)) {
                    // number indexes the current location list, so a value at or beyond its size
                    // throws IndexOutOfBoundsException.
                    BusStationLocation busStationLocation = (BusStationLocation) ((List) locations.getValue()).get(this.number);
                    String name = busStationLocation.getName(locale);
                    // A missing localized name is shown as an empty string instead of failing.
                    if (name == null) {
                        name = "";
                    }
                    float f = 24;
                    z6_2.b(name, androidx.compose.foundation.layout.a_2.r(n3.n_2.a, 0.0f, f, 0.0f, 0.0f, 13), ((ParkingColorScheme) composerImpl.j(ParkingThemeKt.addCardIconLocal)).text.secondary, ContextExtensionsKt.dpToPackedSizeFromLocal(composerImpl, 12), c5.t_2.K, FontFamilies.golos, 0L, null, ContextExtensionsKt.dpToPackedSizeFromLocal(composerImpl, 16), 0, false, 0, 0, null, composerImpl, 1572912, 0, 259880);
                    List<BusStation> stations = busStationLocation.getStations();
                    // Both branches call b0 with different keys and end with p(false). A null list
                    // emits no rows, while an empty list takes the second branch and runs an empty
                    // loop.
                    if (stations == null) {
                        composerImpl.b0(-176966568);
                        composerImpl.p(false);
                    } else {
                        composerImpl.b0(-176966567);
                        for (BusStation busStation : stations) {
                            String name2 = busStation.getName(locale);
                            if (name2 == null) {
                                name2 = "";
                            }
                            long color = ((ParkingColorScheme) composerImpl.j(ParkingThemeKt.addCardIconLocal)).text.primary;
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            // The non-short-circuit | makes all three checks run on every
                            // iteration, even after an earlier one already reports a change.
                            boolean changedInstance = composerImpl.h(vm) | composerImpl.h(busStation) | composerImpl.f(navController);
                            Object rememberedValue = composerImpl.P();
                            // The click lambda is rebuilt when vm, the station or navController
                            // changed, or when P returns b3.o_2.a. Otherwise the stored instance
                            // is reused.
                            if (changedInstance || rememberedValue == b3.o_2.a) {
                                rememberedValue = new TransportActionLambda((Object) vm, (Object) busStation, (Object) navController, (Object) departure, (Object) arrival, 1);
                                composerImpl.m0(rememberedValue);
                            }
                            n3.q_2 modifierPadding = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.a_2.e(fillWidth, false, null, (Function0) rememberedValue, 15), 0.0f, 16, 0.0f, 12, 5);
                            long fontSize = ContextExtensionsKt.dpToPackedSizeFromLocal(composerImpl, 14);
                            c5.t_2 fontWeight = c5.t_2.K;
                            z6_2.b(name2, modifierPadding, color, fontSize, fontWeight, FontFamilies.golos, 0L, null, ContextExtensionsKt.dpToPackedSizeFromLocal(composerImpl, 20), 0, false, 0, 0, null, composerImpl, 1572864, 0, 259880);
                            // A divider follows every station row, including the last.
                            g4_2.c(null, 0.0f, ((ParkingColorScheme) composerImpl.j(ParkingThemeKt.addCardIconLocal)).divider.secondary, composerImpl, 0, 3);
                        }
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            case 3:
                BigDecimal balanceAmount = (BigDecimal) this.first;
                List availableTypes = (List) this.second;
                int number = this.number;
                Function0 onNavigateToTopUp = (Function0) this.fourth;
                Function1 onCreateOrder = (Function1) this.third;
                Function0 onDismiss = (Function0) this.sixth;
                n3.q_2 modifier3 = (n3.q_2) this.fifth;
                b3.p_2 composer4 = (b3.p_2) composerObject;
                ((Integer) changedObject).getClass();
                // Here number is the third argument of zb_2.a rather than change flags, so the
                // flags passed are K(1) instead of K(number | 1).
                int updatedFlags = b3.c_2.K(1);
                zb_2.a(balanceAmount, availableTypes, number, onNavigateToTopUp, onCreateOrder, onDismiss, modifier3, composer4, updatedFlags);
                return Unit.INSTANCE;
            case 4:
                List selectedPassengers = (List) this.first;
                List availableSeats = (List) this.second;
                BusTrip trip = (BusTrip) this.third;
                Function0 onBack = (Function0) this.fourth;
                Function1 onOrderCreated = (Function1) this.sixth;
                n3.q_2 modifier4 = (n3.q_2) this.fifth;
                b3.p_2 composer5 = (b3.p_2) composerObject;
                ((Integer) changedObject).getClass();
                PassengersScreenKt.PassengersContent(selectedPassengers, availableSeats, trip, onBack, onOrderCreated, modifier4, composer5, b3.c_2.K(this.number | 1));
                return Unit.INSTANCE;
            case 5:
                BusTicketOrder order = (BusTicketOrder) this.first;
                BusTicketOrderDetails details = (BusTicketOrderDetails) this.second;
                List availableSeats2 = (List) this.third;
                Function0 onBack2 = (Function0) this.fourth;
                Function0 onOrderCreated2 = (Function0) this.sixth;
                n3.q_2 modifier5 = (n3.q_2) this.fifth;
                b3.p_2 composer6 = (b3.p_2) composerObject;
                ((Integer) changedObject).getClass();
                TicketDetailsKt.TicketDetailsContent(order, details, availableSeats2, onBack2, onOrderCreated2, modifier5, composer6, b3.c_2.K(this.number | 1));
                return Unit.INSTANCE;
            case 6:
                s1.s_2 SheetContainer = (s1.s_2) this.first;
                c8.m_2 navBackStackEntry = (c8.m_2) this.second;
                r2 dataRepository = (r2) this.third;
                k3.e_2 sheetActions = (k3.e_2) this.fourth;
                Function1 firstCallback = (Function1) this.fifth;
                Function1 secondCallback = (Function1) this.sixth;
                b3.p_2 composer7 = (b3.p_2) composerObject;
                ((Integer) changedObject).intValue();
                // The Integer above is unboxed with intValue rather than getClass. Either way,
                // null or a non-Integer throws and the value is ignored.
                BottomSheetContentKt.BottomSheetContent(SheetContainer, navBackStackEntry, dataRepository, sheetActions, firstCallback, secondCallback, composer7, b3.c_2.K(this.number | 1));
                return Unit.INSTANCE;
            case 7:
                ParkingDetails details2 = (ParkingDetails) this.first;
                // The Long sits in third and the String in second, matching the kind 7
                // constructor, while the screen takes them as Long then String.
                Long l = (Long) this.third;
                String text = (String) this.second;
                Function0 onBack3 = (Function0) this.fourth;
                Function0 onPaymentConfirmed = (Function0) this.sixth;
                n3.q_2 modifier6 = (n3.q_2) this.fifth;
                b3.p_2 composer8 = (b3.p_2) composerObject;
                ((Integer) changedObject).getClass();
                ParkingScreens2.ParkingDetailsContent(details2, l, text, onBack3, onPaymentConfirmed, modifier6, composer8, b3.c_2.K(this.number | 1));
                return Unit.INSTANCE;
            default:
                TransportCard card = (TransportCard) this.first;
                List topUpAmounts = (List) this.second;
                Function0 onDismiss2 = (Function0) this.fourth;
                // third holds onSuccess, fourth holds onDismiss2 and sixth holds a Function3. Any
                // kind of 8 or more, or a negative kind, ends here.
                Function0 onSuccess = (Function0) this.third;
                kotlin.jvm.functions.Function3 onAddToWallet = (kotlin.jvm.functions.Function3) this.sixth;
                n3.q_2 modifier7 = (n3.q_2) this.fifth;
                b3.p_2 composer9 = (b3.p_2) composerObject;
                ((Integer) changedObject).getClass();
                TransportCardTopUpSheet.TopUpSheet(card, topUpAmounts, onDismiss2, onSuccess, onAddToWallet, modifier7, composer9, b3.c_2.K(this.number | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * kind is fixed to 3. number is kept as data for zb_2.a, and the Function1 goes to third.
     */
    public ContentLambda3(BigDecimal bigDecimal, List list, int number, Function0 function0, Function1 function1, Function0 secondFunction, n3.q_2 modifier, int changed) {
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
     * kind is fixed to 7. The Long goes to third and the String to second, the reverse of their
     * parameter order.
     */
    public ContentLambda3(ParkingDetails parkingDetails, Long l, String str, Function0 function0, Function0 secondFunction, n3.q_2 modifier, int number) {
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
     * kind is fixed to 2, and number comes first as the index into the list held by mutableState.
     * mutableState2 and mutableState3 fill fifth and sixth and are handed to each click lambda.
     */
    public ContentLambda3(int number, Locale locale, f1_2 mutableState, ActiveTicketsViewModel activeTicketsViewModel, o4.b3_2 navController, f1_2 mutableState2, f1_2 mutableState3) {
        this.kind = 2;
        this.number = number;
        this.first = locale;
        this.second = mutableState;
        this.third = activeTicketsViewModel;
        this.fourth = navController;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
    }

    /**
     * Every slot is stored in parameter order. The caller picks kind and must match the casts in
     * invoke.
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
     * function0 goes to fourth and secondFunction to third, the order in which cases 1 and default
     * read them back.
     */
    public ContentLambda3(Object first, Object second, Function0 function0, Function0 secondFunction, kotlin.g_2 function, n3.q_2 modifier, int number, int kind) {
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
