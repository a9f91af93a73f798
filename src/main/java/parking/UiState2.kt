/*
 * Holds the whole nearby-parking screen state as one immutable value that is replaced through copy
 * on each update. Payment data is keyed by car registration number, and history paging lives in
 * its own nested state.
 */
package parking

import java.util.Date

import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.parking.PaymentDetails
import uz.atto.android.core.models.parking.RegisteredCar
import uz.atto.android.core.models.user.UserInfo

data class UiState2(
    val userInfo: UserInfo? = null,
    val userCards: List<AbstractCard> = emptyList(),
    val selectedCard: AbstractCard? = null,
    val cars: List<RegisteredCar> = emptyList(),
    val scrollToCar: RegisteredCar? = null,
    val isLoadingCars: Boolean = false,
    val parkingDetails: Map<String, List<*>> = emptyMap(),
    val updatedTime: Date? = null,
    val history: ParkingHistoryState = ParkingHistoryState(),
    val paymentDetails: PaymentDetails? = null
) {
    /**
     * Prints under the name UiState rather than the class name and lists every field.
     */
    override fun toString(): String =
        "UiState(userInfo=$userInfo, userCards=$userCards, selectedCard=$selectedCard, cars=$cars, " +
            "scrollToCar=$scrollToCar, isLoadingCars=$isLoadingCars, parkingDetails=$parkingDetails, " +
            "updatedTime=$updatedTime, history=$history, paymentDetails=$paymentDetails)"
}
