/*
 * A suspend function object whose integer case picks one small coroutine body: sending events into
 * view-model channels, scrolling a pager, calling the scooter map's repository, polling ride
 * refreshes, collecting camera flows, or toasting the first stored error. The two held values,
 * first and second, are cast in each case to the types that case needs, so a mismatch throws
 * ClassCastException only when invoke runs. The map cases follow one pattern: call the repository,
 * publish into a state holder, launch a MapReauthLambda on ApiException, send other exceptions to
 * errorHandler, and often call loadingDone in finally. A caseIndex that matches no branch does
 * nothing.
 */
package app.coroutines2

import androidx.lifecycle.viewModelScope
import app.api.ApiException
import app.compose.TapCallback
import app.gestures.detectTaps
import app.input.TouchScope
import app.izzy.ui.ScooterMarkerItem
import app.maps.CameraController
import app.pager.PagerController
import app.railways.BookingViewModel
import app.railways.OrderEvent
import app.railways.OrdersViewModel
import app.railways.PaymentEffect
import app.railways.PaymentViewModel
import app.railways.RailwayTicketsViewModel
import app.railways.SeatEvent
import app.railways.ViewEvent
import app.scooter.map.CameraFlowCollector
import app.scooter.map.MapEvent
import app.scooter.map.MapLoadLambda
import app.scooter.map.MapReauthLambda
import app.scooter.map.MapViewModel
import app.scooter.map.RideFinished
import app.scooter.map.errorHandler
import app.scooter.map.launch
import app.scooter.map.launchSafely
import app.scooter.map.refreshRide
import app.izzy.ui.vehicle
import uz.atto.android.core.models.scooters.izzy.IzzyProfile
import app.scooter.map.loadingDone
import app.scooter.map.startLoading
import app.state.MutableValueHolder
import app.state.ValueHolder
import app.taps.TapTarget
import app.ui5.ToastHost
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import uz.atto.android.core.models.scooters.izzy.RideInfo

/**
 * Suspend blocks shared by several screens and stores; [caseIndex] picks the block that runs.
 */
class ScooterActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, so it suits cases that never read first, such as 15, 16 and 19.
     */
    constructor(second: Any?, caseIndex: Int) : this(null, second, caseIndex)

    /**
     * Fixes the case at 17, so the action runs behind the map-load gate.
     */
    constructor(viewModel: MapViewModel, action: suspend () -> Any?) : this(viewModel, action, 17)

    /** The forms the call sites use: the continuation argument is always null there. */
    constructor(second: Any?, continuation: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(null, second, caseIndex)

    /**
     * The continuation parameter is ignored; only first, second and caseIndex are kept.
     */
    constructor(first: Any?, second: Any?, continuation: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(first, second, caseIndex)

    constructor(viewModel: MapViewModel, action: suspend () -> Any?, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, action, 17)

    /**
     * Every case returns Unit except 25, which returns the transform's result (case 25 and its
     * constructor are DataStore's: ScooterActionLambdaLibraryCases.kt; cases nothing in the app starts:
     * ScooterActionLambdaUnreachedCases.kt).
     */
    override suspend fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            1 -> (first as TouchScope).detectTaps(onTap = TapCallback(second as TapTarget, 1))

            2 -> (first as RailwayTicketsViewModel).events.send(second as ViewEvent)

            3 -> (first as OrdersViewModel)._events.send(second as OrderEvent)

            4 -> (first as PaymentViewModel).events.send(second as PaymentEffect)

            6 -> (first as BookingViewModel)._events.send(second as SeatEvent)

            8 -> {
                // The holder's value is read as a nullable Int: a null page skips the scroll, and
                // a non-Int value throws.
                val page = (first as ValueHolder).value as Int?
                if (page != null) {
                    (second as PagerController).scrollToPage(page)
                }
            }

            13 -> {
                val viewModel = first as MapViewModel
                viewModel.startLoading()
                try {
                    // The result is cast to RideInfo and sent as RideFinished before refreshRide,
                    // so the event goes out before the ride is reloaded.
                    val ride = viewModel.izzyRepository.postRideLocation(second as RideInfo, viewModel.lastLocation)
                    viewModel.sendEvent(RideFinished(ride as RideInfo))
                    viewModel.refreshRide()
                } catch (e: Exception) {
                    viewModel.errorHandler.emit(e)
                } finally {
                    // Pairs with startLoading above, so the loading flag clears on success and
                    // failure alike.
                    viewModel.loadingDone()
                }
            }

            14 -> {
                val viewModel = first as MapViewModel
                try {
                    val position = second as LatLng
                    val result = viewModel.izzyRepository.submitCoordinates(
                        position.latitude,
                        position.longitude,
                        viewModel.zoomLevel
                    )
                    // Each vehicle becomes a marker flagged when its id equals the selected
                    // vehicle's id. For example, ids 4 and 7 with 7 selected give the flags false
                    // and true. A null vehicle list publishes an empty list.
                    viewModel.nearbyState.value = result.vehicles?.map { vehicle ->
                        ScooterMarkerItem(
                            vehicle,
                            viewModel.selectedVehicle.value?.vehicle?.id == vehicle.id
                        )
                    } ?: emptyList()
                } catch (e: ApiException) {
                    // ApiException is handled apart from other exceptions: it launches the reauth
                    // block with case 1 instead of reaching errorHandler.
                    viewModel.launchSafely(MapReauthLambda(viewModel, null, 1))
                } catch (e: Exception) {
                    viewModel.errorHandler.emit(e)
                }
            }

            15 -> {
                val viewModel = second as MapViewModel
                try {
                    viewModel.fleetState.value = viewModel.izzyRepository.loadFleet()
                } catch (e: ApiException) {
                    // Same reauth path as case 14, but with case 2; loadingDone still runs in
                    // finally whatever the outcome.
                    viewModel.launchSafely(MapReauthLambda(viewModel, null, 2))
                } catch (e: Exception) {
                    viewModel.errorHandler.emit(e)
                } finally {
                    viewModel.loadingDone()
                }
            }

            16 -> {
                val viewModel = second as MapViewModel
                try {
                    // User info is fetched first, so if it fails the zones are never requested and
                    // profileState keeps its old value.
                    val userInfo = viewModel.userRepository.getUserInfo()
                    val profile = viewModel.izzyRepository.loadZones() as IzzyProfile
                    // Only fullName is taken from the user info; every other profile field comes
                    // from the zones response.
                    viewModel.profileState.value = profile.copy(fullName = userInfo.fullName)
                } catch (e: ApiException) {
                    viewModel.launchSafely(MapReauthLambda(viewModel, null, 3))
                } catch (e: Exception) {
                    viewModel.errorHandler.emit(e)
                } finally {
                    viewModel.loadingDone()
                }
            }

            17 -> {
                val viewModel = first as MapViewModel
                // A new load starts when no job was stored or loading is still flagged; join then
                // suspends until that load finishes, so the action sees its results.
                if (viewModel.loadJob == null || viewModel.isLoading) {
                    val job = viewModel.viewModelScope.launch(block = MapLoadLambda(viewModel, null, 1))
                    viewModel.loadJob = job
                    job.join()
                }
                (second as suspend () -> Any?).invoke()
            }

            18 -> (first as MapViewModel).events.emit(second as MapEvent)

            // Refreshes every 15 s after a first wait of 30 s while the scope is active
            19 -> {
                // The argument must be the scope this block runs in; the loop checks that scope's
                // isActive, and delay also stops on cancellation.
                val scope = argument as CoroutineScope
                delay(30000L)
                while (scope.isActive) {
                    val viewModel = second as MapViewModel
                    // While firstLoad is true the refresh is skipped, but the 15 s wait still
                    // happens.
                    if (!viewModel.firstLoad) {
                        viewModel.refreshRide()
                    }
                    delay(15000L)
                }
            }

            // Collecting a SharedFlow suspends until the coroutine is cancelled, so this case
            // never returns on its own.
            21 -> (first as SharedFlow<Any?>).collect(CameraFlowCollector(second as CameraController, 0))

            22 -> (first as MapViewModel).selectedVehicle.collect(CameraFlowCollector(second as CameraController, 1))

            23 -> {
                val errors = second as MutableValueHolder
                // Only the first error is shown: an empty list or a null message shows nothing,
                // and a non-Throwable first element throws on the cast.
                val error = (errors.value as List<*>).firstOrNull() as Throwable?
                val message = error?.message
                if (message != null) {
                    (first as ToastHost).show(message, "error")
                }
            }
        }
        // Also reached when no case matched.
        return Unit
    }
}
