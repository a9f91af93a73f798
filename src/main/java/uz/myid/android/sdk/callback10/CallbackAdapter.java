/*
 * Handles a Boolean activity result for the TripFeedbackActivity held in target: a grant goes into
 * the permissionGranted flow, and a refusal sets the permissionBlocked flag and makes the
 * permissionDenied flow emit.
 */
package uz.myid.android.sdk.callback10;

import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.text.Regex;

import permission.PermissionHelper;

import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity;

public final class CallbackAdapter implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    @Override
    public void onActivityResult(Object obj) {
        TripFeedbackActivity activity = (TripFeedbackActivity) this.target;
        if ((Boolean) obj) {
            Regex regex = TripFeedbackActivity.qrUrlRegex;
            // A grant is published as true only while the activity is not finishing.
            boolean active = !activity.isFinishing();
            activity.permissionGranted.setValue(active);
            return;
        }
        // Blocked means no rationale should be shown, and it is set before permissionDenied emits.
        activity.permissionBlocked = !PermissionHelper.shouldShowRationale(activity, activity.permission);
        MutableStateFlow denied = activity.permissionDenied;
        Boolean value = Boolean.TRUE;
        denied.setValue(value);
    }

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
