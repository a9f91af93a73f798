@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color

/** `ColorFilter.tint(color, blendMode)` with the blend mode by its value (5 is SrcIn), as the screens construct it. */
fun ColorFilter(mode: Int, color: Long): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()), BlendMode(mode))

/** The same with the colour as a Color. */
fun ColorFilter(mode: Int, color: Color): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(color, BlendMode(mode))
