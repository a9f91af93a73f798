/*
 * Draws a Material 3 horizontal divider from flat arguments plus a bit mask that picks which of
 * modifier, thickness and colour fall back to their defaults.
 */
package app.material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object DividerLine {
    /** Material 3 `HorizontalDivider(modifier, thickness, color)`; [defaults] bit 0 modifier, 1 thickness, 2 color. */
    @JvmStatic
    fun horizontal(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) {
        // A null modifier acts like bit 0 set and gives the empty Modifier. For example, defaults
        // = 6 keeps only the caller's modifier and uses the default thickness and colour.
        val content: @Composable () -> Unit = {
            HorizontalDivider(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                thickness = if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                color = if (defaults and 4 != 0) DividerDefaults.color else color,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
