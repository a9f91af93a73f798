/*
 * Builds one of three objects tied to the stored AppActivity each time invoke is called, choosing
 * by the mode fixed at construction, so one Function0 class can back several lazy values of the
 * same activity.
 */
package app.di;

import app.biometric.PromptInfoBuilder;

import app.executor.ExecutorProvider;

import app.window.WindowInsets;
import app.window.WindowSize;

import auth.fingerprint.FingerprintAuthHelper;

import kotlin.jvm.functions.Function0;

import uz.genesis.asop.AppActivity;
import uz.genesis.asop.R;

public final class ActivityProvider implements Function0 {
    public final int mode;
    public final AppActivity activity;

    public ActivityProvider(AppActivity appActivity, int i) {
        this.mode = i;
        this.activity = appActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        AppActivity appActivity = this.activity;
        // Mode 0 gives a WindowSize over a new FingerprintAuthHelper and mode 1 a built prompt.
        // Every other value, negative ones included, falls to the default WindowInsets branch.
        switch (i) {
            case 0:
                int i2 = AppActivity.LAUNCH_FLAGS;
                return new WindowSize(new FingerprintAuthHelper(appActivity));
            case 1:
                int i3 = AppActivity.LAUNCH_FLAGS;
                PromptInfoBuilder builder = new PromptInfoBuilder(6);
                // Each call builds a fresh prompt, and the title, subtitle and cancel text are
                // read from the activity's string resources at that moment.
                builder.authenticators = 255;
                builder.title = appActivity.getString(R.string.biometric_dialog_title);
                builder.subtitle = appActivity.getString(R.string.biometric_dialog_subtitle);
                builder.negativeText = appActivity.getString(R.string.cancel);
                return builder.build();
            default:
                int i4 = AppActivity.LAUNCH_FLAGS;
                return new WindowInsets(appActivity, ExecutorProvider.create(appActivity), appActivity.lifecycleCallback);
        }
    }
}
