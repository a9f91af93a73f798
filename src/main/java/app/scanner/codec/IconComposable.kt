@file:Suppress("UNCHECKED_CAST")

package app.scanner.codec

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Material 3 `Icon(painter, contentDescription, modifier, tint)` as the readable files call it. */
@Composable
fun IconComposable(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)

/**
 * Material 3 `Icon(painter, …)` in its R8 form: the composer, the change mask and the
 * default-argument mask (bit 2 modifier, bit 3 tint) follow the arguments. A tint may come boxed
 * or as its packed `Long`.
 */
object IconComposable {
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
            val iconModifier = if (mask and 4 == 0 && modifier != null) modifier else Modifier
            val iconTint = if (mask and 8 == 0) boxedColor(tint) else LocalContentColor.current
            Icon(painter = painter, contentDescription = contentDescription, modifier = iconModifier, tint = iconTint)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** [render] under the names other files call it by. */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, mask: Int) =
        render(painter, contentDescription, modifier, tint, composer, changed, mask)

    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, mask: Int) =
        render(painter, contentDescription, modifier, tint, composer, changed, mask)
}
