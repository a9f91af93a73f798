@file:Suppress("UNUSED_PARAMETER")

package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

/**
 * [PrimaryButton] in the R8 form the dialogs call: text, click handler, modifier, icon, loading,
 * small, colours, inner padding, text colour (0 = the theme's), text style, then the composer, the
 * change flags and the mask of the arguments left at their defaults; app.controls.Buttons' text-size
 * form at the default size.
 */
object PrimaryButtons {
    @JvmStatic
    fun primaryButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, loading: Boolean, small: Boolean,
        colors: Any?, padding: PaddingValues?, textColor: Long, textStyle: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) = app.controls.Buttons.primaryButton(
        text, onClick, modifier, icon, loading, small, colors, padding, TextUnit.Unspecified, textStyle, composer, changed, defaults
    )
}
