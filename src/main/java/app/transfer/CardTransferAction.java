/*
 * Defers a one-argument callback: invoke passes the CardTransfer held since construction to
 * callback and returns Unit, so the pair fits where a no-argument Function0 is expected.
 */
package app.transfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.cards.CardTransfer;

public final class CardTransferAction implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final CardTransfer transfer;

    public CardTransferAction(Function1 function1, CardTransfer cardTransfer, int i) {
        this.caseIndex = i;
        this.callback = function1;
        this.transfer = cardTransfer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so every caseIndex, negatives included, gives the same
        // result.
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(this.transfer);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.transfer);
                return Unit.INSTANCE;
        }
    }
}
