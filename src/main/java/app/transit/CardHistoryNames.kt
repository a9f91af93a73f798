package app.transit

import app.remote.TransportHistoryRepository
import app.remote.TransportRepository
import java.math.BigDecimal
import java.util.Date
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.cards.AbstractCard

// The card history's (CardHistoryViewModel) names for its rows and its repositories' calls.

/** One row of the card history: a paid ride. */
typealias TransportTransactionItem = Trip

/** One line of the month's summary: the rides of one transport type, how many, and what they cost. */
data class CardTransactionTypeSummaryItem(val transportType: String?, val count: Int, val amount: BigDecimal)

/** One page of the card history. */
class TransactionsPage(val items: List<TransportTransactionItem>)

/** The number of a card, as the history's filter sends it. */
val AbstractCard.pan: String? get() = number

/** The user's cards, transport cards first, then bank cards. */
suspend fun TransportRepository.cards(): List<AbstractCard> =
    fetchUserCards(true).let { it.transCards.orEmpty() + it.bankCards.orEmpty() }

/** Page [page] (from 1) of the rides of the cards [cardNumbers] (all the user's cards when null) between the two dates. */
suspend fun TransportHistoryRepository.fetchCardHistory(
    cardNumbers: List<String?>?,
    startDate: Date,
    endDate: Date,
    page: Int,
    pageSize: Int
): TransactionsPage {
    val numbers = cardNumbers.orEmpty().filterNotNull().toSet()
    val response = apiHelper.proceedSuspend {
        historyApi.getTripHistory(numbers, emptySet(), emptySet(), dateFormat.format(startDate), dateFormat.format(endDate), page, pageSize)
    }
    return TransactionsPage(response.items.orEmpty())
}

/**
 * The rides of [cardNumbers] (all cards when null) between the two dates, summed up by transport
 * type in the order the types first appear.
 */
suspend fun TransportHistoryRepository.fetchCardHistoryBrief(
    cardNumbers: List<String?>?,
    dateFrom: Date,
    dateTo: Date
): List<CardTransactionTypeSummaryItem> {
    val trips = ArrayList<Trip>()
    var page = 1
    while (true) {
        val items = fetchCardHistory(cardNumbers, dateFrom, dateTo, page, 100).items
        trips += items
        if (items.size < 100) break
        page++
    }
    return trips.groupBy { it.transportType }.map { (type, rides) ->
        CardTransactionTypeSummaryItem(type, rides.size, rides.fold(BigDecimal.ZERO) { sum, ride -> sum + (ride.amount ?: BigDecimal.ZERO) })
    }
}
