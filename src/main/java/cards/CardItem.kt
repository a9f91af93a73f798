@file:Suppress("UNCHECKED_CAST")

package cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import uz.atto.android.core.models.cards.AbstractCard

/** app.parking's CardItem (icon, masked number and balance of one card), called with the Composer. */
fun CardItem(card: AbstractCard, modifier: Modifier, composer: Composer, changed: Int) {
    val item: @Composable () -> Unit = { app.parking.CardItem(card, modifier) }
    (item as (Composer, Int) -> Unit)(composer, 0)
}
