/*
 * Runs the bodies of CoroutineTask kinds 2, 4, 5, 9, 16, 18, 22 and 23, chosen by kind, each
 * reading its stored firstArg and secondArg as the types that kind expects. Most kinds make one
 * call or one short series of calls and return Unit. Kind 9 loops until its compare-and-set
 * succeeds, and kind 18 returns the second job it launches. Kind 23 has its own constructor and
 * create, which store the arguments and rebuild a task from them.
 */
package app.facedetect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.camera.MapHolder
import app.cars.CarDetailScreen
import app.navigation.NavHolder
import app.prefs.PreferenceStore
import app.railways.RailwayTicketsViewModel
import app.route.Index
import app.route.PayOrder
import app.route.SeatClassRoute
import app.route.SeatsListRoute
import app.route.SeatsRoute
import app.route.TripsRoute
import app.scooter.map.MapReloadTask
import app.scooter.map.MapViewModel
import app.settings.StringSettings
import app.store.StateStore
import app.tasks.ScreenLaunchTask
import app.trains.DateSelected
import app.trains.NoResults
import app.trains.ScreenState
import app.trains.SearchTrainsState
import com.google.android.gms.internal.mlkit_vision_face_bundled.w9_2
import com.google.android.gms.maps.model.LatLng
import uz.genesis.asop.ui.railways.RailwayTicketsActivity

// Cases of CoroutineTask that nothing in the app starts (it is built with kinds 6, 11, 12, 14, 24
// and 27 only: StartedLifecycleLambda, MainActivityStartedScope, MainViewModel,
// SmsInfoResumeCollector, SuspendTask, PinLockLifecycleStarter) and that name classes the first
// commit lacks under any name: app.navigation.NavHolder and the railway activity's
// trainsViewModel/orderViewModel (kind 2), RailwayTicketsViewModel.load (4; the order screens call
// loadOrder/loadReversalInfo themselves), app.camera.MapHolder and MapViewModel.cameraCenter/
// visibleRadius (5), app.store.StateStore (9), app.prefs.PreferenceStore/app.settings.StringSettings
// (16), app.cars.CarDetailScreen/app.tasks.ScreenLaunchTask (18), app.trains.SearchTrainsState/
// DateSelected (22), app.trains.ScreenState/NoResults (23, with its own constructor and its branch
// of create). Moved here unchanged; this file stays out of the build (build/excluded.txt).

/** Kind 23's constructor and its branch of create. */
class CoroutineTaskKind23 {
    /**
     * Arity 2 goes to the superclass. Kind, secondArg and firstArg are set so that create and the
     * kind 23 branch can read them back.
     */
    constructor(secondArg: ScreenState?, firstArg: Function1<Any?, Any?>?, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.kind = 23
        this.secondArg = secondArg
        this.firstArg = firstArg
    }
    fun create() {
                // Builds a fresh task from the same stored arguments and the completion, so each
                // run starts from this object's values.
                23 -> CoroutineTask(secondArg as ScreenState?, firstArg as Function1<Any?, Any?>?, completion)
    }
}

/**
 * A kind with no branch here falls through to the final Unit.
 */
