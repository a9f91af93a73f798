package uz.genesis.asop.ui.main

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.remote.StandIn
import app.settings.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.genesis.asop.AppActivity
import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity

/** J17 Metro map: the transport section's menu entry opens BrowserActivity on the server's metro map link with the user's key. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MetroMapJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After fun stop() = standIn.stop()

    @Test
    fun opensTheMetroMap() {
        runBlocking { standIn.signIn() }
        // The home loads the server settings (the metro map link) before its Transport tile starts MainActivity.
        val home = Robolectric.buildActivity(AppActivity::class.java).setup()
        val prefs = AppSettings.getInstance(standIn.app).preferences
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); prefs.getString("metro_map_link", null) != null }
        home.pause().stop().destroy()
        // The first launch's face/palm pay info sheet (on with those settings) was seen before.
        prefs.edit().putBoolean("SHOW_BIOMETRIC_PAY_INFO_ON_LAUNCH", false).commit()
        Robolectric.buildActivity(MainActivity::class.java, Intent(standIn.app, MainActivity::class.java)).setup()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Main card").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(standIn.app.getString(R.string.menu)).performClick()
        compose.onNodeWithText(standIn.app.getString(R.string.metro_map)).performClick()
        var started: Intent? = null
        compose.waitUntil(10_000) { started = shadowOf(standIn.app).nextStartedActivity?.takeIf { it.component?.className == BrowserActivity::class.java.name } ?: started; started != null }
        val link = prefs.getString("metro_map_link", null)!!
        assertTrue(link.endsWith("/pages/metro-map"))
        val token = standIn.userSettings.preferences().getString("access_token", null)
        assertEquals("$link?key=$token&lang=${AppSettings.getInstance(standIn.app).locale().language}", started!!.getStringExtra("start_url"))
    }
}
