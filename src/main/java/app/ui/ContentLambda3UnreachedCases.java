/*
 * Composes three bodies of ContentLambda3, one static method per kind. Each method switches on
 * self.kind, works only for its own case and otherwise returns Unit. The slots first to sixth and
 * number are filled at construction and carry every argument. Each case casts them to the types it
 * expects, so a slot of another type throws ClassCastException. Kind 2 looks up one bus station
 * location by number and draws it as a heading followed by one clickable row per station. Kinds 3
 * and 6 hand their slots, with the call's composer, to zb_2.a and BottomSheetContent.
 */
package app.ui;

// Cases of ContentLambda3 that nothing in the app starts (the hub is built with kind 1, by
// MainMenuContent's restart as app.ui.ScreenRestartLambda, kind 7, by ParkingCard's, and kind 5, by
// TicketDetailsContent's restart, as app.visacard.AddVisaCardBlock) and that name classes the first
// commit lacks under any name: kind 2 (o4.b3_2, the station list's controller, and
// app.scanner.codec.g4_2), kind 3 (com.google.android.gms.internal.mlkit_vision_face_bundled.zb_2),
// kind 6 (app.common.BottomSheetContentKt: no BottomSheetContent takes a sheet container, back-stack
// entry, r2, k3.e_2 and two callbacks). Moved here unchanged; this file stays out of the build
// (build/excluded.txt). Kind 7 went back to the hub: ParkingCard's restart (layouts.ParkingCardRestart)
// starts it.

import androidx.compose.foundation.layout.FillElement;
import app.common.BottomSheetContentKt;
import app.common.ContextExtensionsKt;
import app.parking.theme.ParkingColorScheme;
import app.parking.theme.ParkingThemeKt;
import app.railways.ActiveTicketsViewModel;
import app.ui.flow.TransportActionLambda;
import app.dispatch2.f1_2;
import app.dispatch2.z2_2;
import theme.FontFamilies;
import app.ui5.r2;
import uz.atto.android.core.models.bus_tickets.BusStation;
import uz.atto.android.core.models.bus_tickets.BusStationLocation;
import uz.atto.android.core.models.parking.ParkingDetails;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zb_2;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.scanner.codec.g4_2;
import app.scanner.codec.z6_2;

final class ContentLambda3UnreachedCases {

