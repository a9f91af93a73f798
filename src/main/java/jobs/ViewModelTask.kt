package jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import parking.ParkingViewModel

/** Runs [function] in the car form's view-model scope and hands its result to the screen. */
fun ViewModelTask(
    viewModel: ParkingViewModel,
    function: () -> Any?,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    viewModel.mutableEvents.emit(function())
}
