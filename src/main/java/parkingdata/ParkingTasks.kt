package parkingdata

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import parking.LoadCarOptionsLambda
import parking.ParkingViewModel
import parking.RegisterCar
import parking.RegisterSuccess
import uz.atto.android.core.models.parking.RegisterCarRequest

// The car form's background jobs, as ParkingViewModel launches them (merged suspend lambdas:
// the continuation argument is always null there, the last argument selects the job).

/** Loads the car with [carId] for editing, then the options with its brand and model chosen. */
fun CarLoadTask(
    viewModel: ParkingViewModel,
    carId: Long,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    val cars = viewModel.parkingRepo.callHandler.safeApiCall { viewModel.parkingRepo.parkingApi.getAllCars() }
    val car = cars.find { it.id == carId }
    viewModel.mutableState.update { it.copy(carToEdit = car) }
    LoadCarOptionsLambda(viewModel, 0)()
}

/** Saves the car: an edited car gets its new brand and model, a new one is registered. */
fun RepositoryTask(
    action: RegisterCar,
    viewModel: ParkingViewModel,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    if (viewModel.state.value.carToEdit != null) {
        LoadCarOptionsLambda(viewModel, 1)()
    } else {
        val repo = viewModel.parkingRepo
        val car = repo.callHandler.safeApiCall {
            repo.parkingApi.registerCar(
                RegisterCarRequest(
                    regNumber = action.regNumber,
                    serialNumber = action.techNumber,
                    brand = action.brand?.brandName,
                    model = action.model?.modelName,
                    modelId = action.model?.modelId,
                )
            )
        }
        viewModel.mutableEvents.emit(RegisterSuccess(car))
    }
}

/** Loads the brand and model options again. */
fun RepositoryTask(
    viewModel: ParkingViewModel,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    LoadCarOptionsLambda(viewModel, 0)()
}
