package app.remote

import app.core.BaseRepository
import app.api.RailwayApi

internal class CardPollLambda(private val owner: BaseRepository, private val limit: Int, private val kind: Int) {
    /**
     * limit is the page number; pages hold 20 parking entries or 100 orders.
     */
    suspend operator fun invoke() = when (kind) {
        0 -> (owner as ParkingRepository).parkingApi.getParkingHistory(contractNo = null, page = limit, pageSize = 20)

        else -> ((owner as TransitRepository).api as RailwayApi).getAllOrders(page = limit, pageSize = 100)
    }
}
