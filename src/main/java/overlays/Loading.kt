@file:Suppress("UNCHECKED_CAST")

package overlays

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

object Loading {
    /** A dialog with a progress indicator while [visible]; it can't be dismissed by the user. */
    @JvmStatic
    fun loadingDialog(visible: Boolean, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (visible) Dialog(onDismissRequest = {}) { Box(modifier ?: Modifier) { CircularProgressIndicator() } }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
