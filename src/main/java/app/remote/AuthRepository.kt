/*
 * Wraps the authentication endpoints of AuthApi so that every call runs through
 * apiHelper.handleInternal, and every method that sends a phone number strips it to digits first.
 * Login comes in two forms, with or without the device ID, while the restore flow sends a code
 * request and then the code with the new password.
 */
package app.remote

import app.api.ApiCallHandler
import app.api.AuthApi
import app.data.BaseRepository
import uz.atto.android.core.models.auth.AuthRequest
import uz.atto.android.core.models.auth.RestorePasswordRequest

class AuthRepository(
    val authApi: AuthApi,
    apiHelper: ApiCallHandler,
    deviceIdProvider: () -> Any?
) : BaseRepository(apiHelper) {
    /**
     * The provider runs on the first read of value and its result is then reused; a null or
     * non-String result makes the cast throw on that read.
     */
    internal val deviceId: Lazy<String> = lazy { deviceIdProvider() as String }

    suspend fun registerWithPhone(phone: String): Boolean {
        // Keeps digits only, so "+998 (90) 123-45-67" becomes "998901234567".
        val normalized = phone.filter { it.isDigit() }
        val response = apiHelper.handleInternal { authApi.checkRegistry(normalized) }
        // A null registered flag counts as not registered.
        return response.registered == true
    }

    /**
     * Reading deviceId.value here triggers the provider on the first call.
     */
    suspend fun loginWithDeviceId(
        phone: String,
        passcode: String
    ) = AuthRequest(
        phoneNumber = phone.filter { it.isDigit() },
        password = passcode,
        deviceId = deviceId.value
    ).let { request ->
        apiHelper.handleInternal { authApi.login(request) }
    }

    /**
     * Only the device ID is set; phone number and password keep their defaults.
     */
    suspend fun requestDeviceAuth() = AuthRequest(deviceId = deviceId.value).let { request ->
        apiHelper.handleInternal {
            // The request sent to logout carries the device ID only.
            authApi.logout(
                authRequest = request
            )
        }
    }

    suspend fun restorePassword(
        phone: String,
        code: String,
        password: String
    ): Boolean {
        val request = RestorePasswordRequest(
            phoneNumber = phone.filter { it.isDigit() },
            code = code,
            password = password
        )
        val response = apiHelper.handleInternal {
            authApi.restorePassword(request)
        }
        // A missing or false success flag yields false.
        return response.success == true
    }

    /**
     * Only the phone number is filled in; code and password keep their defaults.
     */
    suspend fun requestPasswordResetByPhone(phone: String): Boolean {
        val request = RestorePasswordRequest(
            phoneNumber = phone.filter { it.isDigit() }
        )
        val response = apiHelper.handleInternal {
            authApi.resendRestoreCode(request)
        }
        return response.success == true
    }

    /**
     * Unlike loginWithDeviceId, this leaves deviceId at its default.
     */
    suspend fun loginByPhone(
        phone: String,
        passcode: String
    ) = AuthRequest(
        phoneNumber = phone.filter { it.isDigit() }, password = passcode
    ).let { request ->
        apiHelper.handleInternal { authApi.login(request) }
    }
}
