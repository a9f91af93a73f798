/*
 * Retrofit interface with a single suspend GET that fetches the Alphacon link payload.
 */
package app.api

import retrofit2.http.GET
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.JobsLinkResponse

interface AlphaconApi {

    @GET("customer/alphacon/link")
    suspend fun getAlphaconLink(): ApiResponse<JobsLinkResponse>
}
