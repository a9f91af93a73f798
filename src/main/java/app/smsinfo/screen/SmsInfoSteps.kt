package app.smsinfo.screen

import app.api.ApiCallHandler
import app.api.SmsInfoApi
import app.remote.TransportRepository
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.sms_info.ActivationToken

// The SMS-info steps' events as SmsInfoTokenSubmit emits them, and the phone-number check of the
// turn-on form.

/** A new SMS code token was stored (SmsInfoTokenSubmit mode 1): the code must be confirmed. */
class TokenGenerated : TokenEvent()

/** SMS info was turned off for the card (SmsInfoTokenSubmit mode 2). */
class MatnliRetry : TokenEvent()

/** The entered code was accepted and SMS info is on (SmsInfoTokenSubmit mode 0). */
class AuthViewModel : PhoneEvent()

/** True for a full Uzbek number: "+998" and nine more digits. */
fun isCompletePhoneNumber(phone: String): Boolean =
    phone.startsWith("+998") && phone.length == 13 && phone.drop(1).all { it.isDigit() }

// The SMS-info repository calls under the names SmsInfoTokenSubmit uses.

/** The repository's API call handler. */
val TransportRepository.apiHandler: ApiCallHandler get() = apiHelper

/** Asks the server to send an SMS code for [cardNumber] to [phoneNumber]; the answer holds the code's token and expiry. */
suspend fun TransportRepository.getSmsToken(cardNumber: String, phoneNumber: String): ApiResponse<ActivationToken> =
    (api as SmsInfoApi).getActivationToken(cardNumber, phoneNumber)

/**
 * The resend on the SMS code screen (SmsInfoAction kind 1): asks again for an SMS code token for the
 * card and the phone number entered before (SmsInfoTokenSubmit mode 1, as turnOnSmsInfo does).
 */
suspend fun SmsInfoViewModel.requestToken() = SmsInfoTokenSubmit(this, phoneNumber, 1).submit()

/** Whether foreground dispatch is on (the reader's enabledState; stopForegroundDispatch clears it). */
val app.nfc.NfcForegroundManager.dispatchEnabled get() = enabledState
