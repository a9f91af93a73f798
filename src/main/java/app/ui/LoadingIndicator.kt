package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialogs.LoadingOverlay

/** The screens' loading overlay (app.dialogs.LoadingOverlay) as a static call with the Composer. */
object LoadingIndicator {
    @JvmStatic
    fun loadingIndicator(isLoading: Boolean, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { LoadingOverlay(isLoading) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
