/*
 * Builds a list of card actions as a composable lambda that runs inside a caller's ColumnScope.
 * The constructor flags decide which IconTextButton rows appear. Each row's click handler is a
 * CardActionInvoker built from the card, that row's callback, onDismiss and a distinct number from
 * 0 to 7. Every call to invoke reads only the values fixed at construction.
 */
package app.cards5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.IconTextButton
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.genesis.asop.R

/**
 * Holds every flag and callback for one showing of the sheet. The card is nullable, and only the
 * history row tests it for null before handing it on.
 */
class CardActionsSheet(
    private val isEnabled: Boolean,
    private val isRepayment: Boolean,
    private val card: AbstractCard?,
    private val onTopUp: (AbstractCard) -> Unit,
    private val onDismiss: () -> Unit,
    private val onHistory: ((AbstractCard) -> Unit)?,
    private val isBlocked: Boolean,
    private val onBlockToggle: (AbstractCard) -> Unit,
    private val isMainCard: Boolean,
    private val onMakeMain: (AbstractCard) -> Unit,
    private val onRename: (AbstractCard) -> Unit,
    private val onRepayment: (( AbstractCard) -> Unit)?,
    private val canDelete: Boolean,
    private val onDelete: (AbstractCard) -> Unit
) : @Composable ( ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
            // Pads the column by the navigation-bar inset so the last row is not covered by the
            // system bar.
            Column(Modifier.navigationBarsPadding()) {
                // Top up
                if (isEnabled && !isRepayment) {
                    // Shown only for enabled cards outside repayment mode.
                    IconTextButton(
                        text = stringResource(R.string.top_up_card),
                        icon = painterResource(R.drawable.ic_add_square),
                        onClick = CardActionInvoker(card, onTopUp, onDismiss, 1)
                    )
                }

                // History
                if (card != null && onHistory != null)
                    // Needs both a card and a history callback. Here onHistory is passed first, so
                    // the argument order differs from most other rows.
                    IconTextButton(
                        text = stringResource(R.string.history),
                        icon = painterResource(R.drawable.ic_clock),
                        onClick = CardActionInvoker(onHistory, card, onDismiss, 2)
                    )

                // Block card
                if (isEnabled)
                    // Depends only on isEnabled. The label switches between unblock and block by
                    // isBlocked, while the same onBlockToggle callback handles both.
                    IconTextButton(
                        text = stringResource(if (isBlocked) R.string.unblock_card else R.string.block_card),
                        icon = painterResource(R.drawable.ic_block_card),
                        onClick = CardActionInvoker (card, onBlockToggle, onDismiss, 3)
                    )

                // Make main
                if (!isMainCard && !isRepayment) {
                    // Hidden for the current main card and in repayment mode.
                    IconTextButton(
                        text = stringResource(R.string.make_main_card),
                        icon = painterResource(R.drawable.ic_main_card),
                        onClick = CardActionInvoker(card, onMakeMain, onDismiss, 4)
                    )
                }

                // Rename
                IconTextButton(
                    text = stringResource(R.string.change_card_name),
                    icon = painterResource(R.drawable.ic_change_card_name),
                    onClick = CardActionInvoker (card, onRename, onDismiss, 5)
                )

            // Repayment
            if (onRepayment != null)
                // The repayment block appears only when onRepayment is given. A PaymentCard takes
                // this first row, and any other card gets a row only when isRepayment is true.
                if (card is PaymentCard) {
                    IconTextButton(
                        text = stringResource(R.string.unblock_card),
                        icon = painterResource(R.drawable.ic_block_card),
                        onClick = CardActionInvoker(onRepayment, card, onDismiss, 6)
                    )
                } else if (isRepayment) {

                    IconTextButton(
                        text = stringResource(R.string.repayment),
                        icon = painterResource(R.drawable.ic_block_card),
                        onClick = CardActionInvoker (card, onRepayment, onDismiss, 7)
                    )
                }

                // Delete
                if (!canDelete) {
                    IconTextButton(
                        text = stringResource(R.string.delete),
                        icon = painterResource(R.drawable.ic_trash),
                        onClick = CardActionInvoker(card, onDelete, onDismiss, 0)
                    )
                }
                // Adds 8 dp below the last visible row, inside the column's navigation-bar
                // padding.
                Spacer(Modifier.height(8.dp))
            }
    }
}
