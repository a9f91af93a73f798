package uz.genesis.asop.ui.cinema

import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.remote.StandIn
import app.settings.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.AppActivity
import uz.genesis.asop.BuildConfig
import uz.genesis.asop.R
import uz.genesis.asop.tapTile

/** J38: the home's cinema tile opens CinemasActivity, whose WebView loads the cinema site with the "Atto" bridge. */
@RunWith(RobolectricTestRunner::class)
class CinemaJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun opensTheCinemaSite() {
        val standIn = StandIn()
        try {
            val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
            compose.waitUntil(10_000) { AppSettings.getInstance(home).preferences().contains("cinemas_available") }
            compose.tapTile(home.getString(R.string.cinema_tickets))
            val started = shadowOf(home).nextStartedActivity
            assertEquals(CinemasActivity::class.java.name, started.component!!.className)

            val cinemas = Robolectric.buildActivity(CinemasActivity::class.java, started).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val web = shadowOf(cinemas.webView as WebView)
            assertEquals(BuildConfig.CINEMA_BASE_URL, web.lastLoadedUrl)
            assertNotNull(web.getJavascriptInterface("Atto"))
        } finally {
            standIn.stop()
        }
    }
}
