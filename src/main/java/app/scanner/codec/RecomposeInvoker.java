/*
 * Captures one call's arguments so x2.l1_2.b can be called again with a new composer, passing them
 * back in constructor order.
 */
package app.scanner.codec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeInvoker implements Function2 {
    public final x2.m1_2 screenState;
    public final n3.q_2 colors;
    public final x2.o0_2 shapes;
    public final x2.h0_2 modifier;
    public final s3.p_2 block;
    public final Function2 content;
    public final Function2 params;
    public final int defaultFlags;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * Field names do not match the parameters they store. For example, modifier goes to colors,
     * function2 goes to content and content goes to params. Read each field by the argument
     * position it feeds in invoke, not by its name.
     */
    public RecomposeInvoker(x2.m1_2 dateProvider, n3.q_2 modifier, x2.o0_2 facePayContinuation, x2.h0_2 addVisaCardBlock, Function2 function2, Function2 content, boolean enabled, s3.p_2 focusRequesterHolder, int changedFlags, int defaultFlags) {
        this.screenState = dateProvider;
        this.colors = modifier;
        this.shapes = facePayContinuation;
        this.modifier = addVisaCardBlock;
        this.content = function2;
        this.params = content;
        this.enabled = enabled;
        this.block = focusRequesterHolder;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // changedFlags is sent with bit 0 set through b3.c_2.K, while defaultFlags goes through
        // unchanged as the last argument.
        x2.l1_2.b(this.screenState, this.colors, this.shapes, this.modifier, this.content, this.params, this.enabled, this.block, (b3.p_2) obj, b3.c_2.K(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
