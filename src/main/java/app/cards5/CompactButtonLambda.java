/*
 * Captures the arguments of ComposableScreens.PrimaryButton and replays that call when invoked as
 * a Kotlin Function2. The first invoke argument is cast to b3.p_2 and used as the composer, and
 * Unit is returned.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompactButtonLambda implements Function2 {

    public final String label;
    public final Function0 onClick;
    public final n3.q_2 modifier;
    public final boolean enabled;
    public final boolean loading;
    public final y4.p0_2 style;

    public CompactButtonLambda(final String label, final Function0 function0, final n3.q_2 modifier,
                               final boolean enabled, final boolean loading, final y4.p0_2 style,
                               final int i) {
        this.label = label;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // K is given the fixed 1, not anything taken from the constructor's int argument.
        ComposableScreens.PrimaryButton(this.label, this.onClick, this.modifier, this.enabled, this.loading, this.style,
                (b3.p_2) obj, b3.c_2.K(1));
        return Unit.INSTANCE;
    }
}
