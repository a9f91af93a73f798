package widgets

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

// The screens' snackbar host: showMessage shows [message] with [actionLabel] for [duration].
typealias MessageHost = SnackbarHostState

suspend fun SnackbarHostState.showMessage(message: String, actionLabel: String?, duration: SnackbarDuration): SnackbarResult =
    showSnackbar(message, actionLabel, duration = duration)
