/*
 * Holds the railway payment screen's state in one MutableStateFlow, exposed read-only as state and
 * writable under two other names. One-off side effects go through a Channel that the UI reads as
 * eventFlow. The payOrder extension reads this state, calls railwaysRepo, and writes back through
 * _state and sendEffect.
 */
package app.railways

import androidx.lifecycle.viewModelScope
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.remote.TransitRepository
import app.remote.TransportRepository
import app.settings.AppSettings
import app.ui2.createStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentViewModel(
        private val loadingHandler: LoadingHandler,
        override val errorHandler: ErrorQueue,
        internal val appSettings: AppSettings,
        internal val cardsRepo: TransportRepository,
        internal val railwaysRepo: TransitRepository
) : UseCaseViewModel() {

    override val flowProvider = createStore(this, Unit)

    internal val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    /** The same state, as the card-field callbacks update it. */
    val uiState: MutableStateFlow<UiState> get() = _state
    val mutableState: MutableStateFlow<UiState> get() = _state

    /**
     * A Channel built with no capacity is a rendezvous channel, so a send waits until a collector
     * takes the effect. Through receiveAsFlow, each effect reaches only one collector.
     */
    private val _eventFlow = Channel<SideEffect>()
    val eventFlow = _eventFlow.receiveAsFlow()
    /** [_eventFlow] under the name ScooterActionLambda kind 4 sends on. */
    internal val events: Channel<SideEffect> get() = _eventFlow

    override val defaultLoadingHandler: LoadingHandler get() = loadingHandler

    // Resets everything except the loaded card list.
    fun clearState() {
        // For example, a state holding three cards, an orderId and an smsCode becomes default
        // UiState values plus those same three cards.
        _state.update { state -> UiState(cardList = state.cardList) }
    }

    /**
     * Each send runs in its own viewModelScope coroutine, so callers such as payOrder go on at
     * once even while no collector is receiving.
     */
    internal fun sendEffect(action: SideEffect) {
        viewModelScope.launch {
            _eventFlow.send(action)
        }
    }

}
