package app.scooter.map

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import app.common.nonScaledSp

// The app's theme, widgets and the map's effects under the names the QR scan screen uses.

val LocalAppTheme: ProvidableCompositionLocal<app.colors.ColorsProvider> get() = app.colors.ColorsProvider.LocalThemeColors

/** The scooter map's one-off events, under the name the QR scan screen collects them by. */
typealias MapEffect = AuthViewModel

/** The map's events, which the QR scan screen closes on. */
val MapViewModel.uiState: kotlinx.coroutines.flow.SharedFlow<AuthViewModel> get() = events

/** The camera preview that reads QR codes (app.cards5), paused unless [isCameraReady]. */
@Composable
fun QrCodeScanner(
    isFlashOn: Boolean,
    isCameraReady: Boolean,
    onQrCodeScanned: (String) -> Unit,
    modifier: Modifier = Modifier,
) = app.cards5.QrCodeScanner(isCameraReady, isFlashOn, onQrCodeScanned, modifier)

/** The app's filled button with a text. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick, modifier) { Text(text) }
}

/** The app's text font family. */
val AppFontFamily: androidx.compose.ui.text.font.FontFamily get() = theme.FontFamilies.manrope

/** A text size of [value] sp that the user's font scale does not enlarge. */
@Composable
fun fixedSp(value: Int): androidx.compose.ui.unit.TextUnit = value.nonScaledSp()

typealias AppColors = theme.AppColors

/** The secondary text colour. */
val theme.AppColors.TextSecondary: androidx.compose.ui.graphics.Color get() = Secondary

/** The light button background. */
val theme.AppColors.ButtonLight: androidx.compose.ui.graphics.Color get() = lightBackground
