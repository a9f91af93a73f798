/*
 * Composes one of several destination screens, picked by caseIndex, from four captured objects and
 * the composer passed in p3. Case 1 reads live values from a ScooterMapActivity, gets each
 * callback through a reuse-or-create step on the composer, and passes everything to
 * ScooterMapScreen.Content. Case 4 does the same for trip history, keying its callbacks on a
 * captured function. Case 5 forwards its captures unchanged to CardsScreen, and the last branch
 * decodes a ParkingStatus from the entry in p2 for ParkingDetailsContent. Within a branch the P/m0
 * steps run in a fixed order, and each cast assumes P returns what m0 stored at that same step
 * before.
 */
package app.fares

import app.ui.flow.ActionAdapter
import app.dispatch2.*
import app.dispatch2.a1_2
import app.dispatch2.f1_2
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import c8.g0
import c8.m_2
import c8.s_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.u9_2
import entry.ComposeEntryPoint
import kotlin.jvm.internal.f0_2
import mapstate.ScooterMapUiState
import app.flow4.v0_2
import navactions.FunctionAdapterLambda
import app.coroutines2.NavigationActionLambda
import parking.ParkingStatus
import parking.UiState2
import app.parking.ParkingScreenCalls as ParkingDetailsScreenKt
import app.parking.ParkingScreenCalls as ParkingScreensKt
import repository.ParkingRepository
import scootermap.ScooterMapCallback
import app.scooter.map.ScooterMapLambda
import app.scooter.map.ScooterMapScreen
import app.cards2.TripHistoryScreenCalls as TripHistoryScreenKt
import app.ui.UiLambda
import uz.genesis.asop.ui.scooters.ScooterMapActivity
import xk.c_2

