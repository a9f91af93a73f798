/*
 * Wraps a transport card and a result callback into a no-argument action that reports one of three
 * outcomes to the callback when invoked. Codes 0 and 1 wrap the card in a selection event or a
 * removal event. Any other code, which the two-argument constructor fixes at 2, formats the card's
 * balance and passes the built value on.
 */
package app.cards2;

import java.util.Map;

import app.transit.CardRemoved;
import app.transit.TransportCardSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.hybrid.Formatters;

import uz.atto.android.core.models.cards.TransportCard;

public final class CardAction implements Function0 {

    public final int action;

    public final Function1 onResult;

    public final TransportCard card;

    public CardAction(Function1 function1, TransportCard transportCard, int action) {
        this.action=action;
        this.onResult=function1;
        this.card=transportCard;
    }

    public CardAction(TransportCard transportCard, Function1 function1) {
        this.action=2;
        this.card=transportCard;
        this.onResult=function1;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                this.onResult.invoke(new TransportCardSelection(this.card));
                return Unit.INSTANCE;
            }
            case 1: {
                this.onResult.invoke(new CardRemoved(this.card));
                return Unit.INSTANCE;
            }
            default:
                // With a null card nothing is sent on this path. Codes 0 and 1 do not check for
                // null and wrap the card as it is.
                if (this.card != null) {
                    Map map = Formatters.monthNames;
                    String balance = Formatters.formatAmount(this.card.getBalance());
                    this.onResult.invoke
                            (d5.TextInputNamesKt.z_2
                                     (6, balance,
                                     0L));
                }
                return Unit.INSTANCE;
        }
    }
}
