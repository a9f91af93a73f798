/*
 * Composable lambda of the (composer, changed) form. It builds a d1_2 from seventeen of its
 * captured values, wraps it with j3.j_2.e, and passes the result to the captured content
 * Function3. The changed bits and S decide whether this happens or V is called instead.
 */
package app.coroutines4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {
    public final d5.z_2 interactionSource;
    public final l5.c_2 density;
    public final int endIndex;
    public final n3.q_2 headerModifier;
    public final boolean enabled;
    public final d5.s_2 shape;
    public final d5.j0_2 gestureState;
    public final y1.b_2 colors;
    public final int startIndex;
    public final p2.v1_2 textStyle;
    public final n3.q_2 modifier;
    public final PanelLayoutState scrollState;
    /**
     * Receives the wrapped body as its first argument. It is the only captured value not handed to
     * d1_2.
     */
    public final Function3 content;
    public final n3.q_2 trailingModifier;
    public final Function1 onClick;
    public final y4.p0_2 measurement;
    public final n3.q_2 contentModifier;
    public final TextLayoutHolder scope;

    /**
     * Arguments are only stored. Their order differs from the order d1_2 takes them, so check both
     * lists when adding a value.
     */
    public ContentLambda(Function3 content, TextLayoutHolder scope, y4.p0_2 measurement, int startIndex, int endIndex, PanelLayoutState scrollState, d5.z_2 interactionSource, d5.j0_2 gestureState, n3.q_2 modifier, n3.q_2 contentModifier, n3.q_2 trailingModifier, n3.q_2 headerModifier, y1.b_2 colors, p2.v1_2 textStyle, boolean enabled, Function1 onClick, d5.s_2 shape, l5.c_2 density) {
        this.content = content;
        this.scope = scope;
        this.measurement = measurement;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.scrollState = scrollState;
        this.interactionSource = interactionSource;
        this.gestureState = gestureState;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.trailingModifier = trailingModifier;
        this.headerModifier = headerModifier;
        this.colors = colors;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shape = shape;
        this.density = density;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        b3.p_2 composer = (b3.p_2) arg0;
        int changed = ((Number) arg1).intValue();
        // shouldRun is false only when the low two bits equal 2. For example, changed = 2 gives
        // shouldRun false and bitmask 0, and changed = 3 gives true and 1.
        boolean shouldRun = (changed & 3) != 2;
        int bitmask = changed & 1;
        b3.w_2 composerImpl = (b3.w_2) composer;
        if (composerImpl.S(bitmask, shouldRun)) {
            d5.s_2 shape = this.shape;
            l5.c_2 density = this.density;
            TextLayoutHolder scope = this.scope;
            y4.p0_2 measurement = this.measurement;
            int startIndex = this.startIndex;
            int endIndex = this.endIndex;
            PanelLayoutState scrollState = this.scrollState;
            d5.z_2 interactionSource = this.interactionSource;
            d5.j0_2 gestureState = this.gestureState;
            n3.q_2 modifier = this.modifier;
            n3.q_2 contentModifier = this.contentModifier;
            n3.q_2 trailingModifier = this.trailingModifier;
            n3.q_2 headerModifier = this.headerModifier;
            y1.b_2 colors = this.colors;
            p2.v1_2 textStyle = this.textStyle;
            boolean enabled = this.enabled;
            Function1 onClick = this.onClick;
            j3.d_2 lambda = j3.j_2.e(-44346382, new d1_2(scope, measurement, startIndex, endIndex, scrollState, interactionSource, gestureState, modifier, contentModifier, trailingModifier, headerModifier, colors, textStyle, enabled, onClick, shape, density), composerImpl);
            // content is always invoked with a fixed changed value of 6, not one derived from the
            // incoming changed bits.
            Integer integer = 6;
            this.content.invoke(lambda, composerImpl, integer);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
