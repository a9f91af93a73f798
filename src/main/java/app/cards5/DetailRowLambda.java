/*
 * Stores the arguments of ComposableScreens.IconTextButton and replays that call when invoked as a
 * Function2 with a b3.p_2 first argument. The arguments are a z3.b_2 item, a label, a value
 * string, a clickable flag, three longs, colors and a click handler.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailRowLambda implements Function2 {

    public final z3.b_2 item;
    public final String label;
    public final n3.q_2 modifier;
    public final String value;
    public final boolean clickable;
    public final long paddingStart;
    public final long paddingEnd;
    public final long paddingTop;
    public final q2.n0_2 colors;
    public final Function0 onClick;
    public final int flags;

    public DetailRowLambda(final z3.b_2 painter, final String label, final n3.q_2 modifier,
                           final String value, final boolean clickable, final long j, final long j3,
                           final long j4, final q2.n0_2 colors, final Function0 onClick,
                           final int i, final int flags) {
        this.item = painter;
        this.label = label;
        this.modifier = modifier;
        this.value = value;
        this.clickable = clickable;
        // The three longs are kept in constructor order as paddingStart, paddingEnd and paddingTop
        // and are forwarded in that same order. Swapping them at construction swaps them in
        // IconTextButton.
        this.paddingStart = j;
        this.paddingEnd = j3;
        this.paddingTop = j4;
        this.colors = colors;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // K gets the constant 1 and flags is forwarded unchanged as the final argument.
        ComposableScreens.IconTextButton(this.item, this.label, this.modifier, this.value, this.clickable, this.paddingStart,
                this.paddingEnd, this.paddingTop, this.colors, this.onClick, (b3.p_2) obj, b3.c_2.K(1),
                this.flags);
        return Unit.INSTANCE;
    }
}
