/*
 * Retrofit endpoints that list fare regions, fetch the fare groups for a region and buy a fare,
 * which posts to the ticket create path.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.fares.BuyFareRequest
import uz.atto.android.core.models.fares.BuyFareResponse
import uz.atto.android.core.models.fares.FareGroupsResponse
import uz.atto.android.core.models.fares.FareRegion

interface FareApi {

    @GET("customer/fare/regions")
    suspend fun getFareRegions(): ApiResponse<ListResponse<FareRegion>>

    /**
     * All three filters are optional, and any that is null is left out of the query. Passing only
     * a region code therefore queries by region alone.
     */
    @GET("customer/fare/list")
    suspend fun getFareGroups(
        @Query("region") fareRegionCode: String?,
        @Query("alias") alias: String?,
        @Query("cobrandCardId") cobrandCardId: String?
    ): ApiResponse<FareGroupsResponse>

    @POST("customer/ticket/create")
    suspend fun buyFare(@Body request: BuyFareRequest): ApiResponse<BuyFareResponse>
}
