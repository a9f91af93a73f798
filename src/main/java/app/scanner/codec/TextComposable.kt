/*
 * Gives the Text call of z6_2.b two more names. text forwards every argument, the composer, both
 * change masks and the default mask to z6_2.b unchanged, and Text forwards to text, so both end in
 * the same call.
 */
package app.scanner.codec

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** Material 3 `Text` in its R8 form (z6_2.b) under the readable names the files call it by. */
object TextComposable {
    /**
     * Arguments go through in the same order, so each mask bit keeps the meaning z6_2.b gives it.
     */
    @JvmStatic
    fun text(
        text: Any, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = z6_2.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, mask,
    )

    /**
     * Differs from text only in name, so a change to the parameter list has to be made here, in
     * text and in z6_2.b together.
     */
    @JvmStatic
    fun Text(
        text: Any, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, mask,
    )
}


/** [IconComposable.render] under the name the date picker calls. */
fun IconComposable.icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, mask: Int) =
    render(painter, contentDescription, modifier, tint, composer, changed, mask)
