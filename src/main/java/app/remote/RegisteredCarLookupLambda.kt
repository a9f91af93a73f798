/*
 * Picks work by kind, casting the untyped owner to whatever that branch needs, so a mismatched
 * owner throws ClassCastException: 0 calls deleteFacePay and 1 calls deleteJalreVo, both with
 * carId, while any other kind looks up a parking car and sends an action.
 */
package app.remote

import app.api.JalreVoApi
import parking.ParkingLambda
import parking.ParkingViewModel

internal class RegisteredCarLookupLambda(private val owner: Any, private val carId: Long, private val kind: Int) {
    suspend operator fun invoke() = when (kind) {
        0 -> (owner as FacePayRepository).facePayApi.deleteFacePay(carId)
        1 -> (owner as TransportRepository).api.let { (it as JalreVoApi).deleteJalreVo(carId) }
        else -> {
            // Finds the registered car with this id and resolves its brand and model from the loaded brands.
            val m0 = owner as ParkingViewModel
            val car = (m0.parkingRepo.apiCallHandler.executeCall {
                m0.parkingRepo.parkingApi.getAllCars()
            }).find { it.id == carId }
            // With no matching car nothing is dispatched.
            if (car != null) {
                // Brand and model stay null when absent from the loaded brands, and the action
                // still carries the car.
                val brand = m0.state.flow.value.brands.items.find { it.brandName == car.brand }
                val model = brand?.models?.find { it.modelId == car.modelId }
                m0.onAction(ParkingLambda(car, brand, model, 0))
            }
        }
    }
}
