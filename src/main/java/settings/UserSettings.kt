// F1 SCAFFOLD: only what the data layer reads. Drop on merge in favour of the F2 part's UserSettings.
package settings

import android.content.Context
import android.content.SharedPreferences

class UserSettings(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("user_settings", Context.MODE_PRIVATE)

    fun isPushEnabled(): Boolean = preferences.getBoolean("push_enabled", true)

    fun saveFcmToken(token: String) {
        preferences.edit().putString("fcm_token", token).apply()
    }
}
