package app.remote

import uz.atto.android.core.models.scooters.izzy.VehicleIdRequest

// Runs the Izzy API call on the vehicle request selected by caseIndex.
internal class VehicleRequestLambda(
    private val repository: IzzyScooterRepository,
    private val request: VehicleIdRequest,
    private val caseIndex: Int
) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        // Index 0 rings the vehicle; any other index, including 1, starts a ride.
        return when (caseIndex) {
            0 -> repository.izzyApi.ringVehicle(request)
            else -> repository.izzyApi.startRide(request)
        }
    }
}
