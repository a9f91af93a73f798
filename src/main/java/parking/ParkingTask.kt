package parking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The car form's jobs that ParkingViewModel launches by kind (the continuation argument is always
 * null there): 0 loads the brand and model options, 1 deletes the car being edited.
 */
fun ParkingTask(
    viewModel: ParkingViewModel,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    if (kind == 0) {
        LoadCarOptionsLambda(viewModel, 0)()
    } else {
        val car = viewModel.state.value.carToEdit
        if (car != null) {
            val repo = viewModel.parkingRepo
            repo.callHandler.safeApiCall { repo.parkingApi.deleteCar(car.id) }
            viewModel.hideDeleteConfirmation()
            viewModel.mutableEvents.emit(DeleteSuccess(car))
        }
    }
}

/** Hands [event] to the screen after a job is done (the car list reloads on GetCarList). */
internal suspend fun ParkingViewModel.launchAndThen(event: CarEvent) = mutableEvents.emit(event)
