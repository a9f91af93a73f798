@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.controls

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

/**
 * The app's buttons in the R8 form the screens call: text, click handler and modifier, then the
 * optional arguments (icon, loading, small, colours, inner padding, text size or colour, text
 * style), the composer and the change flags. With a text size they are buttons.PrimaryButton and
 * SecondaryButton (icon, padding, size); with a text colour (always the default) buttons.Buttons' (app.ui.components').
 */
object Buttons {
    @JvmStatic
    fun primaryButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, loading: Boolean, small: Boolean,
        colors: Any?, padding: PaddingValues?, textSize: TextUnit, textStyle: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) = show(composer) {
        buttons.PrimaryButton(
            text, onClick as () -> Unit, modifier ?: Modifier, icon as (@Composable () -> Unit)?,
            padding ?: ButtonDefaults.ContentPadding, textSize
        )
    }

    @JvmStatic
    fun primaryButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, loading: Boolean, small: Boolean,
        colors: Any?, padding: PaddingValues?, textColor: Long, textStyle: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) = buttons.Buttons.PrimaryButton(text, onClick, modifier, icon, loading, small, colors, null, textColor, textStyle, composer, changed, defaults)

    @JvmStatic
    fun secondaryButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, loading: Boolean, small: Boolean,
        colors: Any?, padding: PaddingValues?, textSize: TextUnit, textStyle: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) = show(composer) {
        buttons.SecondaryButton(
            text, onClick as () -> Unit, modifier ?: Modifier, icon as (@Composable () -> Unit)?,
            padding ?: ButtonDefaults.ContentPadding, textSize
        )
    }

    /** The outlined (secondary) button: text, click, modifier, loading, small, colours, shape, text colour, style. */
    @JvmStatic
    fun outlinedButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, loading: Boolean, small: Boolean, colors: Any?,
        shape: Any?, textColor: Long, textStyle: Any?, composer: Composer, changed: Int,
    ) = buttons.Buttons.SecondaryButton(text, onClick, modifier, loading, small, colors, shape, textColor, textStyle, composer, changed)

    private fun show(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
