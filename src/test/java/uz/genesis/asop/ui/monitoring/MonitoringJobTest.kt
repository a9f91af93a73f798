/*
 * Taps the Transport tab, checks that MonitoringActivity was started, and builds it. It then finds
 * the web view in its window and compares the page it loaded with the stored transport_link,
 * ignoring any query.
 */
package uz.genesis.asop.ui.monitoring

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R
import uz.genesis.asop.openTransport

/** J16 Live monitoring: from the home's Transport tile, the transport section's Transport tab opens the screen that loads the server's transport_link in its web view. */
class MonitoringJobTest : HomeScreenTest() {

    /**
     * Searches depth-first and returns the first WebView found, or null; a WebView is returned
     * before its own children are searched.
     */
    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun loadsTheTransportLink() {
        runBlocking { standIn.signIn() }
        compose.openTransport()
        compose.onNodeWithText(standIn.app.getString(R.string.transport)).performClick()
        val started = shadowOf(standIn.app).nextStartedActivity
        assertEquals(MonitoringActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(MonitoringActivity::class.java, started).setup().get()
        // Lets Compose settle so the web view exists before the search; the !! fails the test if
        // it is still missing.
        compose.waitForIdle()
        val web = webView(activity.window.decorView)!!
        val link = AppSettings.getInstance(standIn.app).preferences.getString("transport_link", null)!!
        // substringBefore keeps the whole URL when there is no '?'; "link?k=1" becomes "link".
        assertEquals(link, shadowOf(web).lastLoadedUrl?.substringBefore('?'))
    }
}
