/*
 * Callback that makes the given TopUpConfirmationActivity handle a back press through its
 * OnBackPressedDispatcher, then returns Unit. Both switch branches run the same steps, so the
 * variant does not change the behaviour. Each call reads the activity's NO_RESULT static before
 * dispatching, and the activity passed in must not be null.
 */
package app.transit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uz.genesis.asop.ui.main.TopUpConfirmationActivity;

public final class TopUpBackAction implements Function0 {

    public final int variant;

    public final TopUpConfirmationActivity activity;

    public TopUpBackAction(TopUpConfirmationActivity topUpConfirmationActivity, int variant) {
        this.variant = variant;
        this.activity = topUpConfirmationActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int i = TopUpConfirmationActivity.NO_RESULT;
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                int i2 = TopUpConfirmationActivity.NO_RESULT;
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
