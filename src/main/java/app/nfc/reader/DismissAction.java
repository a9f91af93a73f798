/*
 * Action that launches the given activity-result launcher with Unit as its input, then sets the
 * visible state to false and returns Unit.
 */
package app.nfc.reader;

import androidx.compose.runtime.MutableState;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    /**
     * Both switch branches run the same steps, so every value here gives the same behaviour.
     */
    public final int variant;
    public final ActivityResultLauncher launcher;
    public final MutableState visible;

    public DismissAction(ActivityResultLauncher activityLauncher, MutableState mutableState, int i) {
        this.variant = i;
        this.launcher = activityLauncher;
        this.visible = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        int i = this.variant;
        MutableState mutableState = this.visible;
        switch (i) {
            case 0:
                Unit unit2 = Unit.INSTANCE;
                // The launch is requested before the state is cleared; if launch throws, the state
                // keeps its old value.
                this.launcher.launch(unit2);
                mutableState.setValue(false);
                unit = unit2;
                break;
            default:
                Unit unit3 = Unit.INSTANCE;
                this.launcher.launch(unit3);
                mutableState.setValue(false);
                unit = unit3;
                break;
        }
        return unit;
    }
}
