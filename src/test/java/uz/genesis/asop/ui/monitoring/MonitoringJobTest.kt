package uz.genesis.asop.ui.monitoring

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.remote.StandIn
import app.settings.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J16 Live monitoring: the screen the Transport tab opens loads the server's transport_link in its web view. */
@RunWith(RobolectricTestRunner::class)
class MonitoringJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After fun stop() = standIn.stop()

    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun loadsTheTransportLink() {
        runBlocking { standIn.signIn() }
        // The start keeps the server's links (StartupSettingsLoader).
        AppSettings.getInstance(standIn.app).storeValue("https://transport.stand-in.example/live", "transport_link")
        // As MainActivityCallback3 starts it when the Transport tab is picked.
        val activity = Robolectric.buildActivity(MonitoringActivity::class.java, Intent(standIn.app, MonitoringActivity::class.java)).setup().get()
        compose.waitForIdle()
        val web = webView(activity.window.decorView)!!
        assertEquals("https://transport.stand-in.example/live", shadowOf(web).lastLoadedUrl?.substringBefore('?'))
    }
}
