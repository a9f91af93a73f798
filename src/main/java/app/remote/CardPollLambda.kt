package app.remote

import app.core.BaseRepository
import app.api.RailwayApi

internal class CardPollLambda(private val owner: BaseRepository, private val limit: Int, private val kind: Int) {
    /**
     * limit is the offset of the first entry asked for; pages hold 20 parking entries (asked for by
     * page number, from 1) or 100 orders.
     */
    suspend operator fun invoke() = when (kind) {
        0 -> (owner as ParkingRepository).parkingApi.getParkingHistory(regNumber = null, offset = limit / 20 + 1, limit = 20)

        else -> ((owner as TransitRepository).api as RailwayApi).getAllOrders(offset = limit, limit = 100)
    }
}
