package graphics

import androidx.compose.ui.graphics.Color

/** Colour values as the decompiled screens pass them: packed Compose colours. */
object ColorDefaults {
    /** Black, the colour of the backdrop behind the system bars. */
    @JvmField
    val baseColor: Long = Color.Black.value.toLong()

    /** The colour with its alpha replaced: `Color.copy(alpha)`. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
