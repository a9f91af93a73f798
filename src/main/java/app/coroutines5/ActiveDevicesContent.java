/*
 * Renders the active-devices activity's Compose content as a Function2 over a Composer and its
 * changed flags, with the variant field choosing the level that runs. Variant 0 collects the
 * activity's theme flow as state and hands the ColorsProvider to ProvideTheme, wrapping a
 * remembered variant 1 instance of this class. Any other variant keeps a stored IndexedThunk
 * callback for the activity and calls ActiveDevicesScreen with it. Both levels return Unit.
 */
package app.coroutines5;

import app.coroutines.IndexedThunk;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.devices.DevicesScreenKt;
import app.theme.AppThemeKt;

import app.colors.ColorsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uz.genesis.asop.ui.settings.ActiveDevicesActivity;

public final class ActiveDevicesContent implements Function2 {
    public final int variant;
    public final ActiveDevicesActivity this$0;

    public ActiveDevicesContent(ActiveDevicesActivity activeDevicesActivity, int variant) {
        this.variant = variant;
        this.this$0 = activeDevicesActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        ActiveDevicesActivity activeDevicesActivity = this.this$0;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                int stable = ActiveDevicesActivity.$stable;
                // A changed value whose low two bits are 2, such as 6 (6 & 3 = 2), makes
                // shouldCompose false, and shouldExecute then decides whether this pass may skip.
                boolean shouldCompose = (changed & 3) != 2;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    // rememberComposableLambda keeps one lambda object for the inner level across
                    // recompositions, while a new value from the theme flow recomposes this call.
                    AppThemeKt.ProvideTheme((ColorsProvider) SnapshotStateKt.collectAsState(activeDevicesActivity.getThemeState().getThemeFlow(), null, composerImpl, 0, 1).getValue(), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1273150734, true, new ActiveDevicesContent(activeDevicesActivity, 1), composerImpl, 0), composerImpl, 48, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int stable2 = ActiveDevicesActivity.$stable;
                boolean shouldCompose2 = (changed & 3) != 2;
                Composer composerImpl2 = composer;
                if (composerImpl2.shouldExecute(shouldCompose2, changed & 1)) {
                    boolean activityChanged = composerImpl2.changedInstance(activeDevicesActivity);
                    Object callback = composerImpl2.rememberedValue();
                    // The callback is rebuilt on first composition, when the slot holds the Empty
                    // sentinel, or when a different activity instance arrives; otherwise the
                    // stored IndexedThunk is reused.
                    if (activityChanged || callback == Composer.Companion.getEmpty()) {
                        callback = new IndexedThunk(29, activeDevicesActivity);
                        composerImpl2.updateRememberedValue(callback);
                    }
                    // The screen reads the activity's view model.
                    DevicesScreenKt.ActiveDevicesScreen((Function0) callback, activeDevicesActivity.getViewModel(), composerImpl2, 0, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
