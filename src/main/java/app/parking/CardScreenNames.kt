package app.parking

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import uz.atto.android.core.models.cards.AbstractCard

/**
 * [CardItem] (icon, masked number and balance of one card) called with the Composer, under the
 * names CardAction (kind 0) and the ticket details screen call it by.
 */
object CardScreens {
    @JvmStatic
    fun CardItem(card: AbstractCard, modifier: Modifier, composer: Composer, changed: Int) =
        cards.CardItem(card, modifier, composer, changed)

    @JvmStatic
    fun cardView(card: AbstractCard, modifier: Modifier, composer: Composer, changed: Int) =
        cards.CardItem(card, modifier, composer, changed)
}
