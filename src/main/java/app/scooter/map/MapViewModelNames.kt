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

/** A ride of the user (the scooter socket's and the own-vehicles list's entries). */
typealias IzzyRide = uz.atto.android.core.models.scooters.izzy.RideInfo

/** The startup block under the name the scooter actions launch its authorization case with. */
typealias MapLoadLambda = MapStartupLambda

/** The error flow, under the name the startup block reports to. */
internal val MapViewModel.errorState: MutableStateFlow<Exception?> get() = _error

/** Publishes [e] as the map's current error. */
internal fun MutableStateFlow<Exception?>.report(message: String?, e: Exception) {
    value = e
}

/** The scooter socket's events, under the name the startup block collects them by. */
internal val app.remote.IzzyScooterRepository.eventState get() = eventFlow

/** Whether the scooter socket is connected. */
internal val io.socket.client.Socket.isRunning: Boolean get() = connected()

/** Whether the scooter socket is connected. */
internal val io.socket.client.Socket.connected: Boolean get() = connected()

/** The delayed refresh of the startup block: the route around the user again. */
internal fun MapViewModel.refresh() = refreshRoute()

/** Reloads the user's rides (their own scooters) into the rides list. */
internal suspend fun MapViewModel.refreshRide() {
    _rides.value = izzyRepository.callHandler.executeCall<List<IzzyRide>>(app.remote.TransferLambda(izzyRepository, 1))
}

/** Runs [block] in the view model's scope after the scooter service is authorized. */
internal fun MapViewModel.launchSafely(block: suspend () -> Unit) = launchAction(block)

/**
 * After the scooter service refused the user as not authorized, repeats the request that failed:
 * 1 the route around the user, 2 the fleet's zones, 3 the profile. launchSafely runs it after the
 * authorization (the startup block's case 1) that launchAction waits for.
 */
class MapReauthLambda(
    private val viewModel: MapViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            1 -> viewModel.refreshRoute()
            2 -> MapSuspendAction(viewModel, 2).invoke()
            else -> viewModel.reload()
        }
    }
}
