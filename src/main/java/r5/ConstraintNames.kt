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
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.BaselineAnchorable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.DimensionDescription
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
    /** The first composition's `remember { value }`: the slot takes [value], which is handed back. */
    private fun <T> remembered(value: T, composer: Composer): T {
        composer.updateRememberedValue(value)
        return value
    }

    /** The first composition's `remember { Measurer2(density) }`. */
    @JvmStatic
    fun v(density: Density, composer: Composer): r_2 = remembered(Measurer2(density), composer)

    /** The first composition's `remember { ConstraintLayoutScope() }`. */
    @JvmStatic
    fun t(composer: Composer): k_2 = remembered(ConstraintLayoutScope(), composer)

    /** The first composition's `remember { ConstraintSetForInlineDsl(scope) }`. */
    @JvmStatic
    fun u(scope: ConstraintLayoutScope, composer: Composer): m_2 = remembered(ConstraintSetForInlineDsl(scope), composer)

    /** The first composition's `remember { mutableStateOf(value, policy) }`. */
    @JvmStatic
    fun j(value: Any?, policy: SnapshotMutationPolicy<Any?>, composer: Composer): MutableState<Any?> =
        remembered(androidx.compose.runtime.mutableStateOf(value, policy), composer)

    /** `Modifier.weight(weight)` of a Row or Column (fill = true). */
    @JvmStatic
    fun C(modifier: Modifier, weight: Float): Modifier =
        modifier.then(androidx.compose.foundation.layout.LayoutWeightElement(weight, true))

    /** `ColumnScope.align(alignment)` on [modifier]: the child's horizontal alignment in its column. */
    @JvmStatic
    fun q(alignment: androidx.compose.ui.Alignment.Horizontal, modifier: Modifier): Modifier =
        modifier.then(androidx.compose.foundation.layout.HorizontalAlignElement(alignment))

    /** `BaselineAnchorable.linkTo(anchor)` (margins left at 0). */
    @JvmStatic
    fun a(anchorable: BaselineAnchorable, anchor: ConstraintLayoutBaseScope.BaselineAnchor) =
        anchorable.linkTo(anchor)

    /** `HorizontalAnchorable.linkTo(anchor, margin)` in its default-argument form (mask 4: goneMargin left at 0). */
    @JvmStatic
    fun b(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, margin.dp)

    /** `VerticalAnchorable.linkTo(anchor, margin)` in its default-argument form (mask 4: goneMargin left at 0). */
    @JvmStatic
    fun c(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, margin.dp)

    /** [b] with the anchorable held as the merged anchorable type [d_2]. */
    @JvmStatic
    fun b(anchorable: d_2, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        b(anchorable as HorizontalAnchorable, anchor, margin, mask)

    /** [c] with the anchorable held as the merged anchorable type [d_2]. */
    @JvmStatic
    fun c(anchorable: d_2, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        c(anchorable as VerticalAnchorable, anchor, margin, mask)

    /**
     * The inline ConstraintLayout's content opening: `contentTracker.value = Unit` (the measure
     * policy reads it, so it remeasures with the content) and `scope.reset()` before the children
     * take their references again.
     */
    @JvmStatic
    fun x(contentTracker: MutableState<Unit>, value: Unit, scope: ConstraintLayoutScope) {
        contentTracker.value = value
        scope.reset()
    }
}

/** The inline ConstraintLayout's scope. */
typealias k_2 = ConstraintLayoutScope

/** A child's constrain scope (`constrainAs(ref) { … }`). */
typealias b_2 = ConstrainScope

// Its fields and a reference's in R8's order (the app uses no absoluteLeft/absoluteRight, which
// R8 dropped): scope c = parent, d = start, e = top, f = end, g = bottom, h = baseline; reference
// c = start, d = top, e = end, f = bottom, g = baseline. Every constraint block of the first commit
// pairs them so (a_2.b links e/g to d/f, a_2.c links d/f to c/e, a_2.a links h to g), and its plain
// Kotlin ones (app.parking.ConstraintBlock3: scope.e.linkTo(ref.f, 32.dp), scope.d.linkTo(scope.c.c))
// read the same way.
val ConstrainScope.c: ConstrainedLayoutReference get() = parent
val ConstrainScope.d: VerticalAnchorable get() = start
val ConstrainScope.e: HorizontalAnchorable get() = top
val ConstrainScope.f: VerticalAnchorable get() = end
val ConstrainScope.g: HorizontalAnchorable get() = bottom
val ConstrainScope.h: BaselineAnchorable get() = baseline
val ConstrainedLayoutReference.c: ConstraintLayoutBaseScope.VerticalAnchor get() = start
val ConstrainedLayoutReference.d: ConstraintLayoutBaseScope.HorizontalAnchor get() = top
val ConstrainedLayoutReference.e: ConstraintLayoutBaseScope.VerticalAnchor get() = end
val ConstrainedLayoutReference.f: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom
val ConstrainedLayoutReference.g: ConstraintLayoutBaseScope.BaselineAnchor get() = baseline

/** A child's reference. */
typealias c_2 = ConstrainedLayoutReference

/**
 * The anchorable type R8 merged VerticalAnchorable and HorizontalAnchorable into (a block may hold
 * either in one `d_2` variable); a_2.b and a_2.c take it as the one they link.
 */
typealias d_2 = Any

/** `width = dimension` in a constrain block. */
fun ConstrainScope.b(dimension: Dimension) {
    width = dimension
}

/** `DimensionDescription(value, symbol)`: a symbolic dimension ("spread" = fillToConstraints). */
fun o_2(value: Dp?, symbol: String): Dimension =
    if (value != null) Dimension.value(value) else DimensionDescription(symbol)

/**
 * `ConstrainScope.linkTo(top, bottom)` in its default-argument form: the child centred between two
 * horizontal anchors, margins 0 and bias 0.5 (R8 made it static in b_2, which a typealias can't
 * carry, so the blocks call it by this name).
 */
fun linkTo(scope: ConstrainScope, top: ConstraintLayoutBaseScope.HorizontalAnchor, bottom: ConstraintLayoutBaseScope.HorizontalAnchor, mask: Int) =
    scope.linkTo(top, bottom)

/** `createRef()`: the scope hands out the children's references one by one. */
fun ConstraintLayoutScope.b(): ConstrainedLayoutReference = createRef()

/**
 * `createRefs()`: the references object, whose field `i` (`this$0`) is the scope itself; its
 * componentN() calls are the scope's createRef() ([b]).
 */
fun ConstraintLayoutScope.c(): ConstrainedRefs {
    createRefs()
    return ConstrainedRefs(this)
}

/** The scope's references object as the content reads it: only its owning scope. */
class ConstrainedRefs(@JvmField val i: ConstraintLayoutScope)

/**
 * `Modifier.constrainAs(ref, block)` of the inline ConstraintLayout's scope. R8 made it static in
 * k_2 (`k_2.a(modifier, ref, block)`), which a typealias can't carry, so the content calls it by
 * this name. Outside animated changes constrainAs reads nothing of its scope.
 */
@Suppress("UNCHECKED_CAST")
fun constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, Unit>): Modifier =
    with(ConstraintLayoutScope()) { modifier.constrainAs(ref, block as ConstrainScope.() -> Unit) }
