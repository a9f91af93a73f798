/*
 * Replays one k5_2.a call as a two-argument function of composer and integer. It passes the
 * captured enabled and checked flags, modifier, shapes, colors, elevation and stroke width in that
 * order.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui5.k5_2;
import app.ui5.y0_2;

public final class SurfaceLambda implements Function2 {
    public final k5_2 state;
    public final boolean enabled;
    public final boolean checked;
    public final q1.k_2 modifier;
    public final y0_2 shapes;
    public final u3.q0_2 colors;
    public final float elevation;
    public final float strokeWidth;

    public SurfaceLambda(k5_2 state, boolean enabled, boolean checked, q1.k_2 modifier, y0_2 shapes, u3.q0_2 colors, float elevation, float strokeWidth, int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.shapes = shapes;
        this.colors = colors;
        this.elevation = elevation;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        b3.p_2 composer = (b3.p_2) o1;
        ((Integer) o2).getClass();
        // The flags come from the fixed constant 12582913 passed through b3.c_2.K.
        int flags = b3.c_2.K(12582913);
        state.a(enabled, checked, modifier, shapes, colors, elevation, strokeWidth, composer, flags);
        return Unit.INSTANCE;
    }
}
