/*
 * Handles the signed-in user's profile and push token. Profile reads, updates and identification
 * go through apiHelper.handleInternal. The push path starts in registerFcmToken, which runs only
 * when push is enabled in UserSettings, then fetches the Firebase token, stores it and passes it
 * to sendFirebaseToken. That method uploads the token in the background and records success as a
 * settings flag.
 */
package app.remote

import app.api.ApiCallHandler
import app.api.ProfileApi
import app.common.reportError
import app.data.BaseRepository
import app.settings.UserSettings
import com.google.firebase.messaging.FirebaseMessaging
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.FirebaseTokenRequest
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.user.IdentificationCodeRequest
import uz.atto.android.core.models.user.UserInfo

class UserRepository(
    internal val userApi: ProfileApi,
    private val userSettings: UserSettings,
    apiHelper: ApiCallHandler
) : BaseRepository(apiHelper) {
    suspend fun loadUserInfo() = apiHelper.handleInternal {
        userApi.getProfile()
    }

    /** `loadUserInfo()`, under the name the view models call it. */
    suspend fun getUserInfo() = loadUserInfo()

    /** Whether a user is signed in. */
    fun isAuthorized() = userSettings.isLoggedIn()

    fun registerFcmToken() {
        // When push is disabled, nothing is fetched or sent.
        if (userSettings.isPushEnabled().not()) return
        // The catch covers only getInstance and attaching the listener; a failed token task is not
        // reported here.
        try {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                userSettings.saveFcmToken(token)
                // The token is saved before the upload, so it stays stored even if sending fails.
                sendFirebaseToken(token)
            }
        } catch (exc: Exception) {
            exc.reportError()
        }
    }

    /**
     * Uploads the push token to the server (customer/fms/update, a retrofit Call run in the
     * background); an accepted upload sets "firebase_token_sent", which the push service clears
     * for a new token.
     */
    fun sendFirebaseToken(token: String) {
        userApi.updateFirebaseToken(FirebaseTokenRequest(token)).enqueue(object : Callback<ApiResponse<StatusResponse>> {
            override fun onResponse(call: Call<ApiResponse<StatusResponse>>, response: Response<ApiResponse<StatusResponse>>) {
                // Both an HTTP success and data.success == true are required; a null body leaves
                // the flag unset.
                if (response.isSuccessful && response.body()?.data?.success == true) userSettings.put(true, "firebase_token_sent")
            }

            // Network failures are ignored, so the flag stays unset.
            override fun onFailure(call: Call<ApiResponse<StatusResponse>>, t: Throwable) = Unit
        })
    }

    suspend fun requestIdentificationCode(email: String): Boolean {
        // The email is passed in the request's code field.
        val request = IdentificationCodeRequest(code = email)
        val response = apiHelper.handleInternal {
            userApi.submitIdentification(request)
        }
        return response.success == true
    }

    /**
     * Returns true only when the server's success flag is true; null counts as false.
     */
    suspend fun updateUserInfo(infoRequest: UserInfo): Boolean {
        return apiHelper.handleInternal {
            userApi.updateProfile(infoRequest)
        }.success == true
    }
}
