/*
 * Packs several unrelated one-argument callbacks into one Kotlin Function1, with the branch chosen
 * by the kind fixed at construction. invoke casts its argument and the stored target to the types
 * that kind expects and acts on the target. Most branches return Unit, but kind 4 returns null and
 * kind 5 returns a Boolean, so a caller must read the result the way its kind dictates.
 */
package app.coroutines4;

import android.view.KeyEvent;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

import okhttp3.Call;

public final class ActionCallback implements Function1 {
    public final int kind;
    /**
     * The receiver the chosen branch acts on. Its expected type changes with kind, so pairing a
     * kind with the wrong target fails with ClassCastException only when invoke runs.
     */
    public Object target;

    /**
     * Builds a kind 3 callback with no target. Case 3 checks for null, so invoking this instance
     * only returns Unit.
     */
    public ActionCallback() {
        this.kind = 3;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                l4.z_2 scope = (l4.z_2) arg;
                TextLayoutProxy measurement = ((TextLayoutHolder) this.target).d();
                if (measurement != null) {
                    measurement.c = scope;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                float[] matrix = ((u3.f0_2) arg).a;
                l4.z_2 state = (l4.z_2) this.target;
                if (state.h()) {
                    l4.o1_2.i(state).j(state, matrix);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                long timestamp = ((t3.b_2) arg).a;
                ((b3.f1_2) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean isRtl = (Boolean) arg;
                h4.a0_2 recomposeHandler = (h4.a0_2) this.target;
                if (recomposeHandler != null) {
                    recomposeHandler.x = isRtl;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Calls get on the target for its effect and discards the value, so this branch
                // returns null instead of Unit.
                int index = ((Number) arg).intValue();
                ((qk.a_2) this.target).get(index);
                return null;
            }
            case 5: {
                KeyEvent event = ((f4.b_2) arg).a;

                // Returns true only when the event maps to COPY, after calling c on the target.
                // Any other key gives false.
                if (TextBoundaries.a.b(event) == BookingViewModel.COPY) {
                    p2.c1_2 copyExecutor = (p2.c1_2) this.target;
                    copyExecutor.c();
                    return true;
                }
                return false;
            }
            case 6: {
                Throwable cause = (Throwable) arg;
                DisposableHandle handler = (DisposableHandle) this.target;
                handler.dispose();
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable error = (Throwable) arg;
                // Only a non-null error has any effect: a CancellationException built from its
                // message alone, not the Throwable itself, is passed to A on the target.
                if (error != null) {
                    CancellationException exception = new CancellationException(error.getMessage());
                    il.e1_2 coroutine = (il.e1_2) this.target;
                    coroutine.A(exception);
                }
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 7 lands here and cancels the target okhttp Call, ignoring
            // the Throwable.
            default: {
                Throwable cause = (Throwable) arg;
                Call call = (Call) this.target;
                call.cancel();
                return Unit.INSTANCE;
            }
        }
    }

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
