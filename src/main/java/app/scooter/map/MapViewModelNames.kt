@file:Suppress("ClassName")

package app.scooter.map

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

// The scooter map's view model under its R8 name, with the members the rides collector uses.

typealias v_2 = MapViewModel

/** The rides list. */
internal val MapViewModel.f get() = _rides

/** The rides polling job. */
internal var MapViewModel.z: Job?
    get() = ridesJob
    set(value) { ridesJob = value }

internal var MapViewModel.B: Boolean
    get() = ridesUpdated
    set(value) { ridesUpdated = value }

/** `value = list`. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.k(value: Any?) { this.value = value as T }

/** `cancel(cause)`. */
fun Job.i(cause: java.util.concurrent.CancellationException?) = cancel(cause)

// Names the scooter action cases (ScooterActionLambda kinds 13-16) use for the loading counter
// and the error flow.

/** `beginLoading()`. */
internal fun MapViewModel.startLoading() = beginLoading()

/** `finishLoading()`. */
internal fun MapViewModel.loadingDone() = finishLoading()

/** The error flow; `emit(e)` sets it. */
internal val MapViewModel.errorHandler: MutableStateFlow<Exception?> get() = _error
