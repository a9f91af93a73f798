/*
 * Defers a call to one of four screen composables, chosen by caseId. Each constructor fixes its
 * case and spreads its state and callbacks over six slots, and invoke casts them back in the
 * constructor's parameter order. All four constructors put their Function0 onBack in f2, which is
 * why that slot alone is typed Function0 and is passed without a cast. Every branch also passes
 * the modifier, the composer from invoke's first argument, the changed mask with its lowest bit
 * set and run through b3.c_2.K, and the default mask unchanged.
 */
package app.ui.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.bus_tickets.BusTrip;
import uz.atto.android.core.models.bus_tickets.BusTripInfo;

import app.fenrafen.BusSeatSelectionKt;
import app.railways.PaymentUiState;
import app.railways.TicketBookingUiState;
import scooter.ScooterComposablesKt;
import app.izzy.ui.ScooterMarkerItem;

/** Variant with six captures, a modifier and changed/default flags. */
public final class FourCaseComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    public final Object f0;
    public final Object f1;
    public final Function0 f2;
    /**
     * f3 and f5 hold a Function1 in some cases and a Function0 in others, so they are typed as
     * kotlin.Function and cast per branch.
     */
    public final kotlin.Function f3;
    public final Object f4;
    public final kotlin.Function f5;
    public final n3.q_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public FourCaseComposeLambda(TicketBookingUiState state, List list,
                                 c8.s_2 entry,
                                 Function0 onBack,
                                 Function1 onDateSelect,
                                 Function1 onScheduleClick,
                                 n3.q_2 modifier, int changedFlags, int defaultFlags) {
        this.caseId = 0;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        // entry lands in f4 and onScheduleClick in f5; branch 0 reads f4 right after f1 to put
        // entry back in third place.
        this.f0 = state; this.f1 = list; this.f4 = entry; this.f2 = onBack; this.f3 = onDateSelect; this.f5 = onScheduleClick;
    }


    public FourCaseComposeLambda(PaymentUiState state, String orderId,
                                 Function0 onBack,
                                 Function1 onTabChange,
                                 Function0 onPayClick,
                                 Function0 onPayWithCardClick,
                                 n3.q_2 modifier, int changedFlags, int defaultFlags) {
        this.caseId = 1;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.f0 = state; this.f1 = orderId; this.f2 = onBack; this.f3 = onTabChange; this.f4 = onPayClick; this.f5 = onPayWithCardClick;
    }


    public FourCaseComposeLambda(BusTrip trip,
                                 BusTripInfo tripInfo,
                                 List seats,
                                 Function0 onBack,
                                 Function0 onConfirmClick,
                                 Function1 onSeatSelected,
                                 n3.q_2 modifier, int changedFlags, int defaultFlags) {
        this.caseId = 3;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        // caseId 3 is not listed in invoke, so this form reaches the default branch. tripInfo sits
        // in f4 and onSeatSelected in f3, and that branch reads f0, f4, f1, f2, f5, f3 to restore
        // parameter order.
        this.f0 = trip; this.f4 = tripInfo; this.f1 = seats; this.f2 = onBack; this.f5 = onConfirmClick; this.f3 = onSeatSelected;
    }


    public FourCaseComposeLambda(ScooterMarkerItem scooter,
                                 Function0 onBack,
                                 Function0 onUnlock,
                                 Function0 onEnd,
                                 Function0 onRequestLocation,
                                 Function0 onTap,
                                 n3.q_2 modifier, int changedFlags, int defaultFlags) {
        this.caseId = 2;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        // onUnlock goes to f1 and onRequestLocation to f3; branch 2 reads f2, f1, f4, f3, f5, so
        // VehicleDetailsCard gets onBack, onUnlock, onEnd, onRequestLocation, onTap in that order.
        this.f0 = scooter; this.f2 = onBack; this.f1 = onUnlock; this.f4 = onEnd; this.f3 = onRequestLocation; this.f5 = onTap;
    }


    @Override
    public Object invoke(Object o, Object o2) {
        b3.p_2 composer = (b3.p_2) o;
        switch (caseId) {
            case 0:
                TicketScreenKt2.ScheduleContent((TicketBookingUiState) f0, (List) f1, (c8.s_2) f4, f2, (Function1) f3, (Function1) f5, modifier, composer, b3.c_2.K(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 1:
                OrderDetailsScreenKt.OrderDetailsContent((PaymentUiState) f0, (String) f1, f2, (Function1) f3, (Function0) f4, (Function0) f5, modifier, composer, b3.c_2.K(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ScooterComposablesKt.VehicleDetailsCard((ScooterMarkerItem) f0, f2, (Function0) f1, (Function0) f4, (Function0) f3, (Function0) f5, modifier, composer, b3.c_2.K(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            default:
                BusSeatSelectionKt.SeatSelectionContent((BusTrip) f0, (BusTripInfo) f4, (List) f1, f2, (Function0) f5, (Function1) f3, modifier, composer, b3.c_2.K(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
