@file:Suppress("ClassName")

package app.scooter.map

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle
import app.remote.executeCall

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

// `launch` for the merged suspend blocks the scooter map starts (ScooterActionLambda,
// StateMachineLambda: suspend (Any?) -> Any?, whose argument is the scope) and for its startup
// block, which runs through run().

@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend (Any?) -> Any?,
): Job = launch(context, start, block as suspend CoroutineScope.() -> Unit)

fun CoroutineScope.launch(block: MapStartupLambda): Job = launch { block.run() }

/** The scooter map's view model under the name the vehicle lookup (StateMachineLambda 13) casts to. */
typealias IzzyViewModel = MapViewModel

/** The scooter repository, under the name the vehicle lookup reads it by. */
internal val MapViewModel.repository get() = izzyRepository

/** The scooter that the QR code's link names. */
@Suppress("UNCHECKED_CAST")
suspend fun app.remote.IzzyScooterRepository.getVehicleById(vehicleId: String): IzzyVehicle =
    queryVehicle(vehicleId) as IzzyVehicle

/** The scooter with the number the user typed. */
suspend fun app.remote.IzzyScooterRepository.getVehicleByNumber(number: String): IzzyVehicle =
    queryVehicleById(number) as IzzyVehicle

/** The vehicle was found: the previous selection is cleared before the new one is set. */
typealias VehicleLoaded = DefaultTimerCodecsImpl

/** Runs [block] once the scooter service has authorized the user again. */
internal fun MapViewModel.retryWithAuth(block: suspend () -> Unit) = launchSafely(block)

/** `updateState(null, value)` of a state flow that the view model exposes read-only: sets it. */
@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.l(expect: Any?, value: T) {
    (this as MutableStateFlow<T>).value = value
}

/** The scooters around the user as map markers, under the name the activity collects them by. */
val MapViewModel.scooters: StateFlow<List<app.izzy.ui.ScooterMarkerItem>> get() = nearbyState

/** Set while the map's activity is stopped: the rides polling then skips its refreshes. */
var MapViewModel.isStopped: Boolean
    get() = firstLoad
    set(value) { firstLoad = value }

/** The rides polling job, under the name the activity restarts it by. */
var MapViewModel.pollingJob: Job?
    get() = ridesJob
    set(value) { ridesJob = value }

/** Reloads the user's rides. */
suspend fun MapViewModel.refreshScooters() = refreshRide()

/** Refreshes the user's rides every 15 s after a first wait of 30 s (ScooterActionLambda 19). */
suspend fun MapViewModel.pollScooters() {
    kotlinx.coroutines.coroutineScope {
        app.coroutines2.ScooterActionLambda(null, this@pollScooters, 19).invoke(this)
    }
}

/** The activity's fused location client, under the name the location-settings callback reads it by. */
@Suppress("UNCHECKED_CAST")
val uz.genesis.asop.ui.scooters.ScooterMapActivity.billingLazy: Lazy<com.google.android.gms.location.FusedLocationProviderClient>
    get() = locationClientLazy as Lazy<com.google.android.gms.location.FusedLocationProviderClient>

/** `requestLocationUpdates(request, callback, looper)`. */
fun com.google.android.gms.location.FusedLocationProviderClient.f(
    request: Any?,
    callback: com.google.android.gms.location.LocationCallback,
    looper: android.os.Looper,
) = requestLocationUpdates(request as com.google.android.gms.location.LocationRequest, callback, looper)
