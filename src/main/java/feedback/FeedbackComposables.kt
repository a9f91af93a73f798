package feedback

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/** The trip feedback screen's composable singletons, as its scaffold (ScreenContentLambda kind 16) reads them. */
object FeedbackComposables {
    /** The scaffold's snackbar slot: Material's SnackbarHost. */
    @JvmField
    val composableLambda7: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) }
}
