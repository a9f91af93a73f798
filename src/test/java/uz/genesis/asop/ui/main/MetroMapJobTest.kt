package uz.genesis.asop.ui.main

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.AppActivity
import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity

/** J17 Metro map: the transport section's menu entry opens BrowserActivity on the server's metro map link with the user's key. */
class MetroMapJobTest : HomeScreenTest() {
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
