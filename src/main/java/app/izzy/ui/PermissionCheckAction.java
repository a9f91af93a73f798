/*
 * Decides what a permission-gated action does when invoked, using a permission helper, a callback
 * to run on success and two pieces of Compose state. Every case other than 1 runs the same check:
 * it tests the helper's state first, then the requested flag. It then either runs onGranted,
 * raises shouldShowRationale or asks the helper to request the permission. Case 1 first hides the
 * rationale, then either runs onGranted or requests again depending on requested.
 */
package app.izzy.ui;

import androidx.compose.runtime.MutableState;
import app.permission.ActionCallback;
import app.permission.PermissionHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionCheckAction implements Function0 {
    public final int caseIndex;
    public final ActionCallback permissionHelper;
    public final Function0 onGranted;
    /**
     * Written true by the checking cases and false by case 1. The requested state is only read
     * here, never written.
     */
    public final MutableState shouldShowRationale;
    public final MutableState requested;

    public PermissionCheckAction(final ActionCallback permissionHelper, final Function0 onGranted, final MutableState shouldShowRationale, final MutableState requested, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.permissionHelper = permissionHelper;
        this.onGranted = onGranted;
        this.shouldShowRationale = shouldShowRationale;
        this.requested = requested;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                {
                    ActionCallback helper = this.permissionHelper;
                    // Order matters here: isNotRequested is tested first, and when it is true
                    // onGranted runs without any request. Otherwise a true isGranted result or a
                    // true requested flag sets shouldShowRationale. Only when both are false does
                    // the helper request the permission. Example: isNotRequested false, isGranted
                    // false and requested true gives the rationale, not a new request.
                    if (PermissionHelpers.isNotRequested(helper.getPermissionState())) {
                        onGranted.invoke();
                    } else {
                        boolean showRationale = PermissionHelpers.isGranted(helper.getPermissionState());
                        MutableState rationaleState = this.shouldShowRationale;
                        if (showRationale) {
                            rationaleState.setValue(Boolean.TRUE);
                        } else if ((Boolean) requested.getValue()) {
                            rationaleState.setValue(Boolean.TRUE);
                        } else {
                            helper.requestPermission();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean hidden = Boolean.FALSE;
                    this.shouldShowRationale.setValue(hidden);
                    // After hiding the rationale, requested decides the outcome: true runs
                    // onGranted, and false asks the helper to request again.
                    if ((Boolean) requested.getValue()) {
                        onGranted.invoke();
                    } else {
                        this.permissionHelper.requestPermission();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ActionCallback helper = this.permissionHelper;
                    if (PermissionHelpers.isNotRequested(helper.getPermissionState())) {
                        onGranted.invoke();
                    } else {
                        boolean showRationale = PermissionHelpers.isGranted(helper.getPermissionState());
                        MutableState rationaleState = this.shouldShowRationale;
                        if (showRationale) {
                            rationaleState.setValue(Boolean.TRUE);
                        } else if ((Boolean) requested.getValue()) {
                            rationaleState.setValue(Boolean.TRUE);
                        } else {
                            helper.requestPermission();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ActionCallback helper = this.permissionHelper;
                    if (PermissionHelpers.isNotRequested(helper.getPermissionState())) {
                        onGranted.invoke();
                    } else {
                        boolean showRationale = PermissionHelpers.isGranted(helper.getPermissionState());
                        MutableState rationaleState = this.shouldShowRationale;
                        if (showRationale) {
                            rationaleState.setValue(Boolean.TRUE);
                        } else if ((Boolean) requested.getValue()) {
                            rationaleState.setValue(Boolean.TRUE);
                        } else {
                            helper.requestPermission();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes caseIndex to 1 and takes onGranted first. The other constructor must be given the case
     * explicitly.
     */
    public PermissionCheckAction(final Function0 onGranted, final ActionCallback permissionHelper, final MutableState shouldShowRationale, final MutableState requested) {
        this.caseIndex = 1;
        this.onGranted = onGranted;
        this.permissionHelper = permissionHelper;
        this.shouldShowRationale = shouldShowRationale;
        this.requested = requested;
    }
}
