package app.coroutines2

import android.location.Location
import app.remote.ParkingRepository
import kotlinx.coroutines.flow.update
import parking.ParkingEventsA
import uz.atto.android.core.models.parking.RegisteredCar

/**
 * The call CarsRefreshLambda hands the envelope handler for each car (repository, car, the user's
 * last location): the car's parking records near that location, as CarApi.getParkingDetails takes
 * them.
 */
fun PaymentActionLambda(repository: ParkingRepository, car: RegisteredCar, location: Location?): suspend () -> Any? =
    { repository.parkingApi.getParkingDetails(car.regNumber, location?.latitude, location?.longitude) }

/**
 * Kind 15, as the nearby-parking view model's PayParking starts it (view model, the parking, the
 * car's registration number, no continuation, kind): pays [parking] with the selected card (a bank
 * card by its id, a transport card by its number: a guess from ParkingPayRequest's fields), then
 * keeps the payment made as the state's paymentDetails (the payment result screen shows it) and
 * sends ParkingEventsA, which EventCollector kind 14 turns into the payment result route.
 */
@Suppress("UNUSED_PARAMETER")
fun PaymentActionLambda(
    viewModel: parking.NearbyParkingViewModel,
    parking: uz.atto.android.core.models.parking.ParkingDetails,
    regNumber: String,
    continuation: Any?,
    kind: Int,
): suspend () -> Unit = {
    val card = viewModel.state.value.selectedCard
    val request = uz.atto.android.core.models.parking.ParkingPayRequest(
        parkingUUID = parking.parkingUUID,
        regNumber = regNumber,
        cardId = if (card is uz.atto.android.core.models.cards.PaymentCard) card.id else null,
        cardNumber = if (card is uz.atto.android.core.models.cards.TransportCard) card.number else null,
        login = parking.login,
        placeAlias = parking.placeAlias,
    )
    val payment = viewModel.parkingRepo.apiCallHandler.executeCall<Any?> { viewModel.parkingRepo.parkingApi.payForParking(request) }
    viewModel.mutableState.update { it.copy(paymentDetails = payment as uz.atto.android.core.models.parking.PaymentDetails?) }
    viewModel.mutableEvents.trySend(ParkingEventsA)
}
