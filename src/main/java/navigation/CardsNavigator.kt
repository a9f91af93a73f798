package navigation

import android.content.Context
import android.content.Intent
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.ui.cards.CardsActivity

/**
 * Opens the cards screen (CardsActivity), on the given card's edit page when there is one. The last
 * argument is the default-argument mask of the R8 form; every caller leaves the other options at
 * their defaults.
 */
object CardsNavigator {
    @JvmStatic
    fun open(context: Context, card: AbstractCard?, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        val intent = Intent(context, CardsActivity::class.java)
        when (card) {
            is TransportCard -> intent.putExtra("transport_card", card)
            is PaymentCard -> intent.putExtra("payment_card", card)
            else -> Unit
        }
        context.startActivity(intent)
    }
}

/** CardsActivity's start helpers ([cardflow.CardScreens]) under the name the start flows use. */
typealias CardsNavigator = cardflow.CardScreens
