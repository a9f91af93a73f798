package app.cards4

import androidx.lifecycle.viewModelScope
import app.base.StoreHost
import app.base.UseCaseViewModel
import app.cards.events.PaymentCardAdded
import app.flow2.StateHolder
import app.flow2.Store
import app.remote.TransportRepository
import app.remote.UserRepository
import app.settings.AppSettings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import org.orbitmvi.orbit.OrbitContainer
import org.orbitmvi.orbit.container
import uz.atto.android.core.models.cards.AddPaymentCardRequest
import uz.atto.android.core.models.cards.AddTransportCardRequest
import uz.atto.android.core.models.cards.AddVisaTransportCardRequest

/**
 * The cards screens' view model (CardsActivity): the user's transport and payment cards in
 * [UiState], the add-card requests waiting for their SMS or identity code, and two kinds of
 * one-shot output: [viewEvents] (CardsEvent) for the screens and the container's side effects
 * (app.cards.events.CardEvent) that CardsActivity shows as messages.
 */
class CardsViewModel(
    val appSettings: AppSettings,
    val cardsRepo: TransportRepository,
    val userRepo: UserRepository,
) : UseCaseViewModel(), StoreHost<UiState, Any> {

    override val container: OrbitContainer<UiState, UiState, Any> =
        viewModelScope.container(UiState(null, emptyList(), emptyList(), emptyMap()))

    override val flowProvider: StateHolder = Store(container)

    /** Results of the card checks and removals. */
    val navSignal = Channel<CardsEvent>(Channel.BUFFERED)

    /** Requests to the user, such as the identity check before a card is submitted. */
    val requestSignal = Channel<CardsEvent>(Channel.BUFFERED)

    /** Both signals, as the screens collect them. */
    val viewEvents: Flow<CardsEvent> = merge(navSignal.receiveAsFlow(), requestSignal.receiveAsFlow())

    /** The add-card requests waiting for their code; at most one is set at a time. */
    var addTransportCardRequest: AddTransportCardRequest? = null
    var addVisaTransportCardRequest: AddVisaTransportCardRequest? = null
    var addPaymentCardRequest: AddPaymentCardRequest? = null

    /** Whether a request is running, for the loading scrim. */
    fun getLoading(): StateFlow<Boolean> = loadingState

    /** Drops the error on show once the user dismissed it. */
    fun deleteFirstError() = clearErrors()

    /** Loads the user's cards (Visa transport cards with their details) into the state. */
    fun loadCards() {
        launchWithLoading {
            val lists = cardsRepo.fetchUserCards(true)
            intent {
                reduce {
                    state.copy(transportCards = lists.transCards.orEmpty(), paymentCards = lists.bankCards.orEmpty())
                }
            }
        }
    }

    /** [loadCards] under the names the card flows call it after a change. */
    fun reload() = loadCards()

    fun refresh() = loadCards()

    fun refreshCards() = loadCards()

    /** Foreground NFC dispatch could not be turned on: the error is queued for the screen. */
    suspend fun showNfcError() {
        getErrorHandler().prependError(NfcException(enabled = true))
    }

    /** NFC is switched off on the device: the error is queued for the screen. */
    suspend fun showNfcDisabled() {
        getErrorHandler().prependError(NfcException(enabled = false))
    }

    /**
     * Sends the waiting payment card request with [code] (the confirmation code the user got);
     * once the card is added, the cards reload and PaymentCardAdded is reported.
     */
    suspend fun addPaymentCardRequest(code: String) {
        val request = addPaymentCardRequest ?: return
        cardsRepo.addPaymentCard(request.copy(smsCode = code))
        addPaymentCardRequest = null
        loadCards()
        intent { postSideEffect(PaymentCardAdded) }
    }

    /** NFC could not be used to read a card: it is off ([enabled] false) or refused foreground dispatch. */
    class NfcException(val enabled: Boolean) : Exception()
}

/** Adds a payment (bank) card; the answer tells whether the user owns it and its phone number. */
suspend fun TransportRepository.addPaymentCard(request: uz.atto.android.core.models.cards.AddPaymentCardRequest): uz.atto.android.core.models.cards.CardPhoneNumber =
    apiHelper.proceedSuspend { (api as app.api.CardApi).addPaymentCard(request) }
