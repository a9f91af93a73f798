/*
 * Reacts to a result returned to CinemasActivity by reloading its web view, chosen by type. Type 0
 * reloads whatever the result; any other type acts only on RESULT_OK, resetting the auth cookies
 * before reloading. With no web view in webViewHolder, nothing happens.
 */
package app.webview

import android.app.Activity
import androidx.activity.result.ActivityResultCallback
import app.common.clearAuthCookies
import androidx.activity.result.ActivityResult as c_2
import uz.genesis.asop.ui.cinema.CinemasActivity

class CinemasActivityResultHandler(
    val activity: CinemasActivity,
    val type: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> {
                result as c_2
                // The result is only cast; its code and data are never read here.
                activity.webViewHolder.value?.reload()
            }

            else -> {
                val webViewHolder = activity.webViewHolder
                result as c_2
                // The cookies are replaced by the signed-in session's (clearAuthCookies clears them,
                // then sets the token and user id) before the reload.
                if (result.resultCode == Activity.RESULT_OK) {
                    webViewHolder.value?.let { webView ->
                        webView.clearAuthCookies(
                            activity.themeManager,
                            "https://tickets.example/esim"
                        )
                    }
                    webViewHolder.value?.reload()
                }
            }
        }
    }
}
