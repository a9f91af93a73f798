package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.parking.PaymentDetails;

public final class PaymentDetailsAction implements Function2 {
    public final int kind;
    public final PaymentDetails details;
    public final n3.q_2 composer;

    public PaymentDetailsAction(PaymentDetails details, n3.q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.details = details;
        this.composer = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int kind = this.kind;
        b3.p_2 composer = (b3.p_2) composerArgument;
        ((Integer) changedArgument).intValue();
        switch (kind) {
            case 0:
                int itemFlags = b3.c_2.K(1);
                ParkingScreensKt.PaymentItem(this.details, this.composer, composer, itemFlags);
                return Unit.INSTANCE;
            default:
                int dateFlags = b3.c_2.K(49);
                ParkingScreensKt.PaymentDate(this.details, this.composer, composer, dateFlags);
                return Unit.INSTANCE;
        }
    }
}
