/*
 * Zero-argument Kotlin function that, when run, passes data taken from a stored PaymentCard to a
 * stored one-argument callback and always returns Unit.
 */
package wallet.cards.actions;

import app.hybrid.Formatters;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uz.atto.android.core.models.cards.PaymentCard;

public final class CardBalanceAction implements Function0 {
    // 0 hands over the card itself, any other value its formatted balance
    public final int variant;
    public final PaymentCard card;
    public final Function1 callback;

    /**
     * The int comes last in the parameter list but is stored first, as variant. The card may be
     * null; the callback is stored unchecked.
     */
    public CardBalanceAction(PaymentCard paymentCard, Function1 function1, int i) {
        this.variant = i;
        this.card = paymentCard;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Function1 function1 = this.callback;
        PaymentCard paymentCard = this.card;
        switch (i) {
            case 0:
                // With a null card the callback is never called, yet Unit is still returned.
                if (paymentCard != null) {
                    function1.invoke(paymentCard);
                }
                return Unit.INSTANCE;
            case 1:
                if (paymentCard != null) {
                    Map map = Formatters.monthNames;
                    // The balance becomes text through Formatters.formatAmount and goes to z_2
                    // along with the fixed values 6 and 0L. The callback receives z_2's result,
                    // not the string itself.
                    String result = Formatters.formatAmount(paymentCard.getBalance());
                    function1.invoke(d5.TextInputNamesKt.z_2(6, result, 0L));
                }
                return Unit.INSTANCE;
            default:
                if (paymentCard != null) {
                    Map map2 = Formatters.monthNames;
                    String result2 = Formatters.formatAmount(paymentCard.getBalance());
                    function1.invoke(d5.TextInputNamesKt.z_2(6, result2, 0L));
                }
                return Unit.INSTANCE;
        }
    }
}
