@file:Suppress("ClassName")

package io.ktor.utils.io

import android.webkit.WebView
import uz.genesis.asop.ui.BrowserActivity

/**
 * One-argument lambdas of the screens, merged under this R8 name; [kind] selects the body.
 * Kind 26 is the browser screen's AndroidView update (IndexedLambda case 21): it shows the
 * activity's start page in the WebView it is handed.
 */
class s_2(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            26 -> {
                val activity = captured as BrowserActivity
                (arg as WebView).loadUrl(activity.startUrl)
            }
            else -> throw IllegalArgumentException("s_2 kind $kind")
        }
        return Unit
    }
}
