/*
 * A Compose content lambda that redraws one payment entry for the captured PaymentDetails and
 * modifier. Kind 0 calls the payment item composable, and any other kind calls the payment date
 * composable. The cast requires a Compose Composer argument.
 */
package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.parking.PaymentDetails;

public final class PaymentDetailsAction implements Function2 {
    public final int kind;
    public final PaymentDetails details;
    public final androidx.compose.ui.Modifier composer;

    public PaymentDetailsAction(PaymentDetails details, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.details = details;
        this.composer = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArgument;
        ((Integer) changedArgument).intValue();
        switch (kind) {
            case 0:
                // The converted constant differs by branch (1 here, 49 for the date), and neither
                // value depends on the incoming changedArgument.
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
