/*
 * Shows a rounded alert dialog that explains why a permission is needed, with a dismiss button and
 * a confirm button. The message is chosen from the permission string. Confirming first calls
 * onDismiss and then onRequestPermission, so the dialog is already closing when the caller starts
 * its permission request.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.LocalColors
import uz.genesis.asop.R

/**
 * dialogTitle labels the confirming button and dialogText the dismissing one. Their defaults come
 * from the allow and cancel string resources.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PermissionRationaleDialog(
    permission: String,
    onDismiss: () -> Unit,
    onRequestPermission: () -> Unit,
    dialogTitle: String = stringResource(R.string.allow),
    dialogText: String = stringResource(R.string.cancel)
) {
    val colors = LocalColors.current.colors
    // Permissions are matched by exact string. CAMERA, WRITE_EXTERNAL_STORAGE and
    // ACCESS_FINE_LOCATION each get their own message; any other, such as READ_CONTACTS, gets the
    // generic one.
    val text =
        if (permission == "android.permission.CAMERA") stringResource(R.string.we_need_camera_permission_for_this_feature) else if (permission == "android.permission.WRITE_EXTERNAL_STORAGE") stringResource(
            R.string.we_need_storage_permission_for_this_feature
        ) else if (permission == "android.permission.ACCESS_FINE_LOCATION") stringResource(R.string.we_need_gps_permission_for_this_feature) else stringResource(
            R.string.we_need_permissions_for_this_feature
        )
    // Tapping outside the dialog or pressing back calls onDismiss only, so no permission is
    // requested.
    BasicAlertDialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(22.dp)) {
            Column(modifier = Modifier.padding(24.dp)) {
                Text(text = text, color = colors.textColor)

                Spacer(modifier = Modifier.height(19.dp))

                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) {
                        Text(text = dialogText)
                    }
                    // onDismiss runs before onRequestPermission here, so the caller can hide the
                    // rationale before the system prompt appears.
                    TextButton(onClick = {
                        onDismiss()
                        onRequestPermission()
                    }) {
                        Text(text = dialogTitle)
                    }
                }
            }
        }
    }
}
