package app.cards5

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialogs.LoadingOverlay
import uz.genesis.asop.R

/**
 * The loading scrim while [loading], and the oldest of [errors] (if any) in a dialog whose button
 * and dismissal call [onDismissError], which drops it.
 */
@Composable
internal fun LoadingErrorContent(onDismissError: () -> Unit, errors: List<Throwable>, loading: Boolean) {
    LoadingOverlay(loading)
    val error = errors.firstOrNull() ?: return
    AlertDialog(
        onDismissRequest = onDismissError,
        text = { Text(error.message ?: stringResource(R.string.error_happened)) },
        confirmButton = { TextButton(onClick = onDismissError) { Text(stringResource(R.string.cancel)) } },
    )
}
