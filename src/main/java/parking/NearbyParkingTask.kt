package parking

import kotlinx.coroutines.CoroutineScope

/**
 * The view model's update tasks in the form R8 left them (view model, no continuation, kind), as
 * launchWithLoading takes them: StateUpdateLambda's body for [kind] (0 history page, 1 cards,
 * anything else the user info).
 */
@Suppress("UNUSED_PARAMETER")
fun NearbyParkingTask(viewModel: NearbyParkingViewModel, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { StateUpdateLambda(viewModel, kind)() }
