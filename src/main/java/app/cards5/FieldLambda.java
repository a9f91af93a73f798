/*
 * Captures the thirteen arguments of ComposableScreens.ActionButton, from label and click handler
 * through state, text style, keyboard, colors, shape and padding. It replays that call each time
 * it is invoked as a Function2 with a b3.p_2 composer.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FieldLambda implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final n3.q_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final q1.k_2 state;
    public final u3.q0_2 textStyle;
    public final k1.s_2 keyboard;
    public final q2.n0_2 colors;
    public final s1.q0_2 shape;
    public final y4.p0_2 padding;
    public final int changed;
    public final int flags;

    public FieldLambda(final String label, final Function0 onClick,
            final n3.q_2 modifier, final boolean enabled, final boolean readOnly, final q1.k_2 state, final u3.q0_2 textStyle,
            final k1.s_2 keyboard, final q2.n0_2 colors, final s1.q0_2 shape, final y4.p0_2 padding, final int changed, final int flags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.state = state;
        this.textStyle = textStyle;
        this.keyboard = keyboard;
        this.colors = colors;
        this.shape = shape;
        this.padding = padding;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Both int fields pass through K, but only changed is ORed with 1 first: changed 6 is sent
        // as 7, while flags 6 is sent as 6.
        ComposableScreens.ActionButton(this.label, this.onClick, this.modifier, this.enabled, this.readOnly,
                this.state, this.textStyle, this.keyboard, this.colors, this.shape, this.padding, (b3.p_2) obj,
                b3.c_2.K(this.changed | 1), b3.c_2.K(this.flags));
        return Unit.INSTANCE;
    }
}
