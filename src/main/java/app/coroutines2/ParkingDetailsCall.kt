package app.coroutines2

import android.location.Location
import app.remote.ParkingRepository
import uz.atto.android.core.models.parking.RegisteredCar

/**
 * The call CarsRefreshLambda hands the envelope handler for each car (repository, car, the user's
 * last location): the car's parking records near that location, as CarApi.getParkingDetails takes
 * them.
 */
fun PaymentActionLambda(repository: ParkingRepository, car: RegisteredCar, location: Location?): suspend () -> Any? =
    { repository.parkingApi.getParkingDetails(car.regNumber, location?.latitude, location?.longitude) }
