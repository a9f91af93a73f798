package app.cards3

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TopUpResult
import uz.atto.android.core.models.cards.TransportCard
import kotlin.text.toBigDecimalOrNull
import provider.StoreFlowProvider
import app.remote.TransportRepository
import app.ui2.createStore

@HiltViewModel
class TopUpViewModel @Inject constructor(
    private val loadingHandler: LoadingHandler,
    override val errorHandler: ErrorQueue,
    internal val cardsRepo: TransportRepository,
) : UseCaseViewModel() {

    private val scope = createStore<Unit>(Unit)
    override val flowProvider: StoreFlowProvider<Unit> get() = scope
    override val defaultLoadingHandler: LoadingHandler get() = loadingHandler

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /** The state under the name MultiStateSuspendLambda kind 19 (loading the bank cards) writes it by. */
    internal val mutableUiState: MutableStateFlow<UiState> get() = _uiState

    /**
     * Rendezvous channel: each send waits for a collector, and receiveAsFlow hands every event to
     * one collector only.
     */
    private val events = Channel<TopUpEffect>()
    val eventsFlow = events.receiveAsFlow()

    fun loadCards() {
        viewModelScope.launch {
            val cards = cardsRepo.fetchBankCards()
            _uiState.update { it.copy(paymentCards = cards) }
        }
    }

    fun updateAmount(amount: TextFieldValue) {
        // Characters other than digits and the decimal point are dropped before parsing, so "12.50" stays 12.50 and "1 000" becomes 1000.
        // Text with no digits gives zero.
        val amountNumeric = amount.text.filter { it.isDigit() || it == '.' }.toBigDecimalOrNull() ?: BigDecimal.ZERO
        _uiState.update { it.copy(amount = amountNumeric) }
    }

    /**
     * A complete card number or expiry that differs from the one held was typed (CardActionHandler
     * kinds 0 and 1): the typed card takes the place of the chosen saved card, so none stays
     * selected.
     */
    fun onPaymentCardChanged() {
        _uiState.update { it.copy(selectedCardIndex = -1) }
    }

    /** The effects TopUpActivity collects: the same channel as [eventsFlow]. */
    val uiEvents get() = eventsFlow

    /** Starts the top-up; the server's answer opens the SMS confirmation as a [CardTopUpData] effect. */
    fun doTopUp(transportCard: TransportCard, paymentCard: PaymentCard, amount: BigDecimal) {
        launchWithLoading {
            val result = cardsRepo.topUpCard(transportCard, paymentCard, amount, "") as TopUpResult
            events.send(CardTopUpData(transportCard, paymentCard, amount, result))
        }
    }
}
