/*
 * Performs one passenger write through the repository's API when invoked: op 0 removes the
 * passenger, and any other op either updates or creates it.
 */
package app.remote

import app.api.PassengerApi
import uz.atto.android.core.models.railways.Passenger

class PassengerLookupLambda(
    private val owner: TransportRepository,
    private val passenger: Passenger,
    private val op: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Throws ClassCastException if the repository's api is not a PassengerApi.
        val api = owner.api as PassengerApi
        when (op) {
            0 -> return api.removePassenger(passenger)
            else -> {
                // A passenger that already has an id is updated, otherwise created
                val id = passenger.id
                return if (id != null) api.updatePassenger(passenger) else api.createPassenger(passenger)
            }
        }
    }
}
