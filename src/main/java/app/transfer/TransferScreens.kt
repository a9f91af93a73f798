/*
 * Composes two transfer-related screens: a bottom sheet with a card transfer's details, and a
 * full-screen confirmation shown after a balance top-up. The sheet first turns the nullable
 * transfer into display strings, using "-" for missing values. It then hands them, with the title
 * and subtitle, to TransferDetails inside AppBottomSheet. The top-up screen formats the amount
 * once per value and stacks a status header, the amount, a hint, and a button that calls onGoHome.
 */
package app.transfer

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.buttons.PrimaryButton
import app.core.LocalAppTheme
import app.core.ScrimColor
import app.core.textSize
import app.hybrid.DateParser
import app.hybrid.Formatters
import app.widgets.AppBottomSheet
import java.math.BigDecimal
import kotlinx.coroutines.launch
import uz.atto.android.core.models.cards.CardTransfer
import uz.genesis.asop.R

// --- Sheets ---

/**
 * Shows the details of a card transfer in a bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showTransferSheet(
    transfer: CardTransfer?,
    title: String?,
    subtitle: String?,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppTheme.current.colors
    // Keyed on transfer, so the formatted numbers are recomputed only when a different transfer is
    // passed. A null transfer or a null card number both give "-".
    val sourceCard = remember(transfer) {
        transfer?.sourceCardNumber?.let { Formatters.formatCardNumber(it) } ?: "-"
    }
    val targetCard = remember(transfer) {
        transfer?.targetCardNumber?.let { Formatters.formatCardNumber(it) } ?: "-"
    }
    // date and time are vals assigned exactly once in each branch. A transfer without a date shows
    // "-" for both, while a transfer with a date shows formatted text.
    val date: String
    val time: String
    if (transfer?.date != null) {
        date = remember(transfer) {
            // Falls back to an empty string when the date cannot be parsed
            val raw = transfer.date
            if (raw != null) {
                try {
                    // Parsing failures are absorbed: a null result, or any exception from
                    // DateParser.parse or the formatter, yields an empty date rather than "-". A
                    // present but unreadable date therefore leaves the field blank.
                    val parsed = DateParser.parse(raw, false)
                    if (parsed != null) Formatters.dateFormat.format(parsed) else ""
                } catch (e: Exception) {
                    ""
                }
            } else {
                ""
            }
        }
        // Time is formatted separately from the raw date, outside the try block, and a null result
        // from formatTime becomes an empty string.
        time = remember(transfer) { Formatters.formatTime(transfer.date).orEmpty() }
    } else {
        date = "-"
        time = "-"
    }
    val scope = rememberCoroutineScope()
    // While the sheet is visible, the system back press is intercepted and animates the sheet
    // closed. hide is a suspend function, so it runs in a coroutine scope tied to this
    // composition. Once the sheet is hidden the handler is disabled, and back presses reach other
    // handlers.
    BackHandler(enabled = sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }
    // The sheet has rounded top corners only, no tonal elevation and the theme surface colour,
    // with the app's scrim behind it and the default drag handle on top.
    AppBottomSheet(
        content = {
            TransferDetails(colors, sourceCard, title, targetCard, subtitle, date, time, transfer)
        },
        modifier = modifier,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
        tonalElevation = 0.dp,
        containerColor = colors.surface,
        scrimColor = ScrimColor,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    )
}

// --- Top-up ---

@Composable
fun showTopUpSuccess(
    amount: BigDecimal,
    onGoHome: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppTheme.current.colors
    // Formatting is cached per amount, so recomposing with the same amount does not format it
    // again.
    val formattedAmount = remember(amount) { Formatters.formatAmount(amount) }
    Column(
        modifier = modifier.fillMaxSize().background(colors.background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The green status drawable is painted behind the centered icon and texts and scaled with
        // ContentScale.Crop, so it fills the header without distortion.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .paint(painterResource(R.drawable.ic_status_bg_green), contentScale = ContentScale.Crop),
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_success_white_circle_green_tick),
                    contentDescription = null,
                )
                Text(
                    text = stringResource(R.string.balance_topped_up),
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                    style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.Bold),
                )
                Text(
                    text = stringResource(R.string.success),
                    modifier = Modifier.padding(bottom = 24.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
        Text(
            text = stringResource(R.string.amount),
            modifier = Modifier.padding(top = 60.dp, bottom = 8.dp),
            color = colors.textSecondary,
            style = MaterialTheme.typography.bodyLarge,
        )
        // alignByBaseline on both texts lines up the large amount and the smaller currency label
        // on a shared text baseline instead of aligning their tops.
        Row {
            Text(
                text = formattedAmount,
                modifier = Modifier.alignByBaseline(),
                color = colors.textPrimary,
                style = MaterialTheme.typography.displayLarge.copy(fontSize = textSize(70)),
            )
            Text(
                text = stringResource(R.string.uzs),
                modifier = Modifier.alignByBaseline(),
                color = colors.textSecondary,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // The weighted spacer takes all remaining height, pushing the hint text and the button to
        // the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.now_you_can_make_rides),
            color = colors.textSecondary,
            style = MaterialTheme.typography.bodyLarge,
        )
        // navigationBarsPadding is applied after the 25.dp padding, adding the navigation bar
        // inset so the button stays above the system bar.
        PrimaryButton(
            stringResource(R.string.to_home),
            onGoHome,
            Modifier.fillMaxWidth().padding(horizontal = 25.dp, vertical = 25.dp).navigationBarsPadding(),
        )
    }
}
