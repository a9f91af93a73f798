package app.overlay

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The screens' loading overlay (see common.LoadingOverlay) under the name the files use. */
object LoadingOverlay {
    /** While [loading] is true, the dimmed layer with a progress indicator; a null flag shows nothing. */
    @JvmStatic
    fun Show(loading: Boolean?, modifier: Modifier?, composer: Composer, changed: Int) =
        common.LoadingOverlay.overlay(loading == true, modifier, composer, changed)
}
