/*
 * Holds three ScreenLambda bodies chosen by caseIndex. Each casts its four stored values and the
 * composer p3, builds or reuses callbacks through the composer, then calls one screen. Case 0
 * shows the fares list of a FaresActivity, case 2 calls wd_2.b with a list size and a navigation
 * callback, and case 3 shows an action screen over the scooter map state. Every reused value
 * follows one pattern. The value from P is kept unless h (or f) returns true for a dependency or P
 * returns the empty marker; in that case a new value is built and passed to m0.
 */
package app.fares

import actionscreen.ActionScreenKt
import android.content.Context
import app.dispatch2.a1_2
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import app.dispatch2.z2_2
import c8.g0
import app.coroutines4.SwitchCallback
import com.google.android.gms.internal.mlkit_vision_face_bundled.wd_2
import actions.FareScreens
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import mapstate.ScooterMapUiState
import navactions.ContextActionLambda
import app.coroutines2.NavigationActionLambda
import app.ui5.u3_2
import scootermap.MapViewModel
import uz.genesis.asop.ui.fares.FaresActivity

/*
 * Cases of app.fares.ScreenLambda that nothing in the app starts (it is built with caseIndex 1, the
 * scooter map in the scooter nav graph (app.coroutines2.ScreenContentLambda2 kind 3), and 4, the trip
 * history in app.cards2.NavGraphBuilderBlock, only) and that name classes the first commit lacks under
 * any name: ActivityCallbackAdapter (0, the fares list: an adapter over FaresActivity, named
 * nowhere else; FaresActivity has no onWarningBannerClick), mlkit_vision_face_bundled.wd_2 (2, read
 * only by screens.RestartLambda, which is out of the build too) and actionscreen.ActionScreenKt (3,
 * an action screen over the scooter map's state). Moved here
 * unchanged; this file stays out of the build (build/excluded.txt).
 */
internal class ScreenLambdaUnreachedCases(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val caseIndex: Int
) {
    @Suppress("UNCHECKED_CAST")
    fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Marker returned by the composer when nothing has been remembered yet
        val empty: a1_2 = o_2.a
        // Any other caseIndex returns Unit at the end.
        when (caseIndex) {
            0 -> {
                val owner = this.first as FaresActivity
                val fareItems = this.second as List<*>
                val scope = this.third as CoroutineScope
                val dialogHost = this.fourth as u3_2
                val composer = p3 as p_2

                // fareRegion and transportCard are read fresh on every call and passed straight to
                // FaresContent without being remembered.
                val fares = owner.fareRegion

                val transportCard = owner.transportCard

                val composer2 = composer as w_2

                val changedComposer = composer2.h(owner)
                var value = composer2.P()

                val callback: Function0<Unit>
                // This is the negation of the checks below, with the same effect. The stored
                // callback is reused only when h reports no change for owner and a value was
                // stored; otherwise owner::onBackClick is made and stored.
                if (!changedComposer && value !== empty) {
                    callback = value as Function0<Unit>
                } else {
                    callback = owner::onBackClick
                    composer2.m0(callback)
                }

                val changedOwner = composer2.h(owner)
                value = composer2.P()
                if (changedOwner || value === empty) {
                    // A bound reference to owner, so a new owner yields a new callback.
                    value = owner::onWarningBannerClick
                    composer2.m0(value)
                }
                val onWarningBannerClick = value as Function0<Unit>

                val changedOwner2 = composer2.h(owner)
                value = composer2.P()
                if (changedOwner2 || value === empty) {
                    // Index 1 picks which ActivityCallbackAdapter callback this is, and it is cast
                    // to a two-argument function below.
                    value = ActivityCallbackAdapter(owner, 1)
                    composer2.m0(value)
                }
                val onHistoryClick = value as Function2<Any?, Any?, Unit>

                val changedScope = composer2.h(scope)
                // dialogHost is checked with f rather than h. Both checks run before P because
                // each result is held in its own value.
                val changedDialog = composer2.f(dialogHost)
                value = composer2.P()
                if (changedScope || changedDialog || value === empty) {
                    // SwitchCallback kind 22 over scope and dialogHost becomes FaresContent's
                    // one-argument callback.
                    value = SwitchCallback(22, scope, dialogHost)
                    composer2.m0(value)
                }

                // Argument order matters: the back, warning banner, history and switch callbacks
                // follow the fare data in that order.
                FareScreens.FaresContent(
                    fares,
                    transportCard,
                    fareItems,
                    callback,
                    onWarningBannerClick,
                    onHistoryClick,
                    value as Function1<Any?, Unit>,
                    null,
                    composer2,
                    0
                )
                return Unit
            }
            2 -> {
                val presence = this.first as z2_2
                val navController = this.second as g0
                val navigate = this.third as Function1<Any?, Unit>
                val extFlag = this.fourth as z2_2
                val composer = p3 as p_2

                // status is the number of items in extFlag's list; for example, three items give
                // 3.
                val status = (extFlag.value as List<*>).size
                val composerImpl = composer as w_2
                val navDep1 = composerImpl.h(navController)
                var navValue = composerImpl.P()
                if (navDep1 || navValue === empty) {
                    // NavigationActionLambda kind 26 is rebuilt only when h returns true for
                    // navController or nothing is stored.
                    val navLambda = NavigationActionLambda(navController, 26)
                    composerImpl.m0(navLambda)
                    navValue = navLambda
                }
                val topAction = navValue as Function0<Unit>

                // presence and navigate are passed through as they came.
                wd_2.b(presence, status, topAction, navigate, composerImpl, 0)
                return Unit
            }
            3 -> {
                val navigation = this.first as g0
                val config = this.second as MapViewModel
                val viewModel = this.third as ScooterMapUiState
                val context = this.fourth as Context
                val composer = p3 as p_2

                val composerImpl = composer as w_2
                val navDep = composerImpl.h(navigation)
                var navValue = composerImpl.P()
                if (navDep || navValue === empty) {
                    // Kind 25 here, against 26 in case 2, selects a different navigation action on
                    // the same class.
                    val navLambda = NavigationActionLambda(navigation, 25)
                    composerImpl.m0(navLambda)
                    navValue = navLambda
                }
                val primaryAction = navValue as Function0<Unit>

                // The `or` operator evaluates both sides, so h runs on all four dependencies every
                // time, even after one returns true.
                val primaryDep = composerImpl.h(config) or composerImpl.h(viewModel) or
                        composerImpl.h(navigation) or composerImpl.h(context)
                navValue = composerImpl.P()
                if (primaryDep || navValue === empty) {
                    // Rebuilt when any of config, viewModel, navigation or context changes, so the
                    // action always holds the current four.
                    val createdLambda = ContextActionLambda(config, viewModel, navigation, context, 5)
                    composerImpl.m0(createdLambda)
                    navValue = createdLambda
                }
                val secondaryAction = navValue as Function0<Unit>

                // Only the two actions and the composer reach ActionScreen; the map state reaches
                // it only through ContextActionLambda.
                ActionScreenKt.ActionScreen(
                    primaryAction,
                    secondaryAction,
                    composerImpl,
                    0
                )
                return Unit
            }
        }
        return Unit
    }
}
