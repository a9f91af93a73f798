/*
 * Follows the same steps as the transport-card flow, but for visa transport cards. Stage 0 sends
 * the request through addVisaTransportCard. Any other stage calls the API with
 * AddVisaTransportCardLambda and reads a CardPhoneNumber. CardsActionHandler runs stage 0 after
 * copying the SMS code into the pending visa request.
 */
package app.cards4

import kn.c_2
import app.remote.AddVisaTransportCardLambda
import uz.atto.android.core.models.cards.AddVisaTransportCardRequest
import uz.atto.android.core.models.cards.CardPhoneNumber

class SubmitVisaCard(
    private val viewModel: CardsViewModel,
    private val request: AddVisaTransportCardRequest,
    private val stage: Int
) : suspend (c_2) -> Unit {

    override suspend operator fun invoke(collector: c_2) {
        when (stage) {
            0 -> {
                val smsResult = viewModel.cardsRepo.addVisaTransportCard(request)
                // As in the transport flow, success here calls loadCards and then emits
                // MapUiState.
                if (smsResult) {
                    viewModel.loadCards()
                    collector.b(MapUiState)
                }
            }
            else -> {
                val repo = viewModel.cardsRepo
                // The cast expects the call to return a CardPhoneNumber, and any other result
                // throws ClassCastException.
                val result = repo.apiCaller.call(AddVisaTransportCardLambda(repo, request, 1)) as CardPhoneNumber
                if (result.owner == true) {
                    viewModel.loadCards()
                    collector.b(MapUiState)
                } else {
                    // An owner that is false or null leads here. A missing phone becomes an empty
                    // string, and the expiry is set 180000 ms past the current clock.
                    collector.b(
                        PhoneVerification(
                            cardPhoneNumber = result.phone ?: "",
                            // expires three minutes from now
                            expiresAt = System.currentTimeMillis() + 180000L
                        )
                    )
                }
            }
        }
    }
}
