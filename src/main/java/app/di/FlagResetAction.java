/*
 * Closes a permission dialog, then either opens the app's system settings page or asks for the
 * permission again, depending on a shared Compose state flag. Both branches of the variant switch
 * run the same steps, so the variant passed in does not change the outcome.
 */
package app.di;

import android.content.Context;

import app.common.UsageStatsPermissionKt;
import app.permission.ActionCallback;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    public final int variant;
    public final Context context;
    public final ActionCallback actionCallback;
    public final MutableState showDialog;
    public final MutableState openSettings;

    public FlagResetAction(Context context, ActionCallback actionCallback, MutableState showDialog, MutableState openSettings, int variant) {
        this.variant = variant;
        this.context = context;
        this.actionCallback = actionCallback;
        this.showDialog = showDialog;
        this.openSettings = openSettings;
    }

    @Override
    public final Object invoke() {
        Boolean bool;
        switch (this.variant) {
            case 0:
                bool = Boolean.FALSE;
                // The dialog is hidden first, so it closes whichever path follows.
                this.showDialog.setValue(bool);
                // Unboxes the stored value: true opens the settings page and false requests the
                // permission; a null value throws NullPointerException here.
                if ((Boolean) this.openSettings.getValue()) {
                    UsageStatsPermissionKt.openAppDetailsSettings(this.context);
                } else {
                    this.actionCallback.requestPermission();
                }
                return Unit.INSTANCE;
            default:
                bool = Boolean.FALSE;
                this.showDialog.setValue(bool);
                if ((Boolean) this.openSettings.getValue()) {
                    UsageStatsPermissionKt.openAppDetailsSettings(this.context);
                } else {
                    this.actionCallback.requestPermission();
                }
                return Unit.INSTANCE;
        }
    }
}
