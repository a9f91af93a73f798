/*
 * Captures the arguments of one androidx.compose.material3.a_2.b call so that call can be run
 * again with a new composer. invoke forwards the arguments in the same order.
 */
package app.scanner.codec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final int changedFlags;
    public final n3.q_2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final x2.u5_2 colors;
    public final q1.k_2 interactionSource;
    public final u3.q0_2 shape;

    public ButtonContentLambda(n3.q_2 modifier, boolean enabled, boolean checked, x2.u5_2 colors, q1.k_2 interactionSource, u3.q0_2 shape, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The first argument is cast to b3.p_2, and the stored changedFlags is passed with its
        // lowest bit set, through b3.c_2.K. The Integer argument is only type-checked.
        androidx.compose.material3.a_2.b(this.modifier, this.enabled, this.checked, this.colors, this.interactionSource, this.shape, (b3.p_2) obj, b3.c_2.K(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
