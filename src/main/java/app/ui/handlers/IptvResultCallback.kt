package app.ui.handlers

import android.webkit.WebView
import androidx.activity.result.ActivityResultCallback
import common.TextStyleUtils
import androidx.activity.result.ActivityResult
import uz.genesis.asop.ui.IptvActivity

class IptvResultCallback(val activity: IptvActivity, val mode: Int) : ActivityResultCallback<ActivityResult> {
   override fun onActivityResult(result: ActivityResult) {
      // Mode 0 reloads on any result; other modes react only to a result code of -1.
      when (mode) {
         0 -> {
            (activity.webView as WebView?)?.reload()
         }
         else -> {
            val webView = activity.webView
            if (result.resultCode == -1) {
               (webView as WebView?)?.let {
                  // The portal's cookies are replaced by the signed-in session's before the reload
                  // (clearAuthCookies clears them, then sets the token and user id).
                  TextStyleUtils.clearAuthCookies(it, activity.themeManager, "https://portal.service.example/esim")
               }

               (webView as WebView?)?.reload()
            }
         }
      }
   }
}
