package app.coroutines5

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * The change-password screen's composable constants under the name its content reads them by
 * (ChangePasswordContent): [content] is the scaffold's snackbar host, which shows the messages the
 * screen's error effect puts on the scaffold's host state.
 */
object DefaultLoadingHandler {
    @JvmField
    val content: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) }
}
