/*
 * Shows a fully expanded Material3 modal bottom sheet for topping up a transport card, and passes
 * its state down to TopUpSheetContent. The typed text is held as a TextFieldValue and parsed into
 * a BigDecimal amount on every change. Top-up is enabled only while that amount is between
 * MIN_AMOUNT and MAX_AMOUNT inclusive. A pager over paymentCards selects the payment card, and
 * focus is requested once when the sheet first enters composition.
 */
@file:JvmName("TransportCardTopUpSheet")

package app.cards5

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import co.LocalAppTheme
import co.ScrimColor
import java.math.BigDecimal
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
@JvmName("TopUpSheet")
fun TopUpTransportCardBottomSheet(
        card: TransportCard?,
        paymentCards: List<PaymentCard>,
        onDismissRequest: () -> Unit,
        onAddCard: () -> Unit,
        onTopUp: (card: TransportCard, method: PaymentCard, amount: BigDecimal) -> Unit,
        modifier: Modifier = Modifier,
) {

    val colors = LocalAppTheme.current.colors
    val focusRequester = remember { FocusRequester() }
    // The page count lambda reads `paymentCards.size`, so the pager follows changes in the list's
    // length.
    val pagerState = rememberPagerState { paymentCards.size }
    // Recomputed when the list or the current page changes. The result is null when the page is
    // past the end; for example, an empty list with page 0 gives null.
    val selectedCard = remember(paymentCards, pagerState.currentPage) {
        if (pagerState.currentPage < paymentCards.size) paymentCards[pagerState.currentPage] else null
    }

    val amountState = remember { mutableStateOf(BigDecimal.ZERO) }
    var amount by amountState
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    var text by textState
    // Both bounds are inclusive: 1000 and 10000000 enable top-up, while 999 does not.
    val x = remember(amount) { (amount >= MIN_AMOUNT) && (amount <= MAX_AMOUNT) }
    val isTopUpEnabled = x
    // Text that does not parse, such as "" or "12a", becomes ZERO, which is below MIN_AMOUNT and
    // so disables top-up. The text itself is still kept exactly as typed.
    val onTextChange: (TextFieldValue) -> Unit = { value ->
        text = value
        amount = value.text.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }
    // The Unit key runs this only once, when the sheet enters composition. The FocusRequester must
    // be attached to a focus target inside TopUpSheetContent for the request to land.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier.statusBarsPadding(),
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            containerColor = colors.sheetBackground,
            tonalElevation = 0.dp,
            scrimColor = ScrimColor,
    ) {
        // The arguments are positional, so their order must match TopUpSheetContent's parameters.
        // Passing both state objects together with onTextChange lets the content read and write
        // the same amount and text.
        TopUpSheetContent(
                selectedCard,
                isTopUpEnabled,
                colors,
                textState,
                amountState,
                onTextChange,
                card,
                onTopUp,
                onDismissRequest,
                focusRequester,
                pagerState,
                paymentCards,
                onAddCard,
        )
    }
}

/**
 * The range checks use BigDecimal `compareTo`, so scale does not matter: an amount of 1000.00
 * counts as equal to this minimum.
 */
val MIN_AMOUNT = BigDecimal(1000L)

val MAX_AMOUNT = BigDecimal(10000000L)
