package app.parking

import uz.atto.android.core.models.cards.AbstractCard

/**
 * The parking details screen's actions (ParkingDetailsScreenKt.ParkingDetailsContent sends them to
 * the onAction its route passes), as the screen builds them.
 */
object CardsViewModel2 {
    sealed interface Action {
        /** Load the parking's details again (sent on every resume of the screen). */
        data object FetchParkingDetails : Action

        /** Pay with [card]. */
        data class SelectCard(val card: AbstractCard) : Action

        /** Pay the parking [parkingId] of the car [regNumber] with the selected card. */
        data class StartScheduledPaymentForCar(val regNumber: String, val parkingId: Long?) : Action
    }
}

/** The cards screen (list, add and edit cards) the details screen opens to add a card. */
typealias CardsRegistryActivity = uz.genesis.asop.ui.cards.CardsActivity
