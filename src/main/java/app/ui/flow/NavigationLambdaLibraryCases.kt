@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.flow

import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.mlkit_vision_face_bundled.w9_2
import com.google.android.gms.maps.model.CameraPosition

/*
 * Cases of NavigationLambda that are library internals: they read the libraries' private state, so
 * they can't compile outside them; only the libraries start them. Case 6: the Compose
 * TextFieldValue saver's restore; 7: Navigation Compose's back-stack-entry view model from its
 * creation extras; 8 and 10: NavHost's default fade-in and fade-out (tween 700); 9: NavHost's
 * content transform over the destination hierarchy; 11: NavHost's content key (the entry's id);
 * 20: Maps Compose's CameraPositionState moving a camera that may not be attached yet; 21: a layout
 * measure block; 22: Lifecycle's saved-state-handles view model; 23, 24 and 26: the navigation
 * graph's start-destination and navigator lookups. Moved here unchanged; this file stays out of
 * the build (build/excluded.txt).
 */

private fun libraryCases(caseIndex: Int, it: Any?): Any? {
        when (caseIndex) {
            6 -> {
                val args = it as List<*>
                val srcSaver = args[0]
                // A saved entry of false or null means nothing was stored, so only other values
                // are passed to the saver's restore. Index 0 holds the text and index 1 holds the
                // amount.
                val srcText = if (srcSaver == false || srcSaver == null) {
                    null
                } else {
                    (app.text.saver.Savers.annotatedTextSaver.restore as (Any) -> app.text.saver.AnnotatedText).invoke(srcSaver)
                }
                val amountSaver = args[1]
                val srcAmount = if (amountSaver == false || amountSaver == null) {
                    null
                } else {
                    (app.text.saver.Savers.amountSaver.restore as (Any) -> app.text.saver.Amount).invoke(amountSaver)
                }
                return textinput.TextFieldValue(
                    srcText!!,
                    srcAmount!!.value,
                    null
                )
            }
            7 -> {
                val ctx = it as CreationExtras
                return navhost.SavedStateViewModel(androidx.lifecycle.j1_2.a(ctx))
            }
            8 -> {
                val nav = it as animation.NavGraphBuilder
                // Case 10 uses the same tween arguments for the exit fade, so the two fades run
                // for the same length.
                return animation.Transitions.fadeIn(app.core.TransitionDefaults.tween(700, 6, null), 2)
            }
            9 -> {
                val dest = ((it as animation.NavGraphBuilder).targetState() as navigation.NavBackStackEntry).destination as navhost.ComposeDestination
                for (navDestination in w9_2.b(dest)) {
                }
                return null
            }
            10 -> {
                val nav = it as animation.NavGraphBuilder
                return animation.Transitions.fadeOut(app.core.TransitionDefaults.tween(700, 6, null), 2)
            }
            11 -> {
                return (it as navigation.NavBackStackEntry).key
            }
            20 -> {
                val camCtrl = it as app.ui.bridge.CameraController
                // The camera is centered on the default location at zoom 16, with no tilt and no
                // bearing.
                val camera = CameraPosition(
                    app.cards.MapDefaults.DEFAULT_LOCATION,
                    16.0f,
                    0.0f,
                    0.0f
                )
                // The lock keeps the map check and the update together. If no map is available
                // yet, the position is stored in state. Otherwise the camera moves at once.
                synchronized(camCtrl.lock) {
                    val gmap = camCtrl.currentMap()
                    if (gmap == null) {
                        camCtrl.positionState.value = camera
                    } else {
                        gmap.moveCamera(app.ui2.CameraUtils.fromPosition(camera))
                    }
                }
                return Unit
            }
            21 -> {
                val measurable = it as measure.Measurable
                return Unit
            }
            22 -> {
                val ctx = it as CreationExtras
                val owner = androidx.lifecycle.j1_2.a(ctx)
                return viewmodels.StateViewModel(owner)
            }
            23 -> {
                val dest = it as navigation.NavDestination
                val graph = dest.parent
                if (graph != null && graph.startDestination.id == dest.navigator.id) {
                    return graph
                }
                return null
            }
            24 -> {
                val dest = it as navigation.NavDestination
                val graph = dest.parent
                if (graph != null && graph.startDestination.id == dest.navigator.id) {
                    return graph
                }
                return null
            }
            26 -> {
                return (it as navigation.NavDestination).navigator.id
            }
        }
        return null
}
