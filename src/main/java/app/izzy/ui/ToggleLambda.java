/*
 * Captures the arguments of IzzyComposablesKt.SwitchRow (the on/off value, the toggle callback and
 * two offsets) and makes that call when invoked with a composer.
 */
package app.izzy.ui;

import app.dispatch2.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onToggle;
    public final float offsetX;
    public final float offsetY;

    public ToggleLambda(final boolean enabled, final Function1 onToggle, final float offsetX, final float offsetY, final int changed) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Integer) changed).getClass();
        // Always passes the constant 1 through updateChangedFlags and 0 as the final argument,
        // whatever changed value invoke receives.
        int updatedFlags = ComposeUtils.updateChangedFlags(1);
        IzzyComposablesKt.SwitchRow(enabled, this.onToggle, offsetX, offsetY, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
