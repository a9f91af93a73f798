package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui5.e6_2;

import app.scanner.codec.z6_2;

/**
 * kind selects the callee: 0 and 1 call e6_2.b, while 2 and any other value call z6_2.b. The
 * constructor accepts any int without checking.
 */
public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;
    public final y4.p0_2 style;

    public TextLambda(final String text, final y4.p0_2 style, final int kind) {
        this.kind = kind;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0: {
                final b3.p_2 composer = (b3.p_2) obj;
                // Unboxing throws NullPointerException if the flag word is null, in every branch.
                final int n4 = (Integer) obj2;
                final boolean n2 = (n4 & 3) != 2;
                final int n5 = n4 & 1;
                final b3.w_2 composerImpl = (b3.w_2) composer;
                if (composerImpl.S(n5, n2)) {
                    // e6_2.b takes one more argument than z6_2.b (an extra null before style). So
                    // its trailing constant is 65534 (0xFFFE) against 131070 (0x1FFFE); keep each
                    // constant with its callee.
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl, 0, 0, 65534);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final b3.p_2 composer2 = (b3.p_2) obj;
                final int n9 = (Integer) obj2;
                final boolean n7 = (n9 & 3) != 2;
                final int n10 = n9 & 1;
                final b3.w_2 composerImpl2 = (b3.w_2) composer2;
                if (composerImpl2.S(n10, n7)) {
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.style, composerImpl2, 0, 0, 65534);
                } else {
                    composerImpl2.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final b3.p_2 composer3 = (b3.p_2) obj;
                final int n14 = (Integer) obj2;
                final boolean n12 = (n14 & 3) != 2;
                final int n15 = n14 & 1;
                final b3.w_2 composerImpl3 = (b3.w_2) composer3;
                if (composerImpl3.S(n15, n12)) {
                    z6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, this.style, composerImpl3, 0, 0, 131070);
                } else {
                    composerImpl3.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                final b3.p_2 composer4 = (b3.p_2) obj;
                final int n19 = (Integer) obj2;
                final boolean n17 = (n19 & 3) != 2;
                final int n20 = n19 & 1;
                final b3.w_2 composerImpl4 = (b3.w_2) composer4;
                if (composerImpl4.S(n20, n17)) {
                    z6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, this.style, composerImpl4, 0, 0, 131070);
                } else {
                    composerImpl4.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
