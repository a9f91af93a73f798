@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package vector

// ImageVector building as the inlined `Icons.Filled.*` getters do it.

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias CurveNode = PathNode.CurveTo
typealias ReflectiveCurveNode = PathNode.ReflectiveCurveTo
typealias RelativeReflectiveCurveNode = PathNode.RelativeReflectiveCurveTo

object VectorDefaults {
    /** The empty clip path of a vector group. */
    @JvmField val EMPTY_CLIP: List<PathNode> = emptyList()
}

object VectorBuilder {
    /**
     * `ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
     * tintColor, tintBlendMode, autoMirror)`; mask 0x20 leaves the tint, 0x40 the blend mode at
     * their defaults.
     */
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 0x40 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror
    )

    /** `builder.addPath(pathData, fill = fill)`. */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(pathData, fill = fill)
}

/** Collects path nodes; [nodes] is the list the builder methods append to. */
class PathBuilder {
    val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) {
        nodes.add(PathNode.MoveTo(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        nodes.add(PathNode.LineTo(x, y))
    }

    fun lineToRelative(dx: Float, dy: Float) {
        nodes.add(PathNode.RelativeLineTo(dx, dy))
    }

    fun close() {
        nodes.add(PathNode.Close)
    }
}
