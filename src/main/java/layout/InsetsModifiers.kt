package layout

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** The window-insets padding of the bottom sheets' content (above the navigation bar). */
object InsetsModifiers {
    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
