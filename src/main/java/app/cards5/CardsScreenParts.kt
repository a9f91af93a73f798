/*
 * Composables that make up the cards screen: the card list, the prompt shown when there are no
 * cards, the add-card sheet, the card's actions sheet, the top-up sheet and the remove
 * confirmation. They keep no state of their own beyond the add-card sheet's remembered sheet
 * state. Every choice goes back out through the lambdas the caller passes, so the screen decides
 * which sheet or dialog is shown and what each action does. Colours come from LocalAppTheme.
 * CardActionsSheet and RemoveCardDialog adapt their callbacks to BottomSheetLambda and
 * DeleteCardDialog, then invoke the composables these return.
 */
package app.cards5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.IconTextButton
import app.common.textSize
import app.parking.BottomSheetLambda
import co.AppColors
import co.LocalAppTheme
import java.math.BigDecimal
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R

// The parts of the cards screen (app.card.ui.CardsScreen).

/** The cards one under another; a click on a card hands it to [onCardClick]. */
@Composable
fun CardsList(
    cards: List<AbstractCard>,
    onCardClick: (AbstractCard) -> Unit,
    isShowBalance: Boolean,
    modifier: Modifier = Modifier
) {
    // The cards are 15dp apart in a plain Column, not a lazy list, so every card is composed even
    // when it is off screen.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(15.dp)) {
        // All cards share the one isShowBalance flag, so balances are shown or hidden together. An
        // empty list draws nothing here.
        cards.forEach { card ->
            PaymentCardView(card, isShowBalance, onClick = onCardClick)
        }
    }
}

/** Shown while the user has no cards: a note and the button that opens the add-card sheet. */
@Composable
fun EmptyCards(onAddCardClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppTheme.current.colors
    // The column fills the width so the note and the button centre on the screen rather than in
    // their own width.
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.you_have_no_cards_yet),
            modifier = Modifier.padding(top = 48.dp, bottom = 24.dp),
            color = colors.textSecondary, fontSize = textSize(16), textAlign = TextAlign.Center)
        // The button takes the theme's button colours instead of the Material defaults.
        Button(
            onClick = onAddCardClick,
            colors = ButtonDefaults.buttonColors(containerColor = colors.buttonBackground, contentColor = colors.buttonText)
        ) {
            Text(text = stringResource(R.string.add_card), fontSize = textSize(16))
        }
    }
}

/** The sheet that offers adding a real (plastic or bank) card or creating a virtual one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddCardBottomSheet(onDismiss: () -> Unit, onAddRealCard: () -> Unit, onAddVirtualCard: () -> Unit) {
    // skipPartiallyExpanded opens the sheet fully, with no half-height stop. A swipe or a scrim
    // tap only calls onDismiss; the sheet stays until the caller stops composing it.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(15.dp, 15.dp),
        containerColor = LocalAppTheme.current.colors.surface,
        scrimColor = AppColors.surfaceVariant
    ) {
        // Keeps the buttons above the system navigation bar.
        Column(Modifier.navigationBarsPadding()) {
            IconTextButton(
                text = stringResource(R.string.add_card),
                icon = painterResource(R.drawable.ic_add_square),
                onClick = onAddRealCard)
            IconTextButton(
                text = stringResource(R.string.create_virtual_card),
                icon = painterResource(R.drawable.ic_card_atto_virtual),
                onClick = onAddVirtualCard)
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * The card's actions sheet (BottomSheetLambda derives the sheet's flags from the card); the
 * debts are offered only where [onPayDebts] is given.
 */
@Composable
fun CardActionsSheet(
    card: AbstractCard?,
    onDismiss: () -> Unit,
    onTopUp: (TransportCard) -> Unit,
    onShowCardHistory: (AbstractCard) -> Unit,
    onChangeBlockStatus: (AbstractCard) -> Unit,
    onPayDebts: ((AbstractCard) -> Unit)?,
    onSetMain: (AbstractCard) -> Unit,
    onChangeName: (AbstractCard) -> Unit,
    onRemove: (AbstractCard) -> Unit
) {
    // BottomSheetLambda hands each callback a nullable card; the wrappers drop a null card. Top-up
    // fires only for a TransportCard, so other cards are ignored. A null onPayDebts passes null,
    // which leaves out the debts. The trailing call composes the sheet that is returned.
    BottomSheetLambda(
        card, LocalAppTheme.current, onDismiss, { (it as? TransportCard)?.let(onTopUp) },
        { it?.let(onShowCardHistory) }, { it?.let(onChangeBlockStatus) }, { it?.let(onSetMain) },
        { it?.let(onChangeName) }, onPayDebts?.let { pay -> { c: AbstractCard? -> if (c != null) pay(c) } }, { it?.let(onRemove) }
    )()
}

/** The top-up sheet of a transport card, paid from one of [bankCards]. */
@Composable
fun TopUpSheet(
    card: TransportCard?,
    bankCards: List<PaymentCard>,
    onDismiss: () -> Unit,
    onAddBankCard: () -> Unit,
    onTopUp: (card: TransportCard, bankCard: PaymentCard, amount: BigDecimal) -> Unit
) = TopUpTransportCardBottomSheet(card, bankCards, onDismiss, onAddBankCard, onTopUp)

/** Asks before the card is removed; [onConfirm] gets the card. */
@Composable
fun RemoveCardDialog(card: AbstractCard?, onConfirm: (AbstractCard) -> Unit, onDismiss: () -> Unit) {
    // With no card nothing is drawn, so the dialog shows only while the caller holds a card to
    // remove.
    val removed = card ?: return
    DeleteCardDialog(onDismiss, LocalAppTheme.current.colors, removed, onConfirm).invoke(androidx.compose.runtime.currentComposer, 0)
}
