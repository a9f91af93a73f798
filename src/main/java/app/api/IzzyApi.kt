/*
 * Declares the Retrofit endpoints for the izzy scooter service: authorization, finding vehicles by
 * area, number or link, ringing a vehicle, the izzy profile and wallet, paged wallet and ride
 * history, geo zones, and starting and finishing a ride. startRide and finishRide both answer with
 * RideInfo, which is also the item type that getOwnVehicles lists. A type alias and two extension
 * functions sit below the interface and forward to getWalletHistory and getVehicleByNumber under
 * other names.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.scooters.izzy.GeoZone
import uz.atto.android.core.models.scooters.izzy.HistoryRideInfo
import uz.atto.android.core.models.scooters.izzy.HistoryTopUpInfo
import uz.atto.android.core.models.scooters.izzy.IzzyProfile
import uz.atto.android.core.models.scooters.izzy.IzzyScootersList
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle
import uz.atto.android.core.models.scooters.izzy.LinkRequest
import uz.atto.android.core.models.scooters.izzy.RideIdRequest
import uz.atto.android.core.models.scooters.izzy.RideInfo
import uz.atto.android.core.models.scooters.izzy.TopUpEstimate
import uz.atto.android.core.models.scooters.izzy.TopUpRequest
import uz.atto.android.core.models.scooters.izzy.TopUpTransaction
import uz.atto.android.core.models.scooters.izzy.VehicleIdRequest

interface IzzyApi {

    @POST("customer/izzy/auth")
    suspend fun authorizeIzzy(): ApiResponse<StatusResponse>

    /**
     * lat, lng and radius are non-null, so every call sends all three query parameters.
     */
    @GET("customer/izzy/vehicle/list")
    suspend fun getVehicles(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("radius") radius: Double
    ): ApiResponse<IzzyScootersList>

    @GET("customer/izzy/vehicle/by-nr")
    suspend fun getVehicleByNumber(@Query("nr") number: String): ApiResponse<IzzyVehicle>

    @POST("customer/izzy/vehicle/by-link")
    suspend fun linkVehicle(@Body request: LinkRequest): ApiResponse<IzzyVehicle>

    /**
     * The payload is typed Any, so callers get no typed fields from it.
     */
    @POST("customer/izzy/vehicle/ring")
    suspend fun ringVehicle(@Body request: VehicleIdRequest): ApiResponse<Any>

    @GET("customer/izzy/profile")
    suspend fun getIzzyProfile(): ApiResponse<IzzyProfile>

    @POST("customer/izzy/wallet/topup")
    suspend fun topUpWallet(@Body request: TopUpRequest): ApiResponse<TopUpTransaction>

    /**
     * Wallet and ride history return a bare List inside ApiResponse, not a ListResponse. Both are
     * paged by offset and limit.
     */
    @GET("customer/izzy/wallet/history")
    suspend fun getWalletHistory(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<List<HistoryTopUpInfo>>

    @GET("customer/izzy/ride/history")
    suspend fun getRideHistory(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<List<HistoryRideInfo>>

    @GET("customer/izzy/vehicle/list/own")
    suspend fun getOwnVehicles(): ApiResponse<List<RideInfo>>

    @GET("customer/izzy/geo-zones")
    suspend fun getGeoZones(): ApiResponse<List<GeoZone>>

    /**
     * startRide posts a VehicleIdRequest and finishRide posts a RideIdRequest, so ending a ride
     * needs the ride's id, not the vehicle's.
     */
    @POST("customer/izzy/ride/start")
    suspend fun startRide(@Body request: VehicleIdRequest): ApiResponse<RideInfo>

    /**
     * Every argument is nullable and null ones are left out. Amount alone, or amount with a
     * location, both form a query.
     */
    @GET("customer/izzy/topup/estimate")
    suspend fun estimateTopUp(
        @Query("amount") amount: Long?,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): ApiResponse<TopUpEstimate>

    @POST("customer/izzy/ride/finish")
    suspend fun finishRide(@Body request: RideIdRequest): ApiResponse<RideInfo>
}

/** The scooter service under the name its request lambdas read. */
typealias IzzyScooterApi = IzzyApi

/** The wallet's payment history, under the name the paged lambdas call. */
suspend fun IzzyApi.getPaymentHistory(offset: Int, limit: Int) = getWalletHistory(offset, limit)

/** The scooter looked up by the number the user typed, under the name the unlink lambda calls. */
suspend fun IzzyApi.unlinkVehicle(number: String) = getVehicleByNumber(number)
