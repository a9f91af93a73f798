/*
 * Composable content for the update-required screen, built in two layers by the same class.
 * Variant 0 places a variant 1 instance, registered under a fixed key, inside the app theme. Any
 * other variant shows the update-required screen, passing it a remembered action callback bound to
 * the activity.
 */
package app.ui.handlers;

import app.coroutines5.DispatchFunction0;
import app.dispatch2.ComposerConstants;
import androidx.compose.runtime.Composer;
import app.theme.AppThemeKt;
import app.ui2.UpdateRequiredKt;
import lambdas.ComposableLambdas;
import uz.genesis.asop.ui.UpdateRequiredActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateRequiredContent implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final UpdateRequiredActivity activity;

    public UpdateRequiredContent(UpdateRequiredActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        Composer composerImpl = composer;
        // The first argument is false only when the low two bits of i equal 2. For example, i = 2
        // gives false.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            switch (variant) {
                case 0:
                    AppThemeKt.ProvideTheme(null, (Function2) ComposableLambdas.composableLambda(-1400449551, new UpdateRequiredContent(this.activity, 1), composerImpl), composerImpl, 48, 1);
                    break;
                default:
                    // Remembered callback, recreated when the activity instance changes
                    boolean changed = composerImpl.changedInstance(this.activity);
                    Object onAction = composerImpl.rememberedValue();
                    // The callback is rebuilt only when the activity instance has changed or
                    // nothing has been remembered yet (EMPTY). It is then stored so later
                    // recompositions reuse the same object instead of allocating a new one on
                    // every pass.
                    if (changed || onAction == ComposerConstants.EMPTY) {
                        onAction = new DispatchFunction0(21, this.activity);
                        composerImpl.updateRememberedValue(onAction);
                    }
                    UpdateRequiredKt.showUpdateRequired((Function0) onAction, composerImpl, 0);
                    break;
            }
        } else {
            // When skipped, the previously composed screen stays unchanged.
            composerImpl.skipToGroupEnd();
        }
    }
}
