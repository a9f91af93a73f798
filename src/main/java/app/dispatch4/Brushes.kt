package app.dispatch4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.Companion under the name the decompiled files use. */
object a0_2 {
    /**
     * `Brush.linearGradient(colors, start, end)` with the default tile mode (bit 8 of [mask]);
     * [start] and [end] are packed offsets, x in the high 32 bits and y in the low ones.
     */
    @JvmStatic
    fun d(colors: List<Color>, start: Long, end: Long, @Suppress("UNUSED_PARAMETER") mask: Int): Brush =
        Brush.linearGradient(colors, unpack(start), unpack(end))

    private fun unpack(packed: Long) =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
