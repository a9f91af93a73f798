package app.ui.payment

import androidx.compose.runtime.Composable
import app.ui.DialogType
import app.ui.showTypedDialog

/** An information dialog with [title] and [message]; dismissing it calls [onDismiss]. */
@Composable
fun InfoDialog(title: String, message: String, onDismiss: () -> Unit) =
    showTypedDialog(DialogType.INFO, title, message, onDismiss)
