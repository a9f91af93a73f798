/*
 * A no-argument action that sets a MutableState check flag to false and returns Unit. Kinds 0 and
 * 1 use the order-details screen's setter, and every other kind uses the payment screen's.
 */
package app.ui.flow;

import app.fenrafen.PaymentScreenKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final int kind;
    public final MutableState flag;

    public ClearFlagAction(MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 make the same call, as do case 2 and the default, so the kind only chooses
        // which screen's setter handles the flag.
        switch (this.kind) {
            case 0:
                OrderDetailsScreenKt.setChecked(this.flag, false);
                return Unit.INSTANCE;
            case 1:
                OrderDetailsScreenKt.setChecked(this.flag, false);
                return Unit.INSTANCE;
            case 2:
                PaymentScreenKt.setChecked(this.flag, false);
                return Unit.INSTANCE;
            default:
                PaymentScreenKt.setChecked(this.flag, false);
                return Unit.INSTANCE;
        }
    }
}
