/*
 * Shows a full-width exit confirmation dialog. Back presses and outside taps call onDismissClick.
 */
package app.ui2

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import app.ui.dialog.ExitDialogContent
import theme.ColorsProvider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showExitDialog(onBackClick: () -> Unit, onDismissClick: () -> Unit) {
    // LocalContext can only be read inside a composable, so the Context is captured here and
    // passed to the content as a plain argument.
    val context = LocalContext.current
    val colors = ColorsProvider.current.colors
    BasicAlertDialog(
        onDismissRequest = onDismissClick, properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ExitDialogContent(colors, onBackClick, context, onDismissClick)
    }
}
