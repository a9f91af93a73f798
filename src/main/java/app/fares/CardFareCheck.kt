/*
 * Buys the fare in details for card through the view model's repository with mode, and reports the
 * fare price to the callback only when buyFare returns true.
 */
package app.fares

import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.fares.FareDetails

private class CardFareCheck(
    private val viewModel: FaresViewModel,
    private val card: TransportCard,
    private val details: FareDetails,
    private val mode: Boolean,
) {
    suspend operator fun invoke(checkFare: suspend (PaymentAmount) -> Unit) {
        val isCheckFareCompleted = viewModel.faresRepo.buyFare(card, details, mode)
        if (isCheckFareCompleted) checkFare(PaymentAmount(details.farePrice))
    }
}
