/*
 * Renders the user's transport and bank cards in one scrollable column, under a header with back,
 * balance-visibility and add-card buttons, and layers sheets and dialogs on top. Card lists come
 * from the view model's state. Balance visibility comes from a separate StateFlow and is changed
 * only through a callback, so the screen never writes it itself. Tapping a card asks the view
 * model to show actions, and the view model answers on its events flow with a ShowCardActions
 * event that opens the actions sheet. Top-up, removal and the repayment notice each open from
 * their own remembered value, nullable where a card is involved.
 */
package app.card.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.LocalAppTheme
import app.flow3.collectState
import app.common.ScreenEffect
import app.common.textSize
import kotlinx.coroutines.flow.StateFlow
import app.cards4.CardsEvent
import app.cards4.CardsViewModel
import app.cards4.changeCardBlockStatus
import app.cards4.events
import app.cards4.payCardDebts
import app.cards4.removeCard
import app.cards4.setCardMain
import app.cards4.showCardActions
import app.cards4.topUpCard
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R
import app.cards5.AddCardBottomSheet
import app.cards5.CardActionsSheet
import app.cards5.CardsList
import app.cards5.EmptyCards
import app.cards5.RemoveCardDialog
import app.cards5.TopUpSheet
import app.ui.payment.InfoDialog

