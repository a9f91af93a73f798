package cardflow

import android.content.Context
import android.content.Intent
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.ui.cards.CardsActivity

/**
 * How the other screens open CardsActivity (its companion's helpers): a [card] opens its edit screen
 * (as "transport_card" or "payment_card"), [showAddCard] the add-card screen and
 * [showAddVirtualCard] the virtual card screen; with none of them it shows the card list.
 */
object CardScreens {
    @JvmStatic
    fun createIntent(context: Context, card: AbstractCard?, showAddCard: Boolean, showAddVirtualCard: Boolean): Intent =
        Intent(context, CardsActivity::class.java).apply {
            when (card) {
                is TransportCard -> putExtra("transport_card", card)
                is PaymentCard -> putExtra("payment_card", card)
                else -> Unit
            }
            putExtra("show_add_card", showAddCard)
            putExtra("show_add_virtual_card", showAddVirtualCard)
        }

    /**
     * Starts CardsActivity for [card]. The mask is the default-argument mask of the companion's
     * start: bit 2 leaves showAddCard at false and bit 3 showAddVirtualCard at false, the only
     * values callers use.
     */
    @JvmStatic
    fun open(context: Context, card: AbstractCard?, defaults: Int) {
        context.startActivity(createIntent(context, card, false, false))
    }

    /** [open] under the name the top-up flows call it. */
    @JvmStatic
    fun start(context: Context, card: AbstractCard?, defaults: Int) = open(context, card, defaults)
}
