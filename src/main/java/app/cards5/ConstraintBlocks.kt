/*
 * Supplies reusable constraint blocks for Compose ConstraintLayout. Each instance stores an index,
 * and when it is invoked with a ConstrainScope the matching `when` branch links the element to its
 * parent. The companion object keeps one shared instance for each index from 0 to 18, so callers
 * can pass a named value such as TOP_END where a constraint lambda is expected. Index 18, and any
 * other index not listed, falls to the `else` branch.
 */
package app.cards5

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Implementing the function type (ConstrainScope) -> Unit lets an instance stand in for a
 * constraint lambda. As a plain class, two instances are equal only if they are the same object.
 */
class ConstraintBlocks(private val index: Int) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // `with(scope)` resolves parent, width, top, start, end and bottom against the scope being
        // configured.
        with(scope) {
            when (index) {
                0 -> {
                    // `fillToConstraints` makes the width span the space between the start and end
                    // links below, so both horizontal links are needed for this width to mean
                    // anything.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }

                1 -> {
                    // The dp arguments are margins from the parent edge, so this element sits 24dp
                    // in from the top and start.
                    top.linkTo(parent.top, 24.dp)
                    start.linkTo(parent.start, 24.dp)
                }

                2 -> {
                    top.linkTo(parent.top, 12.dp)
                    end.linkTo(parent.end, 12.dp)
                }

                3 -> {
                    // Indices 3, 5 and 7 apply identical links, as do 4, 6, 8, 11 and 13. Editing
                    // one branch changes only the constants built with that index.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }

                4 -> {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }

                5 -> {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }

                6 -> {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }

                7 -> {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }

                8 -> {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }

                9 -> {
                    top.linkTo(parent.top)
                    // Linking both top and bottom to the parent centres the element vertically.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }

                10 -> {
                    // Indices 10 and 17 are identical: 12dp from the top and 40dp from the start.
                    top.linkTo(parent.top, 12.dp)
                    start.linkTo(parent.start, 40.dp)
                }

                11 -> {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }

                12 -> {
                    // With no top link, this block pins the element to the parent's bottom-end
                    // corner.
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }

                13 -> {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }

                14 -> {
                    // Indices 14, 15 and 16 repeat index 9: centred vertically at the start edge.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }

                15 -> {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }

                16 -> {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }

                17 -> {
                    top.linkTo(parent.top, 12.dp)
                    start.linkTo(parent.start, 40.dp)
                }

                else -> {
                    // Reached by index 18 (TOP_BOTTOM_END) and by any index outside 0 to 17,
                    // including negative ones. It centres the element vertically at the end edge.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
            }
        }
    }

    companion object {
        @JvmField val TOP_START_END_FILL_WIDTH = ConstraintBlocks(0)
        @JvmField val TOP_START_24 = ConstraintBlocks(1)
        @JvmField val TOP_END_12 = ConstraintBlocks(2)
        @JvmField val TOP_START = ConstraintBlocks(3)
        @JvmField val TOP_END = ConstraintBlocks(4)
        @JvmField val TOP_START_SECOND = ConstraintBlocks(5)
        @JvmField val TOP_END_SECOND = ConstraintBlocks(6)
        @JvmField val TOP_START_THIRD = ConstraintBlocks(7)
        @JvmField val TOP_END_THIRD = ConstraintBlocks(8)
        @JvmField val TOP_BOTTOM_START = ConstraintBlocks(9)
        @JvmField val TOP_12_START_40 = ConstraintBlocks(10)
        @JvmField val TOP_END_FOURTH = ConstraintBlocks(11)
        @JvmField val END_BOTTOM = ConstraintBlocks(12)
        @JvmField val TOP_END_FIFTH = ConstraintBlocks(13)
        @JvmField val TOP_BOTTOM_START_SECOND = ConstraintBlocks(14)
        @JvmField val TOP_BOTTOM_START_THIRD = ConstraintBlocks(15)
        @JvmField val TOP_BOTTOM_START_FOURTH = ConstraintBlocks(16)
        @JvmField val TOP_12_START_40_SECOND = ConstraintBlocks(17)
        @JvmField val TOP_BOTTOM_END = ConstraintBlocks(18)
    }
}
