/*
 * Declares the Retrofit endpoints for creating, card-binding and deleting a JalreVo record, each a
 * suspend call returning an ApiResponse.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.palm_pay.JalreVoInfo
import uz.atto.android.core.models.palm_pay.JalreVoRequest

interface JalreVoApi {
    @POST("customer/palm-pay/uzinfocom/create")
    suspend fun createJalreVo(
        @Body request: JalreVoRequest
    ): ApiResponse<JalreVoInfo>

    /**
     * Binding takes the same JalreVoRequest body type as creation but returns only a
     * StatusResponse.
     */
    @POST("customer/palm-pay/uzinfocom/card/bind")
    suspend fun bindJalreVoCard(@Body request: JalreVoRequest): ApiResponse<StatusResponse>

    /**
     * The id here is a non-null Long, so the jalreVoId query parameter is always sent.
     */
    @DELETE("customer/palm-pay/uzinfocom/delete")
    suspend fun deleteJalreVo(
        @Query("jalreVoId") jalreVoId: Long
    ): ApiResponse<StatusResponse>

}
