@file:Suppress("ClassName", "UNCHECKED_CAST")

package q2

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material 2 IconKt: `Icon(painter, contentDescription, modifier, tint)` with the Composer passed in;
 * mask bit 2 leaves the modifier and bit 3 the tint at their defaults. tint is a Color or a packed
 * colour.
 */
object v1_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = {
            val iconModifier = if (mask and 4 == 0 && modifier != null) modifier else Modifier
            val iconTint = when {
                mask and 8 != 0 -> LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                tint is Color -> tint
                tint is Long -> Color(tint.toULong())
                else -> LocalContentColor.current
            }
            Icon(painter = painter, contentDescription = contentDescription, modifier = iconModifier, tint = iconTint)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
