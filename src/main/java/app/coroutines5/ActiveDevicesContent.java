package app.coroutines5;

import app.coroutines.IndexedThunk;
import app.devices.DevicesScreenKt;
import app.dispatch2.Composer;
import app.dispatch2.ComposerConstants;
import app.dispatch2.ComposerImpl;
import app.theme.AppTheme;

import colors.ColorsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import state.StateHelpers;

import uz.genesis.asop.ui.settings.ActiveDevicesActivity;

/**
 * Variant 0 wraps the content in the app theme; any other variant draws the devices screen.
 */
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
                // When the low two bits equal 2, S may allow this group to be skipped, and V()
                // then skips it.
                boolean shouldCompose = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, shouldCompose)) {
                    // Colors come from the theme holder's state, so a color change recomposes with
                    // the new colors; the themed content is variant 1.
                    AppTheme.ProvideTheme((ColorsProvider) StateHelpers.b(activeDevicesActivity.getThemeHolder().colors, null, composerImpl, 0, 7).getValue(), ComposableLambdas.e(1273150734, new ActiveDevicesContent(activeDevicesActivity, 1), composerImpl), composerImpl, 48, 0);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            default:
                int stable2 = ActiveDevicesActivity.$stable;
                boolean shouldCompose2 = (changed & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.S(changed & 1, shouldCompose2)) {
                    // The callback is rebuilt only when the activity instance changed or no value
                    // was stored yet; otherwise the remembered one is reused.
                    boolean activityChanged = composerImpl2.h(activeDevicesActivity);
                    Object callback = composerImpl2.P();
                    if (activityChanged || callback == ComposerConstants.a) {
                        callback = new IndexedThunk(29, activeDevicesActivity);
                        composerImpl2.m0(callback);
                    }
                    // The UI state is read here, so a change to it recomposes the screen.
                    DevicesScreenKt.ActiveDevicesScreen((Function0) callback, (CardBalanceEvent) activeDevicesActivity.uiState.getValue(), composerImpl2, 0, 0);
                } else {
                    composerImpl2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
