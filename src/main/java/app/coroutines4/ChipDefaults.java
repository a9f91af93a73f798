/*
 * Holds two composable functions and the size constants they share. Chip records which arguments
 * changed in a bitmask and lets S on the composer choose between emitting and calling V. When it
 * emits, it remembers an aj.r0_2 built from textStyle and hands a composable body to p2.e1_2.a.
 * FixedSizeBox sizes its modifier with DefaultRadius and DefaultSize and combines it with
 * SlotLambda.CLIP. Both end by storing an object built from their own arguments in field d of
 * whatever t returns, when that is non-null.
 */
package app.coroutines4;

import kotlin.jvm.functions.Function1;

public abstract class ChipDefaults {
    public static final float DefaultRadius;
    public static final float DefaultSize;

    static {
        // DefaultSize is assigned first because DefaultRadius is derived from it: 25 * 2 /
        // 2.4142137 ≈ 20.71.
        DefaultSize = 25;
        // size * 2 / (1 + sqrt(2))
        DefaultRadius = DefaultSize * 2.0f / 2.4142137f;
    }

    public static final void Chip(p2.r_2 textStyle, n3.q_2 modifier,
                                 long tint, b3.p_2 composer,
                                 int stateRef, int flags) {
        b3.w_2 composerImpl =
                (b3.w_2) composer;

        composerImpl.d0(1776202187);
        // Value 4 marks textStyle as reported changed by f and 2 as not; 32 and 16 do the same for
        // modifier.
        int safeMask = stateRef |
                (composerImpl.f(textStyle) ? 4 : 2) |
                (composerImpl.f(modifier) ? 32 : 16);

        // The tint bits are set only when the caller left mask 384 (128 and 256) clear. When flags
        // bit 4 is set, e is not consulted and 128 is used.
        if ((stateRef & 384) == 0) {
            boolean isFlat = (flags & 4) == 0 &&
                    composerImpl.e(tint);
            safeMask |= isFlat ? 256 : 128;
        }

        // Mask 147 keeps bits 1, 2, 16 and 128. The result equals 146 (2 + 16 + 128) only when all
        // three arguments carry their unchanged codes and bit 0 is clear, so any change makes
        // hasInvalidity true.
        boolean hasInvalidity =
                (safeMask & 147) != 146;
        boolean isVisible = composerImpl.S(
                safeMask & 1, hasInvalidity);

        if (isVisible) {
            composerImpl.X();
            // When flags bit 4 is set, tint is replaced by a fixed value and mask -897 clears 128,
            // 256 and 512 from safeMask on both paths.
            if ((stateRef & 1) == 0 || composerImpl.B()) {
                if ((flags & 4) != 0) {
                    tint = 9205357640488583168L;
                    safeMask &= -897;
                }
            } else {
                composerImpl.V();
                if ((flags & 4) != 0)
                    safeMask &= -897;
            }

            composerImpl.q();

            int compareFlags = safeMask & 14;
            // compareFlags keeps bits 2, 4 and 8 and equals 4 only when textStyle was flagged
            // changed. That case, or P returning b3.o_2.a, builds and stores a new aj.r0_2;
            // otherwise the value from P is reused.
            boolean changed = compareFlags == 4;

            Object nextState = composerImpl.P();
            if (changed || nextState == b3.o_2.a) {
                nextState = new aj.r0_2(3, textStyle);
                composerImpl.m0(nextState);
            }

            n3.q_2 safeModifier =
                    v4.o_2.a(
                            modifier, false,
                            (Function1) nextState);

            long finalTint = tint;
            // 432 adds the fixed bits 16, 32, 128 and 256 to the textStyle bits passed on to
            // p2.e1_2.a.
            int layoutFlags = compareFlags | 432;
            j3.d_2 composable =
                    j3.j_2.e(
                            -1653527038,
                            new b_2(
                                    finalTint,
                                    safeModifier,
                                    0),
                            composerImpl);

            p2.e1_2.a(
                    textStyle,
                    n3.c_2.i,
                    composable,
                    composerImpl,
                    layoutFlags);
        } else {
            composerImpl.V();
        }

        b3.z1_2 task =
                composerImpl.t();
        if (task != null) {
            // Captures the current argument values, including tint after any replacement above,
            // plus the unchanged stateRef and flags.
            task.d = new a_2(
                    textStyle,
                    modifier,
                    tint,
                    stateRef,
                    flags);
        }
    }

    public static final void FixedSizeBox(n3.q_2 transform, b3.p_2 context, int conditionX, int value) {
        b3.w_2 composerImpl = (b3.w_2) context;
        composerImpl.d0(694251107);
        // When bit 0 of value is set, f is not consulted, gate1 gets bits 6, and transform is
        // replaced with n3.n_2.a before use.
        int maskedFlags = value & 1;
        int gate1;

        if (maskedFlags != 0) {
            gate1 = conditionX | 6;
        } else {
            gate1 = composerImpl.f(transform) ? 4 : 2;
            gate1 = gate1 | conditionX;
        }

        int gate2 = 2;
        // condChecked is false only when the low two bits of gate1 equal 2. For example, f
        // returning false gives 2, and a conditionX with no low bits keeps it at 2.
        boolean condChecked = (gate1 & 3) != gate2;
        int gate3 = gate1 & 1;
        boolean conditionResult = composerImpl.S(gate3, condChecked);

        if (conditionResult) {
            if (maskedFlags != 0) {
                transform = n3.n_2.a;
            }
            n3.q_2 modifierOutput = androidx.compose.foundation.layout.c_2.q(transform, DefaultRadius, DefaultSize);

            SlotLambda clip = SlotLambda.CLIP;
            n3.q_2 outputModifier = n3.a_2.a(modifierOutput, o4.f2_2.a, clip);
            s1.d_2.b(composerImpl, outputModifier);
        } else {
            composerImpl.V();
        }

        b3.z1_2 scopedAnim = composerImpl.t();
        if (scopedAnim != null) {
            scopedAnim.d = new aq.p_2(transform, conditionX, value);
        }
    }
}
