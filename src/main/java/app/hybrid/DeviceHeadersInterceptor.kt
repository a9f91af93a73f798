/*
 * Adds device, OS, API version and language headers to each OkHttp request it intercepts, plus an
 * access_token header when the user settings hold one. The device id is read once at construction.
 * The language and token are read on every request, so later changes apply to the next call.
 */
package app.hybrid

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import settings.AppSettings
import settings.UserSettings
import okhttp3.Interceptor
import okhttp3.Response

class DeviceHeadersInterceptor(appContext: Context, private val appSettings: AppSettings, private val userSettings: UserSettings) : Interceptor {
    @SuppressLint("HardwareIds")
    private val deviceId: String = Settings.System.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("device", deviceId)
            .addHeader("device_os", "ANDROID")
            .addHeader("api_version", "2.9.0")
            .addHeader("language", appSettings.locale.language)
        userSettings.preferences.getString("access_token", null)?.let {
            request.addHeader("access_token", it)
        }
        return chain.proceed(request.build())
    }
}
