/*
 * Wraps one of five no-argument actions on a TripFeedbackActivity as a Kotlin Function0, chosen by
 * kind: back press, stop scanning, finish, start scanning, or resetting the scan state and asking
 * for camera permission. Every branch returns Unit.INSTANCE.
 */
package feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity;

/**
 * Zero-argument actions on a {@link TripFeedbackActivity}; {@code kind} selects
 * which action runs.
 */
public final class ActivityAction implements Function0<Object> {
    public final int kind;
    public final TripFeedbackActivity activity;

    public ActivityAction(TripFeedbackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 3 set scanning to false and true; any kind outside 0 to 3 runs the reset
        // branch.
        switch (kind) {
            case 0:
                TripFeedbackActivity target = activity;
                Regex regex = TripFeedbackActivity.qrUrlRegex;
                target.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                TripFeedbackActivity target2 = activity;
                Regex regex2 = TripFeedbackActivity.qrUrlRegex;
                target2.scanning.setValue(false);
                return Unit.INSTANCE;
            case 2:
                TripFeedbackActivity target3 = activity;
                Regex regex3 = TripFeedbackActivity.qrUrlRegex;
                target3.finish();
                return Unit.INSTANCE;
            case 3:
                TripFeedbackActivity target4 = activity;
                Regex regex4 = TripFeedbackActivity.qrUrlRegex;
                target4.scanning.setValue(true);
                return Unit.INSTANCE;
            // Clears the view model's scan result, deepLinkUrl, loading and scanning before
            // calling requestCameraPermission, so a new scan starts with none of the previous
            // result's state.
            default:
                TripFeedbackActivity target5 = activity;
                Regex regex5 = TripFeedbackActivity.qrUrlRegex;
                target5.getViewModel().getScanResult().setValue(null);
                target5.deepLinkUrl = null;
                target5.loading.setValue(false);
                target5.scanning.setValue(false);
                target5.requestCameraPermission();
                return Unit.INSTANCE;
        }
    }
}
