package app.coroutines2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/**
 * Material 3 SnackbarHostState.showSnackbar(message, actionLabel, duration) under the name the
 * merged lambdas call; the action label carries the message's kind ("warning", "error"). The
 * duration defaults as showSnackbar's does.
 */
suspend fun SnackbarHostState.show(
    message: String,
    actionLabel: String?,
    duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
): SnackbarResult = showSnackbar(message, actionLabel, duration = duration)
