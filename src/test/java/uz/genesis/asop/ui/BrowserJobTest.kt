/*
 * Signs in and builds AppActivity, then polls AppSettings for up to 10 s until the home has stored
 * about_us_url. It calls onShowAboutApp directly and takes the intent it started. That intent is
 * used to build BrowserActivity, whose view tree is searched for a WebView. The test checks that
 * the WebView's last loaded URL matches the stored setting and ends with "/pages/about".
 */
package uz.genesis.asop.ui

import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.remote.StandIn
import app.settings.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.App
import uz.genesis.asop.AppActivity

/** J11: the home's "about" link (server setting about_us_url) opens BrowserActivity, whose WebView loads it. */
@RunWith(RobolectricTestRunner::class)
class BrowserJobTest {

    @Test
    fun opensTheAboutPageInTheWebView() {
        val standIn = StandIn()
        runBlocking { standIn.signIn() }
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val prefs = AppSettings.getInstance(standIn.app).preferences
        val deadline = System.currentTimeMillis() + 10_000
        // Each 50 ms round idles the main looper so the settings answer can be stored; the
        // deadline only ends the wait, and the assertions report a missing URL.
        while (prefs.getString("about_us_url", null) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        home.onShowAboutApp()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        // Runs the main-looper work posted during setup, including the page load.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = findWebView(browser.window.decorView)!!
        assertEquals(prefs.getString("about_us_url", null), shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("/pages/about"))
        standIn.stop()
    }

    /**
     * Depth-first search over children in order; returns the first WebView found, or null, and the
     * !! above then fails.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
