/*
 * Supplies seven shared constraint blocks, picked by variant, each linking two anchors of a b_2
 * scope to two refs from scope.c through a_2.b and a_2.c. Variants differ only in which scope
 * anchors and refs are paired, the margin passed (0, 20 or 90) and the trailing argument (6 with a
 * zero margin, 4 otherwise).
 */
package app.parking

import r5.a_2
import r5.b_2
import r5.d_2
import r5.c
import r5.d
import r5.e
import r5.f
import r5.g

class ConstraintBlock2(val variant: Int) : (b_2) -> Unit {

    /**
     * Each constant is created once, so callers pass the same instance for a given variant instead
     * of building a new lambda object.
     */
    companion object {
        @JvmField
        val TOP_ANCHOR: ConstraintBlock2 = ConstraintBlock2(0)
        @JvmField
        val START_END_ANCHOR: ConstraintBlock2 = ConstraintBlock2(1)
        @JvmField
        val BOTTOM_ANCHOR: ConstraintBlock2 = ConstraintBlock2(2)
        @JvmField
        val START_ANCHOR: ConstraintBlock2 = ConstraintBlock2(3)
        @JvmField
        val CENTER_ANCHOR: ConstraintBlock2 = ConstraintBlock2(4)
        @JvmField
        val END_ANCHOR: ConstraintBlock2 = ConstraintBlock2(5)
        @JvmField
        val FILL_ANCHOR: ConstraintBlock2 = ConstraintBlock2(6)
    }

    override fun invoke(scope: b_2) {
        when (variant) {
            // Shares the scope.g to refs.f link with BOTTOM_ANCHOR, but pairs scope.f with refs.e
            // and uses no margin.
            0 -> {
                // TOP_ANCHOR
                val first: d_2 = scope.f
                val refs = scope.c
                a_2.c(first, refs.e, 0.0f, 6)
                val anchor = scope.g
                val endRef = refs.f
                a_2.b(anchor, endRef, 0.0f, 6)
            }
            // Uses the same pairs as END_ANCHOR, scope.e to refs.d and scope.d to refs.c, but with
            // a 20f margin on both links.
            1 -> {
                // START_END_ANCHOR
                val first: d_2 = scope.e
                val refs = scope.c
                val startRef = refs.d
                val margin = 20.0f
                a_2.b(first, startRef, margin, 4)
                val anchor2 = scope.d
                val endRef2 = refs.c
                a_2.c(anchor2, endRef2, margin, 4)
            }
            2 -> {
                // BOTTOM_ANCHOR
                val first: d_2 = scope.d
                val refs = scope.c
                val bottomRef = refs.c
                val margin = 20.0f
                a_2.c(first, bottomRef, margin, 4)
                val anchor = scope.g
                val endRef = refs.f
                a_2.b(anchor, endRef, margin, 4)
            }
            // Pairs match the fallback branch (scope.e to refs.d, scope.f to refs.e); only the
            // margin and the last argument differ.
            3 -> {
                // START_ANCHOR
                val first: d_2 = scope.e
                val refs = scope.c
                val startRef = refs.d
                val margin = 20.0f
                a_2.b(first, startRef, margin, 4)
                val anchor = scope.f
                val endRef = refs.e
                a_2.c(anchor, endRef, margin, 4)
            }
            4 -> {
                // CENTER_ANCHOR
                val first: d_2 = scope.e
                val refs = scope.c
                val startRef = refs.d
                // This is the only branch with unequal margins: 90f on the first link and 20f on
                // the second.
                val margin = 90.0f
                a_2.b(first, startRef, margin, 4)
                val anchor = scope.d
                val endRef = refs.c
                val margin2 = 20.0f
                a_2.c(anchor, endRef, margin2, 4)
            }
            5 -> {
                // END_ANCHOR
                val first: d_2 = scope.e
                val refs = scope.c
                a_2.b(first, refs.d, 0.0f, 6)
                val anchor2 = scope.d
                val endRef2 = refs.c
                a_2.c(anchor2, endRef2, 0.0f, 6)
            }
            else -> {
                // FILL_ANCHOR
                val first: d_2 = scope.e
                val refs = scope.c
                val startRef = refs.d
                a_2.b(first, startRef, 0.0f, 6)
                val anchor = scope.f
                val endRef = refs.e
                a_2.c(anchor, endRef, 0.0f, 6)
            }
        }
    }
}