    private static Object case2(ContentLambda3 self, Object composerObject, Object changedObject) {
        switch (self.kind) {
            case 2:
                Locale locale = (Locale) self.first;
                z2_2 locations = (f1_2) self.second;
                ActiveTicketsViewModel vm = (ActiveTicketsViewModel) self.third;
                o4.b3_2 navController = (o4.b3_2) self.fourth;
                f1_2 departure = (f1_2) self.fifth;
                f1_2 arrival = (f1_2) self.sixth;
                b3.p_2 composer3 = (b3.p_2) composerObject;
                int changedFlags = ((Integer) changedObject).intValue();
                // notSkipping is false only when the low two bits are exactly 2, and forceFlag is
                // bit 0. Changed 2 gives false and 0, changed 3 gives true and 1, and changed 0
                // gives true and 0.
                boolean notSkipping = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                b3.w_2 composerImpl = (b3.w_2) composer3;
                if (composerImpl.S(forceFlag, notSkipping)) {
                    // number must be a valid index into the list that locations holds, or get
                    // throws IndexOutOfBoundsException.
                    BusStationLocation busStationLocation = (BusStationLocation) ((List) locations.getValue()).get(self.number);
                    String name = busStationLocation.getName(locale);
                    // A null localized name falls back to an empty string, so the text call
                    // receives a String in either case.
                    if (name == null) {
                        name = "";
                    }
                    float f = 24;
                    z6_2.b(name, androidx.compose.foundation.layout.a_2.r(n3.n_2.a, 0.0f, f, 0.0f, 0.0f, 13), ((ParkingColorScheme) composerImpl.j(ParkingThemeKt.addCardIconLocal)).text.secondary, ContextExtensionsKt.dpToPackedSizeFromLocal(composerImpl, 12), c5.t_2.K, FontFamilies.golos, 0L, null, ContextExtensionsKt.dpToPackedSizeFromLocal(composerImpl, 16), 0, false, 0, 0, null, composerImpl, 1572912, 0, 259880);
                    List<BusStation> stations = busStationLocation.getStations();
                    // A null station list leaves only the heading. Each branch calls b0 with its
                    // own constant and ends with one p(false), so the calls stay paired either
                    // way.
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
                            // The non-short-circuit | makes h run twice and f once on every pass,
                            // even after an earlier call has returned true.
                            boolean changedInstance = composerImpl.h(vm) | composerImpl.h(busStation) | composerImpl.f(navController);
                            Object rememberedValue = composerImpl.P();
                            // A new TransportActionLambda of kind 1 is built and stored through m0
                            // only when a check returned true or P() gave b3.o_2.a. It holds the
                            // view model, station, controller and the departure and arrival
                            // states. Otherwise the value from P() is reused as the row's click
                            // action.
                            if (changedInstance || rememberedValue == b3.o_2.a) {
                                rememberedValue = new TransportActionLambda((Object) vm, (Object) busStation, (Object) navController, (Object) departure, (Object) arrival, 1);
                                composerImpl.m0(rememberedValue);
                            }
                            n3.q_2 modifierPadding = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.a_2.e(fillWidth, false, null, (Function0) rememberedValue, 15), 0.0f, 16, 0.0f, 12, 5);
                            long fontSize = ContextExtensionsKt.dpToPackedSizeFromLocal(composerImpl, 14);
                            c5.t_2 fontWeight = c5.t_2.K;
                            z6_2.b(name2, modifierPadding, color, fontSize, fontWeight, FontFamilies.golos, 0L, null, ContextExtensionsKt.dpToPackedSizeFromLocal(composerImpl, 20), 0, false, 0, 0, null, composerImpl, 1572864, 0, 259880);
                            g4_2.c(null, 0.0f, ((ParkingColorScheme) composerImpl.j(ParkingThemeKt.addCardIconLocal)).divider.secondary, composerImpl, 0, 3);
                        }
                        composerImpl.p(false);
                    }
                } else {
                    // V runs in place of the whole body when S returns false, so neither the
                    // heading nor any station row is composed on that pass.
                    composerImpl.V();
                }
                return Unit.INSTANCE;
        }
        // Any kind other than 2 composes nothing and returns Unit.
        return Unit.INSTANCE;
    }

    /**
     * The slots are read out of argument order. third holds onCreateOrder and fourth holds
     * onNavigateToTopUp, but the call takes the top-up action first. fifth holds the modifier and
     * sixth the dismiss action, which the call takes before the modifier.
     */
    private static Object case3(ContentLambda3 self, Object composerObject, Object changedObject) {
        switch (self.kind) {
            case 3:
                BigDecimal balanceAmount = (BigDecimal) self.first;
                List availableTypes = (List) self.second;
                int number = self.number;
                Function0 onNavigateToTopUp = (Function0) self.fourth;
                Function1 onCreateOrder = (Function1) self.third;
                Function0 onDismiss = (Function0) self.sixth;
                n3.q_2 modifier3 = (n3.q_2) self.fifth;
                b3.p_2 composer4 = (b3.p_2) composerObject;
                ((Integer) changedObject).getClass();
                // The flags passed on come from K(1), not from changedObject, so the value is the
                // same whatever flags the caller sent.
                int updatedFlags = b3.c_2.K(1);
                zb_2.a(balanceAmount, availableTypes, number, onNavigateToTopUp, onCreateOrder, onDismiss, modifier3, composer4, updatedFlags);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private static Object case6(ContentLambda3 self, Object composerObject, Object changedObject) {
        switch (self.kind) {
            case 6:
                s1.s_2 SheetContainer = (s1.s_2) self.first;
                c8.m_2 navBackStackEntry = (c8.m_2) self.second;
                r2 dataRepository = (r2) self.third;
                k3.e_2 sheetActions = (k3.e_2) self.fourth;
                Function1 firstCallback = (Function1) self.fifth;
                Function1 secondCallback = (Function1) self.sixth;
                b3.p_2 composer7 = (b3.p_2) composerObject;
                ((Integer) changedObject).intValue();
                // Here number serves as the changed flags, with bit 0 set before K: number 6
                // becomes 7, and number 7 stays 7.
                BottomSheetContentKt.BottomSheetContent(SheetContainer, navBackStackEntry, dataRepository, sheetActions, firstCallback, secondCallback, composer7, b3.c_2.K(self.number | 1));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    // The constructor that builds kind 2 (its controller is an o4.b3_2).
    public ContentLambda3(int number, Locale locale, f1_2 mutableState, ActiveTicketsViewModel activeTicketsViewModel, o4.b3_2 navController, f1_2 mutableState2, f1_2 mutableState3) {
        // Slots are filled in the order case2 reads them. first is the locale, second the
        // location-list state indexed by number, third the view model and fourth the controller.
        // fifth and sixth are the departure and arrival states that each row's action receives.
        this.kind = 2;
        this.number = number;
        this.first = locale;
        this.second = mutableState;
        this.third = activeTicketsViewModel;
        this.fourth = navController;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
    }
}
