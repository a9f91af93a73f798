@file:Suppress("ClassName", "UNCHECKED_CAST")

package x2

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Material 3's IconKt under its R8 name, called with the Composer. */
object g2_2 {
    /**
     * `Icon(painter, contentDescription, modifier, tint)`; mask bit 4 leaves the modifier and bit 8
     * the tint (LocalContentColor) at their defaults. The tint may come boxed or packed.
     */
    @JvmStatic
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        val icon: @Composable () -> Unit = {
            Icon(
                painter, contentDescription,
                if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
                if (defaults and 8 == 0) {
                    when (tint) {
                        is Color -> tint
                        is Long -> Color(tint.toULong())
                        else -> LocalContentColor.current
                    }
                } else {
                    LocalContentColor.current
                },
            )
        }
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }
}
