/*
 * Builds the body of the top-up sheet: a title, an optional transport card summary, a pager of
 * payment-card slots ending in add-card slots, and an amount field with its action button. Amount
 * text and its parsed BigDecimal come in as caller-owned MutableState, and edits go back out only
 * through onAmountChanged. From that state the function derives a subtitle, the button colors and
 * an error flag. The button's action calls onTopUp with the current amount and then onDismiss, but
 * only when both a transport card and a payment card are present.
 */
package app.cards5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import c5.Q
import c5.X
import c5.t_2
import dimens.CardCornerRadius
import app.compose4.d_2
import app.compose4.h
import theme.ThemeColors
import theme.DisabledButton
import typography.AppFontFamily
import app.http2.scaledSp
import util.formatHumanFriendly
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R
import java.math.BigDecimal

@Composable
fun ColumnScope.TopUpSheetContent(paymentCard: PaymentCard?,
                                  enabled: Boolean,
                                  colors: ThemeColors,
                                  amountInput: MutableState<TextFieldValue>,
                                  amount: MutableState<BigDecimal>,
                                  onAmountChanged: (TextFieldValue) -> Unit,
                                  transportCard: TransportCard?,
                                  onTopUp: (TransportCard, PaymentCard, BigDecimal) -> Unit,
                                  onDismiss: () -> Unit,
                                  focusRequester: FocusRequester,
                                  pagerState: PagerState,
                                  cards: List<*>,
                                  onAddCard: () -> Unit) {
    // Formatted once and kept for the life of this composition, so a later change to the limits or
    // the locale is not picked up until the sheet is recomposed from scratch.
    val minAmountText = remember { MinTopUpAmount.formatHumanFriendly() }
    val maxAmountText = remember { MaxTopUpAmount.formatHumanFriendly() }
    val cardShape = remember { RoundedCornerShape(CardCornerRadius) }
    // Branch order matters: with no payment card or no typed text the subtitle is empty even when
    // the stored amount is out of range.
    val subtitle =
        when {
            paymentCard == null ->
                ""

            amountInput.value.text.isEmpty() ->
                ""

            // BigDecimal comparison operators use compareTo, so scale is ignored: an amount of
            // 1000.00 against a limit of 1000 counts as equal, and an amount exactly at either
            // limit falls through to the plain top-up label.
            amount.value < MinTopUpAmount -> {
                stringResource(
                    id = R.string.min_amount_format, minAmountText)
            }

            amount.value > MaxTopUpAmount -> {
                stringResource(
                    id = R.string.max_amount_format, maxAmountText)
            }

            else ->
                stringResource(R.string.top_up)
        }
    // Depends only on enabled, while the content color below also requires a payment card, so the
    // two can disagree when no card is selected.
    val topUpButtonContainerColor =
        if (enabled) {
            colors.accent()
        } else {
            DisabledButton
        }
    val topUpButtonContentColor =
        if (enabled && paymentCard != null) {
            colors.accent()
        } else {
            colors.secondaryText()
        }
    // Flags an empty field only once a payment card exists, matching the subtitle, which stays
    // empty in that case.
    val showAmountError = amountInput.value.text.isEmpty() && paymentCard != null
    // Clearing goes through onAmountChanged rather than writing amountInput directly, so the
    // caller's handler decides how amount is updated; with no payment card, clearing does nothing.
    val onClearAmount = {
        if (paymentCard != null) {
            onAmountChanged(TextFieldValue())
        }
    }
    Column(
        modifier = d_2.g(Modifier.fillMaxSize().verticalScroll(rememberScrollState())),
        verticalArrangement = h.f
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.top_up_transport_card),
                modifier = Modifier.padding(horizontal = 15.dp).align(Alignment.CenterHorizontally),
                color = colors.primaryText(),
                fontSize = scaledSp(18),
                fontWeight = t_2.X,
                fontFamily = AppFontFamily
            )
            if (transportCard != null) {
                TransportCardInfo(
                    transportCard,
                    Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 16.dp)
                )
            }
            Text(
                text = stringResource(R.string.which_card_use_to_top_up),
                modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 8.dp),
                color = colors.secondaryText(),
                fontSize = scaledSp(14),
                fontWeight = t_2.Q,
                fontFamily = AppFontFamily
            )
            // The page count comes from pagerState, not from cards. Only pages at or past
            // cards.size react to taps: with two cards, pages 0 and 1 are inert and page 2 calls
            // onAddCard.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 15.dp)
            ) { page ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(cardShape)
                        .background(colors.accent(), cardShape)
                        .clickable(enabled = page >= cards.size, onClick = onAddCard)
                )
            }
            PagerIndicator(
                pagerState,
                Modifier.align(Alignment.CenterHorizontally).padding(vertical = 16.dp)
            )
        }
        // Does not check transportCard, so the action below repeats both null checks.
        val topUpButtonEnabled = paymentCard != null && enabled
        // Arguments are passed by position apart from focusRequester, so their order must match
        // TopUpAmountField's parameter list.
        TopUpAmountField(
            amountInput.value,
            onAmountChanged,
            showAmountError,
            onClearAmount,
            topUpButtonContentColor,
            topUpButtonEnabled,
            {
                // amount.value is read at click time, not at composition time. The sheet is
                // dismissed only after onTopUp has been called, and nothing happens at all if
                // either card is missing.
                if (transportCard != null && paymentCard != null) {
                    onTopUp(transportCard, paymentCard, amount.value)
                    onDismiss()
                }
            },
            subtitle,
            topUpButtonContainerColor,
            focusRequester = focusRequester
        )
    }
}
