@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer2

/**
 * MeasurePolicy in the form a Java class can implement (Java can't override `measure`, whose JVM
 * name carries the Constraints value class): LayoutMeasurePolicy overrides [b] (measure, with the
 * constraints as their packed long) and [a], [e], [g], [h] (the four intrinsics), as R8 named them.
 */
abstract class MeasurePolicyBridge : MeasurePolicy {
    abstract fun b(scope: MeasureScope, list: List<*>, constraints: Long): MeasureResult

    abstract fun a(scope: IntrinsicMeasureScope, list: List<*>, size: Int): Int

    abstract fun e(scope: IntrinsicMeasureScope, list: List<*>, size: Int): Int

    abstract fun g(scope: IntrinsicMeasureScope, list: List<*>, size: Int): Int

    abstract fun h(scope: IntrinsicMeasureScope, list: List<*>, size: Int): Int

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        b(this, measurables, constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        a(this, measurables, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        e(this, measurables, width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        g(this, measurables, height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        h(this, measurables, width)

    // The library's own intrinsics (the policy measured under intrinsic constraints), which l.d_2's
    // helpers hand back for a, e, g and h: those of a policy that measures as this one and keeps
    // MeasurePolicy's default intrinsics.
    private val library = object : MeasurePolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
            with(this@MeasurePolicyBridge) { measure(measurables, constraints) }
    }

    fun defaultMinIntrinsicWidth(scope: IntrinsicMeasureScope, list: List<*>, height: Int): Int =
        with(library) { scope.minIntrinsicWidth(list as List<IntrinsicMeasurable>, height) }

    fun defaultMinIntrinsicHeight(scope: IntrinsicMeasureScope, list: List<*>, width: Int): Int =
        with(library) { scope.minIntrinsicHeight(list as List<IntrinsicMeasurable>, width) }

    fun defaultMaxIntrinsicWidth(scope: IntrinsicMeasureScope, list: List<*>, height: Int): Int =
        with(library) { scope.maxIntrinsicWidth(list as List<IntrinsicMeasurable>, height) }

    fun defaultMaxIntrinsicHeight(scope: IntrinsicMeasureScope, list: List<*>, width: Int): Int =
        with(library) { scope.maxIntrinsicHeight(list as List<IntrinsicMeasurable>, width) }

    /**
     * The inline ConstraintLayout measurer's `performMeasure(constraints, layoutDirection,
     * constraintSet, measurables, placeableMap, optimizationLevel)`: the layout's size, width and
     * height packed into one long. The level is ConstraintLayout's default (Optimizer's standard,
     * 257), the one the callers remember the policy by.
     */
    fun performMeasure(
        measurer: Any, constraints: Long, layoutDirection: LayoutDirection, constraintSet: ConstraintSet,
        list: List<*>, placeableMap: MutableMap<*, *>,
    ): Long = (measurer as Measurer2).performMeasure(
        Constraints(constraints), layoutDirection, constraintSet, list as List<Measurable>,
        placeableMap as MutableMap<Measurable, Placeable>, 257,
    ).packedValue
}
