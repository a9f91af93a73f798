/*
 * Shows the seat legend inside a Compose dialog, sending both outside dismissal and the legend's
 * close button to the same onDismiss callback.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

@Composable
fun showDismissDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Dialog(onDismissRequest = onDismiss) {
        TransportSeatDialogDialog(onBackRef = onDismiss)
    }
}

val ComposableLambdaCache = RoundedCornerShape(20)
