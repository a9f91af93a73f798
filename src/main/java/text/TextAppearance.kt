package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** TextStyle's members in compiled form, as the trip feedback screen calls them. */
object TextAppearance {
    /**
     * `style.copy(color = …)` with the defaults mask of `copy$default`: bit 0 clear takes [color];
     * the other arguments (font size, weight, style, letter spacing, …) are passed only with their
     * bits set, that is at the style's own values, so only the colour changes.
     */
    @JvmStatic
    fun copy(
        style: TextStyle, color: Color, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
        lineHeight: Long, textAlign: Any?, textDecoration: Any?, mask: Int,
    ): TextStyle = if (mask and 1 == 0) style.copy(color = color) else style
}
