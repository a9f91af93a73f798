/*
 * One Function1 with two behaviors on a shared TextLayoutCallbacks. Kind 0 stores each y4.m0_2
 * result with setValue on field a, then forwards it to onChange. Any other kind adds onChange to
 * collection c and returns an x2_2 built from the same callbacks and onChange.
 */
package app.coroutines4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateChangeListener implements Function1 {
    public final TextLayoutCallbacks state;
    public final Function1 onChange;
    public final int kind;

    public StateChangeListener(TextLayoutCallbacks state, Function1 onChange, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.kind) {
            case 0: {
                y4.m0_2 result = (y4.m0_2) arg0;
                TextLayoutCallbacks linkState = this.state;
                // For kind 0, state and onChange may each be null and are skipped independently.
                if (linkState != null) {
                    linkState.a.setValue(result);
                }
                Function1 callback = this.onChange;
                if (callback != null) {
                    callback.invoke(result);
                }
                return Unit.INSTANCE;
            }
            default: {
                b3.m0_2 effectScope = (b3.m0_2) arg0;
                TextLayoutCallbacks callbacks = this.state;
                // This branch requires a non-null state, because c is read from it without a
                // check.
                callbacks.c.add(this.onChange);

                var call = new x2_2(1, callbacks, this.onChange);
                return call;
            }
        }
    }
}
