/*
 * Forwards every text call to z6_2.b with all eighteen arguments in the same order and returns its
 * result. It checks nothing and changes nothing on the way.
 */
package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.scanner.codec.z6_2

/** Material 3 `Text` as ScreenContentLambda calls it: the same arguments as z6_2.b (TextKt). */
object Texts {
    /**
     * The composer and the three trailing Ints pass through untouched, so callers must supply the
     * flag values that z6_2.b expects.
     */
    @JvmStatic
    fun text(
        text: Any, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = z6_2.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, mask,
    )
}
