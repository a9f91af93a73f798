package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.feedback.FeedbackOption
import uz.atto.android.core.models.feedback.FeedbackRequest
import uz.atto.android.core.models.feedback.TransportInfo

/**
 * Transport feedback lookups.
 */
interface TransportApi2 {

    @GET("customer/transport/rate/options")
    suspend fun getRateOptions(): ApiResponse<ListResponse<FeedbackOption>>

    /**
     * The registration number goes out under the "regNum" key.
     */
    @GET("customer/transport/details")
    suspend fun getTransportDetails(@Query("regNum") regNumber: String): ApiResponse<TransportInfo>

    /**
     * Sends a vehicle's rating (the trip feedback screen). The first commit lacks this call; its
     * path, beside rate/options, is a guess.
     */
    @POST("customer/transport/rate")
    suspend fun sendFeedback(@Body request: FeedbackRequest): ApiResponse<StatusResponse>
}
