/*
 * Retrofit declarations for saved railway passengers and for the lists of document types,
 * countries and regions. Creating, updating and removing a passenger each post the whole Passenger
 * object and get a StatusResponse back, while the reads return ListResponse envelopes.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.railways.DocOrigin
import uz.atto.android.core.models.railways.DocType
import uz.atto.android.core.models.railways.Passenger

interface PassengerApi {
    /**
     * Removal is a POST with the full Passenger as its body, not a DELETE.
     */
    @POST("customer/railways/remove/passenger")
    suspend fun removePassenger(@Body passenger: Passenger): ApiResponse<StatusResponse>

    @GET("customer/railways/get/passengers")
    suspend fun getPassengers(): ApiResponse<ListResponse<Passenger>>

    @POST("customer/railways/update/passenger")
    suspend fun updatePassenger(@Body passenger: Passenger): ApiResponse<StatusResponse>

    @GET("customer/railways/get/doc-types")
    suspend fun getDocTypes(): ApiResponse<ListResponse<DocType>>

    @POST("customer/railways/create/passenger")
    suspend fun createPassenger(@Body passenger: Passenger): ApiResponse<StatusResponse>

    /**
     * Countries and regions share the DocOrigin item type.
     */
    @GET("customer/railways/get/countries")
    suspend fun getCountries(): ApiResponse<ListResponse<DocOrigin>>

    @GET("customer/railways/get/regions")
    suspend fun getRegions(): ApiResponse<ListResponse<DocOrigin>>
}
