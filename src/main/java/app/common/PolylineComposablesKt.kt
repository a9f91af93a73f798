/*
 * Emits a RouteLineNode into a map composition driven by MapNodeApplier, creating it once from the
 * arguments and afterwards pushing only changed values through the update block.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.map.GeoPoint
import app.map.LinePattern
import app.map.MapNodeApplier
import app.map.RouteLineNode

@Composable
internal fun DrawPoints(
    points: ArrayList<GeoPoint>,
    clickable: Boolean,
    color: Color,
    pattern: List<LinePattern> = emptyList(),
    outlineColor: Color,
    width: Float,
    visible: Boolean = true,
    onClick: (RouteLineNode) -> Unit,
) {
    // Nothing to draw without points.
    if (points.isEmpty()) return

    // The cast fails with ClassCastException when this composable runs under any other applier.
    val applier = currentComposer.applier as MapNodeApplier
    // Each set runs its block at creation and again only when the value differs from the previous
    // composition, so constant values such as the fixed zIndex are applied once.
    ComposeNode<RouteLineNode, MapNodeApplier>(
        factory = {
            RouteLineNode(applier, onClick, points, clickable, color, pattern, outlineColor, width)
        },
        update = {
            set(onClick) { this.onClick = it }
            set(points) { this.points = it }
            set(clickable) { this.clickable = it }
            set(color) { this.color = it }
            set(false) { this.geodesic = it }
            set(pattern) { this.pattern = it }
            set(outlineColor) { this.outlineColor = it }
            update(0) { this.jointType = it }
            set(null) { this.startCap = it }
            set(width) { this.width = it }
            set(null) { this.endCap = it }
            set(visible) { this.visible = it }
            set(0f) { this.zIndex = it }
        },
    )
}
