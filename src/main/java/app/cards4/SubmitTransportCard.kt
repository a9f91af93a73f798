/*
 * Runs one step of adding a transport card and passes the outcome to the collector. Kind 0 sends
 * the request, which CardsActionHandler fills with the SMS code, and on success it reloads cards
 * before passing MapUiState on. Other kinds ask the API for the card's phone. They then either
 * finish at once or pass on PhoneVerification.
 */
package app.cards4

import kn.c_2
import app.remote.AddTransportCardLambda
import uz.atto.android.core.models.cards.AddTransportCardRequest
import uz.atto.android.core.models.cards.CardPhoneNumber

class SubmitTransportCard(
    private val viewModel: CardsViewModel,
    private val request: AddTransportCardRequest,
    private val kind: Int
) : suspend (c_2) -> Unit {

    override suspend operator fun invoke(collector: c_2) {
        when (kind) {
            0 -> {
                val smsResult = viewModel.cardsRepo.addTransportCard(request)
                if (smsResult) {
                    viewModel.loadCards()
                    collector.b(MapUiState)
                }
            }
            else -> {
                val repo = viewModel.cardsRepo
                val result = repo.apiCaller.call(AddTransportCardLambda(repo, request, 1)) as CardPhoneNumber
                // A null owner counts as not the owner. If the clock reads 1,000,000 ms, the
                // expiry becomes 1,180,000 ms.
                if (result.owner == true) {
                    viewModel.loadCards()
                    collector.b(MapUiState)
                } else {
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
