/*
 * Shows the QR scanner and runs the camera permission flow around it. On first composition it
 * either requests the permission or, if the system says a rationale is due, raises the rationale
 * dialog. Any answer to a system request also raises that flag. The scanner is active only while
 * the permission is granted and the caller's flag is set.
 */
@file:JvmName("QrScannerScreen2")

package app.core2

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.mlkit.vision.core.CameraSource
import app.common.PermissionRationaleDialog

/**
 * Экран с отображением сканера QR-кодов
 *
 * @param cameraSource Камера источник
 * @param isActive Активна ли камера
 * @param onQrCodeScanned Реакция на отскнированый qr код
 * @param onCancelClick Отмена
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun showQrScanner(
    cameraSource: CameraSource,
    isActive: Boolean,
    onQrCodeScanned: (String) -> Unit,
    onCancelClick: () -> Unit
) {
    // Nothing here sets this back to false; the dialog disappears only when the permission becomes
    // granted.
    val showPermissionRationaleDialog = remember { mutableStateOf(false) }
    val permissionState =
        rememberPermissionState(Manifest.permission.CAMERA) {
            // Runs after every system request, granted or not; if granted, the dialog condition
            // below is already false.
            showPermissionRationaleDialog.value = true
        }

    // shouldShowRationale is also false before the first request, so the flag guards against
    // reading a first launch as a permanent denial. Example: after a "don't ask again" denial the
    // flag is true, not granted and no rationale, so the result is true.
    val isDontAskAgain =
        remember(showPermissionRationaleDialog.value, permissionState.status) {
            showPermissionRationaleDialog.value &&
                !permissionState.status.isGranted &&
                !permissionState.status.shouldShowRationale
        }

    // Keyed on Unit, so it runs once when the screen enters composition and not on later status
    // changes.
    LaunchedEffect(Unit) {
        if (!permissionState.status.isGranted) {
            if (permissionState.status.shouldShowRationale) {
                showPermissionRationaleDialog.value = true
            } else {
                permissionState.launchPermissionRequest()
            }
        }
    }

    QrScanScreen(
        cameraSource,
        permissionState.status.isGranted && isActive,
        onQrCodeScanned,
        onCancelClick
    )

    if (showPermissionRationaleDialog.value &&
        !permissionState.status.isGranted
    ) {
        val context = LocalContext.current
        val permission = permissionState.permission

        // The cancel action is the same onCancelClick the scanner uses.
        PermissionRationaleDialog(
            permission,
            onCancelClick,
            {
                // Once the user chose "don't ask again" the permission can only be granted from the app settings
                if (isDontAskAgain) {
                    // The "package" URI with this app's package name opens its own details page in
                    // system settings.
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                } else {
                    // The result returns through the callback passed to rememberPermissionState.
                    permissionState.launchPermissionRequest()
                }
            }
        )
    }
}
