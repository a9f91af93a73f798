/*
 * Loads one page of transaction history for the given types and date range. As a suspend () -> Any
 * it can be passed wherever a no-argument suspending call is expected.
 */
package app.remote

import java.util.Date

/**
 * Lambda wrapper for transaction history pagination.
 */
class TransactionsPageLoader(
    private val repository: TransportHistoryRepository,
    private val transactionTypes: Set<String>,
    private val from: Date,
    private val to: Date,
    private val pageIndex: Int,
    private val pageSize: Int
) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        // The dates are formatted on each call with the repository's current format; the page
        // index and size are passed on unchanged.
        val dateFormat = repository.dateFormat
        val formattedFrom = dateFormat.format(from)
        val formattedTo = dateFormat.format(to)
        return repository.historyApi.getTopUpHistory(transactionTypes, formattedFrom, formattedTo, pageIndex, pageSize)
    }
}
