/*
 * Defers a call of one Function1 with an Integer derived from a stored value, so a handler can
 * carry its value into a later no-argument call. Most kinds pass value unchanged. Kind 2 passes
 * value - 1, kind 3 passes value + 1, and kind 5 passes the IssueType entry at index value.
 */
package app.coroutines2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.izzy.ui.IssueType;

public final class IntegerCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    /**
     * Argument order is value, kind, callback, unlike the field order.
     */
    public IntegerCallback(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 2:
                // For example, value 5 yields 4 here and 6 in kind 3. int arithmetic wraps, so
                // Integer.MIN_VALUE - 1 becomes Integer.MAX_VALUE.
                this.callback.invoke(Integer.valueOf(this.value - 1));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(Integer.valueOf(this.value + 1));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 5:
                // value must be a valid index into IssueType.getEntries(), or List.get throws
                // IndexOutOfBoundsException.
                this.callback.invoke(IssueType.getEntries().get(this.value));
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
