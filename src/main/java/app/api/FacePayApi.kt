/*
 * Retrofit endpoints that create, update and delete a face-pay record and bind a card to it.
 * createFacePay answers with a FacePayIdAndCard, the same type that bindFacePayCard posts.
 */
package app.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.face_pay.FacePayIdAndCard

interface FacePayApi {
    /**
     * The raw okhttp RequestBody is sent without a converter, so the caller sets its content type
     * and encoding.
     */
    @POST("customer/face-pay/create")
    suspend fun createFacePay(
        @Body request: RequestBody
    ): ApiResponse<FacePayIdAndCard>

    @POST("customer/face-pay/update")
    suspend fun updateFacePay(
        @Body request: RequestBody
    ): ApiResponse<StatusResponse>

    @POST("customer/face-pay/card/bind")
    suspend fun bindFacePayCard(
        @Body request: FacePayIdAndCard
    ): ApiResponse<StatusResponse>

    @DELETE("customer/face-pay/delete")
    suspend fun deleteFacePay(@Query("facePayId") facePayId: Long): ApiResponse<StatusResponse>
}
