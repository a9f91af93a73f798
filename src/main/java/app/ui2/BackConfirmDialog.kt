/*
 * Shows a back-navigation confirmation in a basic alert dialog; back presses or outside taps call
 * onDismissClick, while the content gets onBackClick.
 */
package app.ui2

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import app.ui.dialog.BackDialogContent
import theme.ColorsProvider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBackDialog(onBackClick: () -> Unit, onDismissClick: () -> Unit) {
    val colors = ColorsProvider.current.colors
    BasicAlertDialog(
        onDismissRequest = onDismissClick
    ) {
        BackDialogContent(colors, onBackClick)
    }
}
