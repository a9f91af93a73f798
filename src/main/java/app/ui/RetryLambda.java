/*
 * Calls one of two button composables again with the stored onClick and modifier: kind 0 calls
 * DetectionResult.RetryButton and every other kind calls xd_2.a. p2 is read as a Number, but its
 * value is not used.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_face_bundled.xd_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final n3.q_2 modifier;

    public RetryLambda(int flags, int kind, Function0 onClick, n3.q_2 modifier) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                b3.p_2 composer = (b3.p_2) p1;
                ((Number) p2).intValue();
                // This branch passes 7 to b3.c_2.K, while the other branch passes 1.
                int updated = b3.c_2.K(7);
                DetectionResult.RetryButton(onClick, modifier, composer, updated);
                return Unit.INSTANCE;
            default:
                b3.p_2 composer2 = (b3.p_2) p1;
                ((Number) p2).intValue();
                int updated2 = b3.c_2.K(1);
                xd_2.a(onClick, modifier, composer2, updated2);
                return Unit.INSTANCE;
        }
    }
}
