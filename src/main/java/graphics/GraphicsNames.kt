@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor

/** Packed colours. */
object ColorValues {
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
}

/** `SolidColor(color)` of a packed colour. */
fun SolidFill(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** `ColorFilter.tint(color, blendMode)` with the blend mode by its value (5 is SrcIn, the default). */
fun TintFilter(mode: Int, color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode(mode))

/** The same with the colour as a Color. */
fun TintFilter(mode: Int, color: Color): ColorFilter = ColorFilter.tint(color, BlendMode(mode))
