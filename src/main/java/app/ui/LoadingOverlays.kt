@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialogs.LoadingOverlay

/** The screens' loading scrim (app.dialogs.LoadingOverlay) in its R8 form: flag, modifier, composer, flags. */
object LoadingOverlays {
    @JvmStatic
    fun loadingOverlay(isLoading: Boolean, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { LoadingOverlay(isLoading) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
