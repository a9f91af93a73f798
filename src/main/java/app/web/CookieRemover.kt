package app.web

import android.webkit.CookieManager
import android.webkit.ValueCallback

/**
 * Runs once the web view's cookies are removed: gives the page the signed-in user's login again,
 * as the access_token and user_id cookies of baseUrl, each with the given attributes.
 */
class CookieRemover(
    private val token: String?,
    private val cookieManager: CookieManager,
    private val baseUrl: String,
    private val cookieParts: String,
    private val userId: String?,
) : ValueCallback<Boolean> {
    override fun onReceiveValue(removed: Boolean?) {
        cookieManager.setCookie(baseUrl, "access_token=$token; $cookieParts")
        cookieManager.setCookie(baseUrl, "user_id=$userId; $cookieParts")
    }
}
