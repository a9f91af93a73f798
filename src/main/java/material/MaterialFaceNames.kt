@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

typealias Typography = AppTypography
typealias TabPosition = androidx.compose.material3.TabPosition

/** The typography local under the name the face-pay and tab bodies read. */
val TypographyLocals.LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<AppTypography> get() = TYPOGRAPHY

/** The stronger body style: the medium-weight 14 sp style (subtitle). */
val AppTypography.bodyStrong: TextStyle get() = subtitle

/** `Texts.text` with the colour as a Color and a text that may be missing (shown as ""). */
fun Texts.text(
    text: String?, modifier: androidx.compose.ui.Modifier?, color: androidx.compose.ui.graphics.Color, fontSize: Long,
    fontStyle: Any?, fontWeight: androidx.compose.ui.text.font.FontWeight?, letterSpacing: Long, textDecoration: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
) = text(
    text ?: "", modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
)

/** `Texts.text` with a packed colour and a text that may be missing (shown as ""). */
fun Texts.text(
    text: String?, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long,
    fontStyle: Any?, fontWeight: androidx.compose.ui.text.font.FontWeight?, letterSpacing: Long, textDecoration: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
) = text(
    text ?: "", modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
)
