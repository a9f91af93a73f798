/*
 * A suspend function object holding a start id and an end id; invoking it returns the RailwayApi
 * result as Any.
 */
package app.remote

import app.api.RailwayApi
import uz.atto.android.core.models.railways.ReverseTicketRequest

// Runs the RailwayApi ticket reversal call selected by caseIndex.
internal class ReverseTicketLambda(
    private val repository: TransitRepository,
    private val startId: String,
    private val endId: String,
    private val caseIndex: Int
) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        // The cast throws ClassCastException if settings is not a RailwayApi.
        val api = repository.settings as RailwayApi
        // Only 0 reads reversal info; any other index, negatives included, performs the reversal.
        return when (caseIndex) {
            0 -> api.getTicketReversalInfo(startId, endId)
            else -> api.reverseTicket(ReverseTicketRequest(startId, endId))
        }
    }
}
