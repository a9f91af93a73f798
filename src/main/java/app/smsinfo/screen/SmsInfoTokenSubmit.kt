package app.smsinfo.screen

import app.api.ApiCallHandler
import app.remote.TransportRepository
import smsstate.InvalidTokenException
import uz.atto.android.core.models.sms_info.ActivationToken

/**
 * Runs the repository calls behind the SMS-code screens and publishes their
 * results as view-model events.
 */
class SmsInfoTokenSubmit(
    private val viewModel: SmsInfoViewModel,
    private val input: String,
    private val mode: Int
) {

    suspend fun submit() {
        when (mode) {
            // Checks the entered code against the SMS code token.
            0 -> {
                // smsCodeToken is lateinit, so running this before a token is stored throws.
                val activated = viewModel.smsInfoRepo.activateSms(
                    viewModel.smsCodeToken, input
                )
                if (activated) {
                    // A false result emits nothing.
                    viewModel.phoneEvents.emit(AuthViewModel())
                }
            }

            // Requests a new SMS activation token for the card and phone number.
            1 -> {
                // Stored before the request, so the number is kept even if the request fails.
                viewModel.phoneNumber = input
                val repository: TransportRepository = viewModel.smsInfoRepo
                val cardNumber = viewModel.cardNumber
                val activationToken: ActivationToken =
                    (repository.apiHandler as ApiCallHandler).call {
                        repository.getSmsToken(cardNumber, input)
                    }

                val token = activationToken.token
                val expiry = activationToken.expireMilliseconds
                // The throw happens before any assignment, so a bad response leaves the previous
                // token and expiry unchanged.
                if (token.isNullOrEmpty() || expiry == null) throw InvalidTokenException()
                viewModel.smsCodeToken = token
                viewModel.tokenExpiry = expiry

                // Emitted only after both fields are set, so listeners read the new token.
                viewModel.tokenEvents.emit(TokenGenerated())
            }

            // Sends the card number and the input to the repository.
            else -> {
                val deactivated = viewModel.smsInfoRepo.deactivateSms(
                    viewModel.cardNumber, input
                )
                if (deactivated) {
                    viewModel.tokenEvents.emit(MatnliRetry())
                }
            }
        }
    }
}
