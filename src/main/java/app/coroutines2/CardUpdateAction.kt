package app.coroutines2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard

/** Hides the dialog and passes the card on. */
class CardConfirmAction(
    private val state: MutableState<Boolean>,
    private val card: AbstractCard,
    private val callback: (AbstractCard) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The dialog is hidden before the callback runs.
        state.value = false
        callback(card)
    }
}

/** Passes on a copy of the card carrying the name typed into the text field. */
class CardUpdateAction(
    private val state: MutableState<TextFieldValue>,
    private val card: AbstractCard,
    private val callback: (AbstractCard) -> Unit
) : () -> Unit {
    override fun invoke() {
        val newNickname = state.value.text
        // Other card types are passed on unchanged, and the typed name is dropped.
        val updated = when (card) {
            is TransportCard -> card.copy(name = newNickname)
            is PaymentCard -> card.copy(name = newNickname)
            else -> card
        }
        callback(updated)
    }
}
