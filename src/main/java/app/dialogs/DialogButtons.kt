@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton

/**
 * A dialog's two buttons (app.ui.components SecondaryButton for cancel, PrimaryButton for confirm)
 * in the R8 form the dialogs call: text, click handler, modifier, loading, small, colours (and
 * shape), the composer and the change flags. The optional arguments arrive as their defaults.
 */
object DialogButtons {
    @JvmStatic
    fun cancelButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, loading: Boolean, small: Boolean, colors: Any?,
        composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            SecondaryButton(text = text, onClick = onClick as () -> Unit, modifier = modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun confirmButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, loading: Boolean, small: Boolean, colors: Any?,
        shape: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            PrimaryButton(text = text, onClick = onClick as () -> Unit, modifier = modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