/**
 * Content of a navigation destination; [caseIndex] selects the screen and the four
 * captured values are the objects that screen needs.
 */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseIndex: Int
) : c_2 {

    /**
     * Only p3 is read by every branch, and p2 only by the last; p1 and p4 are ignored, and each
     * branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Marker returned by the composer when nothing has been remembered yet
        val empty: Any = o_2.a
        when (caseIndex) {
            // Kinds 0, 2 and 3 (started by nothing) are in ScreenLambdaUnreachedCases.kt.
            1 -> {
                val activity = this.first as ScooterMapActivity
                val navState = this.second as g0
                val statusFlow = this.third as f0_2
                val notifyFlow = this.fourth as f0_2
                val composer = p3 as p_2

                val mapBoxMap = activity.mapLazy
                val locationEnabled = activity.isLocationEnabled.value as Boolean
                val locationFlow = activity.locationPermissionFlow
                val composerImpl = composer as w_2
                // Each reuse-or-create step asks h whether the activity counts as changed, reads
                // the stored value with P, and stores a new one with m0 only when needed.
                val locationFix = composerImpl.h(activity)
                var callback = composerImpl.P()

                val lambdaA: Function0<Unit>
                // This test is the inverse of the later steps: the stored value is reused only
                // when h is false and the value is not the empty marker.
                if (!locationFix && callback !== empty) {
                    lambdaA = callback as Function0<Unit>
                } else {
                    lambdaA = activity::startListeningLocation
                    composerImpl.m0(lambdaA)
                }

                val changedB = composerImpl.h(activity)
                callback = composerImpl.P()
                if (changedB || callback === empty) {
                    callback = activity::requestLocationPermissionOrOpenPermissionSettings
                    composerImpl.m0(callback)
                }
                val lambdaB = callback as Function0<Unit>

                val changedC = composerImpl.h(activity)
                callback = composerImpl.P()
                if (changedC || callback === empty) {
                    callback = activity::openPermissionSettings
                    composerImpl.m0(callback)
                }
                val lambdaC = callback as Function0<Unit>

                // These values are read anew on every call rather than stored through the
                // composer.
                val features = activity.scooters.value as List<*>
                val sensorList = activity.viewModel
                val viewModel = activity.getMapViewModel() as ScooterMapUiState

                val changedD = composerImpl.h(activity)
                callback = composerImpl.P()
                // ScooterMapLambda kinds 3 and 4 are both stored in this branch; which kind sits
                // at which step decides which action Content receives in that position.
                if (changedD || callback === empty) {
                    // Kind 3: kind 1 is the map's composable content, which answers another arity.
                    callback = ScooterMapLambda(activity, 3)
                    composerImpl.m0(callback)
                }
                val lambdaD = callback as Function0<Unit>

                // UiLambda is built fresh on every call, with no reuse step, from the captured
                // flows and navigation state.
                val uiLambda = UiLambda(16, statusFlow, notifyFlow, navState, false)

                // This step is keyed on navState instead of the activity, so the handler is
                // rebuilt when h reports navState as changed.
                val changedF = composerImpl.h(navState)
                callback = composerImpl.P()
                if (changedF || callback === empty) {
                    callback = NavigationActionLambda(navState, 20)
                    composerImpl.m0(callback)
                }
                val lambdaF = callback as Function0<Unit>

                val changedE = composerImpl.h(activity)
                callback = composerImpl.P()
                if (changedE || callback === empty) {
                    callback = ScooterMapCallback(activity, 2)
                    composerImpl.m0(callback)
                }
                // This is the only two-argument callback in this branch; ScooterMapCallback kind 2
                // is used through this Function2 cast.
                val lambdaE = callback as Function2<Any?, Any?, Unit>

                val changedG = composerImpl.h(activity)
                callback = composerImpl.P()
                if (changedG || callback === empty) {
                    // Kind 4: kind 2 is the route to a vehicle (ScooterMapCallback above), another arity.
                    callback = ScooterMapLambda(activity, 4)
                    composerImpl.m0(callback)
                }
                val lambdaG = callback as Function0<Unit>

                // The arguments are not in creation order: lambdaD comes before lambdaB, and
                // lambdaG before lambdaC. Match positions to the Content parameters, not to the
                // steps above.
                ScooterMapScreen.Content(
                    mapBoxMap,
                    locationFlow,
                    lambdaA,
                    lambdaD,
                    lambdaB,
                    uiLambda,
                    locationEnabled,
                    lambdaF,
                    lambdaE,
                    features,
                    lambdaG,
                    lambdaC,
                    sensorList,
                    viewModel,
                    composerImpl,
                    0
                )
                return Unit
            }
            4 -> {
                val stateFlow = this.first as v0_2
                val cardsMap = this.second as v0_2
                val navDrawerFactory = this.third as Function1<Any?, Unit>
                val navEntry = this.fourth as f1_2<*>
                val composer = p3 as p_2

                val composerImpl = composer as w_2
                // There is no change check here: the ComposeEntryPoint is created only when the
                // slot is empty, so it is not rebuilt if navEntry later differs.
                var navValue = composerImpl.P()
                if (navValue === empty) {
                    navValue = ComposeEntryPoint(navEntry, 4)
                    composerImpl.m0(navValue)
                }
                val navAction = navValue as Function0<Unit>

                // The next four steps are keyed with f on navDrawerFactory. Each wraps that same
                // function, as ActionAdapter kinds 18, 19 and 20 and FunctionAdapterLambda kind 4.
                val factoryDep = composerImpl.f(navDrawerFactory)
                navValue = composerImpl.P()
                if (factoryDep || navValue === empty) {
                    val factoryFn = ActionAdapter(navDrawerFactory, 18)
                    composerImpl.m0(factoryFn)
                    navValue = factoryFn
                }

                val bottomNavAction = navValue as Function1<Any?, Unit>

                val depDrawer = composerImpl.f(navDrawerFactory)
                navValue = composerImpl.P()
                if (depDrawer || navValue === empty) {
                    val dfn = FunctionAdapterLambda(navDrawerFactory, 4, 0.toByte())
                    composerImpl.m0(dfn)
                    navValue = dfn
                }
                // This one is cast to two arguments, unlike its three Function1 siblings.
                val drawerFab = navValue as Function2<Any?, Any?, Unit>

                val depRoutes = composerImpl.f(navDrawerFactory)
                navValue = composerImpl.P()
                if (depRoutes || navValue === empty) {
                    val rfn = ActionAdapter(navDrawerFactory, 19)
                    composerImpl.m0(rfn)
                    navValue = rfn
                }
                val navNavigate = navValue as Function1<Any?, Unit>

                val depOverlay = composerImpl.f(navDrawerFactory)
                navValue = composerImpl.P()
                if (depOverlay || navValue === empty) {
                    val ofn = ActionAdapter(navDrawerFactory, 20)
                    composerImpl.m0(ofn)
                    navValue = ofn
                }
                val overlayAction = navValue as Function1<Any?, Unit>

                // The literal true, the two nulls and the trailing integers 3456 and 640 are fixed
                // for every call; only the captured and reused values vary.
                TripHistoryScreenKt.TripHistoryScreen(
                    stateFlow,
                    cardsMap,
                    true,
                    navAction,
                    bottomNavAction,
                    drawerFab,
                    navNavigate,
                    null,
                    overlayAction,
                    null,
                    composerImpl,
                    3456,
                    640
                )
                return Unit
            }
            5 -> {
                val screenState = this.first as UiState2
                val navigator = this.second as s_2
                val callback = this.third as Function1<Any?, Unit>
                val onComplete = this.fourth as Function0<Unit>
                val composer = p3 as p_2

                // There are no reuse steps here: all four captures go straight to CardsScreen,
                // with null in the fifth position.
                ParkingScreensKt.CardsScreen(
                    screenState,
                    navigator,
                    callback,
                    onComplete,
                    null,
                    composer,
                    0
                )
                return Unit
            }
            else -> {
                // Every caseIndex other than 1, 4 and 5 lands here. This is the only branch that reads
                // p2, as the entry from which the ParkingStatus is taken on each call.
                val screenState = this.first as UiState2
                val navigator = this.second as s_2
                val poi = this.third as ParkingRepository
                val callback = this.fourth as Function1<Any?, Unit>

                val navEntry = p2 as m_2
                val composer = p3 as p_2

                // The status is decoded on each call, so regNumber and parkingId follow whatever
                // entry arrives in p2; only those two fields are passed on.
                val status = u9_2.a(navEntry, ParkingStatus::class) as ParkingStatus

                ParkingDetailsScreenKt.ParkingDetailsContent(
                    screenState,
                    navigator,
                    poi,
                    status.regNumber,
                    status.parkingId,
                    callback,
                    null,
                    composer,
                    0
                )

                return Unit
            }
        }
    }
}
