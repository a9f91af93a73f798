package app.compose4

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** The window insets padding of a full-screen column, under the name the ticket details screen calls. */
object InsetsPadding {
    /** `modifier.systemBarsPadding()`: keeps the content clear of the status and navigation bars. */
    @JvmStatic
    fun pad(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
