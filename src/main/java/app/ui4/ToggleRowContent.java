/*
 * Composable lambda body that renders ToggleRow with the captured checked, enabled, change and
 * click values, discarding the incoming change mask and passing flags from
 * ComposeUtils.updateChangedFlags(1) instead.
 */
package app.ui4;

import app.dispatch2.Composer;
import app.dispatch2.ComposeUtils;

import app.ui2.ToggleRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowContent implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final Function0 onClick;

    /**
     * The trailing int argument is not stored.
     */
    public ToggleRowContent(boolean z, boolean z2, Function1 function1, Function0 function0, int i) {
        this.checked = z;
        this.enabled = z2;
        this.onCheckedChange = function1;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        ToggleRowKt.ToggleRow(this.checked, this.enabled, this.onCheckedChange, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
