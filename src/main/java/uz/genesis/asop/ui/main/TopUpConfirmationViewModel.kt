package uz.genesis.asop.ui.main

import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.remote.TransportRepository
import app.transit.TopUpEvent
import app.ui2.createStore
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard

/**
 * Confirms a started top-up with the SMS code: the same top-up request again, with the code as its
 * verify code. [events] gets [TopUpEvent.Completed] once the server accepts it.
 */
@HiltViewModel
class TopUpConfirmationViewModel @Inject constructor(
    private val cardsRepo: TransportRepository,
) : UseCaseViewModel() {

    override val flowProvider: StateHolder = createStore(this, Unit)

    private val _events = MutableSharedFlow<TopUpEvent>()
    val events = _events.asSharedFlow()

    fun uiState(): StateFlow<Boolean> = loadingState

    fun errors(): StateFlow<List<Exception>> = errors

    fun confirm(transportCard: TransportCard, paymentCard: PaymentCard, amount: BigDecimal, code: String) {
        launchWithLoading {
            cardsRepo.topUpCard(transportCard, paymentCard, amount, code)
            _events.emit(TopUpEvent.Completed)
        }
    }
}
