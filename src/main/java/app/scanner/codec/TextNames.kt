@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.scanner.codec

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material 3 `Text` (TextKt) under its R8 name, as the files call it: the arguments in Text's
 * order less fontStyle, textDecoration and onTextLayout, which the app never sets, then the
 * composer, the two change masks and the default-argument mask (bits in Text's own parameter
 * order). A colour or text unit may come boxed or as its packed `Long`.
 */
object z6_2 {
    @JvmStatic
    fun b(
        text: Any,
        modifier: Modifier?,
        color: Any?,
        fontSize: Any?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Any?,
        textAlign: Any?,
        lineHeight: Any?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            val textModifier = if (set(1) && modifier != null) modifier else Modifier
            val textColor = if (set(2)) boxedColor(color) else Color.Unspecified
            val textSize = if (set(4)) boxedUnit(fontSize) else TextUnit.Unspecified
            val weight = if (set(6)) fontWeight else null
            val family = if (set(7)) fontFamily else null
            val spacing = if (set(8)) boxedUnit(letterSpacing) else TextUnit.Unspecified
            val align = if (set(10)) textAlign as TextAlign? else null
            val height = if (set(11)) boxedUnit(lineHeight) else TextUnit.Unspecified
            val textOverflow = if (set(12)) TextOverflow(overflow) else TextOverflow.Clip
            val wrap = if (set(13)) softWrap else true
            val max = if (set(14)) maxLines else Int.MAX_VALUE
            val min = if (set(15)) minLines else 1
            val textStyle = if (set(17) && style != null) style else LocalTextStyle.current
            if (text is AnnotatedString) {
                Text(
                    text, modifier = textModifier, color = textColor, fontSize = textSize, fontWeight = weight,
                    fontFamily = family, letterSpacing = spacing, textAlign = align, lineHeight = height,
                    overflow = textOverflow, softWrap = wrap, maxLines = max, minLines = min, style = textStyle,
                )
            } else {
                Text(
                    text as String, modifier = textModifier, color = textColor, fontSize = textSize, fontWeight = weight,
                    fontFamily = family, letterSpacing = spacing, textAlign = align, lineHeight = height,
                    overflow = textOverflow, softWrap = wrap, maxLines = max, minLines = min, style = textStyle,
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** A colour as the R8 callers hand it over: a [Color], or its packed `Long` value. */
internal fun boxedColor(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    else -> Color.Unspecified
}

/** A text unit as the R8 callers hand it over: a [TextUnit], or its packed `Long` value. */
internal fun boxedUnit(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> TextUnit(value)
    else -> TextUnit.Unspecified
}
