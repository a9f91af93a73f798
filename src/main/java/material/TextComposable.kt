/*
 * Forwards Material 2 Text calls, which carry a Composer and a default mask, to
 * app.ui5.TextComposable.render, passing each argument in order.
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** Material 2 `Text` in its R8 form (app.ui5.TextComposable.render) under the name these files use. */
object TextComposable {
    /**
     * All nineteen parameters, both changed words and the mask included, pass through unchanged.
     * Colour, font size, letter spacing and line height stay Any? here, so render alone reads
     * their packing.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Any?, textAlign: TextAlign?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, mask: Int,
    ) = app.ui5.TextComposable.render(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )
}
