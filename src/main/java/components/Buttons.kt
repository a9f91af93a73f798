/*
 * Exposes the app's filled button as a static function that takes the composer and masks as plain
 * arguments. It builds a composable lambda and runs it under that composer.
 */
@file:Suppress("UNCHECKED_CAST")

package components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Buttons {
    /** The app's filled button with a text; mask 8 leaves it enabled. */
    @JvmStatic
    fun primaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean, colors: Any?,
        shape: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Only bit 8 of defaults is tested. With defaults 9 the button is enabled even when
        // enabled is false, and with defaults 1 it follows enabled.
        val content: @Composable () -> Unit = {
            Button(onClick, modifier ?: Modifier, enabled = defaults and 8 != 0 || enabled) { Text(text) }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
