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
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

// The measurer and the inline constraint set are library-internal classes; the files hold them
// under their public interfaces.
typealias LayoutMeasurer = androidx.constraintlayout.compose.DesignInfoProvider
typealias ConstraintScope = ConstraintLayoutScope
typealias InlineConstraintSet = androidx.constraintlayout.compose.ConstraintSet

object ConstraintUtils {
    /** `Modifier.weight(weight)` of a Row or Column (fill = true). */
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier =
        modifier.then(androidx.compose.foundation.layout.LayoutWeightElement(weight, true))

    /** `with(scope) { modifier.weight(weight) }`. */
    @JvmStatic
    fun weightIn(scope: ColumnScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }

    /** The first composition's `remember { Measurer(density) }`. */
    @JvmStatic
    fun rememberMeasurer(density: Density, composer: Composer): LayoutMeasurer {
        val measurer = Measurer(density)
        composer.updateRememberedValue(measurer)
        return measurer
    }

    /** The first composition's `remember { ConstraintLayoutScope() }`. */
    @JvmStatic
    fun rememberScope(composer: Composer): ConstraintLayoutScope {
        val scope = ConstraintLayoutScope()
        composer.updateRememberedValue(scope)
        return scope
    }

    /** The first composition's `remember { ConstraintSetForInlineDsl(scope) }`. */
    @JvmStatic
    fun rememberConstraintSet(scope: ConstraintLayoutScope, composer: Composer): InlineConstraintSet {
        val set = ConstraintSetForInlineDsl(scope)
        composer.updateRememberedValue(set)
        return set
    }

    /** The first composition's `remember { mutableStateOf(value, policy) }`. */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>, composer: Composer): MutableState<Any?> {
        val state = androidx.compose.runtime.mutableStateOf(value, policy)
        composer.updateRememberedValue(state)
        return state
    }
}
