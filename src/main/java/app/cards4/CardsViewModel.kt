package app.cards4

import androidx.lifecycle.viewModelScope
import app.base.StoreHost
import app.base.UseCaseViewModel
import app.api.CardApi
import app.card.model.AddCardEffect
import app.cards.events.PaymentCardAdded
import app.cards.events.TransportCardAdded
import app.flow2.StateHolder
import app.flow2.Store
import app.remote.TransportRepository
import app.remote.UserRepository
import app.settings.AppSettings
import app.settings.cardPrefixPatterns
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import org.orbitmvi.orbit.OrbitContainer
import org.orbitmvi.orbit.container
import uz.atto.android.core.models.cards.AddPaymentCardRequest
import uz.atto.android.core.models.cards.AddTransportCardRequest
import uz.atto.android.core.models.cards.AddVisaTransportCardRequest
import uz.atto.android.core.models.cards.CardPhoneNumber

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

    /** The add-card form's dialogs (AddCardScreen collects them). */
    val addCardEvents = MutableSharedFlow<AddCardEffect>(extraBufferCapacity = 1)

    /** The phone a card's SMS code went to ([PhoneVerification]), for the cards graph to open ConfirmSms. */
    val addCardSteps = Channel<PhoneVerification>(Channel.BUFFERED)

    /**
     * The add-card form's submit (CardFormFunction kind 4): a number that fits the server's
     * transport pattern is a transport card, one that fits the cobrand pattern a Visa transport
     * card ([expireDate] "MMYY"), any other a bank card, which waits for the identity check. For a
     * transport card the server answers whether it is the user's own (then it is added) or the
     * phone its SMS code went to (SubmitTransportCard and SubmitVisaCard kind 1).
     */
    fun addCard(cardNumber: String, expireDate: String, cardName: String) {
        val patterns = appSettings.cardPrefixPatterns()
        val expiryMonth = expireDate.take(2)
        val expiryYear = expireDate.drop(2)
        addTransportCardRequest = null
        addVisaTransportCardRequest = null
        addPaymentCardRequest = null
        if (patterns.transport?.toRegexOrNull()?.find(cardNumber) != null) {
            val request = AddTransportCardRequest(cardName, cardNumber)
            addTransportCardRequest = request
            launchWithLoading { confirmOwner(cardsRepo.apiHelper.proceedSuspend { (cardsRepo.api as CardApi).getTransportCardCode(request) }) }
        } else if (patterns.cobrand?.toRegexOrNull()?.find(cardNumber) != null) {
            val request = AddVisaTransportCardRequest(cardName, cardNumber, expiryMonth, expiryYear)
            addVisaTransportCardRequest = request
            launchWithLoading { confirmOwner(cardsRepo.apiHelper.proceedSuspend { (cardsRepo.api as CardApi).getVisaTransportCardCode(request) }) }
        } else {
            addPaymentCardRequest = AddPaymentCardRequest(cardNumber, cardName, expiryYear, expiryMonth)
            addCardEvents.tryEmit(AddCardEffect.ShowDialogVerifyYourId)
        }
    }

    /** The user's own card is added; for another's, its phone must confirm the SMS code (expires in three minutes). */
    private suspend fun confirmOwner(answer: CardPhoneNumber) {
        if (answer.owner == true) {
            loadCards()
            intent { postSideEffect(TransportCardAdded) }
        } else {
            addCardSteps.send(PhoneVerification(answer.phone ?: "", System.currentTimeMillis() + 180000L))
        }
    }

    /** The SMS code typed on ConfirmSms, sent with the add-card request waiting for it (CardsActionHandler action 2). */
    fun submitSmsCode(code: String) {
        val transport = addTransportCardRequest
        val visa = addVisaTransportCardRequest
        launchWithLoading {
            val added = when {
                transport != null -> cardsRepo.addTransportCard(transport.copy(smsCode = code))
                visa != null -> cardsRepo.addVisaTransportCard(visa.copy(code = code))
                else -> {
                    addPaymentCardRequest(code)
                    false
                }
            }
            if (added) {
                loadCards()
                intent { postSideEffect(TransportCardAdded) }
            }
        }
    }

    /** NFC could not be used to read a card: it is off ([enabled] false) or refused foreground dispatch. */
    class NfcException(val enabled: Boolean) : Exception()
}

/** Adds a payment (bank) card; the answer tells whether the user owns it and its phone number. */
suspend fun TransportRepository.addPaymentCard(request: uz.atto.android.core.models.cards.AddPaymentCardRequest): uz.atto.android.core.models.cards.CardPhoneNumber =
    apiHelper.proceedSuspend { (api as app.api.CardApi).addPaymentCard(request) }

/** A card prefix pattern as a regular expression; a pattern that doesn't parse matches nothing. */
private fun String.toRegexOrNull(): Regex? = runCatching { Regex(this) }.getOrNull()
