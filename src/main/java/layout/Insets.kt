package layout

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** Window insets paddings as the trip feedback screen calls them. */
object Insets {
    /** `systemBarsPadding()`. */
    @JvmStatic
    fun systemPadding(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
