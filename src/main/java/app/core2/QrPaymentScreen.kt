/*
 * Renders a QR payment screen for one metro station, showing a title, a single-ride notice, an
 * expiry countdown, the QR bitmap, the station and the closing actions. A timer runs in the effect
 * scope and drives two remembered state holders, isExpired and timerDisplay. The layout reads
 * those holders to swap the notice text, the QR background and the set of buttons. While the
 * screen is composed, the window brightness is forced to full, and it is restored on disposal. The
 * caller owns navigation: the create-new button passes the same station back through
 * onStationClick, and the close button calls onBackClick.
 */
package app.core2

import android.graphics.Bitmap
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buttons.PrimaryButton
import app.buttons.SecondaryButton
import c5.K
import c5.M
import c5.Q
import app.dimens.Dimens
import app.flow5.ResendCodeTimer
import theme.FontFamilies
import app.stations.StationItem
import app.theme.AppColors
import app.theme.LocalBannerHost
import app.ui.KeyedEffect
import app.ui.findActivity
import app.ui.textSize
import app.compose4.k
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.R

@Composable
internal fun QrPaymentScreen(
    selectedStation: MetroStation,
    bitmap: Bitmap?,
    amount: Long,
    onStationClick: (MetroStation) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalBannerHost.current.colors
    val context = LocalContext.current
    // Only ResendCodeTimer receives these two holders, and nothing else in this screen writes
    // them, so the expiry flag and the countdown text change only through that timer.
    val isExpired = remember { mutableStateOf(false) }
    val timerDisplay = remember { mutableStateOf("") }
    // Once the code expires, the text becomes empty but the Text itself stays, so its 16.dp top
    // padding still holds the layout below in place.
    val attentionText = if (!isExpired.value) stringResource(R.string.attention_qr_for_single_ride) else ""
    // Picks Color.j or Color.e from the expiry flag, so the frame behind the QR code recolors when
    // the timer marks it expired.
    val qrBackground = if (isExpired.value) Color.j else Color.e
    val shape = RoundedCornerShape(16.dp)

    // Keyed on context and amount: a change to either cancels the running timer coroutine and
    // starts a fresh one, while plain recompositions leave it running.
    LaunchedEffect(context, amount) {
        ResendCodeTimer(amount, context, isExpired, timerDisplay, 2).invoke(this)
    }
    // If findActivity returns null, window and attributes are both null and every brightness step
    // below is skipped through the safe calls.
    val window = context.findActivity()?.window
    val attributes = window?.attributes
    // Keyed on bitmap, so a new bitmap first runs onDispose, which restores the saved value, and
    // then saves and overrides again. Reassigning window.attributes is what makes the window apply
    // the changed brightness.
    DisposableEffect(bitmap) {
        val previousBrightness = attributes?.screenBrightness
        attributes?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window?.attributes = attributes
        onDispose {
            // previousBrightness is non-null whenever attributes was, so the value read before the
            // override is written back. If that value was BRIGHTNESS_OVERRIDE_NONE, control
            // returns to the system brightness setting.
            previousBrightness?.let { attributes?.screenBrightness = it }
            window?.attributes = attributes
        }
    }
    KeyedEffect(Unit)

    BoxWithConstraints(modifier = modifier.background(colors.background()).k()) {
        // heightIn(min = maxHeight) makes the scrolling column at least as tall as the visible
        // box. That gives the weighted Spacer below room to push the station and buttons to the
        // bottom, while taller content still scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .heightIn(min = maxHeight),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.qr_payment),
                modifier = Modifier.padding(top = 16.dp),
                color = colors.textPrimary(),
                fontSize = textSize(18),
                fontWeight = FontWeight.Q,
                fontFamily = FontFamilies.manrope,
                lineHeight = textSize(24),
            )
            Text(
                text = attentionText,
                modifier = Modifier.padding(top = 16.dp),
                color = AppColors.attention,
                fontSize = textSize(14),
                fontWeight = FontWeight.M,
                fontFamily = FontFamilies.manrope,
                lineHeight = textSize(20),
            )
            Text(
                text = stringResource(R.string.qr_code_expiration_time),
                modifier = Modifier.padding(top = 36.dp),
                color = colors.textSecondary(),
                fontSize = textSize(14),
                fontWeight = FontWeight.K,
                fontFamily = FontFamilies.manrope,
                lineHeight = textSize(20),
            )
            Text(
                text = timerDisplay.value,
                modifier = Modifier.padding(top = 8.dp),
                color = colors.textPrimary(),
                fontSize = textSize(30),
                fontWeight = FontWeight.Q,
                fontFamily = FontFamilies.golos,
                lineHeight = textSize(36),
            )
            // With a null bitmap the QR frame is left out entirely, while the countdown and
            // buttons still show.
            if (bitmap != null) {
                Box(
                    modifier = Modifier
                        .padding(start = 70.dp, top = 25.dp, end = 70.dp)
                        .background(qrBackground, shape)
                        .border(1.dp, AppColors.border, shape)
                        .padding(14.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = null,
                        contentScale = ContentScale.x,
                    )
                }
            }

            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            StationItem(selectedStation, Modifier.padding(horizontal = 10.dp, vertical = 8.dp))
            // Shown only after expiry, this button hands the same selectedStation back to the
            // caller rather than building a new code here.
            if (isExpired.value) {
                PrimaryButton(
                    stringResource(R.string.create_new_qr_code),
                    { onStationClick(selectedStation) },
                    Modifier
                        .fillMaxWidth()
                        .padding(start = Dimens.screenPadding, top = 16.dp, end = Dimens.screenPadding),
                )
            }
            SecondaryButton(
                stringResource(R.string.close),
                onBackClick,
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.screenPadding,
                        top = 16.dp,
                        end = Dimens.screenPadding,
                        bottom = Dimens.screenPadding
                    ),
            )
        }
    }
}
