package common

import android.app.Activity
import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import app.common.ContextExtensions
import app.common.nonScaledSp
import uz.genesis.asop.R

/** This many sp, ignoring the system font scale (app.common.nonScaledSp). */
val Int.nonScaledSp: TextUnit
    @Composable get() = nonScaledSp()

/** The activity this context belongs to, through its wrappers, or null (app.common.ContextExtensions). */
fun Context.findActivity(): Activity? = ContextExtensions.findActivity(this)

/**
 * Asks the user to allow [permission] in the system settings, after it was refused: "go to
 * settings" calls [onGoToSettings], cancel or back calls [onDismiss].
 */
@Composable
fun PermissionDialog(
    permission: String,
    onDismiss: () -> Unit,
    onGoToSettings: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.permission_required)) },
        text = { Text(text = stringResource(R.string.permission_required_message, permission.substringAfterLast('.'))) },
        confirmButton = { TextButton(onClick = onGoToSettings) { Text(text = stringResource(R.string.go_to_settings)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.cancel)) } },
    )
}
