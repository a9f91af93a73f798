/*
 * Adapts a three-int callback into a one-argument function by fixing two of its arguments when
 * constructed. The kind picks which position the incoming value fills, and each call returns Unit.
 */
package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BoundArgumentFunction implements Function1 {
    public final int kind;
    public final Function3 function;
    public final int boundFirst;
    public final int boundSecond;

    /**
     * Argument order is the callback, the first bound value, the second bound value, then the
     * kind.
     */
    public BoundArgumentFunction(Function3 function3, int i2, int i3, int i7) {
        this.kind = i7;
        this.function = function3;
        this.boundFirst = i2;
        this.boundSecond = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number)obj).intValue();
        // The incoming value goes first for kind 0, second for kind 1 and last for any other kind;
        // for example kind 1 with bound values 5 and 9 turns invoke(7) into function(5, 7, 9).
        switch (this.kind) {
            case 0:
                this.function.invoke(Integer.valueOf(intValue), Integer.valueOf(this.boundFirst), Integer.valueOf(this.boundSecond));
                return Unit.INSTANCE;
            case 1:
                this.function.invoke(Integer.valueOf(this.boundFirst), Integer.valueOf(intValue), Integer.valueOf(this.boundSecond));
                return Unit.INSTANCE;
            default:
                this.function.invoke(Integer.valueOf(this.boundFirst), Integer.valueOf(this.boundSecond), Integer.valueOf(intValue));
                return Unit.INSTANCE;
        }
    }
}
