@file:Suppress("UNCHECKED_CAST")

package app.controls

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Material 3 `Icon(painter, contentDescription, modifier, tint)`, called with the Composer. */
object TintedIcon {
    /** A set bit 2 of [mask] leaves the modifier at its default; a tint may come boxed or packed. */
    @JvmStatic
    fun Draw(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, mask: Int) {
        val icon: @Composable () -> Unit = {
            Icon(
                painter,
                contentDescription,
                if (mask and 4 == 0 && modifier != null) modifier else Modifier,
                when (tint) {
                    is Color -> tint
                    is Long -> Color(tint.toULong())
                    else -> LocalContentColor.current
                },
            )
        }
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }
}
