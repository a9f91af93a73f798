/*
 * Handles the boolean result of a camera permission request. Every case index runs the same code:
 * a grant runs onGranted. A denial records in hasPermission the negation of what the host reports
 * for showing a rationale for android.permission.CAMERA. With a null host, a denial changes
 * nothing.
 */
package app.izzy.ui;

import app.common.ContextExtensionsKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import receiver.AppCompatHost;

public final class PermissionResultLambda implements Function1 {
    public final int caseIndex;
    public final Function0 onGranted;
    public final AppCompatHost permissionState;
    /**
     * Receives the negated rationale flag after a denial and is never written on a grant.
     */
    public final MutableState hasPermission;

    public PermissionResultLambda(final Function0 onGranted, final AppCompatHost permissionState, final MutableState hasPermission, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.onGranted = onGranted;
        this.permissionState = permissionState;
        this.hasPermission = hasPermission;
    }

    @Override
    public final Object invoke(Object result) {
        int index = this.caseIndex;
        // Unboxes the result, so a non-Boolean or null value throws before any branch runs.
        boolean granted = (Boolean) result;
        switch (index) {
            case 0:
                if (granted) {
                    onGranted.invoke();
                } else {
                    AppCompatHost host = this.permissionState;
                    // Example: on a denial with a host present, a false
                    // shouldShowPermissionRationale makes hasPermission true. A true result makes
                    // it false.
                    if (host != null) {
                        // No rationale while denied means the permission was permanently refused
                        Boolean noRationale = !ContextExtensionsKt.shouldShowPermissionRationale(host, "android.permission.CAMERA");
                        hasPermission.setValue(noRationale);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (granted) {
                    onGranted.invoke();
                } else {
                    AppCompatHost host = this.permissionState;
                    if (host != null) {
                        Boolean noRationale = !ContextExtensionsKt.shouldShowPermissionRationale(host, "android.permission.CAMERA");
                        hasPermission.setValue(noRationale);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (granted) {
                    onGranted.invoke();
                } else {
                    AppCompatHost host = this.permissionState;
                    if (host != null) {
                        Boolean noRationale = !ContextExtensionsKt.shouldShowPermissionRationale(host, "android.permission.CAMERA");
                        hasPermission.setValue(noRationale);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
