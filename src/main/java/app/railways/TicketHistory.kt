/*
 * Exposes the order screen's passenger ticket card as one static call in the compiled composable
 * form: the card's arguments first, then the composer and change flags.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.railways

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.flow.TicketCard
import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.HistoryTicket

/** The order screen's passenger ticket card (app.ui.flow.TicketCard) in its R8 form (composer, flags last). */
object TicketHistory {
    @JvmStatic
    fun ticketCard(
        order: HistoryOrder, ticket: HistoryTicket, onClick: Function0<*>, modifier: Modifier, composer: Composer,
        changed: Int,
    ) {
        // The composable lambda is cast to its compiled (Composer, Int) shape so it can run
        // directly on the given composer.
        val body: @Composable () -> Unit = { TicketCard(order, ticket, onClick as () -> Unit, modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
