package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountLambda implements Function2 {

    public final x1.v_2 palette;
    public final n3.q_2 modifier;
    public final long paddingStart;
    public final long paddingEnd;

    /**
     * Fills fields by position: listScroller goes to palette, durationMillis to paddingStart, and
     * j2 to paddingEnd.
     */
    public AmountLambda(final x1.v_2 listScroller, final n3.q_2 modifier, final long durationMillis, final long j2, final int i) {
        this.palette = listScroller;
        this.modifier = modifier;
        this.paddingStart = durationMillis;
        this.paddingEnd = j2;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The flag word is always the constant 1 through K.
        TransitComposablesKt.PagerIndicator(this.palette, this.modifier, this.paddingStart, this.paddingEnd, (b3.p_2) obj,
                b3.c_2.K(1));
        return Unit.INSTANCE;
    }
}
