/*
 * Composable content lambda that copies its captured text-field state into a b2.x and renders it
 * through a k2.c_2, using b2.a0_2.b when no k2.c_2 was captured. invoke reads its int argument as
 * flags and asks the composer, cast to b3.w_2, through S whether to emit anything; when S refuses
 * it calls V instead.
 */
package app.coroutines4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final k2.c_2 layoutState;
    public final b2.y1_2 textLayout;
    public final l2.m1_2 stateHolder;
    public final y4.p0_2 style;
    public final boolean singleLine;
    public final u3.p_2 clipboard;
    public final m2.d0_2 colors;
    public final boolean enabled;
    public final k1.m1_2 visible;
    public final h2.g_2 handler;
    public final p2.w_2 inputState;
    public final boolean interaction;
    public final boolean readOnly;
    public final o1.x0_2 focusManager;
    public final l2.i1_2 layoutProvider;
    public final k2.f_2 textState;

    public ContentLambda2(k2.c_2 layoutState, k2.f_2 textState, l2.i1_2 layoutProvider, y4.p0_2 style, boolean readOnly, boolean singleLine,
                   l2.m1_2 stateHolder, m2.d0_2 colors, u3.p_2 clipboard, boolean enabled,
                   k1.m1_2 visible, o1.x0_2 focusManager, h2.g_2 handler, p2.w_2 inputState, boolean interaction,
                   b2.y1_2 textLayout) {
        this.layoutState = layoutState;
        this.textState = textState;
        this.layoutProvider = layoutProvider;
        this.style = style;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.stateHolder = stateHolder;
        this.colors = colors;
        this.clipboard = clipboard;
        this.enabled = enabled;
        this.visible = visible;
        this.focusManager = focusManager;
        this.handler = handler;
        this.inputState = inputState;
        this.interaction = interaction;
        this.textLayout = textLayout;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        b3.p_2 composer2 = (b3.p_2) composer;
        int intValue = ((Number) arg).intValue();
        // z2 is false only when the low two bits of arg equal 2, and i2 is arg's lowest bit: arg 2
        // gives (0, false), arg 3 gives (1, true) and arg 0 gives (0, true).
        boolean z2 = (intValue & 3) != 2;
        int i2 = intValue & 1;
        b3.w_2 composerImpl = (b3.w_2) composer2;
        if (composerImpl.S(i2, z2)) {
            k2.c_2 config = this.layoutState;
            // Falls back to the default decorator when none was given.
            if (config == null) {
                int b = b2.d0_2.b;
                config = b2.a0_2.b;
            }
            boolean interaction = this.interaction;
            b2.y1_2 textLayoutValue = this.textLayout;
            // Every captured field except layoutState is copied into the b2.x. j3.j_2.e wraps that
            // object under the constant key together with composerImpl, and config.a receives the
            // wrapper, the same composer and 6.
            config.a(j3.j_2.e(1969169726, new b2.x(this.textState, this.layoutProvider, this.style, this.readOnly, this.singleLine, this.stateHolder, this.colors, this.clipboard, this.enabled, this.visible, this.focusManager, this.handler, this.inputState, interaction, textLayoutValue), composerImpl), composerImpl, 6);
        } else {
            // When S returns false nothing is composed, and config is never resolved.
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
