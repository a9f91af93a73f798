@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package r5

// constraintlayout-compose (1.1) under its R8 names, as the inlined `ConstraintLayout` in the
// decompiled files calls it: the measurer, the inline constraint set, the design-info semantics and
// the merged facade of its top-level helpers. Only the members that the files call.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

// The measurer and the inline constraint set are library-internal classes; the files hold them
// under their public interfaces.
/** The inline ConstraintLayout's measurer (a `Measurer2`). */
typealias r_2 = androidx.constraintlayout.compose.DesignInfoProvider

/** The inline ConstraintLayout's constraint set (a `ConstraintSetForInlineDsl` built from its scope). */
typealias m_2 = androidx.constraintlayout.compose.ConstraintSet

/** `performLayout(measurables, placeableMap)` in the layout block of the measure policy. */
fun r_2.e(scope: Placeable.PlacementScope, measurables: List<Any>, placeableMap: MutableMap<Any, Any>) {
    @Suppress("UNCHECKED_CAST")
    with(this as Measurer2) { scope.performLayout(measurables as List<Measurable>, placeableMap as MutableMap<Measurable, Placeable>) }
}

/** `knownDirty`: set when the helpers change, so the next measure re-applies the constraints. */
var m_2.y: Boolean
    get() = (this as ConstraintSetForInlineDsl).knownDirty
    set(value) { (this as ConstraintSetForInlineDsl).knownDirty = value }

object t_2 {
    /** `Modifier.semantics { designInfoProvider = measurer }` of the inline ConstraintLayout. */
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, measurer: r_2) {
        receiver.designInfoProvider = measurer
    }
}

object a_2 {
    /** The first composition's `remember { Measurer2(density) }`. */
    @JvmStatic
    fun v(density: Density, composer: Composer): r_2 {
        val measurer = Measurer2(density)
        composer.updateRememberedValue(measurer)
        return measurer
    }

    /** The first composition's `remember { ConstraintLayoutScope() }`. */
    @JvmStatic
    fun t(composer: Composer): k_2 {
        val scope = ConstraintLayoutScope()
        composer.updateRememberedValue(scope)
        return scope
    }

    /** The first composition's `remember { ConstraintSetForInlineDsl(scope) }`. */
    @JvmStatic
    fun u(scope: ConstraintLayoutScope, composer: Composer): m_2 {
        val set = ConstraintSetForInlineDsl(scope)
        composer.updateRememberedValue(set)
        return set
    }

    /** The first composition's `remember { mutableStateOf(value, policy) }`. */
    @JvmStatic
    fun j(value: Any?, policy: SnapshotMutationPolicy<Any?>, composer: Composer): MutableState<Any?> {
        val state = androidx.compose.runtime.mutableStateOf(value, policy)
        composer.updateRememberedValue(state)
        return state
    }

    /** `Modifier.weight(weight)` of a Row or Column (fill = true). */
    @JvmStatic
    fun C(modifier: Modifier, weight: Float): Modifier =
        modifier.then(androidx.compose.foundation.layout.LayoutWeightElement(weight, true))

    /** `ColumnScope.align(alignment)` on [modifier]: the child's horizontal alignment in its column. */
    @JvmStatic
    fun q(alignment: androidx.compose.ui.Alignment.Horizontal, modifier: Modifier): Modifier =
        modifier.then(androidx.compose.foundation.layout.HorizontalAlignElement(alignment))

    /** `VerticalAnchorable.linkTo(anchor, margin)` in its default-argument form (mask 4: goneMargin left at 0). */
    @JvmStatic
    fun b(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, margin.dp)

    /** `HorizontalAnchorable.linkTo(anchor, margin)` in its default-argument form (mask 4: goneMargin left at 0). */
    @JvmStatic
    fun c(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, margin.dp)
}

/** The inline ConstraintLayout's scope. */
typealias k_2 = ConstraintLayoutScope

/** A child's constrain scope (`constrainAs(ref) { … }`). */
typealias b_2 = ConstrainScope

// Its fields and the parent reference's in R8's order: scope c = parent, e = absoluteLeft,
// f = top; reference d = absoluteLeft, e = top.
val ConstrainScope.c: ConstrainedLayoutReference get() = parent
val ConstrainScope.e: VerticalAnchorable get() = absoluteLeft
val ConstrainScope.f: HorizontalAnchorable get() = top
val ConstrainedLayoutReference.d: ConstraintLayoutBaseScope.VerticalAnchor get() = absoluteLeft
val ConstrainedLayoutReference.e: ConstraintLayoutBaseScope.HorizontalAnchor get() = top
