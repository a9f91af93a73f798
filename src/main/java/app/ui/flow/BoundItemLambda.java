/*
 * Defers a call to one of two composables until the runtime invokes this two-argument function
 * with a Composer. Both composables take the same title, painter, click callback, modifier and
 * flags. The constructor picks the target by its parameter order: title-first builds variant 0 and
 * painter-first builds variant 1.
 */
package app.ui.flow;

import com.google.android.gms.internal.mlkit_vision_face_bundled.vd_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import painting.Painter;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import app.http2.Modifier;

public final class BoundItemLambda implements Function2 {
    // selects which composable invoke() forwards to
    public final int variant;
    public final Painter item;
    public final Modifier composer;
    public final Function0 onClick;
    public final int flags;
    public final String title;

    public BoundItemLambda(String str, Painter painter, Function0 function0, Modifier modifier, int i) {
        this.variant = 0;
        this.title = str;
        this.item = painter;
        this.onClick = function0;
        this.composer = modifier;
        this.flags = i;
    }

    public BoundItemLambda(Painter painter, String str, Function0 function0, Modifier modifier, int i) {
        this.variant = 1;
        this.item = painter;
        this.title = str;
        this.onClick = function0;
        this.composer = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.composer;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The stored flags get their lowest bit set before going through
                // updateChangedFlags, and the incoming int argument is unboxed and then ignored.
                OrderDetailsComposables.ActionButton(ComposeUtils.updateChangedFlags(this.flags | 1), composer, this.title, this.onClick, modifier, this.item);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same arguments in the same order as variant 0; only the callee differs.
                vd_2.d(ComposeUtils.updateChangedFlags(this.flags | 1), composer2, this.title, this.onClick, modifier, this.item);
                return Unit.INSTANCE;
        }
    }
}
