package app.fares

import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.fares.FareDetails

/** What the fares screen asks its view model to do (FaresViewModel.handleAction). */
sealed class FaresAction {
    /** Buy [details]'s fare for [card]; [autoRenew] is the sheet's auto-renewal switch. */
    data class BuyFare(val card: TransportCard, val details: FareDetails, val autoRenew: Boolean) : FaresAction()
}
