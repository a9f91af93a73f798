package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

typealias TextStyleSpec = TextStyle

/**
 * `style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, ...)` in its
 * compiled form; bit n of [defaults] set: the n-th of TextStyle.copy's values is kept (bits 0 color,
 * 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight).
 */
fun TextStyle.Companion.copy(
    style: TextStyle, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, lineHeight: Long, fontFeatureSettings: String?, textAlign: Any?, defaults: Int,
): TextStyle = style.copy(
    color = if (defaults and 1 != 0) style.color else color,
    fontSize = if (defaults and 2 != 0) style.fontSize else TextUnit(fontSize),
    fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
    fontFamily = if (defaults and 32 != 0) style.fontFamily else fontFamily,
    letterSpacing = if (defaults and 128 != 0) style.letterSpacing else TextUnit(letterSpacing),
    lineHeight = if (defaults and 0x20000 != 0) style.lineHeight else TextUnit(lineHeight),
)
