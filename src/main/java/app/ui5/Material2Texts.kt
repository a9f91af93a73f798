@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.scanner.codec.boxedColor
import app.scanner.codec.boxedUnit

// Material 2 Text and Icon in their R8 form (the composer, the change masks and the
// default-argument mask follow the arguments), and the Material 2 theme values the merged lambdas
// read under invented names.

/** Material 2 Typography as the merged lambdas name it. */
typealias AppTypography = Typography

/** The style of the main message text. */
val Typography.primaryStyle: TextStyle get() = body1

/** The style of secondary, explanatory text. */
val Typography.secondaryStyle: TextStyle get() = body2

/** The colour of content (text, icons) on the background. */
fun Colors.contentColor(): Color = onBackground

/**
 * Material 2 `Text`: the arguments in Text's order less fontStyle and textDecoration, then the
 * composer, two change masks and the default-argument mask, whose bits follow Text's own parameter
 * order (1 modifier, 2 color, 3 fontSize, 5 fontWeight, 6 fontFamily, 7 letterSpacing, 9 textAlign,
 * 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 15 onTextLayout, 16 style).
 */
object TextComposable {
    @JvmStatic
    fun render(
        text: String,
        modifier: Modifier?,
        color: Any?,
        fontSize: Any?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Any?,
        textAlign: TextAlign?,
        lineHeight: Any?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Text(
                text,
                modifier = if (set(1) && modifier != null) modifier else Modifier,
                color = if (set(2)) boxedColor(color) else Color.Unspecified,
                fontSize = if (set(3)) boxedUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (set(5)) fontWeight else null,
                fontFamily = if (set(6)) fontFamily else null,
                letterSpacing = if (set(7)) boxedUnit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (set(9)) textAlign else null,
                lineHeight = if (set(10)) boxedUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (set(11)) TextOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (set(12)) softWrap else true,
                maxLines = if (set(13)) maxLines else Int.MAX_VALUE,
                minLines = if (set(14)) minLines else 1,
                onTextLayout = if (set(15) && onTextLayout != null) onTextLayout else ({}),
                style = if (set(16) && style != null) style else LocalTextStyle.current,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The same Text under the name its restart lambda (SectionLambda) calls it. */
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Any?, textAlign: TextAlign?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, mask: Int,
    ) = render(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )
}

/**
 * Material 2 `Icon(painter, contentDescription, modifier, tint)`: the composer, the change mask and
 * the default-argument mask (bit 2 modifier, bit 3 tint) follow the arguments.
 */
object IconButtonComposable {
    @JvmStatic
    fun render(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (mask and 4 == 0 && modifier != null) modifier else Modifier,
                tint = if (mask and 8 == 0) boxedColor(tint) else LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
