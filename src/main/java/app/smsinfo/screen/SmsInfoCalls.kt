package app.smsinfo.screen

import app.api.ApiCallHandler
import app.api.SmsInfoApi
import app.remote.TransportRepository
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.sms_info.ActivationToken

// The SMS-info repository calls under the names SmsInfoTokenSubmit uses.

/** The repository's API call handler. */
val TransportRepository.apiHandler: ApiCallHandler get() = apiHelper

/** Asks the server to send an SMS code for [cardNumber] to [phoneNumber]; the answer holds the code's token and expiry. */
suspend fun TransportRepository.getSmsToken(cardNumber: String, phoneNumber: String): ApiResponse<ActivationToken> =
    (api as SmsInfoApi).getActivationToken(cardNumber, phoneNumber)
