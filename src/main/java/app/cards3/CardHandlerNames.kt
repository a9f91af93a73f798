package app.cards3

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import parking.NearbyParkingViewModel
import parking.ParkingAction

/** compareAndSet under the name the handler's state updates call it by. */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableStateFlow<T>.j(expect: Any?, update: Any?): Boolean = compareAndSet(expect as T, update as T)

/** The value setter (`StateFlowImpl.updateState(expected, new)`) under the name the handler's balance toggle calls it by. */
internal fun <T> MutableStateFlow<T>.l(expected: Any?, value: T) {
    this.value = value
}

/** `value = …` under the name the handler sets the opened transfer by. */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableStateFlow<T>.k(value: Any?) { this.value = value as T }

/** The flow a read-only state flow wraps (ReadonlyStateFlow's field): reading through it gives the same value. */
internal val <T> StateFlow<T>.a: StateFlow<T> get() = this

/** The top-up state under the name the handler's card-field updates write it by. */
internal val TopUpViewModel.mutableState: MutableStateFlow<UiState> get() = mutableUiState

/** Whether the job is still running, under the name the handler checks the pending update by. */
internal fun Job.g(): Boolean = isActive

/** The payment details the action opens. */
val ParkingAction.OpenPayment.details get() = payment

/** The application context and settings, under the names the handler reads them by. */
val NearbyParkingViewModel.context: android.content.Context get() = appContext
val NearbyParkingViewModel.settings: settings.AppSettings get() = appSettings

/** Sends the event [factory] makes to the screen, through the view model's event channel. */
fun NearbyParkingViewModel.sendEffect(factory: () -> Any?) {
    mutableEvents.trySend(factory())
}

/** The parking to pay and the car's registration number, under the names the handler pays them by. */
val parking.PayParking.details get() = parking
val parking.PayParking.reference get() = regNumber

/** The context that runs a launch under the view model's loading indicator. */
val NearbyParkingViewModel.loadingContext: app.base.LoadingContext get() = app.base.LoadingContext(defaultLoadingHandler)
