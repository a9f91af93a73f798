/*
 * Retrofit declarations for the customer account and session lifecycle: the registry check by
 * phone number, SMS codes, registration, device registration, login and logout, and password
 * recovery. Each suspend method maps to one HTTP endpoint and returns the ApiResponse envelope.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.PhoneNumber
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.auth.AuthRequest
import uz.atto.android.core.models.auth.AuthResponse
import uz.atto.android.core.models.auth.ChangePasswordRequest
import uz.atto.android.core.models.auth.RegisterStatus
import uz.atto.android.core.models.auth.RestorePasswordRequest
import uz.atto.android.core.models.auth.SmsCodeResponse

interface AuthApi {

    /**
     * Logout is a PUT that still carries an AuthRequest body.
     */
    @PUT("customer/logout")
    suspend fun logout(@Body authRequest: AuthRequest): ApiResponse<StatusResponse>

    @POST("customer/send-code")
    suspend fun sendCode(@Body request: AuthRequest): ApiResponse<SmsCodeResponse>

    @POST("customer/register")
    suspend fun register(@Body authRequest: AuthRequest):ApiResponse<AuthResponse>

    @POST("customer/register/device")
    suspend fun registerDevice(@Body request: AuthRequest):ApiResponse<AuthResponse>

    /**
     * Restoring the password and resending its code both use RestorePasswordRequest.
     */
    @PUT("customer/password/restore")
    suspend fun restorePassword(@Body request: RestorePasswordRequest): ApiResponse<StatusResponse>

    /**
     * Answers with a PhoneNumber rather than a StatusResponse.
     */
    @PUT("customer/password/update")
    suspend fun updatePassword(@Body request: ChangePasswordRequest): ApiResponse<PhoneNumber>

    @POST("customer/login")
    suspend fun login(@Body authRequest: AuthRequest): ApiResponse<AuthResponse>

    @POST("customer/resend-code/restore")
    suspend fun resendRestoreCode(@Body request: RestorePasswordRequest): ApiResponse<StatusResponse>

    /**
     * phoneNumber is sent as a query parameter, so Retrofit URL-encodes it into the request line
     * instead of putting it in a body.
     */
    @GET("customer/check/registry")
    suspend fun checkRegistry(@Query("phoneNumber")phoneNumber: String) : ApiResponse<RegisterStatus>
}
