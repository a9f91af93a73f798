package material3

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

// Material 3 Text, Icon and IconButton under the names the inlined screens call them by.

typealias Texts = M3Texts

object Icons {
    /** `Icon(painter, contentDescription, modifier, tint)`. */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        M3Icons.painterIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        M3Icons.painterIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}

object IconButtons {
    /**
     * Material 3 `IconButton(onClick, modifier, enabled, colors, interactionSource, content)`;
     * mask 2 = modifier, 4 = enabled, 8 = colors, 0x10 = interactionSource (colors and
     * interaction source always stay at their defaults here).
     */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val button: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                content = @Suppress("UNCHECKED_CAST") (content as @Composable () -> Unit),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}
