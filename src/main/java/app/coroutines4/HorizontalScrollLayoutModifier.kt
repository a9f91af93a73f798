/*
 * A layout modifier that measures its content without a width limit when the content does not fit,
 * reports a width capped at the incoming limit, and hands placement to LayoutPlacementAction
 * together with the modifier, the scope, the placeable and that width. The intrinsic-size and
 * chain methods forward to helpers in l.d_2, and P applies its function once to this. equals and
 * hashCode cover the four constructor values, so instances built from the same state, offset, text
 * and provider compare equal.
 */
package app.coroutines4

class HorizontalScrollLayoutModifier(
    @JvmField val scrollerPosition: PanelLayoutState,
    @JvmField val cursorOffset: Int,
    @JvmField val transformedText: d5.h0_2,
    @JvmField val textLayoutResultProvider: () -> LayoutSelectionInput?,
) : l4.e0_2 {
    /**
     * index holds the incoming constraints, which are read and rebuilt only through the l5.a_2
     * helpers.
     */
    override fun j(measureScope: l4.v0_2, measurable: l4.s0_2, index: Long): l4.u0_2 {
        // Content that does not fit the width is measured without a width limit.
        val placeablesSet =
            if (measurable.m(l5.a_2.h(index)) >= l5.a_2.i(index)) {
                measurable.p(l5.a_2.b(index, 0, Int.MAX_VALUE, 0, 0, 13))
            } else {
                measurable.p(index)
            }

        // The reported width never exceeds l5.a_2.i(index): a placeable 500 wide under a limit of
        // 300 reports 300.
        val width: Int = placeablesSet.a.coerceAtMost(l5.a_2.i(index))
        val height = placeablesSet.i

        return l.d_2.x(
            measureScope,
            width,
            height,
            LayoutPlacementAction(this, measureScope, placeablesSet, width, 0),
        )
    }

    override fun a(scope: n4.r0_2, measurable: l4.s0_2, index: Int): Int {
        return l.d_2.g(this, scope, measurable, index)
    }

    override fun f(scope: n4.r0_2, measurable: l4.s0_2, index: Int): Int {
        return l.d_2.d(this, scope, measurable, index)
    }

    override fun d(scope: n4.r0_2, measurable: l4.s0_2, index: Int): Int {
        return l.d_2.j(this, scope, measurable, index)
    }

    override fun i(scope: n4.r0_2, measurable: l4.s0_2, index: Int): Int {
        return l.d_2.m(this, scope, measurable, index)
    }

    override fun g0(function: (Any?) -> Boolean): Boolean {
        return l.d_2.a(this, function)
    }

    override fun v0(other: n3.q_2): n3.q_2 {
        return l.d_2.q(this, other)
    }

    /**
     * Applies function exactly once, with this as its only element.
     */
    override fun <R> P(initial: R, function: (R, Any?) -> R): R {
        return function(initial, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal modifiers hash alike.
     */
    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String =
        "HorizontalScrollLayoutModifier(scrollerPosition=$scrollerPosition, cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, textLayoutResultProvider=$textLayoutResultProvider)"
}
