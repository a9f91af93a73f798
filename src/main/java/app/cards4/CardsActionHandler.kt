/*
 * Routes one callback from the card screens to the activity's view model, and the action number
 * fixed at construction decides the work. Action 0 reads the data as a code string and starts
 * CardOperation with 11. Action 1 reads it as an AbstractCard and starts CardItemTask. Any other
 * action reads it as an SMS code and passes it to submitSmsCode.
 */
package app.cards4

import app.base.launchCollecting
import app.operations.CardOperation
import uz.atto.android.core.models.cards.AbstractCard
import uz.genesis.asop.ui.cards.CardsActivity

/**
 * Handles all user actions coming from the card screens.
 */
internal class CardsActionHandler(
    private val activity: CardsActivity,
    private val action: Int
) : Function1<Any, Unit> {

    /**
     * Each cast throws ClassCastException if the data does not match the action, for example a
     * card passed to action 0.
     */
    override operator fun invoke(data: Any) {
        val code: String
        when (action) {
            0 -> {
                code = data as String
                val viewModel = activity.viewModel
                launchCollecting(viewModel, CardOperation(viewModel, code, 11), 3)
            }
            1 -> {
                val card = data as AbstractCard
                val viewModel = activity.viewModel
                launchCollecting(viewModel, CardItemTask(viewModel, card, 1), 3)
            }
            else -> {
                code = data as String
                submitSmsCode(code, activity)
            }
        }
    }

    // Sends the SMS code with whichever add-card request is waiting for it
    private fun submitSmsCode(code: String, activity: CardsActivity) {
        val viewModel = activity.viewModel
        val pendingTransport = viewModel.addTransportCardRequest
        if (pendingTransport != null) {
            val request = pendingTransport.copy(smsCode = code)
            // Control falls through only when launchCollecting returns null, so a pending visa or
            // payment request can still take the code. The payment request is checked only when no
            // visa request is pending.
            if (launchCollecting(viewModel, SubmitTransportCard(viewModel, request, 0), 3) != null) {
                return
            }
        }
        val pendingVisa = viewModel.addVisaTransportCardRequest
        if (pendingVisa != null) {
            val request = pendingVisa.copy(smsCode = code)
            launchCollecting(viewModel, SubmitVisaCard(viewModel, request, 0), 3)
        } else {
            val pendingPayment = viewModel.addPaymentCardRequest
            if (pendingPayment != null) {
                val request = pendingPayment.copy(smsCode = code)
                launchCollecting(viewModel, CardOperation(viewModel, request, 10), 3)
            }
        }
    }

}
