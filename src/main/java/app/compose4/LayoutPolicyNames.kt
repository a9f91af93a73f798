@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.compose4

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

// Compose UI's layout types under the names app.di.LayoutPolicy (the home tiles' measure policy)
// and its placement block app.di.ToolbarPlacement use.

typealias LayoutMeasureScope = MeasureScope
typealias LayoutMeasurable = Measurable
typealias LayoutPlaceable = Placeable
typealias LayoutResult = MeasureResult
typealias PlacementScope = Placeable.PlacementScope

/** `measure(constraints)` with the constraints packed in a long, as R8's callers pass them. */
fun Measurable.measure(constraints: Long): Placeable = measure(Constraints(constraints))

/** `placeable.place(x, y, zIndex)` in a placement block. */
fun Placeable.PlacementScope.place(placeable: Placeable, x: Int, y: Int, zIndex: Float) {
    placeable.place(x, y, zIndex)
}

/**
 * The intrinsic measure scope under a type of its own: [R8MeasurePolicy]'s intrinsics take it, so that
 * they don't share the JVM signatures of MeasurePolicy's own intrinsics (which hand on to them).
 */
class IntrinsicScope(scope: IntrinsicMeasureScope) : IntrinsicMeasureScope by scope

/**
 * MeasurePolicy in the form its R8-compiled implementations override it: `measure` with the
 * constraints as their packed long, and the four intrinsics by name.
 */
interface R8MeasurePolicy : MeasurePolicy {
    fun measure(measure: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    fun minIntrinsicWidth(measurable: IntrinsicScope, list: List<*>, i: Int): Int

    fun maxIntrinsicWidth(measurable: IntrinsicScope, list: List<*>, i: Int): Int

    fun minIntrinsicHeight(measurable: IntrinsicScope, list: List<*>, i: Int): Int

    fun maxIntrinsicHeight(measurable: IntrinsicScope, list: List<*>, i: Int): Int

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        minIntrinsicWidth(IntrinsicScope(this), measurables, height)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        maxIntrinsicWidth(IntrinsicScope(this), measurables, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        minIntrinsicHeight(IntrinsicScope(this), measurables, width)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        maxIntrinsicHeight(IntrinsicScope(this), measurables, width)
}
