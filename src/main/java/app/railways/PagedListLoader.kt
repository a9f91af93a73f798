package app.railways

import uz.atto.android.core.models.ListResponse

class PagedListLoader(
    private val owner: BusAndTrainTicketsViewModel
) : suspend () -> Unit {
    /** Kind 0 loads the next page of bus tickets, any other kind the next page of train tickets. */
    private var kind = 0

    constructor(owner: BusAndTrainTicketsViewModel, completion: Any?, kind: Int) : this(owner) {
        this.kind = kind
    }

    override suspend fun invoke() {
        if (kind == 0) loadBusTickets() else loadTrainTickets()
    }

    suspend fun loadBusTickets() = with(owner) {
        val prevList = busTickets
        // The page (from 1) follows the pages already held, so each call appends the next page of up
        // to 100. A null items list appends nothing, and a null last flag counts as more pages
        // remaining.
        val listResponse: ListResponse<*> = busTicketsRepo.getTicketOrders(page = prevList.size / 100 + 1, limit = 100)
        prevList.addAll(listResponse.items ?: emptyList())
        busHasMore = listResponse.last != true
        loadTickets()
    }

    suspend fun loadTrainTickets() = with(owner) {
        val prevList = trainTickets
        val listResponse: ListResponse<*> = railwaysRepo.getTicketOrders(offset = prevList.size, limit = 100)
        prevList.addAll(listResponse.items ?: emptyList())
        trainHasMore = listResponse.last != true
        loadTickets()
    }
}
