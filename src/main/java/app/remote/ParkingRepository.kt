package app.remote

import app.data.BaseRepository
import app.api.ApiCallHandler
import app.api.CarApi
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.RegisterCarRequest
import uz.atto.android.core.models.parking.RegisteredCar
import uz.atto.android.core.models.parking.UpdateCarRequest

class ParkingRepository(
    val parkingApi: CarApi,
    apiHelper: ApiCallHandler
) : BaseRepository(apiHelper) {


    /**
     * True only when success is exactly true. A null flag gives false, and a non-StatusResponse
     * result makes the cast throw.
     */
    suspend fun registerCar(request: RegisterCarRequest): Boolean {
        val response =
            (apiHelper as ApiCallHandler).safeApiCall { parkingApi.registerCar(request) } as StatusResponse
        return response.success == true
    }

    /** The car brands with their models, for the car form. */
    suspend fun getCarBrands(): List<CarBrand> = apiHelper.safeApiCall { parkingApi.getCarModels() }

    /** Saves a registered car's changed brand and model. */
    suspend fun updateCar(request: UpdateCarRequest): RegisteredCar = apiHelper.safeApiCall { parkingApi.updateCar(request) }

}

/** The repository under the name the activity component builds it by. */
typealias ClientRepository = ParkingRepository
