/*
 * One class serves three composable bodies, chosen by kind. Kind 0 calls og_2.b with a remembered
 * y3_2 callback and an i4_2 built from the content string. Kind 1 calls y2.l0_2.b with a style
 * read through the composer. Any other kind hands a stored style and body to y2.t0_2.b. The
 * creator must pass the types each branch casts to: b4_2 and String for 0, s1.q0_2 and Function3
 * for 1, and y4.p0_2 and Function2 otherwise; a mismatch throws ClassCastException on invoke.
 */
package app.ui5;

import app.ui2.og_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui5.b4_2;
import app.ui5.i4_2;
import app.ui5.n0_2;
import app.ui5.w_2;
import app.ui5.y3_2;

import app.scanner.codec.j7_2;
import app.scanner.codec.l7_2;

public final class SwitchableLambda implements Function2 {
    public final int kind;
    public final long tint;
    public final Object state;
    public final Object content;

    public SwitchableLambda(int kind, long tint, Object state, Object content) {
        this.kind = kind;
        this.tint = tint;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int i = kind;
        Object state = this.state;
        Object content = this.content;
        switch (i) {
            case 0:
                {
                    b3.p_2 composer = (b3.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    b4_2 item = (b4_2) state;
                    // Example: changed 2 gives low bits 2, so shouldCompose is false, while 0, 1
                    // or 3 give true; bit 0 goes to S separately, and when S returns false the
                    // branch calls V instead of its body.
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    b3.w_2 composerImpl = (b3.w_2) composer;
                    if (composerImpl.S(skipFlag, shouldCompose)) {
                        float defaultValue = w_2.a;
                        n0_2 colors = w_2.b(0L, this.tint, composerImpl, 5);
                        // The callback lives in the composer slot read by P. A new y3_2 is built
                        // and stored with m0 only when h(item) returns true or the slot holds
                        // b3.o_2.a; otherwise the object read back from P is passed on.
                        boolean itemChanged = composerImpl.h(item);
                        Object onClick = composerImpl.P();
                        if (itemChanged || onClick == b3.o_2.a) {
                            onClick = new y3_2(item, 1);
                            composerImpl.m0(onClick);
                        }
                        og_2.b((Function0) onClick, null, false, null, null, null, colors, null,
                                j3.j_2.e(-929149933, new i4_2((String) content, 0), composerImpl), composerImpl, 805306368, 382);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    b3.p_2 composer = (b3.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    b3.w_2 composerImpl = (b3.w_2) composer;
                    if (composerImpl.S(skipFlag, shouldCompose)) {
                        // The style is the m field of the j7_2 that composerImpl.j returns for
                        // l7_2.a, read again on every pass through this branch.
                        y4.p0_2 textStyle = ((j7_2) composerImpl.j(l7_2.a)).m;
                        j3.d_2 body = j3.j_2.e(417635459, new d8.m_2(14, (s1.q0_2) state, (Function3) content), composerImpl);
                        y2.l0_2.b(this.tint, textStyle, body, composerImpl, 384);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 or 1 lands here, for example 2 or -1.
            default:
                {
                    b3.p_2 composer = (b3.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    b3.w_2 composerImpl = (b3.w_2) composer;
                    if (composerImpl.S(skipFlag, shouldCompose)) {
                        y4.p0_2 textStyle = (y4.p0_2) state;
                        Function2 body = (Function2) content;
                        y2.t0_2.b(this.tint, textStyle, body, composerImpl, 0);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
