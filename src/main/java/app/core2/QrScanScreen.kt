/*
 * Composes the QR scanning screen: a header, a camera preview box that holds a torch toggle, and a
 * cancel button. A remembered flash flag and the camera permission are folded into a
 * BarcodeViewState. showQrScanner receives that state together with the camera source and the scan
 * callback. Scanned text goes straight out through onQrCodeScanned, and this screen keeps no
 * result of its own.
 */
package app.core2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buttons.SecondaryButton
import c5.M
import c5.Q
import app.dimens.Dimens
import theme.FontFamilies
import app.theme.AppColors
import app.theme.LocalBannerHost
import app.ui.textSize
import com.google.mlkit.vision.core.CameraSource
import app.compose4.k
import uz.atto.android.core.models.BarcodeViewState
import uz.genesis.asop.R

@Composable
internal fun QrScanScreen(
    cameraSource: CameraSource,
    cameraPermissionGranted: Boolean,
    onQrCodeScanned: (String) -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalBannerHost.current.colors
    // Local to this screen, so it resets to off whenever the composable leaves composition, since
    // remember does not survive that.
    val isFlashOn = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background())
            .k(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(
                top = Dimens.screenPadding,
                start = Dimens.screenPadding,
                end = Dimens.screenPadding
            ),
            text = stringResource(id = R.string.qr_payment),
            color = colors.textPrimary(),
            fontSize = textSize(18),
            fontWeight = FontWeight.Q,
            fontFamily = FontFamilies.manrope,
            lineHeight = textSize(24),
        )
        Text(
            modifier = Modifier.padding(top = 4.dp, start = Dimens.screenPadding, end = Dimens.screenPadding),
            text = stringResource(id = R.string.scan_qr_with_your_camera),
            color = AppColors.accent,
            fontSize = textSize(14),
            fontWeight = FontWeight.M,
            fontFamily = FontFamilies.manrope,
            lineHeight = textSize(20),
        )
        // weight(1f) gives the preview box all the height left between the header texts and the
        // cancel button.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp, vertical = 20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Rebuilt only when the permission or the flash flag changes, so each toggle or
            // permission change hands showQrScanner a new state object. Other recompositions reuse
            // the same one. Without permission, isRunning is false.
            val state = remember(cameraPermissionGranted, isFlashOn.value) {
                BarcodeViewState(
                    isRunning = cameraPermissionGranted,
                    isTorchOn = isFlashOn.value,
                )
            }
            showQrScanner(
                scannerState = state,
                cameraSource = cameraSource,
                onQrCodeScanned = onQrCodeScanned,
                modifier = Modifier.clip(RoundedCornerShape(16.dp))
            )
            // Declared after the scanner inside the Box, so it is drawn over the preview.
            IconButton(
                onClick = { isFlashOn.value = !isFlashOn.value },
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .background(if (isFlashOn.value) AppColors.accent else colors.surface(), CircleShape)
                    .border(1.dp, AppColors.border, CircleShape)
                    .align(Alignment.K),
            ) {
                FlashIcon(colors)
            }
        }
        // Sits outside the weighted box, so it stays pinned at the bottom and forwards taps to
        // onCancelClick unchanged.
        SecondaryButton(
            stringResource(id = R.string.cancel),
            onCancelClick,
            Modifier
                .fillMaxWidth()
                .padding(start = Dimens.screenPadding, end = Dimens.screenPadding, bottom = Dimens.screenPadding),
        )
    }
}
