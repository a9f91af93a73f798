@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * [PrimaryButton] in the R8 form the dialogs call: text, click handler, modifier, icon, loading,
 * small, colours, inner padding, text colour (0 = the theme's), text style, then the composer, the
 * change flags and the mask of the arguments left at their defaults.
 */
object PrimaryButtons {
    @JvmStatic
    fun primaryButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, loading: Boolean, small: Boolean,
        colors: Any?, padding: PaddingValues?, textColor: Long, textStyle: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            PrimaryButton(
                text, onClick as () -> Unit, modifier ?: Modifier, icon as (@Composable () -> Unit)?,
                padding ?: ButtonDefaults.ContentPadding
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
