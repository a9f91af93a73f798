/*
 * Adapts a card and a one-argument callback into a no-argument function that, when invoked, hands
 * the card to the callback and returns Unit. The variant fixed at construction changes which
 * reference is checked for null: variant 1 guards the callback, while 0 and every other value
 * guard the card.
 */
package app.fenrafen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.cards.AbstractCard;

public final class CardCallback implements Function0 {

    /**
     * Selects the null check in invoke; the two-argument constructor fixes it at 1, the
     * three-argument one takes it from the caller.
     */
    public final int variant;
    public final Function1 callback;
    public final AbstractCard card;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AbstractCard abstractCard = this.card;
                if (abstractCard != null) {
                    this.callback.invoke(abstractCard);
                }
                return Unit.INSTANCE;
            // Here the card may be null and is passed through as is; only a null callback skips
            // the call.
            case 1:
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(this.card);
                }
                return Unit.INSTANCE;
            default:
                AbstractCard abstractCard2 = this.card;
                if (abstractCard2 != null) {
                    this.callback.invoke(abstractCard2);
                }
                return Unit.INSTANCE;
        }
    }

    public CardCallback(Function1 function1, AbstractCard abstractCard) {
        this.variant = 1;
        this.callback = function1;
        this.card = abstractCard;
    }

    public CardCallback(AbstractCard abstractCard, Function1 function1, int i) {
        this.variant = i;
        this.card = abstractCard;
        this.callback = function1;
    }
}
