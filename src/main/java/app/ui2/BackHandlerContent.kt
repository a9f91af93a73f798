package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The body of the settings nav host's Security destination (app.di.PopBackStackRoute): while
 * allowBack holds, system back calls popBackStack; with showTopBar a back arrow does the same.
 * onBack is the nav host's navigate callback, handed on unchanged (nothing here calls it).
 */
object BackHandlerContent {
    @JvmStatic
    @Composable
    fun show(allowBack: Boolean, showTopBar: Boolean, onBack: (String) -> Unit, popBackStack: () -> Unit) {
        BackHandler(enabled = allowBack) { popBackStack() }
        Column {
            if (showTopBar) {
                IconButton(onClick = popBackStack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
    }
}
