package app.ui.flow

import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.mlkit_vision_face_bundled.w9_2
import com.google.android.gms.maps.model.CameraPosition
import uz.atto.android.core.models.railways.TravelOffer

/**
 * Each instance runs one branch, chosen by caseIndex. The argument must have the type that branch
 * casts to, or the cast throws ClassCastException.
 */
class NavigationLambda(@JvmField val caseIndex: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val opts = it as navigation.NavOptionsBuilder
                opts.popUpTo(app.railways.ScreenLambdas(29), app.route.Index)
                return Unit
            }
            1 -> {
                val opts = it as navigation.NavOptionsBuilder
                // Pops back to Index and keeps Index itself on the stack, because case 2 sets
                // inclusive to false.
                opts.popUpTo(NavigationLambda(2), app.route.Index)
                return Unit
            }
            2 -> {
                val opts = it as navigation.PopUpToBuilder
                opts.inclusive = false
                return Unit
            }
            3 -> {
                val draw = it as drawscope.DrawScope
                val color = app.ui5.AppColors.lineColor
                val size = draw.size()
                // Draws a strip from the top-left corner that spans the full height and is 2 dp
                // wide. At a density of 3, the strip is 6 px wide.
                lazylist.DrawHelpers.drawRect(draw, color, 0L, geometry.Size2.withWidth(draw.toPx(2), size), 0.0f, 120)
                return Unit
            }
            4 -> {
                val opts = it as navigation.NavOptionsBuilder
                navigation.NavOptionsBuilder.popUpToDefault(opts, app.route.Index)
                return Unit
            }
            5 -> {
                val txOffer = it as TravelOffer
                if (txOffer.type == "bus") {
                    true
                } else {
                    txOffer.type == "train"
                }
                return Unit
            }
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
            12 -> {
                return it as payments.PaymentResult
            }
            13 -> {
                val opts = it as navigation.NavOptionsBuilder
                // Pops back to List2 and removes List2 itself as well, because case 14 sets
                // inclusive to true.
                opts.popUpTo(NavigationLambda(14), app.route.List2)
                return Unit
            }
            14 -> {
                val opts = it as navigation.PopUpToBuilder
                opts.inclusive = true
                return Unit
            }
            15 -> {
                val part = it as app.izzy.ui.ProblemPart
                return part.title
            }
            16 -> {
                val nav = it as animation.NavGraphBuilder
                // Cases 16 to 19 turn off enter and exit animations for their destinations.
                return animation.EnterTransitions.none
            }
            17 -> {
                val nav = it as animation.NavGraphBuilder
                return animation.ExitTransitions.none
            }
            18 -> {
                val nav = it as animation.NavGraphBuilder
                return animation.EnterTransitions.none
            }
            19 -> {
                val nav = it as animation.NavGraphBuilder
                return animation.ExitTransitions.none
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
            25 -> {
                val opts = it as navigation.NavOptionsBuilder
                // Navigating to a destination that is already on top does not push a second copy.
                opts.launchSingleTop = true
                return Unit
            }
            26 -> {
                return (it as navigation.NavDestination).navigator.id
            }
            27 -> {
                // Returns true only for a null argument.
                return it == null
            }
            28 -> {
                // Case 28 and every higher index test whether the character is a hyphen.
                return (it as Char) == '-'
            }
            else -> {
                return (it as Char) == '-'
            }
        }
    }
}
