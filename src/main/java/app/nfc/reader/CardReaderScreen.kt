/*
 * Shows the SMS info card-reading step: a title for turning the service on or off, a prompt to
 * hold the card to the phone, and the card number and expiry once the reader fills the two string
 * states. Both states are read during composition, so the screen recomposes as they change, and
 * the card event flow is listened to for NFC requests. The main button either starts the read or
 * moves on, and cancelling runs both from its button and when the screen leaves composition.
 */
package app.nfc.reader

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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.smsinfo.screen.CardEvent
import app.smsinfo.screen.SmsAction
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.compose.LocalAppTheme
import app.ui.dimens.scaledSp
import app.ui.fonts.AppFontFamily
import kotlinx.coroutines.flow.Flow
import uz.genesis.asop.R

/**
 * The SMS info card reader: asks for the card to be put to the phone and shows the number and
 * expiry the reader filled in ([upstreamState], [downstreamState]). [onConfirm] starts NFC
 * reading, [onCancel] stops it (also when the screen leaves); once both are filled
 * [onUpstreamInput] goes on to the phone number form. A card event asking for NFC calls
 * [onDownstreamInput]. (Written from its callers: the
 * first commit holds only its restart, ScreenCallbacks kind 4.)
 */
@Composable
fun CardReaderScreen(
    status: SmsAction,
    upstreamState: State<String>,
    downstreamState: State<String>,
    cardState: Flow<CardEvent>,
    onUpstreamInput: () -> Unit,
    onDownstreamInput: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Colours come from the composition local, so the screen follows whichever app theme encloses
    // it.
    val colors = LocalAppTheme.current.colors
    // Keyed on Unit, so collection starts once when the screen enters and runs until it leaves; a
    // different flow passed on a later recomposition is not collected.
    LaunchedEffect(Unit) {
        // Only RequestNfcOn events act here; any other card event is ignored.
        cardState.collect { event ->
            if (event is CardEvent.RequestNfcOn) onDownstreamInput()
        }
    }
    // Leaving composition calls onCancel, so reading stops even without the button; a Cancel press
    // followed by leaving runs onCancel twice.
    DisposableEffect(Unit) { onDispose { onCancel() } }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(
                when (status) {
                    // The when has no else, so a new SmsAction constant stops compiling until it
                    // is given a title string.
                    SmsAction.TURN_ON -> R.string.connect
                    SmsAction.TURN_OFF -> R.string.disconnect
                }
            ) + " " + stringResource(R.string.sms_info),
            modifier = Modifier.padding(start = 25.dp, top = 40.dp, end = 25.dp),
            color = colors.textPrimary,
            fontSize = scaledSp(18),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.sms_info_put_card_to_phone),
            modifier = Modifier.padding(start = 25.dp, top = 24.dp, end = 25.dp, bottom = 32.dp),
            color = colors.secondary,
            fontSize = scaledSp(14),
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center
        )
        Image(
            painter = painterResource(R.drawable.ic_nfc_feature),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colors.textPrimary)
        )
        // An empty string means the value is not read yet: while upstream is empty, no number line
        // is drawn.
        if (upstreamState.value.isNotEmpty()) {
            Text(
                text = stringResource(R.string.card_number) + ": " + upstreamState.value,
                modifier = Modifier.padding(start = 25.dp, top = 24.dp, end = 25.dp),
                color = colors.textPrimary,
                fontSize = scaledSp(14),
                fontFamily = AppFontFamily
            )
        }
        // Expiry follows the same rule on its own, so either value can show without the other.
        if (downstreamState.value.isNotEmpty()) {
            Text(
                text = stringResource(R.string.expiry) + ": " + downstreamState.value,
                modifier = Modifier.padding(start = 25.dp, top = 8.dp, end = 25.dp),
                color = colors.textPrimary,
                fontSize = scaledSp(14),
                fontFamily = AppFontFamily
            )
        }
        // The weight takes the column's leftover height, which pushes the buttons to the bottom of
        // the screen.
        Spacer(modifier = Modifier.weight(1f))

        // Both values must be non-empty to offer Next; a read number with an empty expiry still
        // shows the read-card button.
        if (upstreamState.value.isNotEmpty() && downstreamState.value.isNotEmpty()) {
            PrimaryButton(
                text = stringResource(R.string.next),
                onClick = onUpstreamInput,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
            )
        } else {
            PrimaryButton(
                text = stringResource(R.string.sms_info_read_card),
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 25.dp)
            )
        }
        // Cancel is always shown, under whichever primary button is in place.
        SecondaryButton(
            text = stringResource(R.string.cancel),
            onClick = onCancel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp, vertical = 20.dp)
        )
    }
}