@Composable
fun CardsScreen(
    viewModel: CardsViewModel,
    onBackClick: () -> Unit,
    onAddRealCardClick: () -> Unit,
    onAddVirtualCardClick: () -> Unit,
    onChangeBalanceVisibility: (Boolean) -> Unit,
    onShowCardHistory: (AbstractCard) -> Unit,
    onChangeName: (AbstractCard) -> Unit,
    flowShowCardBalance: StateFlow<Boolean>,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppTheme.current.colors
    // Recomposes whenever the view model publishes a new state, so both card lists below always
    // reflect its latest value.
    val state by viewModel.collectState()
    // The flow's owner holds the balance setting; the toggle below only reports the wanted value,
    // and the icon changes once this flow emits it.
    val showCardBalance by flowShowCardBalance.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()
    // Both the plus button and the empty-state prompt set this flag, so either can open the
    // add-card sheet.
    var showAddCardSheet by remember { mutableStateOf(false) }

    // True only when both lists are empty: 0 transport and 2 bank cards gives false, so the
    // balance toggle and the bank section still show.
    val isEmptyData = state.transportCards.isEmpty() && state.paymentCards.isEmpty()

    ScreenEffect(Unit)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background, RectangleShape)
            .statusBarsPadding()
            .verticalScroll(scrollState)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 9.dp)
        ) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = colors.textPrimary)
            }

            Text(text = stringResource(id = R.string.my_cards),
                modifier = Modifier.padding(horizontal = 16.dp).weight(1f), color = colors.textPrimary,
                fontSize = textSize(24), fontWeight = FontWeight.Bold)

            // Hiding balances means nothing with no cards, so the toggle appears only when at
            // least one list has entries.
            if (!isEmptyData) {
                Image(
                    painter = painterResource(id = if (showCardBalance) R.drawable.ic_hide_balance else R.drawable.ic_show_balance),
                    contentDescription = null, modifier = Modifier
                        .size(36.dp)
                        .background(colors.buttonBackground, CircleShape)
                        .clip(CircleShape)
                        .clickable {
                            // Sends the inverse of the current value: while balances show (true)
                            // this requests false, and the icon swaps to ic_show_balance after the
                            // flow emits false.
                            onChangeBalanceVisibility(!showCardBalance)
                        }
                        .padding(8.dp),
                    colorFilter = ColorFilter.tint(colors.iconTint))
            }

            Image(
                painter = painterResource(id = R.drawable.ic_plus),
                contentDescription = "Add card", modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(36.dp)
                    .background(colors.buttonBackground, CircleShape)
                    .clip(CircleShape)
                    .clickable {
                        // Opening the sheet is local UI state; the chosen card kind is reported
                        // upward from the sheet's callbacks further down.
                        showAddCardSheet = true
                    }
                    .padding(8.dp),
                colorFilter = ColorFilter.tint(colors.iconTint))
        }

        // Transport cards come first with no section title, and the bank section below adds its
        // own heading.
        if (state.transportCards.isNotEmpty())
            CardsList(
                state.transportCards,
                onCardClick = {
                    viewModel.showCardActions(it)
                }, isShowBalance = showCardBalance,
                modifier = Modifier.padding(top = 24.dp).padding(horizontal = 15.dp))

        if (state.paymentCards.isNotEmpty())
        {
            Text(text = stringResource(id = R.string.bank_cards),
                modifier = Modifier.padding(start = 15.dp, top = 36.dp, end = 15.dp, bottom = 24.dp),
                color = colors.textPrimary, fontSize = textSize(18), fontWeight = FontWeight.SemiBold)

            CardsList(
                state.paymentCards,
                onCardClick = {
                    viewModel.showCardActions(it)
                }, isShowBalance = showCardBalance,
                modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 24.dp))
        }

        // The empty-state view is the only content under the header when neither list has cards.
        if (isEmptyData) {
            EmptyCards(onAddCardClick = { showAddCardSheet = true }, modifier = Modifier.padding(10.dp))
        }
    }

    // Each choice closes the sheet before calling the parent, so the sheet is gone when the screen
    // comes back after navigation.
    if (showAddCardSheet) {
        AddCardBottomSheet(
            onDismiss = { showAddCardSheet = false },
            onAddRealCard = {
                showAddCardSheet = false
                onAddRealCardClick()
            },
            onAddVirtualCard = {
                showAddCardSheet = false
                onAddVirtualCardClick()
            })
    }

    // Set from the latest ShowCardActions event and read only when the actions sheet is built, to
    // decide whether debt payment is offered.
    var canPayDebts by remember { mutableStateOf(false) }
    // The card whose actions are open. Clearing it to null is how the actions sheet is dismissed.
    var selectedCard by remember { mutableStateOf<AbstractCard?>(null) }
    var showCardActions by remember { mutableStateOf(false) }
    // The transport card being topped up. Null means no top-up sheet.
    var topUpCard by remember { mutableStateOf<TransportCard?>(null) }
    var showTopUpSheet by remember { mutableStateOf(false) }
    var showRepaymentRequestSent by remember { mutableStateOf(false) }
    var cardToRemove by remember { mutableStateOf<AbstractCard?>(null) }

    // Re-runs on each change of selectedCard. Because the flag is written after composition, the
    // sheet appears on the recomposition that follows.
    LaunchedEffect(selectedCard) {
        showCardActions = selectedCard != null
    }

    // Mirrors topUpCard into the sheet flag in the same way as the actions sheet above.
    LaunchedEffect(topUpCard) {
        showTopUpSheet = topUpCard != null
    }

    // Reacts to one-off events sent by the view model
    LaunchedEffect(Unit) {
        // Collects for as long as the screen stays in composition, since the Unit key never
        // changes. Other event types are ignored here.
        viewModel.events.collect { event ->
            when (event) {
                is CardsEvent.ShowCardActions -> {
                    // The debt flag is written before the card, so it is already current when the
                    // selectedCard change triggers the sheet to open.
                    canPayDebts = event.canPayDebts
                    selectedCard = event.card
                }
                is CardsEvent.RepaymentRequestSent -> showRepaymentRequestSent = true
                else -> Unit
            }
        }
    }

    if (showCardActions) {
        // Passing null for onPayDebts when canPayDebts is false leaves that action without a
        // handler. Removal only records the card here, and selectedCard is left set, so the
        // actions sheet stays open beneath the confirmation dialog.
        CardActionsSheet(
            card = selectedCard,
            onDismiss = { selectedCard = null },
            onTopUp = { topUpCard = it },
            onShowCardHistory = onShowCardHistory,
            onChangeBlockStatus = viewModel::changeCardBlockStatus,
            onPayDebts = if (canPayDebts) viewModel::payCardDebts else null,
            onSetMain = viewModel::setCardMain,
            onChangeName = onChangeName,
            onRemove = { cardToRemove = it })
    }

    // The bank cards offered as top-up sources are the same paymentCards list shown on the screen.
    // Adding a bank card goes straight to the parent callback without clearing topUpCard.
    if (showTopUpSheet) {
        TopUpSheet(
            card = topUpCard,
            bankCards = state.paymentCards,
            onDismiss = { topUpCard = null },
            onAddBankCard = onAddRealCardClick,
            onTopUp = { card, bankCard, amount -> viewModel.topUpCard(card, bankCard, amount) })
    }

    // The dialog shows while a card is pending removal. Confirming hands it to the view model and
    // then clears it, so the dialog closes whether or not removal succeeds.
    if (cardToRemove != null) {
        RemoveCardDialog(
            card = cardToRemove,
            onConfirm = {
                viewModel.removeCard(it)
                cardToRemove = null
            },
            onDismiss = { cardToRemove = null })
    }

    // Raised by the RepaymentRequestSent event and cleared only when the user dismisses the
    // dialog.
    if (showRepaymentRequestSent) {
        InfoDialog(
            title = stringResource(id = R.string.request_was_sent),
            message = stringResource(id = R.string.repayment_request_was_send),
            onDismiss = { showRepaymentRequestSent = false })
    }
}
