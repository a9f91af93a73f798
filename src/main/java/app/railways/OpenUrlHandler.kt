/*
 * Wraps a nullable URL and a Context as a one-argument callback that launches the browser screen.
 */
package app.railways

import android.content.Context

import browser.BrowserLauncher

import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity

// Opens the captured URL in the in-app browser; the callback argument is not used.
class OpenUrlHandler(
    val variant: Int,
    val context: Context,
    val url: String?
) : Function1<Any?, Any?> {
    /**
     * Both variant branches behave the same. A null URL does nothing; otherwise the browser opens
     * with the license_agreement string as its title, and Unit is returned either way.
     */
    override fun invoke(it: Any?): Any? {
        when (variant) {
            0 -> {
                if (url != null) {
                    val defaultFlags = BrowserActivity.defaultFlags
                    BrowserLauncher.open(context, url, context.getString(R.string.license_agreement))
                }
                return Unit
            }
            else -> {
                if (url != null) {
                    val defaultFlags = BrowserActivity.defaultFlags
                    BrowserLauncher.open(context, url, context.getString(R.string.license_agreement))
                }
                return Unit
            }
        }
    }
}
