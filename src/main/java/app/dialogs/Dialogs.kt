/*
 * Two stateless composables: a full-screen scrim that blocks input while a flag is set, and an
 * alert that asks whether a service moves to another card. Callers own the flag and both
 * callbacks.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import uz.genesis.asop.R

/** While [isLoading], a scrim over the screen that takes the taps and shows a spinner. */
@Composable
fun LoadingOverlay(isLoading: Boolean) {
    // Returning early emits nothing, so with isLoading false the overlay takes no space and blocks
    // no touches.
    if (!isLoading) return
    // The empty clickable without indication swallows taps so content underneath can't be pressed
    // while loading, and the scrim shows no ripple.
    Box(
        Modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/** Asks whether the [title] service moves to another card: [onConfirm] moves it, [onDismiss] keeps it. */
@Composable
fun ChangeCardDialog(title: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Tapping outside or pressing back calls onDismiss, the same as Cancel, so the card stays as
    // it was.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(stringResource(R.string.change_card_question)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.change)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
