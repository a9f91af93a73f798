/*
 * Replays one call to androidx.compose.material.a_2.b as a two-argument function of composer and
 * integer, reusing the color, action and enabled values captured at construction.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final long color;
    public final Function0 action;
    public final boolean enabled;
    public final int changedFlags;

    public ButtonLambda(long color, Function0 action, boolean enabled, int changedFlags) {
        this.color = color;
        this.action = action;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        b3.p_2 composer = (b3.p_2) o1;
        ((Integer) o2).intValue();
        // Bit 0 is set on the stored flags before b3.c_2.K, and the Integer argument is unboxed
        // but takes no part in the flags.
        int flags = b3.c_2.K(changedFlags | 1);
        androidx.compose.material.a_2.b(color, action, enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
