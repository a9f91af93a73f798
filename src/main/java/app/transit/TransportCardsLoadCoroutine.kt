/*
 * Loads the next page of card history for CardHistoryViewModel and appends it to a list chosen by
 * variant: 0 fills the transport-card summary, and any other value fills transactions. Both paths
 * take the selected cards, dates and page size from the owner, record whether more pages remain,
 * send errors to errorHandler and clear their loading flag last.
 */
package app.transit

import kotlinx.coroutines.flow.update
import uz.atto.android.core.models.cards.TransportCard

class TransportCardsLoadCoroutine(val owner: CardHistoryViewModel, val variant: Int) {

    suspend operator fun invoke() {
        owner.apply {
            when (variant) {
                0 -> {
                    try {
                        // Only cards mapped to true that are also TransportCard instances are
                        // queried.
                        val selectedCards = cardsMap.filterValues { it }.keys.mapNotNull { it as? TransportCard }
                        if (selectedCards.isEmpty()) {
                            summaryFetched = false
                            summarySource.value = emptyList()
                        } else {
                            // The page index comes from items already loaded: with 40 items and a
                            // pageSize of 20, the request asks for page 2.
                            val pageNumber = summary.value.size / pageSize
                            val response =
                                historyRepo.fetchTransportCardHistory(
                                    selectedCards,
                                    startDate,
                                    endDate,
                                    pageNumber,
                                    pageSize
                                )
                            // A null last counts as more pages remaining, and only an explicit
                            // true stops paging.
                            summaryFetched = response.last != true
                            if (!response.items.isNullOrEmpty()) summarySource.update { it.toMutableList().apply { addAll(response.items.orEmpty()) } }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        errorHandler.handle(e)
                    } finally {
                        summaryLoadingSource.value = false
                    }
                }
                else -> {
                    try {
                        val pageNumber = transactions.value.size / pageSize
                        val selectedCards = cardsMap.filterValues { it }.keys
                        val response = historyRepo.fetchCardHistory(selectedCards, startDate, endDate, pageNumber, pageSize)
                        transactionsFetched = response.last != true
                        if (!response.items.isNullOrEmpty()) transactionsSource.update { it.toMutableList().apply { addAll(response.items.orEmpty()) } }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        errorHandler.handle(e)
                    } finally {
                        // Cleared even on failure.
                        transactionsLoadingSource.value = false
                    }
                }
            }
        }
    }
}
