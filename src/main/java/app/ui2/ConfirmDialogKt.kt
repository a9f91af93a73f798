/*
 * Shows a confirm dialog with theme colors. Dismissing it from outside calls the same
 * onDismissClick that the content's dismiss action receives.
 */
package app.ui2

import androidx.compose.runtime.Composable
import app.scanner.codec.AlertDialog
import app.theme.BannerHost
import app.ui.dialog.ConfirmDialogContent

/**
 * Custom modal dialog popup
 * */
@Composable
fun ConfirmDialog(
    onOkClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    val extendedColors = BannerHost.localTheme.current.extendedColors
    AlertDialog(
        content = {
            ConfirmDialogContent(extendedColors, onDismissClick, onOkClick)
        },
        onDismissRequest = onDismissClick
    )
}
