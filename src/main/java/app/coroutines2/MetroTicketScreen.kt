/*
 * Shows a metro station ticket: the station name and line, the ticket QR code, a countdown to
 * expiry and a card picker at the bottom. All data comes from the activity-scoped
 * PaymentController, whose uiState is collected here and read during recomposition. Three
 * LaunchedEffects drive the controller: one runs once, one reruns on station or selected-card
 * changes, and one ticks the countdown. User actions go back to the controller through
 * setSelectedCard and through an activity-result launcher used for adding a card.
 */
package app.coroutines2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fonts.AppFontFamily
import theme.CardBorderColor
import theme.LocalAppTheme
import theme.TimerBackground
import theme.TimerCaptionColor
import uiutils.ScreenEffect
import uiutils.findActivity
import uiutils.fixedSp
import uiutils.localizedString
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.R

/**
 * The default controller is obtained with the activity as ViewModelStoreOwner, so every screen in
 * the same activity shares one instance; composing outside an activity throws RuntimeException.
 */
@Composable
fun StationTicket(
    station: MetroStation,
    modifier: Modifier = Modifier,
    controller: PaymentController = hiltViewModel(
        findActivity(LocalContext.current) ?: throw RuntimeException("No activity found in Composition"),
    ),
) {
    val colors = LocalAppTheme.current.colors
    // Collection pauses while the lifecycle is below STARTED, and each read of uiState.value below
    // subscribes this composable to recomposition.
    val uiState = controller.uiState.collectAsStateWithLifecycle()
    // The result of the started activity goes to a CardResultCallback bound to this controller;
    // remembering it per controller keeps the same callback across recompositions.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        remember(controller) { CardResultCallback(controller, 1) },
    )
    // Keyed on Unit, this runs once each time the screen enters composition and is cancelled when
    // it leaves.
    LaunchedEffect(Unit, remember(controller) { ControllerEffect(controller, null, 1) })
    // Restarts, cancelling the previous run, whenever the station or the selected card changes;
    // the block holds the State object rather than its value, so it reads current uiState when it
    // runs.
    LaunchedEffect(
        station,
        uiState.value.selectedCard,
        remember(uiState, controller, station) { StationTicketEffect(controller, station, uiState, null, 0) },
    )
    ScreenEffect(Unit)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(if (colors.isDark) colors.background else Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null name or line name renders as an empty line, so the layout keeps its height.
        Text(
            text = station.name ?: "",
            modifier = Modifier.padding(top = 40.dp, bottom = 4.dp),
            color = colors.textPrimary,
            fontSize = fixedSp(24),
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily,
            maxLines = 1,
        )

        Text(
            text = station.lineName ?: "",
            color = colors.textSecondary,
            fontSize = fixedSp(12),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
            maxLines = 1,
        )
        // This spacer and the one after the timer share the leftover height equally, centring the
        // scanner prompt, QR and timer between header and card picker.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = localizedString(R.string.bring_it_to_scanner),
            color = colors.textSecondary,
            fontSize = fixedSp(16),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
            maxLines = 1,
        )

        // Framed QR code of the ticket
        Box(
            modifier = Modifier
                .padding(vertical = 32.dp)
                .size(240.dp)
                .border(1.dp, colors.border, RoundedCornerShape(10.dp))
                .padding(10.dp),
        ) {
            // The framed box keeps its 240dp size with no QR, so nothing shifts when the bitmap
            // arrives; the 220dp image fills the area inside the 10dp padding, and FillBounds
            // stretches it to that square whatever its aspect.
            if (uiState.value.qrCode != null) {
                uiState.value.qrCode?.let { qrCode ->
                    Image(
                        bitmap = qrCode.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.size(220.dp),
                        contentScale = ContentScale.FillBounds,
                    )
                }
            }
        }

        // Countdown until the ticket expires, restarted whenever the expiry time changes
        val expiresAt = uiState.value.expiresAt
        // Keyed on expiresAt, so a new expiry time yields a fresh empty string and hides the timer
        // until the first tick writes it.
        val timeLeft = remember(expiresAt) { mutableStateOf("") }
        val countdown = remember(expiresAt, timeLeft) { TicketTimerLambda(expiresAt, timeLeft, 0) }
        // The effect restarts on a new expiresAt; TicketTimerLambda then writes "m:ss" each
        // second, e.g. 125000 ms left gives 125000/60000 = 2 and 125000%60000/1000 = 5, so "2:05".
        LaunchedEffect(expiresAt, countdown)
        // The timer and caption appear only after the first tick; when time runs out the loop
        // returns without clearing, so the last string stays shown.
        if (timeLeft.value.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(TimerBackground, CircleShape)
                    .clip(CircleShape)
                    .padding(horizontal = 16.dp, vertical = 4.dp),
            ) {
                Text(
                    text = timeLeft.value,
                    color = Color.White,
                    fontSize = fixedSp(24),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    maxLines = 1,
                )
            }
            Text(
                text = localizedString(R.string.ticket_alive_time),
                color = TimerCaptionColor,
                fontSize = fixedSp(12),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.weight(1f))

        val context = LocalContext.current
        // One shape is used for both the border and the CardSelector so the outline matches the
        // picker's own clipping.
        val shape = RoundedCornerShape(40.dp)
        // A chosen card goes to the controller, returns through uiState.selectedCard, and that
        // change restarts the effect keyed on the selected card.
        CardSelector(
            uiState.value.cards,
            uiState.value.selectedCard,
            controller::setSelectedCard,
            remember(launcher, context) { AddCardAction(launcher, context, 1) },
            Modifier
                .padding(20.dp)
                .border(1.dp, CardBorderColor, shape),
            shape = shape,
        )
    }
}
