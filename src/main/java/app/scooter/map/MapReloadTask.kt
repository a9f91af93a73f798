package app.scooter.map

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [MapSuspendAction] (kind 3: reload the map's zones and profile) as a coroutine body for
 * `launch`, in the form the camera-idle task builds it: target, completion (null there) and kind.
 */
fun MapReloadTask(viewModel: MapViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { MapSuspendAction(viewModel, kind).invoke() }
