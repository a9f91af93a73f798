@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.saver

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** TextStyle's `copy` under its R8 name. */
object p0_2 {
    /**
     * `style.copy(...)` with the arguments the files pass: colour and text units packed as Longs.
     * The mask is copy's own: bit i set leaves parameter i of copy as it is in [style] (0 colour,
     * 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 12 textDecoration, 15 textAlign,
     * 17 lineHeight).
     */
    @JvmStatic
    fun a(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, lineHeight: Long, textAlign: TextAlign?,
        textDecoration: TextDecoration?, mask: Int,
    ): androidx.compose.ui.text.TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontFamily = if (given(5)) fontFamily else style.fontFamily,
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else style.letterSpacing,
            textDecoration = if (given(12)) textDecoration else style.textDecoration,
            textAlign = if (given(15) && textAlign != null) textAlign else style.textAlign,
            lineHeight = if (given(17)) TextUnit(lineHeight) else style.lineHeight,
        )
    }

    /** TextStyle's constructor under the same name, as createTypography calls it. */
    operator fun invoke(
        fontFamily: FontFamily?, fontSize: TextUnit, fontWeight: FontWeight?, lineHeight: TextUnit,
    ): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
        fontFamily = fontFamily, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight,
    )
}