internal fun CoroutineTask.unreachedCase(): Any? {
            when(kind){
                2 -> {
                    val activity = secondArg as RailwayTicketsActivity
        val m = (firstArg as NavHolder).controller
        // With no current destination there is nothing to compare against, so the case ends with
        // Unit and resets nothing.
        val destination = m.currentDestination() ?: return Unit
        // The checks run in order and only the first match acts. Index resets trains, cars, the
        // order and all three saved booking entries, while each later route clears just one of
        // them.
        if (w9_2.c(destination, Index::class)) {
            activity.trainsViewModel().resetTrains()
            activity.trainsViewModel().resetCars()
            activity.orderViewModel().resetOrder()
            activity.bookingViewModel().savedState.put(null, "trip")
            activity.bookingViewModel().savedState.put(emptyList<Any>(), "seats")
            activity.bookingViewModel().savedState.put(emptyList<Any>(), "passengers")
        } else if (w9_2.c(destination, SeatClassRoute::class)) {
            activity.trainsViewModel().resetTrains()
        } else if (w9_2.c(destination, SeatsRoute::class)) {
            activity.trainsViewModel().resetCars()
        } else if (w9_2.c(destination, PayOrder::class)) {
            activity.orderViewModel().resetOrder()
        } else if (w9_2.c(destination, TripsRoute::class)) {
            activity.bookingViewModel().savedState.put(emptyList<Any>(), "seats")
        } else if (w9_2.c(destination, SeatsListRoute::class)) {
            activity.bookingViewModel().savedState.put(emptyList<Any>(), "passengers")
        }
        return Unit }
                4 -> {
                    val id = secondArg as String
        (firstArg as RailwayTicketsViewModel).load(id)
        return Unit }
                5 -> {
                    val mapHolder = firstArg as MapHolder
        // The whole update, including the stored center and radius, is skipped while isActive
        // holds false.
        val isActive = mapHolder.isActive.value as Boolean
        if (isActive) {
            val zoom = mapHolder.position().zoom
            // A missing map, projection, region or bounds ends the case without touching the view
            // model.
            val bounds = mapHolder.map()?.projection()?.visibleRegion()?.bounds ?: return Unit
            val northeast = bounds.northeast
            val southwest = bounds.southwest
            val eastLongitude = northeast.longitude
            val westLongitude = southwest.longitude
            // When west is greater than east, the region crosses the antimeridian, so 360 is added
            // to east first. For example, west 170 and east -170 give (190 + 170) / 2 = 180.
            val centerLongitude = ((if (westLongitude <= eastLongitude) eastLongitude else eastLongitude + 360.0) + westLongitude) / 2.0
            val center = LatLng((southwest.latitude + northeast.latitude) / 2.0, centerLongitude)
            // The corner is read from the map again rather than reused from bounds, and a missing
            // value ends the case here as well.
            val corner = mapHolder.map()?.projection()?.visibleRegion()?.bounds?.northeast ?: return Unit
            // Haversine distance in metres from the visible center to the north-east corner
            val centerLat = Math.toRadians(center.latitude)
            val centerLng = Math.toRadians(center.longitude)
            val cornerLat = Math.toRadians(corner.latitude)
            val deltaLng = centerLng - Math.toRadians(corner.longitude)
            val sinLat = Math.sin((centerLat - cornerLat) * 0.5)
            val sinLng = Math.sin(deltaLng * 0.5)
            val lngTerm = Math.cos(centerLat) * (sinLng * sinLng)
            val radius = Math.asin(Math.sqrt(Math.cos(cornerLat) * lngTerm + sinLat * sinLat)) * 2.0 * 6.371009E06
            val vm = secondArg as MapViewModel
            // Center and radius are stored on every active update, whatever the zoom.
            vm.cameraCenter = center
            vm.visibleRadius = radius
            // A reload starts only above zoom 12. The previous loadJob is cancelled first, so an
            // earlier reload is stopped before the new job replaces it in loadJob.
            if (zoom > 12.0f) {
                vm.loadJob?.cancel()
                vm.loadJob = vm.viewModelScope.launch(block = MapReloadTask(vm, null, 3) as suspend CoroutineScope.() -> Unit)
            }
        }
        return Unit }
                9 -> {
                    // Retries until compareAndSet swaps in the transformed value. This means
                    // transform can run more than once, and the result that is kept always comes
                    // from the latest value read.
                    val transform = firstArg as (Any?) -> Any?
        val clientInfo = (secondArg as StateStore).state
        while (true) {
            val currentValue = clientInfo.value
            val updatedValue = transform(currentValue)
            if (clientInfo.compareAndSet(currentValue, updatedValue)) {
                return Unit
            }
        }
                }
                16 -> {
                    (firstArg as PreferenceStore).set(StringSettings.key, secondArg as String)
        return Unit }
                18 -> {
                    // Launches ScreenLaunchTask kinds 1 and 2 on the same scope. Only the second
                    // job is returned, so the first keeps running with no handle kept here.
                    val lifecycleScope = firstArg as CoroutineScope
        val screen = secondArg as CarDetailScreen
        lifecycleScope.launch(block = ScreenLaunchTask(screen, null, 1) as suspend CoroutineScope.() -> Unit)
        return lifecycleScope.launch(block = ScreenLaunchTask(screen, null, 2) as suspend CoroutineScope.() -> Unit)
                }
                22 -> {
                    val value = firstArg as Long?
        if (value != null) {
            val viewModel = secondArg as SearchTrainsState
            viewModel.dispatch(DateSelected(value))
        }
        return Unit }
                23 -> {
                    val stack = secondArg as ScreenState
        // NoResults is sent only when the stack has no items; otherwise the callback is not
        // called.
        if (stack.items.isEmpty()) {
            val callback4 = firstArg as (Any?) -> Any?
            callback4(NoResults)
        }
        return Unit }
            }
            return Unit
}
