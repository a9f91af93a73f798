@file:Suppress("UNCHECKED_CAST")

package app.ui5

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Material 2 `Icon(painter, contentDescription, modifier, tint)`, called with the Composer. */
object LegacyIcon {
    /** A set bit 2 of [mask] leaves the modifier at its default; the tint is a packed colour. */
    @JvmStatic
    fun Draw(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: ULong, composer: Composer, changed: Int, mask: Int) {
        val icon: @Composable () -> Unit = {
            Icon(painter, contentDescription, if (mask and 4 == 0 && modifier != null) modifier else Modifier, Color(tint))
        }
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }
}
