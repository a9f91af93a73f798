/*
 * Retrofit declarations for transport card activation: requesting an activation token, activating,
 * checking the activation state and deactivating. Each call returns the ApiResponse envelope.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.sms_info.ActivationRequest
import uz.atto.android.core.models.sms_info.ActivationToken
import uz.atto.android.core.models.sms_info.DeactivationRequest
import uz.atto.android.core.models.sms_info.SmsInfoState

interface TransCardApi {

    /**
     * Activation is a POST and deactivation is a PUT, each with its own request body type.
     */
    @POST("customer/trans-card/activate")
    suspend fun activateTransCard(@Body request: ActivationRequest): ApiResponse<StatusResponse>

    @PUT("customer/trans-card/deactivate")
    suspend fun deactivateTransCard(@Body request: DeactivationRequest): ApiResponse<StatusResponse>

    /**
     * cardNumber is sent in the query string, so it appears in the request URL, as do both
     * parameters of getActivationToken.
     */
    @GET("customer/trans-card/activate/check")
    suspend fun checkActivation(@Query("cardNumber")cardNumber:String) : ApiResponse<SmsInfoState>

    @GET("customer/trans-card/activate-code")
    suspend fun getActivationToken(
        @Query("cardNumber")cardNumber:String,
        @Query("phoneNumber") phoneNumber:String
    ) : ApiResponse<ActivationToken>
}
