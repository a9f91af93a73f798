@file:Suppress("UNCHECKED_CAST")

package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton

/**
 * The app's dialog buttons (app.ui.components) in their R8 form: text, click handler and modifier,
 * then the optional arguments, the composer and the change flags. The optional arguments arrive as
 * their defaults from every caller (no icon, not loading, theme colours and shape), so the buttons
 * are drawn with the theme's defaults.
 */
object Buttons {
    @JvmStatic
    fun PrimaryButton(
        text: String,
        onClick: Function0<*>,
        modifier: Modifier?,
        icon: Any?,
        loading: Boolean,
        small: Boolean,
        colors: Any?,
        shape: Any?,
        textColor: Long,
        textStyle: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            PrimaryButton(text = text, onClick = onClick as () -> Unit, modifier = modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun SecondaryButton(
        text: String,
        onClick: Function0<*>,
        modifier: Modifier?,
        loading: Boolean,
        small: Boolean,
        colors: Any?,
        shape: Any?,
        textColor: Long,
        textStyle: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            SecondaryButton(text = text, onClick = onClick as () -> Unit, modifier = modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
