/*
 * A layout modifier that always measures its content against constraints rebuilt with
 * Int.MAX_VALUE, reports the placeable's a value and a height capped at the incoming limit, and
 * places the content through ActionDispatcher2 mode 0. That branch reads this modifier's scroller
 * position, cursor offset, text and layout provider. The intrinsic-size and chain methods forward
 * to l.d_2 helpers, and equals and hashCode cover the four constructor values.
 */
package app.coroutines4

class VerticalScrollLayoutModifier(
    @JvmField val scrollerPosition: PanelLayoutState,
    @JvmField val cursorOffset: Int,
    @JvmField val transformedText: d5.h0_2,
    @JvmField val textLayoutResultProvider: () -> LayoutSelectionInput?,
) : l4.e0_2 {
    override fun j(measureScope: l4.v0_2, measurable: l4.s0_2, index: Long): l4.u0_2 {
        // Unlike the horizontal modifier, the constraints are rebuilt on every call, not only when
        // the content would not fit.
        val placeablesSet = measurable.p(l5.a_2.b(index, 0, 0, 0, Int.MAX_VALUE, 7))

        // A placeable 800 high under a limit of 300 reports 300.
        val height = placeablesSet.i.coerceAtMost(l5.a_2.h(index))

        // The clamped height becomes ActionDispatcher2's index, which it uses as the viewport size
        // when it adjusts the scroll offset.
        return l.d_2.x(measureScope, placeablesSet.a, height, ActionDispatcher2(this, placeablesSet, height, 0))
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

    override fun <R> P(initial: R, function: (R, Any?) -> R): R {
        return function(initial, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        // An Int's hashCode is its own value, so this gives the same formula as the horizontal
        // modifier.
        result = 31 * result + cursorOffset.hashCode()
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String =
        "VerticalScrollLayoutModifier(scrollerPosition=$scrollerPosition, cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, textLayoutResultProvider=$textLayoutResultProvider)"
}
