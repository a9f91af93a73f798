/*
 * Measures and places children for four fixed presets chosen by an integer kind. Kind 0 stacks
 * every child, shifting each one down by half of the previous child's height, across the parent's
 * maximum width. The other kinds use only the first child and wrap it in a centred square at least
 * 20 dp wide. Kinds 1 and 3 hand placement to PlacementBlock, while kind 2 places the child
 * inline.
 */
package app.cards5

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class LayoutPolicy(private val kind: Int) : MeasurePolicy {
    override fun MeasureScope.measure(list: List<Measurable>, constraints: Constraints): MeasureResult {
        val result: MeasureResult
        when (kind) {
            0 -> {
                var y = 0
                // Every child is measured with the parent's constraints unchanged.
                val measurablePlaceablePairs = list.map { it.measure(constraints) }
                for (pl in measurablePlaceablePairs) {
                    y += pl.height / 2
                }
                // The total height is half of every child's height plus another half of the first
                // child's, raised where needed to reach the lowest child's bottom edge. For example,
                // heights 40, 40 and 60 give 20 + 20 + 60 = 100 px. With no children the height is 0.
                if (measurablePlaceablePairs.isNotEmpty()) {
                    y += measurablePlaceablePairs.first().height / 2
                    var bottom = 0
                    for (pl in measurablePlaceablePairs) {
                        // bottom follows the same offsets used at placement, so the max makes the
                        // height cover every child's bottom edge, not only the last one's.
                        y = maxOf(y, bottom + pl.height)
                        bottom += pl.height / 2
                    }
                }
                result = layout(constraints.maxWidth, y) {
                    // Children are stacked, each offset by half of the previous child's height
                    var offset = 0
                    for (pl in measurablePlaceablePairs) {
                        pl.place(0, offset)
                        offset += pl.height / 2
                    }
                }
                return result
            }
            1 -> {
                // 20 dp rounded to whole pixels sets the smallest side of the square, for example
                // 40 px at density 2.
                val size = 20.dp.toPx().roundToInt()
                // first() throws NoSuchElementException when there are no children.
                val measurablePlaceablePairs = list.first().measure(constraints)
                // A 30 x 50 px child at density 2 gets a 50 px square and is offset by (10, 0).
                val container = Math.max(size, Math.max(measurablePlaceablePairs.width, measurablePlaceablePairs.height))
                result = layout(container, container, placementBlock = PlacementBlock(container, 0, measurablePlaceablePairs))
                return result
            }
            2 -> {
                val size = 20.dp.toPx().roundToInt()
                val measurablePlaceablePairs = list.first().measure(constraints)
                val container = Math.max(size, Math.max(measurablePlaceablePairs.width, measurablePlaceablePairs.height))
                result = layout(container, container) {
                    // Integer division rounds the offset down, so an odd leftover pixel falls to
                    // the right or bottom.
                    measurablePlaceablePairs.place(
                        (container - measurablePlaceablePairs.width) / 2,
                        (container - measurablePlaceablePairs.height) / 2
                    )
                }
                return result
            }
            else -> {
                val size = 20.dp.toPx().roundToInt()
                val measurablePlaceablePairs = list.first().measure(constraints)
                val container = Math.max(size, Math.max(measurablePlaceablePairs.width, measurablePlaceablePairs.height))
                result = layout(container, container, placementBlock = PlacementBlock(container, 1, measurablePlaceablePairs))
                return result
            }
        }
    }

    companion object {
        val StackedLayout = LayoutPolicy(0)
        val CenteredLayout = LayoutPolicy(1)
        val BoxedLayout = LayoutPolicy(2)
        /**
         * Kind 3 has no branch of its own and falls into the else case.
         */
        val InsetLayout = LayoutPolicy(3)
    }
}
