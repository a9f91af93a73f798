/*
 * Wraps a one-argument callback and a fixed value into a no-argument action that passes the value
 * to the callback and returns Unit.
 */
package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithValueAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public InvokeWithValueAction(int i2, Object obj, Function1 function1) {
        this.kind = i2;
        this.callback = function1;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the kind has no effect on what happens.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
