/*
 * Places one placeable centred in a square of side size, and both kind branches compute the same
 * offsets. For example, size 40 and a 24 x 30 child give (8, 5).
 */
package app.cards5

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlacementBlock(private val size: Int, private val kind: Int, private val placeable: Placeable) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        val x: Int
        val y: Int
        when (kind) {
            0 -> {
                // Offsets stay non-negative only while size is at least the child's width and
                // height, as LayoutPolicy ensures.
                x = (size - placeable.width) / 2
                y = (size - placeable.height) / 2
                with(scope) { placeable.place(x, y) }
            }
            else -> {
                x = (size - placeable.width) / 2
                y = (size - placeable.height) / 2
                with(scope) { placeable.place(x, y) }
            }
        }
    }
}
