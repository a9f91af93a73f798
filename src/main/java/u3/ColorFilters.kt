package u3

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter

/**
 * `BlendModeColorFilter(color, blendMode)` with R8's argument order: the blend mode's number
 * (BlendMode's own order: 0 Clear … 5 SrcIn …) and the packed colour.
 */
fun m_2(blendMode: Int, color: Long): ColorFilter = ColorFilter.tint(t_2(color), BLEND_MODES[blendMode])

private val BLEND_MODES = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
    BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
)
