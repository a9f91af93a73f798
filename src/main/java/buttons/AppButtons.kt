@file:Suppress("UNUSED_PARAMETER")

package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's dialog buttons ([Buttons]) in the shorter R8 form the confirm dialogs call: text,
 * click handler, modifier, loading, small, the optional colours (and icon), then the composer, the
 * change flags and the defaults mask.
 */
object AppButtons {
    @JvmStatic
    fun secondaryButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, loading: Boolean, small: Boolean, colors: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = Buttons.SecondaryButton(text, onClick, modifier, loading, small, colors, null, 0L, null, composer, changed)

    @JvmStatic
    fun primaryButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, loading: Boolean, small: Boolean, icon: Any?,
        colors: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Buttons.PrimaryButton(text, onClick, modifier, icon, loading, small, colors, null, 0L, null, composer, changed, defaults)
}
