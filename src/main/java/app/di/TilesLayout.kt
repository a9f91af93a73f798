package app.di

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * The layout of the home tiles (ServiceTiles): the tiles run left to right and wrap onto a new
 * line when the next one doesn't fit; a child as wide as the box (the QR payment row) takes a
 * line of its own. Tiles and lines are 20dp apart, a line is as high as its highest tile.
 */
object TilesLayout {
    @JvmField
    val measurePolicy: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val spacing = 20.dp.roundToPx()
        // In the scrolling home the height is unbounded: a tile is then at most as high as the box is
        // wide, so the transport tile's weighted picture gets a height (0 under unbounded height).
        val maxHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.maxWidth
        val childConstraints = Constraints(maxWidth = constraints.maxWidth, maxHeight = maxHeight)
        val placeables = measurables.map { it.measure(childConstraints) }
        val positions = IntArray(placeables.size * 2)
        var x = 0
        var y = 0
        var lineHeight = 0
        var width = 0
        placeables.forEachIndexed { index, placeable ->
            if (x > 0 && x + placeable.width > constraints.maxWidth) {
                x = 0
                y += lineHeight + spacing
                lineHeight = 0
            }
            positions[index * 2] = x
            positions[index * 2 + 1] = y
            x += placeable.width + spacing
            lineHeight = maxOf(lineHeight, placeable.height)
            width = maxOf(width, x - spacing)
        }
        val height = if (placeables.isEmpty()) 0 else y + lineHeight
        layout(
            width.coerceIn(constraints.minWidth, constraints.maxWidth),
            height.coerceIn(constraints.minHeight, constraints.maxHeight),
        ) {
            placeables.forEachIndexed { index, placeable ->
                placeable.place(positions[index * 2], positions[index * 2 + 1])
            }
        }
    }
}
