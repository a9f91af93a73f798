package app.tickets

import app.api.BusTicketApi
import app.remote.BusTicketRepository
import app.remote.TransportRepository
import uz.atto.android.core.models.cards.AbstractCard

// Names the bus-ticket order code uses: its one-shot events (the view model's eventFlow) and
// repository members under the names the order lambdas call.

/** The bus-ticket order is paid: the screen moves on to the payment result. */
data object NavigateToResultEvent

/** The passengers were submitted and the order is being created: the buy step follows. */
data object BuyButton

/** The chosen seats changed: the order's details are to be refreshed. */
data object RefreshPending

/** The bus-ticket service of the repository. */
val BusTicketRepository.api: BusTicketApi get() = busTicketsApi

/** The user's payment cards, to pay for bus tickets with. */
suspend fun TransportRepository.getCards(): List<AbstractCard> = fetchBankCards()
