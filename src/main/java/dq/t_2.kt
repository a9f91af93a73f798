@file:Suppress("ClassName")

package dq

import app.coroutines.StateMachineLambda
import app.scooter.map.MapViewModel
import kotlin.coroutines.Continuation

/**
 * The vehicle lookup again (StateMachineLambda case 13), with the same id and number, after the
 * scooter service authorized the user again.
 */
class t_2(
    private val viewModel: MapViewModel,
    private val vehicleId: String?,
    private val vehicleNumber: String?,
    continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.beginLoading()
        StateMachineLambda(vehicleId, viewModel, vehicleNumber, 13).invoke(null)
    }
}
