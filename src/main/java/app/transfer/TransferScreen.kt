/*
 * Transfers money between the user's transport cards. Two pagers choose a sender and a receiver,
 * and an amount is typed into the sheet at the bottom. The receiver list is the card list with the
 * sender removed, so one card cannot fill both roles. The amount text, its parsed value and its
 * validity sit in saveable state that onSumChange always updates together. The hint text, button
 * colors and enabled flag are derived from that state on each recomposition. Pressing the button
 * passes sender, receiver and amount to onTransfer. With no cards, an add-card tile and two hint
 * texts replace the pagers.
 */
package app.transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.AccentColor
import co.BorderColor
import co.ColorsProvider
import co.DisabledColor
import app.common.y7_2
import java.math.BigDecimal
import app.theme.CardCornerRadius
import rq.TransportCardItem
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R
import app.hybrid.formattedAmount
import app.cards5.TransferSheet

/**
 * Both bounds are inclusive, so 1000 and 10000000 themselves pass validation. The same values are
 * formatted for the min and max error texts.
 */
val minAmount = BigDecimal(1000L)
val maxAmount = BigDecimal(10_000_000L)

@Composable
fun TransferScreen(
    transportCards: List<TransportCard>,
    onBackClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onAddCard: () -> Unit,
    onTransfer: (TransportCard?, TransportCard?, BigDecimal) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = ColorsProvider.current.colors
    // The page count is read through a lambda, so the pager follows the current size of
    // transportCards.
    val senderPagerState = rememberPagerState(pageCount = { transportCards.size })
    val senderPage = senderPagerState.currentPage
    // This is recomputed when the page or the list changes. The bounds guard gives null if the
    // current page is past the end, for example when the list shrinks from three cards to two
    // while page 2 is shown.
    val senderCard = remember(transportCards, senderPage) {
        if (senderPagerState.currentPage < transportCards.size) transportCards[senderPagerState.currentPage] else null
    }
    // Cards A, B and C with sender B give receivers A and C. The filter uses equality, so every
    // entry equal to the sender is dropped. A new sender makes a new list, and the receiver
    // pager's index then points into that new list.
    val receiverCards = remember(transportCards, senderCard) {
        transportCards.filter { it != senderCard }
    }
    val receiverPagerState = rememberPagerState(pageCount = { receiverCards.size })
    val cardShape = remember { RoundedCornerShape(CardCornerRadius) }
    val receiverPage = receiverPagerState.currentPage
    // With only one card, receiverCards is empty and receiverCard is null, so the transfer stays
    // disabled.
    val receiverCard = remember(receiverCards, receiverPage) {
        if (receiverPagerState.currentPage < receiverCards.size) receiverCards[receiverPagerState.currentPage] else null
    }
    // Formatted once, with no keys, because the bounds are fixed values.
    val minAmountStr = remember { minAmount.formattedAmount }
    val maxAmountStr = remember { maxAmount.formattedAmount }

    // sum holds the parsed amount. BigDecimal is Serializable, so rememberSaveable keeps it across
    // recreation.
    var sum by rememberSaveable { mutableStateOf(BigDecimal.ZERO) }
    // The whole TextFieldValue is saved, so cursor and selection survive together with the text.
    var onlyThisSum by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    // Stored rather than derived. It stays correct only because onSumChange always sets it right
    // after sum.
    var isSumValid by rememberSaveable { mutableStateOf(false) }

    // Only digits and the decimal point are kept. "12 500" becomes 12500, "12.50" stays 12.50, and
    // empty or digit-free input becomes zero, which fails validation.
    val onSumChange: (TextFieldValue) -> Unit = { newValue ->
        onlyThisSum = newValue
        sum = newValue.text.filter { it.isDigit() || it == '.' }.toBigDecimalOrNull() ?: BigDecimal.ZERO
        isSumValid = sum >= minAmount && sum <= maxAmount
    }

    // Order matters: empty text is checked first, so nothing shows before typing. Typing "0" gives
    // the min message, because the text is no longer empty. 500 gives the min text, 20000000 the
    // max text and 5000 the transfer label.
    val transactionText = when {
        onlyThisSum.text.isEmpty() -> ""
        sum < minAmount -> stringResource(R.string.min_amount_format, minAmountStr)
        sum > maxAmount -> stringResource(R.string.max_amount_format, maxAmountStr)
        else -> stringResource(R.string.transfer)
    }

    // The colors depend only on the amount. Whether both cards are present affects only the
    // enabled flag given to TransferSheet.
    val buttonColor = if (isSumValid) AccentColor else DisabledColor
    val buttonTextColor = if (isSumValid) colors.buttonText else colors.secondaryText
    val isSumEmpty = onlyThisSum.text.isEmpty()
    // Puts the sender card's balance into the amount field
    val onFillBalance: () -> Unit = {
        senderCard?.let { onSumChange(TextFieldValue(it.balance.toString())) }
    }

    // Runs on every recomposition of this screen.
    y7_2.a(Unit)

    Column(
        modifier
            .background(colors.background)
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Row(
            Modifier.padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = colors.primaryText)
            }
            Text(
                stringResource(R.string.transfers),
                Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                color = colors.primaryText,
                style = MaterialTheme.typography.b
            )
            Image(
                painterResource(R.drawable.ic_transfer_history),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(36.dp)
                    .background(colors.surface, CircleShape)
                    .clickable(onClick = onHistoryClick)
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(colors.icon)
            )
        }
        // An empty list also leaves senderCard and receiverCard null, but this branch never shows
        // the sheet.
        if (transportCards.isNotEmpty()) {
            Text(
                stringResource(R.string.sender),
                Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp),
                color = colors.secondaryText,
                style = MaterialTheme.typography.d
            )
            // The sender pager pages over every card, including the one currently shown as
            // receiver.
            HorizontalPager(
                state = senderPagerState,
                contentPadding = PaddingValues(horizontal = 15.dp)
            ) { page ->
                TransportCardItem(transportCards[page])
            }
            Text(
                stringResource(R.string.receiver),
                Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 8.dp),
                color = colors.secondaryText,
                style = MaterialTheme.typography.d
            )
            // Pages here index receiverCards, not transportCards, so the same index can mean
            // different cards in the two pagers.
            HorizontalPager(
                state = receiverPagerState,
                contentPadding = PaddingValues(horizontal = 15.dp)
            ) { page ->
                TransportCardItem(receiverCards[page])
            }
            // Takes all spare height, which pushes the sheet to the bottom of the column.
            Spacer(Modifier.weight(1f))
            // The enabled flag needs a valid amount and both cards. The click lambda captures
            // senderCard, receiverCard and sum from this composition, so it passes the values
            // shown on screen.
            TransferSheet(
                onlyThisSum,
                onSumChange,
                isSumEmpty,
                onFillBalance,
                buttonTextColor,
                isSumValid && senderCard != null && receiverCard != null,
                { onTransfer(senderCard, receiverCard, sum) },
                transactionText,
                buttonColor
            )
        } else {
            // The whole tile is tappable and opens onAddCard. cardShape is shared by the fill and
            // the border so their corners match.
            Box(
                Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
                    .aspectRatio(1.7631578f)
                    .background(colors.surface, cardShape)
                    .border(1.dp, BorderColor, cardShape)
                    .clickable(onClick = onAddCard),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painterResource(R.drawable.ic_add),
                    "Add Card",
                    colorFilter = ColorFilter.tint(colors.icon)
                )
            }
            Text(
                stringResource(R.string.add_your_card),
                Modifier
                    .padding(top = 36.dp)
                    .align(Alignment.CenterHorizontally),
                color = colors.primaryText,
                style = MaterialTheme.typography.c
            )
            Text(
                stringResource(R.string.you_can_add_transport_and_payment_cards),
                Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = colors.secondaryText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.j
            )
        }
    }
}
