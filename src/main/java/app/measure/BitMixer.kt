@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.measure

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.compose4.IntrinsicScope
import app.compose4.R8MeasurePolicy

/**
 * The layout helpers R8 outlined, under the name the home tiles' measure policy (app.di.LayoutPolicy)
 * and its placement block call: `layout(width, height) { … }`, the library's default intrinsics of a
 * measure policy, and `Dp.roundToPx()`.
 */
object BitMixer {
    /** `scope.layout(width, height, placementBlock = block)`. */
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, block: Function1<*, *>): MeasureResult =
        scope.layout(width, height) { (block as (Placeable.PlacementScope) -> Unit)(this) }

    /** `Dp(dp).roundToPx()` in [density]. */
    @JvmStatic
    fun roundToPx(dp: Float, density: Density): Int = with(density) { Dp(dp).roundToPx() }

    // MeasurePolicy's default intrinsics (the policy measured under intrinsic constraints) of a policy
    // that measures as [policy] does.
    private fun library(policy: R8MeasurePolicy): MeasurePolicy = object : MeasurePolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
            policy.measure(this, measurables, constraints.value)
    }

    @JvmStatic
    fun minIntrinsicWidth(policy: R8MeasurePolicy, scope: IntrinsicScope, list: List<*>, height: Int): Int =
        with(library(policy)) { scope.minIntrinsicWidth(list as List<IntrinsicMeasurable>, height) }

    @JvmStatic
    fun maxIntrinsicWidth(policy: R8MeasurePolicy, scope: IntrinsicScope, list: List<*>, height: Int): Int =
        with(library(policy)) { scope.maxIntrinsicWidth(list as List<IntrinsicMeasurable>, height) }

    @JvmStatic
    fun minIntrinsicHeight(policy: R8MeasurePolicy, scope: IntrinsicScope, list: List<*>, width: Int): Int =
        with(library(policy)) { scope.minIntrinsicHeight(list as List<IntrinsicMeasurable>, width) }

    @JvmStatic
    fun maxIntrinsicHeight(policy: R8MeasurePolicy, scope: IntrinsicScope, list: List<*>, width: Int): Int =
        with(library(policy)) { scope.maxIntrinsicHeight(list as List<IntrinsicMeasurable>, width) }
}
