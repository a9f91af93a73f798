package buyminutes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.IzzyScooterRepository
import app.remote.TransportRepository
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uz.atto.android.core.models.scooters.izzy.TopUpRequest
import uz.atto.android.core.models.scooters.izzy.TopUpTransaction
import wallet.cards.actions.BuyMinutesFailure
import wallet.cards.actions.BuyMinutesSuccess
import wallet.cards.actions.PricingState

/**
 * Buying scooter minutes: the user's bank cards to pay with, the minutes the amount buys, and the
 * top-up of the scooter wallet. A successful top-up puts its transaction id into [state].
 */
class BuyMinutesConfirmationViewModel(
    private val cardsRepo: TransportRepository,
    private val izzyRepo: IzzyScooterRepository,
) : ViewModel() {

    /** What the confirmation screen shows. */
    data class State(
        val amount: BigDecimal? = null,
        val cards: PricingState = PricingState(),
        val estimatedMinutes: Int? = null,
        val loading: Boolean = false,
        val error: String? = null,
        val transactionId: Long? = null,
    )

    /** The screen's actions. */
    sealed interface Action {
        data class SelectCard(val index: Int) : Action
        data object Pay : Action
    }

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    /** The cards part of [state], as the screen's content reads it. */
    val pricingState = MutableStateFlow(PricingState())

    /** The cards repository under the name MultiStateSuspendLambda kind 4 (loading the bank cards) reads. */
    internal val repository: TransportRepository get() = cardsRepo

    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /** BuyMinutesSuccess or BuyMinutesFailure after a payment. */
    val uiEvents: SharedFlow<Any> = events.asSharedFlow()

    /** Loads the user's bank cards; the main card is chosen first. */
    fun initPaymentCard() {
        viewModelScope.launch {
            try {
                val cards = cardsRepo.fetchUserCards(true).bankCards.orEmpty()
                val main = cards.indexOfFirst { it.isMain == true }.coerceAtLeast(0)
                setCards(PricingState(cards, main))
            } catch (e: Exception) {
                mutableState.update { it.copy(error = e.message) }
            }
        }
    }

    /** Takes the amount to pay and asks the scooter service how many minutes it buys. */
    fun initCreatePayment(amount: BigDecimal) {
        mutableState.update { it.copy(amount = amount) }
        viewModelScope.launch {
            try {
                val estimate = izzyRepo.izzyApi.estimateTopUp(amount.toLong(), null, null).data
                mutableState.update { it.copy(estimatedMinutes = estimate?.estimatedMins) }
            } catch (e: Exception) {
                mutableState.update { it.copy(error = e.message) }
            }
        }
    }

    fun launchAction(action: Action) {
        when (action) {
            is Action.SelectCard -> setCards(pricingState.value.copy(selectedIndex = action.index))
            Action.Pay -> pay()
        }
    }

    private fun setCards(cards: PricingState) {
        pricingState.value = cards
        mutableState.update { it.copy(cards = cards) }
    }

    /** Tops up the scooter wallet with the amount from the chosen card. */
    private fun pay() {
        val current = mutableState.value
        val amount = current.amount ?: return
        val card = current.cards.cards.getOrNull(current.cards.selectedIndex) ?: return
        mutableState.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            try {
                val transaction = izzyRepo.callHandler.handleInternal {
                    izzyRepo.izzyApi.topUpWallet(TopUpRequest(amount.toLong(), card.id))
                } as TopUpTransaction
                mutableState.update { it.copy(loading = false, transactionId = transaction.transactionId) }
                events.tryEmit(BuyMinutesSuccess)
            } catch (e: Exception) {
                mutableState.update { it.copy(loading = false, error = e.message) }
                events.tryEmit(BuyMinutesFailure)
            }
        }
    }
}
