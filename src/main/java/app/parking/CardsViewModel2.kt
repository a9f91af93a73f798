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

/**
 * The details screen's action as the nearby-parking view model's handler (CardActionHandler kind 10)
 * takes it: fetching the details reloads the cards to pay with (RequestRefresh; the screen sends it
 * on every resume, so a card added in the registry shows up), a picked card is SelectCard, and paying
 * is PayParking with the car's parking of that id (null, nothing sent, while the car's parkings don't
 * hold it).
 */
@Suppress("UNCHECKED_CAST")
fun CardsViewModel2.Action.toParkingAction(state: parking.UiState2): parking.ParkingAction? = when (this) {
    CardsViewModel2.Action.FetchParkingDetails -> parking.RequestRefresh
    is CardsViewModel2.Action.SelectCard -> parking.SelectCard(card)
    is CardsViewModel2.Action.StartScheduledPaymentForCar ->
        (state.parkingDetails[regNumber] as List<uz.atto.android.core.models.parking.ParkingDetails>?)
            ?.firstOrNull { it.id == parkingId }?.let { parking.PayParking(it, regNumber) }
}
