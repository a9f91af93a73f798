/*
 * Sends one map-screen event into MapViewModel, with the kind chosen at construction. Kind 0
 * selects the given vehicle. Kind 1 reloads and relaunches MapStartupLambda, but only after a
 * successful activity result. Other kinds launch ScooterActionLambda with the ride info in the
 * view model's scope. Launched coroutines are not awaited, and every kind returns Unit.
 */
package app.scooter.map

import app.coroutines2.ScooterActionLambda
import androidx.lifecycle.viewModelScope
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.launch
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle
import uz.atto.android.core.models.scooters.izzy.RideInfo

class MapEventLambda(
    private val viewModel: MapViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Kind 0 needs an IzzyVehicle, kind 1 an ActivityResult, and other kinds a RideInfo. A wrong type
            // throws.
            0 -> {
                viewModel.selectVehicle(p1 as IzzyVehicle)
            }

            1 -> {
                // -1 is Activity.RESULT_OK
                if ((p1 as ActivityResult).resultCode == -1) {
                    // Any other result code leaves the map untouched; the reload runs before the
                    // startup coroutine is launched.
                    viewModel.reload()
                    viewModel.viewModelScope.launch(
                        block = MapStartupLambda(
                            viewModel,
                            null,
                            0
                        )
                    )
                }
            }

            else -> {
                viewModel.viewModelScope.launch(
                    block = ScooterActionLambda(
                        viewModel,
                        p1 as RideInfo,
                        null,
                        13
                    )
                )
            }
        }
        return Unit
    }
}
