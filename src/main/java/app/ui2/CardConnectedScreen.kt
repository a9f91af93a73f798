/*
 * Renders the result screen after an SMS action on a card: a header image with an icon and status
 * text, the card number and expiry date, an explanation with the phone number, and a button back
 * home. Each branch depends only on whether action is TURN_ON. That choice sets the green or blue
 * artwork, the connected or disconnected text, and whether the phone number is formatted. In the
 * light theme it sets isAppearanceLightStatusBars to false while the screen is shown, then
 * restores the previous value when the screen leaves composition.
 */
@file:JvmName("CardConnectedScreen")

package app.ui2

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.common.nonScaledSp
import app.ui.payment.PrimaryButton
import theme.FontFamilies
import phone.PhoneFormatter
import sms.SmsAction
import theme.AppColors
import theme.ColorsProvider
import uz.genesis.asop.R

/**
 * In the light theme the hosting view's context must be an Activity, because the window is reached
 * by casting it. In the dark theme no cast happens.
 */
@Composable
fun showCardStatus(action: SmsAction, cardNumber: String, expireDate: String, phoneNumber: String, onBackClick: () -> Unit) {
    val colors = ColorsProvider.current.colors
    // In the dark theme the status bar setting is never touched.
    if (!colors.isDark) {
        val view = LocalView.current
        val window = (view.context as Activity).window
        // The effect is keyed on Unit, so the override runs once each time the screen enters
        // composition. The value saved just before it is written back in onDispose, so the earlier
        // appearance returns when the screen is left.
        DisposableEffect(Unit) {
            val controller = WindowCompat.getInsetsController(window, view)
            val lightStatusBars = controller.isAppearanceLightStatusBars
            controller.isAppearanceLightStatusBars = false
            onDispose { controller.isAppearanceLightStatusBars = lightStatusBars }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TURN_ON selects the green background. Every other SmsAction value gets the blue one.
        val statusBackground = if (action == SmsAction.TURN_ON) painterResource(R.drawable.ic_status_bg_green) else painterResource(R.drawable.ic_status_bg_blue)
        // The box's height comes from its content. Crop scaling fills that width and height by
        // clipping the image rather than stretching it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .paint(statusBackground, contentScale = ContentScale.Crop),
            contentAlignment = Alignment.Center
        ) {
            val statusIcon = if (action == SmsAction.TURN_ON) painterResource(R.drawable.ic_success_white_circle_green_tick) else painterResource(R.drawable.ic_success_circle_blue)
            val statusText = if (action == SmsAction.TURN_ON) stringResource(R.string.connected) else stringResource(R.string.disconnected)
            // statusBarsPadding keeps the icon and texts below the status bar, while the painted
            // box itself starts at the top of the column.
            Column(
                modifier = Modifier.statusBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = statusIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .size(75.dp)
                )
                // The title and status text sit on the header image, so they use the fixed white
                // and AppColors.subtitle colours instead of the theme palette.
                Text(
                    text = stringResource(R.string.sms_info),
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                    color = Color.White,
                    fontSize = nonScaledSp(18),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamilies.primary
                )
                Text(
                    text = statusText,
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = AppColors.subtitle,
                    fontSize = nonScaledSp(14),
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamilies.primary
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp)
                .padding(top = 40.dp, bottom = 20.dp)
        ) {
            Text(
                text = cardNumber,
                modifier = Modifier,
                color = colors.textPrimary,
                fontSize = nonScaledSp(14),
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.primary
            )
            // The weighted spacer takes all leftover width, so the card number stays at the left
            // edge and the expiry date at the right.
            Spacer(Modifier.weight(1f))
            Text(
                text = expireDate,
                modifier = Modifier,
                color = colors.textPrimary,
                fontSize = nonScaledSp(14),
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.primary
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 25.dp),
            thickness = 1.dp,
            color = colors.divider
        )
        // Uses the same TURN_ON-or-other split as the header to pick the explanation.
        Text(
            text = if (action == SmsAction.TURN_ON) stringResource(R.string.you_turned_on_sms_info) else stringResource(R.string.you_turned_off_sms_info),
            modifier = Modifier
                .padding(horizontal = 25.dp)
                .padding(top = 20.dp, bottom = 8.dp),
            color = colors.textSecondary,
            fontSize = nonScaledSp(14),
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.primary
        )
        // remember has no keys, so this text is computed once per entry into composition, and
        // later values of action or phoneNumber are not reflected. Only TURN_ON passes the number
        // through PhoneFormatter; other actions show the raw string.
        val phoneText = remember {
            if (action == SmsAction.TURN_ON) PhoneFormatter.format(phoneNumber) else phoneNumber
        }
        Text(
            text = phoneText,
            modifier = Modifier.padding(horizontal = 25.dp),
            color = colors.textPrimary,
            fontSize = nonScaledSp(14),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamilies.primary
        )
        // Fills the remaining height, so the home button sits at the bottom, above the navigation
        // bar padding.
        Spacer(Modifier.weight(1f))
        // The home button calls onBackClick. fillMaxWidth followed by padding(25.dp) insets it by
        // 25dp on every side.
        PrimaryButton(stringResource(R.string.to_home), onBackClick, Modifier.fillMaxWidth().padding(25.dp))
    }
}
