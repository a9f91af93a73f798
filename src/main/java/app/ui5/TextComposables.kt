package app.ui5

import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Material 3 `Text` (app.scanner.codec.z6_2.b) as the car screen calls it: the arguments less the
 * style, which it leaves at its default; the default mask's bits follow Text's own order.
 */
object TextComposables {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = app.scanner.codec.z6_2.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, mask,
    )
}

/** The style of section headers in lists (the theme's title size). */
val Typography.headerStyle: TextStyle get() = h2

/** The style of the small labels in grids (the theme's caption size in its secondary colour). */
val Typography.labelStyle: TextStyle get() = subtitle2
