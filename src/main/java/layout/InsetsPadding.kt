/*
 * Wraps the status-bar and navigation-bar inset paddings as static calls, so Java callers can
 * append them to a modifier chain.
 */
package layout

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** The window-insets paddings as static calls. */
object InsetsPadding {
    /**
     * Pads by the status bars' insets only, not the navigation bar's.
     */
    @JvmStatic
    fun statusBarsPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    @JvmStatic
    fun navigationBarsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
