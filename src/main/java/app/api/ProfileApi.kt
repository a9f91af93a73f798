/*
 * Retrofit endpoints that read and replace the profile, both using the UserInfo type. Others
 * submit an identification code and post a FirebaseTokenRequest.
 */
package app.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.FirebaseTokenRequest
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.user.IdentificationCodeRequest
import uz.atto.android.core.models.user.UserInfo

interface ProfileApi {

    @GET("customer/profile")
    suspend fun getProfile(): ApiResponse<UserInfo>

    @PUT("customer/profile")
    suspend fun updateProfile(@Body userInfo: UserInfo): ApiResponse<StatusResponse>

    @POST("customer/identification")
    suspend fun submitIdentification(@Body request: IdentificationCodeRequest): ApiResponse<StatusResponse>

    /**
     * This call is not suspend. It returns a Call that sends nothing until execute or enqueue is
     * called, and each Call can run only once. Callers outside coroutines can use it.
     */
    @POST("customer/fms/update")
    fun updateFirebaseToken(
        @Body request: FirebaseTokenRequest
    ): Call<ApiResponse<StatusResponse>>
}
