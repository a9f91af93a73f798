package app.smsinfo.screen

import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.remote.TransportRepository as SmsInfoRepository
import app.ui2.createStore
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class SmsInfoViewModel(
    val smsInfoRepo: SmsInfoRepository
) : UseCaseViewModel() {

    /**
     * cardNumber, smsCodeToken and phoneNumber are lateinit, so reading them before they are set
     * throws.
     */
    lateinit var cardNumber: String

    /** The read card's expiry (MM/YY), kept with its number (QrPaymentJob kind 8) for the status screen. */
    lateinit var cardExpiry: String

    var verificationCode: String? = null

    lateinit var smsCodeToken: String

    /**
     * Stays 0 until a token is generated.
     */
    var tokenExpiry: Long = 0L

    lateinit var phoneNumber: String

    val store = createStore(this, Unit)

    /**
     * This flow has no replay or buffer. An event emitted with no collector is lost.
     */
    val cardEvents = MutableSharedFlow<CardEvent>()

    val cardState: SharedFlow<CardEvent> = cardEvents.asSharedFlow()

    val tokenEvents = MutableSharedFlow<TokenEvent>()

    val tokenState: SharedFlow<TokenEvent> = tokenEvents.asSharedFlow()

    val phoneEvents = MutableSharedFlow<PhoneEvent>()

    val phoneState: SharedFlow<PhoneEvent> = phoneEvents.asSharedFlow()

    override val flowProvider: StateHolder get() = store

    /**
     * The result the activity shows: a change that went through (SMS info turned on: a phone
     * event; turned off: MatnliRetry), or the errors the actions left.
     */
    val state: Flow<SmsInfoState>
        get() = merge(
            phoneState.map { SmsInfoState(SmsInfoResult(true, emptyList())) },
            tokenState.filterIsInstance<MatnliRetry>().map { SmsInfoState(SmsInfoResult(true, emptyList())) },
            errors.filter { it.isNotEmpty() }.map { SmsInfoState(SmsInfoResult(false, it)) },
        )

    /** Checks the SMS [code] the user entered against the token (SmsInfoTokenSubmit mode 0). */
    fun submitSmsPhone(code: String) {
        launchAction { SmsInfoTokenSubmit(this, code, 0).submit() }
    }

    /** Asks for an SMS code token for the card and [phone] (SmsInfoTokenSubmit mode 1). */
    fun turnOnSmsInfo(phone: String) {
        launchAction { SmsInfoTokenSubmit(this, phone, 1).submit() }
    }

    /** Turns SMS info off for the card with the confirmation [code] (SmsInfoTokenSubmit mode 2). */
    fun turnOffSmsInfo(code: String) {
        launchAction { SmsInfoTokenSubmit(this, code, 2).submit() }
    }

    /**
     * Routes the token and phone events to the form's callbacks until the caller is cancelled: a
     * new token asks for confirmation, any other result shows the SMS-info status.
     */
    suspend fun collectEvents(onConfirmationRequired: () -> Unit, onStatusChanged: () -> Unit) {
        coroutineScope {
            launch {
                tokenState.collect { event ->
                    if (event is TokenGenerated) onConfirmationRequired() else onStatusChanged()
                }
            }
            launch {
                phoneState.collect { onStatusChanged() }
            }
        }
    }
}
