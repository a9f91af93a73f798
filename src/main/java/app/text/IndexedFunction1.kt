/*
 * Each instance is one callback of type (Any?) -> Any?, and the index fixed at construction picks
 * which branch invoke runs on every call. Branches cast the argument to the type they need, such
 * as a semantics receiver, a keyframes config, a constraint scope, a seat or a float, so an
 * argument of another type throws ClassCastException. Semantics branches set a role, a mode or a
 * heading, keyframe branches fill in an animation timeline, and the rest return a constant, a
 * derived value or a span, or throw through Failures.unexpected. Indexes past 28 return Unit.
 */
package app.text

import app.cards.flow.RoleConstants
import app.cards.flow.RoleNode
import app.cards.flow.RoleOwner
import app.common.GridSpans
import app.constraints.ConstraintBlockScope
import app.constraints.EdgeLinks
import app.core.KeyframesConfig
import app.errors.Failures
import app.semantics.SemanticsProps
import app.semantics.SemanticsReceiver
import app.ui5.ProgressEasing
import lazylist2.ItemSpan
import uz.atto.android.core.models.bus_tickets.BusSeat

// Several small lambdas in one class, chosen by [index].
class IndexedFunction1(val index: Int) : (Any?) -> Any? {

    constructor(owner: RoleOwner, node: RoleNode, index: Int) : this(index)

    override fun invoke(o: Any?): Any? {
        return when (index) {
            0 -> Unit
            1 -> Unit
            2 -> {
                SemanticsProps.setRole(o as SemanticsReceiver, RoleConstants.button)
                Unit
            }
            3 -> Unit
            4 -> {
                SemanticsProps.setRole(o as SemanticsReceiver, RoleConstants.button)
                Unit
            }
            5 -> Unit
            6 -> {
                SemanticsProps.setRole(o as SemanticsReceiver, RoleConstants.button)
                Unit
            }
            7 -> true
            8 -> {
                SemanticsProps.setMode(o as SemanticsReceiver, 0)
                Unit
            }
            9 -> true
            10 -> {
                SemanticsProps.setMode(o as SemanticsReceiver, 0)
                Unit
            }
            11 -> true
            12 -> {
                // Both keyframe branches use the 1332 duration; 12 goes from 0 at time 0 to 290 at
                // 666, and 13 goes from 0 at 666 to 290 at the end, so each fills one half of the
                // timeline.
                val config = o as KeyframesConfig
                config.durationMillis = 1332
                config.at(0, 0.0f).easing = ProgressEasing.circular
                config.at(666, 290.0f)
                Unit
            }
            13 -> {
                val config = o as KeyframesConfig
                config.durationMillis = 1332
                config.at(666, 0.0f).easing = ProgressEasing.circular
                config.at(config.durationMillis, 290.0f)
                Unit
            }
            14 -> {
                SemanticsProps.markHeading(o as SemanticsReceiver)
                Unit
            }
            // Scales the float argument, e.g. 10f becomes 7f.
            15 -> (o as Float) * 0.7f
            16 -> Unit
            17 -> Unit
            18 -> throw Failures.unexpected(o)
            19 -> throw Failures.unexpected(o)
            20 -> throw Failures.unexpected(o)
            21 -> throw Failures.unexpected(o)
            22 -> throw Failures.unexpected(o)
            23 -> Unit
            24 -> (o as BusSeat).seatNumber.toString()
            25 -> ItemSpan(GridSpans.spanOf(5))
            26 -> {
                val scope = o as ConstraintBlockScope
                val parent = scope.parent
                val margin = 20f
                // The top and start edges of the constrained item are linked to the parent's
                // matching edges with the same 20f margin.
                EdgeLinks.linkHorizontalEdge(scope.top, parent.top, margin, 4)
                EdgeLinks.linkVerticalEdge(scope.start, parent.start, margin, 4)
                Unit
            }
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
    }
}
