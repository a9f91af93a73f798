/*
 * Shows a QR scanning screen with two headings, a camera preview under a centred frame, keyboard
 * and flash buttons, and a cancel button. Three remembered flags drive it: isFlashOn and
 * isCameraReady feed QrCodeScanner, and showNumberInput opens a NumberInputDialog for typing a
 * number. A scanned code goes to onQrCodeScanned and a typed one to onNumberSubmit. Every emitted
 * effect and the cancel button call onBackClick.
 */
package app.scooter.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.Flow
import uz.genesis.asop.R
import app.izzy.ui.NumberInputDialog

@Composable
fun QrScanScreen(
    effects: Flow<MapEffect>,
    onBackClick: () -> Unit,
    onQrCodeScanned: (String) -> Unit,
    onNumberSubmit: (String) -> Unit,
) {
    val colors = LocalAppTheme.current.colors
    // Starts off and is flipped only by the flash button.
    var isFlashOn by remember { mutableStateOf(false) }
    // Starts true so the scanner is ready on first composition. The lifecycle observer, the scan
    // callback, the keyboard button and the dialog dismissal all rewrite it.
    var isCameraReady by remember { mutableStateOf(true) }
    var showNumberInput by remember { mutableStateOf(false) }

    // Keyed on Unit, so collection starts once and runs until the screen leaves composition. Any
    // MapEffect, whatever its value, closes the screen through onBackClick.
    LaunchedEffect(Unit) {
        effects.collect { onBackClick() }
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Pause the camera while the screen is not resumed
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Resuming while the number dialog is open keeps the camera off. For example,
                // pausing and then resuming with showNumberInput true leaves isCameraReady false.
                Lifecycle.Event.ON_RESUME -> isCameraReady = !showNumberInput
                Lifecycle.Event.ON_PAUSE -> isCameraReady = false
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Detaches the observer when lifecycleOwner changes or the screen leaves composition, so
        // an old owner stops writing these flags.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding(),
    ) {
        Text(
            text = stringResource(R.string.unblock),
            modifier = Modifier
                .padding(top = 20.dp)
                .align(Alignment.CenterHorizontally),
            color = colors.textPrimary,
            fontSize = fixedSp(18),
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily,
        )
        Text(
            text = stringResource(R.string.navigate_camera_to_qr),
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally),
            color = AppColors.TextSecondary,
            fontSize = fixedSp(14),
            fontFamily = AppFontFamily,
        )
        // weight(1f) gives this box all the height left between the headings and the cancel
        // button. Its children draw in order, so the frame and buttons sit over the preview.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 5.dp, vertical = 20.dp),
        ) {
            // Camera Preview
            QrCodeScanner(
                isFlashOn = isFlashOn,
                isCameraReady = isCameraReady,
                onQrCodeScanned = remember(onQrCodeScanned) {
                    { code: String ->
                        isCameraReady = false
                        // The camera is marked not ready before the code is forwarded. It stays
                        // that way until a resume or a dialog dismissal sets it back.
                        onQrCodeScanned(code)
                    }
                },
                modifier = Modifier.clip(RoundedCornerShape(16)),
            )
            Image(
                painter = painterResource(R.drawable.img_qr_scanner_frame),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(220.dp),
            )
            // Opening the dialog also turns the camera off. The ON_RESUME branch reads
            // showNumberInput so that a resume keeps it off.
            FloatingActionButton(
                onClick = {
                    isCameraReady = false
                    showNumberInput = true
                },
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 32.dp, vertical = 24.dp),
                shape = CircleShape,
                containerColor = AppColors.ButtonLight,
            ) {
                Icon(painter = painterResource(R.drawable.ic_keyboard), contentDescription = null)
            }
            FloatingActionButton(
                onClick = { isFlashOn = !isFlashOn },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(horizontal = 32.dp, vertical = 24.dp),
                shape = CircleShape,
                containerColor = colors.surface,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_flash),
                    contentDescription = null,
                    tint = colors.textPrimary,
                )
            }
        }
        PrimaryButton(
            text = stringResource(R.string.cancel),
            onClick = onBackClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
        )
    }

    if (showNumberInput) {
        // Drawn after the Column so it sits on top. Dismissing clears the dialog flag and makes
        // the camera ready again, while a submit goes straight to onNumberSubmit and changes
        // neither flag.
        NumberInputDialog(
            onDismiss = {
                showNumberInput = false
                isCameraReady = true
            },
            onNumberSubmit = onNumberSubmit,
        )
    }
}
