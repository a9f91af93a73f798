/*
 * Holds the arguments of one CardListScreen.CardItem call so that the call can be replayed as a
 * Function2 of a composer and an Integer.
 */
package app.coroutines2;

import app.dispatch2.c_2;
import app.dispatch2.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n3.q_2;
import uz.atto.android.core.models.cards.AbstractCard;

public final class CardComposeLambda implements Function2 {
    public final AbstractCard card;
    public final q_2 modifier;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public CardComposeLambda(AbstractCard card, q_2 modifier, boolean z, int i, int i2) {
        this.card = card;
        this.modifier = modifier;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        ((Integer) obj).intValue();
        // The Integer argument is unboxed and dropped. The call instead gets c_2.K(changed | 1),
        // which sets bit 0 of the stored changed value (4 becomes 5, for example), and defaults as
        // stored.
        CardListScreen.CardItem(this.card, this.modifier, this.flag, (p_2) composer, c_2.K(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
