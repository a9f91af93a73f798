@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.cards5

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The app's buttons under their R8 names (the merged class m0_2). */
object m0_2 {
    /** The filled (primary) button: components.Buttons.primaryButton. */
    @JvmStatic
    fun w(
        text: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, loading: Boolean, colors: Any?,
        shape: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = components.Buttons.primaryButton(text, { onClick.invoke() }, modifier, enabled, loading, colors, shape, composer, changed, defaults)

    /** The outlined (secondary) button with a text; mask 8 leaves it enabled. */
    @JvmStatic
    fun x(
        text: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, loading: Boolean, colors: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            OutlinedButton({ onClick.invoke() }, modifier ?: Modifier, enabled = defaults and 8 != 0 || enabled) { Text(text) }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
