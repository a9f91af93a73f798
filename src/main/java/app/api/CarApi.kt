/*
 * Declares the Retrofit endpoints for a customer's registered cars and parking: listing,
 * registering, updating and deleting cars, looking up parking details and history, and paying.
 * Each call is a suspend function whose result is wrapped in ApiResponse, so callers run it from a
 * coroutine and unwrap the response themselves.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.ParkingDetails
import uz.atto.android.core.models.parking.ParkingPayRequest
import uz.atto.android.core.models.parking.PaymentDetails
import uz.atto.android.core.models.parking.RegisterCarRequest
import uz.atto.android.core.models.parking.RegisteredCar
import uz.atto.android.core.models.parking.UpdateCarRequest

interface CarApi {
    @GET("customer/car/get-all")
    suspend fun getAllCars(): ApiResponse<List<RegisteredCar>>

    @GET("customer/car/models")
    suspend fun getCarModels(): ApiResponse<List<CarBrand>>

    /**
     * Every query value here is nullable, and Retrofit leaves out a query parameter whose value is
     * null, so passing all three as null requests the bare path with no query string.
     */
    @GET("customer/car/parking/details")
    suspend fun getParkingDetails(
        @Query("regNumber") regNumber: String?,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): ApiResponse<List<ParkingDetails>>

    /**
     * offset and limit are non-null Ints, so both are always sent, while regNumber drops out of
     * the URL when null.
     */
    @GET("customer/car/parking/history")
    suspend fun getParkingHistory(
        @Query("regNumber") regNumber: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<List<PaymentDetails>>

    @POST("customer/car/parking/pay")
    suspend fun payForParking(@Body request: ParkingPayRequest): ApiResponse<PaymentDetails>

    @POST("customer/car/register")
    suspend fun registerCar(@Body request: RegisterCarRequest): ApiResponse<RegisteredCar>

    @PUT("customer/car/update")
    suspend fun updateCar(@Body request: UpdateCarRequest): ApiResponse<RegisteredCar>

    /**
     * carId is nullable, so a null id sends the DELETE with no carId query parameter at all.
     */
    @DELETE("customer/car/delete")
    suspend fun deleteCar(@Query("carId") carId: Long?): ApiResponse<StatusResponse>

}
