/*
 * Lets callers that hold a Composer draw WebViewScreen. The static wrapper runs the composable
 * call in a lambda with that composer and turns a null modifier into Modifier.
 */
package app.cards2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.hybrid.WebBridge
import ko.AppSettings
import ko.UserSettings

/** The transport screens as the decompiled contents call them, composer passed in. */
object TransportScreens {
    @JvmStatic
    fun WebViewScreen(
        appSettings: AppSettings,
        userSettings: UserSettings,
        onBackPressed: () -> Unit,
        modifier: Modifier?,
        attoJavascriptInterface: WebBridge,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            WebViewScreen(appSettings, userSettings, onBackPressed, modifier ?: Modifier, attoJavascriptInterface)
        }
        // Here 1 is passed as the changed value, not the caller's changed argument.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
