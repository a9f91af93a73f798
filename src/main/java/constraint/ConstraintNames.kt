@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package constraint

// constraintlayout-compose's inlined `ConstraintLayout` pieces, and the Row/Column weight, as the
// decompiled files call them.

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import r5.a_2

// The measurer and the inline constraint set are library-internal classes; the files hold them
// under their public interfaces, as r5 (constraintlayout-compose under its R8 names) does.
typealias LayoutMeasurer = r5.r_2
typealias ConstraintScope = ConstraintLayoutScope
typealias InlineConstraintSet = r5.m_2

/** r5.a_2's helpers under the names these files call them by. */
object ConstraintUtils {
    /** `Modifier.weight(weight)` of a Row or Column (fill = true). */
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = a_2.C(modifier, weight)

    /** `with(scope) { modifier.weight(weight) }`. */
    @JvmStatic
    fun weightIn(scope: ColumnScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }

    /** The first composition's `remember { Measurer2(density) }`. */
    @JvmStatic
    fun rememberMeasurer(density: Density, composer: Composer): LayoutMeasurer = a_2.v(density, composer)

    /** The first composition's `remember { ConstraintLayoutScope() }`. */
    @JvmStatic
    fun rememberScope(composer: Composer): ConstraintLayoutScope = a_2.t(composer)

    /** The first composition's `remember { ConstraintSetForInlineDsl(scope) }`. */
    @JvmStatic
    fun rememberConstraintSet(scope: ConstraintLayoutScope, composer: Composer): InlineConstraintSet = a_2.u(scope, composer)

    /** The first composition's `remember { mutableStateOf(value, policy) }`. */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>, composer: Composer): MutableState<Any?> =
        a_2.j(value, policy, composer)
}
