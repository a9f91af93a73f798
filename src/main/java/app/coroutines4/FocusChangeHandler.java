/*
 * Reacts to focus changes on a text field. On each real change it records the new focus and runs
 * one of two b2.v1_2 routines. While the field is focused it may launch a coroutine, and when
 * focus is lost it resets textState.
 */
package app.coroutines4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FocusChangeHandler implements Function1 {
    public final b2.z1_2 focusRequester;
    public final boolean enabled;
    public final d5.a0_2 focusHost;
    public final d5.z_2 selection;
    public final d5.k_2 pointerInfo;
    public final d5.s_2 sink;
    public final p2.v1_2 textState;
    public final CoroutineScope coroutineScope;
    public final y1.b_2 focusState;

    public FocusChangeHandler(b2.z1_2 focusRequester, boolean enabled, d5.a0_2 focusHost, d5.z_2 selection, d5.k_2 pointerInfo, d5.s_2 sink, p2.v1_2 textState, CoroutineScope scope, y1.b_2 focusState) {
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.focusHost = focusHost;
        this.selection = selection;
        this.pointerInfo = pointerInfo;
        this.sink = sink;
        this.textState = textState;
        this.coroutineScope = scope;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object object) {
        s3.s_2 focusInfo = (s3.s_2) object;
        b2.z1_2 state = this.focusRequester;
        // Repeated events with an unchanged focus flag return early, so none of the work below
        // runs twice.
        if (state.b() == focusInfo.isFocused()) {
            return Unit.INSTANCE;
        }
        boolean focused = focusInfo.isFocused();
        state.f.setValue(focused);
        d5.s_2 sink = this.sink;
        // state.b() is read again after the write. b2.v1_2.A runs only when b() reports focus and
        // enabled is set; otherwise b2.v1_2.p is called.
        if (state.b() && this.enabled) {
            b2.v1_2.A(this.focusHost, state, this.selection, this.pointerInfo, sink);
        } else {
            b2.v1_2.p(state);
        }
        if (focusInfo.isFocused()) {
            b2.i3_2 target = state.d();
            // No coroutine starts when state.d() returns null; otherwise the b2.a1_2 block is
            // handed to BuildersKt.c on coroutineScope.
            if (target != null) {
                b2.a1_2 block = new b2.a1_2(this.focusState, this.selection, state, target, sink, null);
                BuildersKt.c(this.coroutineScope, null, null, block, 3);
            }
        }
        if (!focusInfo.isFocused()) {
            this.textState.g(null);
        }
        return Unit.INSTANCE;
    }
}
