/*
 * Runs one of four parameterless PassengerApi calls, picked by caseIndex, and returns its result.
 */
package app.remote

import app.api.PassengerApi

class ServiceCallLambda(
    private val cardApi: TransportRepository,
    private val caseIndex: Int,
) {
    // caseIndex picks which PassengerApi call this instance runs.
    suspend fun invokeSuspend(): Any? {
        val api = cardApi.api as PassengerApi
        // Indexes above 2 or below 0 run getServiceCategories.
        return when (caseIndex) {
            0 -> api.getPassengerMedia()
            1 -> api.getPassengers()
            2 -> api.getDocTypes()
            else -> api.getServiceCategories()
        }
    }
}
