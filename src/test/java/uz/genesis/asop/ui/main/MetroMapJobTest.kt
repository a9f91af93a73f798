/*
 * Taps the Menu entry and then Metro map, and waits for the browser Intent. It then builds the
 * expected start_url from the stored metro_map_link, the user's access_token and the app locale's
 * language.
 */
package uz.genesis.asop.ui.main

import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.settings.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R
import uz.genesis.asop.openTransport
import uz.genesis.asop.ui.BrowserActivity

/** J17 Metro map: from the home's Transport tile, the transport section's menu entry opens BrowserActivity on the server's metro map link with the user's key. */
class MetroMapJobTest : HomeScreenTest() {
    @Test
    fun opensTheMetroMap() {
        runBlocking { standIn.signIn() }
        compose.openTransport()
        compose.onNodeWithText(standIn.app.getString(R.string.menu)).performClick()
        compose.onNodeWithText(standIn.app.getString(R.string.metro_map)).performClick()
        var started: Intent? = null
        // nextStartedActivity removes one Intent per call, so each poll keeps the first
        // BrowserActivity Intent in started; the elvis falls back to it and other started screens
        // are skipped.
        compose.waitUntil(10_000) { started = shadowOf(standIn.app).nextStartedActivity?.takeIf { it.component?.className == BrowserActivity::class.java.name } ?: started; started != null }
        val link = AppSettings.getInstance(standIn.app).preferences.getString("metro_map_link", null)!!
        assertTrue(link.endsWith("/pages/metro-map"))
        val token = standIn.userSettings.preferences().getString("access_token", null)
        // For link ".../pages/metro-map", token "abc" and language "en", the expected URL is
        // ".../pages/metro-map?key=abc&lang=en".
        assertEquals("$link?key=$token&lang=${AppSettings.getInstance(standIn.app).locale().language}", started!!.getStringExtra("start_url"))
    }
}
