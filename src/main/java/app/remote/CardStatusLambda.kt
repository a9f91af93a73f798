/*
 * Each invoke reads from owner.parkingApi: kind 0 fetches all cars, any other kind car models.
 */
package app.remote

internal class CardStatusLambda(private val owner: ParkingRepository, private val kind: Int) {
    suspend operator fun invoke() = when (kind) {
        0 -> owner.parkingApi.getAllCars()
        else -> owner.parkingApi.getCarModels()
    }
}
