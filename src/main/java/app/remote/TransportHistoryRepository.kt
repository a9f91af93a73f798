/*
 * Builds trip-history requests for a user's cards and runs them through the inherited call
 * handler. Each fetch method sorts the cards into the identifier sets the request needs, packs
 * them with the date range and page values into a deferred request object, and returns whatever
 * executeCall yields. The date formats are public so those request objects can format dates when
 * they run.
 */
package app.remote

import app.base.BaseRepository
import app.api.ApiCallHandler
import app.api.TripHistoryApi
import app.settings.UserSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard

class TransportHistoryRepository(
    val userSettings: UserSettings,
    val historyApi: TripHistoryApi,
    apiHelper: ApiCallHandler
) : BaseRepository(apiHelper) {

    /**
     * 3600000 ms is one hour.
     */
    val cacheTimeoutMillis = 3600000
    val apiDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    /**
     * Day-only pattern that CardHistoryLambda uses for both ends of the range.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    suspend fun fetchTransportCardHistory(
        cards: ArrayList<TransportCard>,
        from: Date,
        to: Date,
        pageIndex: Int,
        pageSize: Int
    ): Any? {
        return apiHelper.executeCall(
            TransactionsPageLoader(
                this,
                cards.mapNotNull { it.number }.toSet(),
                from,
                to,
                pageIndex,
                pageSize
            )
        )
    }

    suspend fun fetchCardHistory(
        cards: Collection<*>,
        from: Date,
        to: Date,
        pageIndex: Int,
        pageSize: Int
    ): Any? {
        // Linked sets keep the order in which cards appear and drop duplicates.
        val cardNumbers = linkedSetOf<String>()
        val visaCardNumbers = linkedSetOf<String>()

        // Process Transport Cards
        val transportCards = cards.filterIsInstance<TransportCard>()
        transportCards.forEach { card ->
            if (card.isVisa == true) {
                card.id?.let { visaCardNumbers.add(it) }
            } else {
                card.number?.let { cardNumbers.add(it) }
            }
        }

        // Process Payment Cards
        val paymentCardIds = cards
            .filterIsInstance<PaymentCard>()
            .mapNotNull { it.id }
            .toSet()

        return apiHelper.executeCall(
            CardHistoryLambda(
                this,
                cardNumbers,
                paymentCardIds,
                visaCardNumbers,
                from,
                to,
                pageIndex,
                pageSize
            )
        )
    }
}
