package app.notifications

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/** The notifications scaffold's snackbar slot (ScreenContentLambda kind 11): Material's SnackbarHost. */
object IconPainter {
    @JvmField
    val painter: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) }
}
