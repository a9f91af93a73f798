/*
 * Wraps a boolean-change callback as a no-argument function: each call passes the negation of the
 * captured visible flag to the callback, so a click handler flips the switch state.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanInvoker implements Function0<Unit> {
    public final int type;
    public final Function1 $onChange;
    public final boolean $visible;

    public BooleanInvoker(Function1 function1, boolean z, int type) {
        this.type = type;
        this.$onChange = function1;
        this.$visible = z;
    }

    @Override
    public final Unit invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    public final void toggle() {
        this.$onChange.invoke(Boolean.valueOf(!this.$visible));
    }
}
