/*
 * Callback that makes the given QrPaymentDetailsActivity handle a back press through its
 * OnBackPressedDispatcher, then returns Unit. Both switch branches run the same steps, so the
 * variant does not change the behaviour. Each call reads the activity's DEFAULT_ID static before
 * dispatching, and the activity passed in must not be null.
 */
package app.transit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uz.genesis.asop.ui.main.QrPaymentDetailsActivity;

public final class QrPaymentBackAction implements Function0 {

    public final int variant;

    public final QrPaymentDetailsActivity activity;

    public QrPaymentBackAction(QrPaymentDetailsActivity qrPaymentDetailsActivity, int variant) {
        this.variant = variant;
        this.activity = qrPaymentDetailsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int i = QrPaymentDetailsActivity.DEFAULT_ID;
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                int i2 = QrPaymentDetailsActivity.DEFAULT_ID;
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
