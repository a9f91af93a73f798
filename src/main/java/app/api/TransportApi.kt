/*
 * Retrofit declarations for the transport station list and for adding and removing the customer's
 * favorite stations.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.stations.StationList
import uz.atto.android.core.models.stations.StationRequest

interface TransportApi {
    @GET("customer/transport/list")
    suspend fun getStationList(): ApiResponse<StationList>

    @POST("customer/transport/favorite")
    suspend fun addFavoriteStation(@Body request: StationRequest): ApiResponse<StatusResponse>

    /**
     * The DELETE carries the id as a query parameter because it has no body; Retrofit drops a null
     * stationId from the URL.
     */
    @DELETE("customer/transport/favorite")
    suspend fun removeFavoriteStation(@Query("stationId")stationId:Long?): ApiResponse<StatusResponse>
}
