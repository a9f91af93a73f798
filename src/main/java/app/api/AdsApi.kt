/*
 * Retrofit declarations for the ad endpoints: posting ad statistics and fetching the ad list, both
 * answered in the ApiResponse envelope.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.ads.AdsList
import uz.atto.android.core.models.ads.AdsStatsRequest

interface AdsApi {
    @POST("customer/ads/stats")
    suspend fun postAdsStats(@Body request: AdsStatsRequest): ApiResponse<StatusResponse>

    @GET("customer/ads/list")
    suspend fun getAdsList(): ApiResponse<AdsList>
}
