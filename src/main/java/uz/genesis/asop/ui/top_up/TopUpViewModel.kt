package uz.genesis.asop.ui.top_up

import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.ui2.createStore
import app.cards3.CardTopUpData
import app.remote.TransportRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TopUpResult
import uz.atto.android.core.models.cards.TransportCard

/**
 * The top-up screen's view model: the user's payment cards and the top-up request. A successful
 * request is handed to the screen as a [CardTopUpData] effect, which opens the SMS confirmation.
 */
@HiltViewModel
class TopUpViewModel @Inject constructor(
    private val cardsRepo: TransportRepository,
) : UseCaseViewModel() {

    override val flowProvider: StateHolder = createStore(this, Unit)

    private val _paymentCards = MutableStateFlow(emptyList<PaymentCard>())
    val paymentCards = _paymentCards.asStateFlow()

    private val effects = Channel<CardTopUpData>()
    val uiEvents = effects.receiveAsFlow()

    fun loadCards() {
        launchWithLoading {
            _paymentCards.value = cardsRepo.fetchBankCards()
        }
    }

    fun doTopUp(transportCard: TransportCard, paymentCard: PaymentCard, amount: BigDecimal) {
        launchWithLoading {
            val result = cardsRepo.topUpCard(transportCard, paymentCard, amount, "") as TopUpResult
            effects.send(CardTopUpData(transportCard, paymentCard, amount, result))
        }
    }
}
