/*
 * Shows a full-width confirmation dialog for an SMS action.
 */
package app.ui2

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import app.ui.dialog.SmsActionDialogContent
import sms.SmsAction
import theme.ColorsProvider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showConfirmDialog(action: SmsAction, onOkClick: () -> Unit) {
    val colors = ColorsProvider.current.colors
    // An empty onDismissRequest keeps the dialog open on back presses and outside taps, so only
    // the content's OK callback closes it.
    BasicAlertDialog(
        onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        SmsActionDialogContent(colors, action, onOkClick)
    }
}
