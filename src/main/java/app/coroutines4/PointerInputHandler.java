/*
 * Pointer input handler. On each invocation it builds a fresh b2.v2_2 from the captured scope,
 * focus state and drag events, then runs it with o1.k2_2.e against the pointer input scope,
 * together with an ap.l0_2 that wraps hostState.
 */
package app.coroutines4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final b3.f1_2 focusState;
    public final q1.k_2 dragState;
    public final b3.f1_2 hostState;

    public PointerInputHandler(CoroutineScope scope, b3.f1_2 focusState, q1.k_2 dragState, b3.f1_2 hostState) {
        this.scope = scope;
        this.focusState = focusState;
        this.dragState = dragState;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(h4.x pointerInputScope, Continuation continuation) {
        q1.k_2 dragEvents = this.dragState;
        CoroutineScope scope = this.scope;
        b3.f1_2 focus = this.focusState;
        b2.v2_2 collector = new b2.v2_2(scope, focus, dragEvents, null);
        b3.f1_2 host = this.hostState;
        Object obj3 = o1.k2_2.e(pointerInputScope, collector, new ap.l0_2(host, 3), continuation);
        // A suspended result is returned as-is so the coroutine machinery can resume it later; any
        // other result is replaced by Unit.
        if (obj3 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return obj3;
        }
        return Unit.INSTANCE;
    }
}
