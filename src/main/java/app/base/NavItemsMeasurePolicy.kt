package app.base

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * The bottom bar's layout (navBar's measure policy; written from its call): the items side by
 * side in equal widths, [barHeight] dp high below [topPadding] dp; the indicator's target index
 * follows the selected tab ([animatedIndicator], its animated value, is not drawn here).
 */
class NavItemsMeasurePolicy(
    private val barHeight: Float,
    private val topPadding: Float,
    private val animatedIndicator: State<Int>,
    private val selectedIndexState: MutableIntState,
    private val indicatorIndexState: MutableIntState,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        if (indicatorIndexState.intValue != selectedIndexState.intValue) {
            indicatorIndexState.intValue = selectedIndexState.intValue
        }
        val width = constraints.maxWidth
        val itemWidth = if (measurables.isEmpty()) 0 else width / measurables.size
        val height = barHeight.dp.roundToPx()
        val top = topPadding.dp.roundToPx()
        val placeables = measurables.map { it.measure(Constraints.fixed(itemWidth, height)) }
        return layout(width, height + top) {
            placeables.forEachIndexed { index, placeable -> placeable.place(index * itemWidth, top) }
        }
    }
}
