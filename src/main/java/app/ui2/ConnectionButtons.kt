/*
 * Builds a full-screen info page: a top bar with a back action, an explanatory message, a tinted
 * NFC illustration, a secondary-coloured note, and at the bottom a connect and a disconnect
 * button. The caller owns all state: isConnected only decides whether the buttons appear, and
 * every click goes straight to the matching callback. systemBarsPadding keeps the content clear of
 * the status and navigation bars.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.compose.LocalAppTheme
import app.ui.dimens.scaledSp
import app.ui.fonts.AppFontFamily
import app.ui.topbar.TopBarWithBack
import uz.genesis.asop.R

@Composable
fun ConnectionButtons(
    isConnected: Boolean,
    onConnectClick: () -> Unit,
    onDisconnectClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val colors = LocalAppTheme.current.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBarWithBack(title = stringResource(R.string.sms_info), onBackClick)

        Text(
            text = stringResource(R.string.now_you_can_turn_on_sms_info_with_app_message),
            modifier = Modifier.padding(start = 25.dp, top = 60.dp, end = 25.dp, bottom = 40.dp),
            color = colors.textPrimary,
            fontSize = scaledSp(14),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center
        )
        // With contentDescription set to null, accessibility services skip the image; the colour
        // filter recolours the drawable so it follows the theme text colour.
        Image(
            painter = painterResource(R.drawable.ic_nfc_feature),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colors.textPrimary)
        )
        Text(
            text = stringResource(R.string.nfc_required_for_sms_info),
            modifier = Modifier.padding(start = 25.dp, top = 16.dp, end = 25.dp),
            color = colors.secondary,
            fontSize = scaledSp(14),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center
        )
        // The weighted spacer takes all leftover height in the Column, which pushes the buttons to
        // the bottom edge whatever the screen size.
        Spacer(modifier = Modifier.weight(1f))

        // When isConnected is false, neither button is composed, so the spacer leaves the lower
        // part empty and no action can be started from this screen.
        if (isConnected) {
            PrimaryButton(
                text = stringResource(R.string.connect),
                onClick = { onConnectClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
            )
            // Its 20 dp vertical padding makes the gap between the two buttons and the margin
            // below the last one.
            SecondaryButton(
                text = stringResource(R.string.disconnect),
                onClick = { onDisconnectClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp, vertical = 20.dp)
            )
        }
    }
}
