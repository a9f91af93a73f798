/*
 * Captures every argument of ComposableScreens.TextButtonWithIcon so the call can be replayed
 * later as a Kotlin Function2. invoke casts its first argument to b3.p_2, forwards it with the
 * stored label, handler, modifier, flags, style and icon, then returns Unit.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final n3.q_2 modifier;
    public final boolean enabled;
    public final boolean loading;
    public final q2.n0_2 style;
    public final y4.p0_2 icon;
    public final int changed;
    public final int flags;

    public ButtonLambda(final String label, final Function0 onClick,
            final n3.q_2 modifier, final boolean enabled, final boolean loading, final q2.n0_2 style, final y4.p0_2 icon,
            final int changed, final int flags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.style = style;
        this.icon = icon;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // changed is ORed with 1 before it reaches K, so bit 0 is always set there (changed 4 is
        // sent as 5). flags is passed through unchanged.
        ComposableScreens.TextButtonWithIcon(this.label, this.onClick, this.modifier, this.enabled, this.loading,
                this.style, this.icon, (b3.p_2) obj, b3.c_2.K(this.changed | 1),
                this.flags);
        return Unit.INSTANCE;
    }
}
