package app.scanner.codec

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * `Text(...)` in its R8 form (see [app.ui5.TextComposable]) under the name the date picker calls.
 * Its default mask doesn't follow Text's parameters, so the arguments given (not null, not 0)
 * are the ones used; overflow, softWrap and the line counts keep Text's defaults.
 */
object TextComposable {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = app.ui5.TextComposable.render(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, null, lineHeight, overflow, softWrap,
        maxLines, minLines, null, null, composer, changed, changed1,
        listOf(modifier, color, fontSize, null, fontWeight, fontFamily, letterSpacing.takeIf { it != 0L }, null, null, lineHeight.takeIf { it != 0L })
            .foldIndexed(0x1FE00) { i, bits, arg -> if (arg == null) bits or (1 shl (i + 1)) else bits },
    )
}

/** [IconComposable.render] under the name the date picker calls. */
fun IconComposable.icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, mask: Int) =
    render(painter, contentDescription, modifier, tint, composer, changed, mask)
