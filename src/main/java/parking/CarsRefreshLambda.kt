/*
 * Reloads the registered cars into the view model's state. It marks loading, fetches the car list,
 * then makes one payment lookup per car that has a registration number. It compares the result
 * with the previous snapshot to choose a scroll target, then writes cars, scroll target, payment
 * data and a timestamp in one final update.
 */
package parking

import java.util.Date

import app.coroutines2.PaymentActionLambda
import app.remote.CardStatusLambda

import kotlinx.coroutines.flow.update

class CarsRefreshLambda(private val outerViewModel: NearbyParkingViewModel) {

    suspend operator fun invoke() {

        outerViewModel.mutableState.update { it.copy(isLoadingCars = true) }

        // Snapshot taken before the fetch so added or removed cars can be detected afterwards.
        val currentCars = outerViewModel.state.value.cars.toSet()

        val newCars = outerViewModel.parkingRepo.apiCallHandler.executeCall(
            CardStatusLambda(outerViewModel.parkingRepo)
        )

        val items = newCars.filter { it.regNumber != null }

        val mReg = items.mapNotNull { car ->
            car.regNumber?.let { reg ->
                val paymentDetails = outerViewModel.parkingRepo.apiCallHandler.executeCall(
                    PaymentActionLambda(
                        outerViewModel.parkingRepo,
                        car,
                        outerViewModel.lastLocation
                    )
                )
                // toMap keeps the last entry, so cars sharing a registration number keep only the
                // later car's payment data.
                reg to paymentDetails as List<*>
            }
        }.toMap()

        // Scroll to a newly added car, or to the first car after one was removed
        val scrollToCar = when {
            // For example, with 2 cars before and 3 now, this picks the first car not equal to any
            // earlier one.
            items.size > currentCars.size ->
                items.firstOrNull { it !in currentCars }

            items.size < currentCars.size ->
                items.firstOrNull()

            else -> null
        }
        outerViewModel.mutableState.update {
            it.copy(
                cars = items,
                scrollToCar = scrollToCar,
                isLoadingCars = false,
                parkingDetails = mReg,
                updatedTime = Date()
            )
        }
    }


}
