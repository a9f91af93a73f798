/*
 * Acts on the vehicle of the marker currently held in the given state, with the kind chosen at
 * construction. Kind 0 sends signed-out users the DetectionResult event. For signed-in users it
 * begins loading and launches VehicleActionLambda2 kind 1 for the vehicle. Other kinds select the
 * vehicle in MapViewModel. Both paths need a non-null marker, since the !! throws otherwise.
 */
package app.scooter.map

import androidx.lifecycle.viewModelScope
import app.dispatch2.f1_2
import app.izzy.ui.ScooterMarkerItem
import app.izzy.ui.vehicle
import kotlinx.coroutines.launch

class VehicleActionLambda(
    private val viewModel: MapViewModel,
    private val state: f1_2<*>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val value = state.value as ScooterMarkerItem?
                val vehicle = value!!.vehicle
                val viewModel = viewModel
                // Signed-out users are sent to authorization first
                if (!viewModel.userSettings.isLoggedIn()) {
                    viewModel.sendEvent(DetectionResult)
                } else {
                    viewModel.beginLoading()
                    viewModel.viewModelScope.launch { VehicleActionLambda2(1, viewModel, vehicle).invoke() }
                }
            }

            else -> {
                val value = state.value as ScooterMarkerItem?
                viewModel.selectVehicle(value!!.vehicle)
            }
        }
        return Unit
    }
}
