/*
 * Zero-argument callback that forwards to a ReversalCall: kind 0 calls b on it, every other kind
 * calls onCancel, and both return Unit.
 */
package app.coroutines4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelAction implements Function0 {
    public final ReversalCall target;
    public final int kind;

    public CancelAction(ReversalCall target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.target.b();
                return Unit.INSTANCE;
            }
            default: {
                this.target.onCancel();
                return Unit.INSTANCE;
            }
        }
    }
}
