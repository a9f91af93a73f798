/*
 * Clears a MutableState check flag and then runs a stored callback, returning Unit. Kind 0 clears
 * through the order-details screen's setter, and any other kind clears through the payment
 * screen's setter.
 */
package app.ui.flow;

import app.fenrafen.PaymentScreenKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagThenInvokeAction implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final MutableState flag;

    public ClearFlagThenInvokeAction(Function0 function0, MutableState mutableState, int i2) {
        this.kind = i2;
        this.callback = function0;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The callback runs only after the flag has been cleared, in both branches.
                OrderDetailsScreenKt.setChecked(this.flag, false);
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                PaymentScreenKt.setChecked(this.flag, false);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
