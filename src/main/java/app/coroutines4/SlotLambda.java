/*
 * Three slot lambdas of the (value, composer, changed) form, selected by kind, with shared
 * instances CLIP for 0, WRAPPER for 1 and WRAPPER_ALT for 2. Kind 0 reads a color via j at
 * p2.b2_2.a, remembers an ap.s_2 built from it, and returns the incoming modifier combined with a
 * draw modifier using that callback. Kinds 1 and 2 run identical steps: they fill in the changed
 * bits for the content argument, let S decide, then invoke the content or call V.
 */
package app.coroutines4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SlotLambda implements Function3 {
    /**
     * FixedSizeBox passes this instance to n3.a_2.a along with its sized modifier.
     */
    public static final SlotLambda CLIP = new SlotLambda(0);
    public static final SlotLambda WRAPPER_ALT = new SlotLambda(2);
    public static final SlotLambda WRAPPER = new SlotLambda(1);
    public final int kind;

    public SlotLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                n3.q_2 composable = (n3.q_2) arg0;
                b3.p_2 composer = (b3.p_2) arg1;
                ((Number) arg2).intValue();
                b3.w_2 composerImpl = (b3.w_2) composer;
                // b0 here and p(false) below bracket this branch, which has a single exit, so the
                // pair stays matched.
                composerImpl.b0(-2126899193);
                long color = ((p2.a2_2) composerImpl.j(p2.b2_2.a)).a;
                // A new ap.s_2 is built and stored with m0 only when e reports the color changed
                // or P returns b3.o_2.a. Otherwise the stored callback is reused.
                boolean shouldUpdate = composerImpl.e(color);
                Object existingValue = composerImpl.P();
                if (shouldUpdate || existingValue == b3.o_2.a) {
                    existingValue = new ap.s_2(3, color);
                    composerImpl.m0(existingValue);
                }
                Function1 onment = (Function1) existingValue;
                n3.q_2 result = composable.v0(androidx.compose.ui.draw.a_2.b(n3.n_2.a, onment));
                composerImpl.p(false);
                return result;
            }
            case 1: {
                Function2 userContent = (Function2) arg0;
                b3.p_2 slotComposer = (b3.p_2) arg1;
                int changed = ((Number) arg2).intValue();
                // When bits 2 and 4 (mask 6) are empty, h on the content fills them with 4 or 2.
                if ((changed & 6) == 0) {
                    int validMask = ((b3.w_2) slotComposer).h(userContent) ? 4 : 2;
                    changed |= validMask;
                }
                // Mask 19 keeps bits 1, 2 and 16, and the flag is false only when they equal 18.
                // For example, changed 18 gives false, and changed 20 gives 16, which is true.
                boolean shouldSkip = (changed & 19) != 18;
                int bitmask = changed & 1;
                b3.w_2 contentComposer = (b3.w_2) slotComposer;
                if (contentComposer.S(bitmask, shouldSkip)) {
                    // Only bits 2, 4 and 8 (mask 14) are forwarded as the content's changed value.
                    userContent.invoke(contentComposer, changed & 14);
                } else {
                    contentComposer.V();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 1, taken by every kind other than 0 and 1.
            default: {
                Function2 wrappedContent = (Function2) arg0;
                b3.p_2 innerComposer = (b3.p_2) arg1;
                int changedFlags = ((Number) arg2).intValue();
                if ((changedFlags & 6) == 0) {
                    int typeFlag = ((b3.w_2) innerComposer).h(wrappedContent) ? 4 : 2;
                    changedFlags |= typeFlag;
                }
                boolean isSave = (changedFlags & 19) != 18;
                int saveReg = changedFlags & 1;
                b3.w_2 wrapperComposer = (b3.w_2) innerComposer;
                if (wrapperComposer.S(saveReg, isSave)) {
                    wrappedContent.invoke(wrapperComposer, changedFlags & 14);
                } else {
                    wrapperComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
