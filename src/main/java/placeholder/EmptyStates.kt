@file:Suppress("UNCHECKED_CAST")

package placeholder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.izzy.ui.EmptyStateMessage

/** The empty-list placeholder (app.izzy.ui.EmptyStateMessage) in the call form the sheets use. */
object EmptyStates {
    /** [title] and [subtitle] under the no-items icon; mask bit 4 (no modifier) takes the empty one. */
    @JvmStatic
    fun emptyState(title: String, subtitle: String, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) {
        val content: @Composable () -> Unit = {
            EmptyStateMessage(title, subtitle, if (mask and 4 != 0 || modifier == null) Modifier else modifier)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
