package u3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Boxing a colour that is already boxed (a theme colour read as a [Color]) keeps it. */
fun t_2(color: Color): Color = color

/**
 * `Brush.linearGradient(colors, start, end)`, the offsets packed as R8 keeps them (x in the upper
 * 32 bits, y in the lower, as float bits); 0x7F8000007F800000 is Offset.Infinite.
 */
fun e0_2(colors: List<Color>, start: Long, end: Long): Brush =
    Brush.linearGradient(colors, unpackOffset(start), unpackOffset(end))

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
