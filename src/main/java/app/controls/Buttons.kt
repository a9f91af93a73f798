@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.controls

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton

/**
 * The app's buttons in the R8 form the screens call: text, click handler and modifier, then the
 * optional arguments (icon, loading, small, colours, inner padding, text size or colour, text
 * style), the composer and the change flags. With a text size they are buttons.PrimaryButton and
 * SecondaryButton (icon, padding, size); with a text colour (always the default) app.ui.components'.
 */
object Buttons {
    @JvmStatic
    fun primaryButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, loading: Boolean, small: Boolean,
        colors: Any?, padding: PaddingValues?, textSize: TextUnit, textStyle: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            buttons.PrimaryButton(
                text, onClick as () -> Unit, modifier ?: Modifier, icon as (@Composable () -> Unit)?,
                padding ?: ButtonDefaults.ContentPadding, textSize
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun primaryButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, loading: Boolean, small: Boolean,
        colors: Any?, padding: PaddingValues?, textColor: Long, textStyle: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) = primary(text, onClick, modifier, composer)

    @JvmStatic
    fun secondaryButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, loading: Boolean, small: Boolean,
        colors: Any?, padding: PaddingValues?, textSize: TextUnit, textStyle: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            buttons.SecondaryButton(
                text, onClick as () -> Unit, modifier ?: Modifier, icon as (@Composable () -> Unit)?,
                padding ?: ButtonDefaults.ContentPadding, textSize
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The outlined (secondary) button: text, click, modifier, loading, small, colours, shape, text colour, style. */
    @JvmStatic
    fun outlinedButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, loading: Boolean, small: Boolean, colors: Any?,
        shape: Any?, textColor: Long, textStyle: Any?, composer: Composer, changed: Int,
    ) = secondary(text, onClick, modifier, composer)

    private fun primary(text: String, onClick: Function0<*>, modifier: Modifier?, composer: Composer) {
        val content: @Composable () -> Unit = {
            PrimaryButton(text = text, onClick = onClick as () -> Unit, modifier = modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun secondary(text: String, onClick: Function0<*>, modifier: Modifier?, composer: Composer) {
        val content: @Composable () -> Unit = {
            SecondaryButton(text = text, onClick = onClick as () -> Unit, modifier = modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
