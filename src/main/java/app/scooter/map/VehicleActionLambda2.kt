/*
 * Runs the lock or unlock request for one vehicle on behalf of MapViewModel, using its repository
 * and last known location. Failures are published through the view model's error flow. Both paths
 * end with finishLoading in a finally block, balancing the beginLoading made before launch.
 */
package app.scooter.map

import app.api.NotFoundApiException
import kotlinx.coroutines.flow.update
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle

// caseIndex 0 locks the vehicle, any other value unlocks it
class VehicleActionLambda2(
    private val caseIndex: Int,
    private val viewModel: MapViewModel,
    private val vehicle: IzzyVehicle,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> lockVehicle()
            else -> unlockVehicle()
        }
    }

    private suspend fun lockVehicle() {
        val repo = viewModel.izzyRepository
        try {
            try {
                repo.lockVehicleAt(vehicle, viewModel.lastLocation)
            } catch (ex: Exception) {
                viewModel._error.update { ex }
            }
        } finally {
            viewModel.finishLoading()
        }
    }


    private suspend fun unlockVehicle() {
        val repo = viewModel.izzyRepository
        try {
            try {
                // On success, it emits an event, refreshes the route and reloads nearby vehicles.
                // fetchNearby is awaited here, so loading clears only after that reload.
                repo.unlockVehicleAt(vehicle, viewModel.lastLocation)
                viewModel.sendEvent(NeedVerificationEvent)
                viewModel.refreshRoute()
                viewModel.fetchNearby()
            } catch (ex: Exception) {
                // A not-found failure also emits DefaultLoadingHandler before the error is set;
                // other exceptions only set the error.
                if (ex is NotFoundApiException) {
                    viewModel.sendEvent(DefaultLoadingHandler)
                }
                viewModel._error.update { ex }
            }
        } finally {
            viewModel.finishLoading()
        }
    }
}
