/*
 * Implements one single-argument function whose behavior is chosen by `caseIndex`, with each case
 * casting the untyped argument to the type it expects. Most cases configure navigation options:
 * they pop back to a destination, set `inclusive`, or set `launchSingleTop`. Other cases draw a
 * thin rectangle, return enter or exit transitions, or test a value. Cases 1 and 13 pass a new
 * `NavigationLambda` (cases 2 and 14) as the nested `popUpTo` block, so each pair works as one
 * unit. Any index with no matching case falls to `else`, which treats the argument as a `Char`.
 */
package app.ui.flow

import drawscope.size
import drawscope.toPx
import navigation.popUpTo
import uz.atto.android.core.models.railways.TravelOffer

/**
 * `caseIndex` is fixed at construction and picks the branch on every call, so passing an argument
 * of the wrong type for that case fails at its cast with a `ClassCastException`.
 */
class NavigationLambda(@JvmField val caseIndex: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val opts = it as navigation.NavOptionsBuilder
                opts.popUpTo(app.railways.ScreenLambdas(29), app.route.Index.INSTANCE)
                return Unit
            }
            1 -> {
                val opts = it as navigation.NavOptionsBuilder
                // `NavigationLambda(2)` runs as the `popUpTo` builder block, where case 2 sets
                // `inclusive = false`, so the `Index` destination itself stays on the back stack.
                opts.popUpTo(NavigationLambda(2), app.route.Index.INSTANCE)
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
                // The rectangle starts at offset `0L` and its size is built by `Size2.withWidth`
                // from `toPx(2)` and the scope's own size.
                lazylist.DrawHelpers.drawRect(draw, color, 0L, geometry.Size2.withWidth(draw.toPx(2), size), 0.0f, 120)
                return Unit
            }
            4 -> {
                val opts = it as navigation.NavOptionsBuilder
                opts.popUpTo(app.route.Index.INSTANCE)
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
            12 -> {
                return it as payments.PaymentResult
            }
            13 -> {
                val opts = it as navigation.NavOptionsBuilder
                // The nested case 14 sets `inclusive = true`, so unlike case 1 the `List2`
                // destination is popped along with everything above it.
                opts.popUpTo(NavigationLambda(14), app.route.List2.INSTANCE)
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
            25 -> {
                val opts = it as navigation.NavOptionsBuilder
                opts.launchSingleTop = true
                return Unit
            }
            27 -> {
                // Yields a `Boolean` rather than `Unit`, and it is true only for a null argument.
                return it == null
            }
            28 -> {
                // Cases 28 and `else` run the same test, so every index not listed above also
                // compares the argument with `'-'`.
                return (it as Char) == '-'
            }
            else -> {
                return (it as Char) == '-'
            }
        }
    }
}
