/*
 * Wraps one trip-history request as a suspend function for the repository's call handler; when
 * invoked it formats both dates and forwards the card sets and paging values unchanged.
 */
package app.remote

import java.util.Date

class CardHistoryLambda(
    private val owner: TransportHistoryRepository,
    private val cardNumbers: java.util.LinkedHashSet<String>,
    private val cardIds: Set<String>,
    private val visaIds: java.util.LinkedHashSet<String>,
    private val from: Date,
    private val to: Date,
    private val pageIndex: Int,
    private val pageSize: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The repository's day-only pattern drops the time, so 09:00 and 23:59 on one day give the
        // same string.
        val fromStr = owner.dateFormat.format(from)
        val toStr = owner.dateFormat.format(to)
        return owner.historyApi.getTripHistory(
            cardNumbers,
            cardIds,
            visaIds,
            fromStr,
            toStr,
            pageIndex,
            pageSize
        )
    }
}
