/*
 * Drives one cinema flow end to end: a tile tap gives the start Intent, CinemasActivity is built
 * from it, and the test then works through the WebView's shadow. The "Atto" bridge object is
 * called directly to ask for sign-in, and the AuthActivity result is fed back by hand. The order
 * matters: the main looper is idled after setup and after the result, and the StandIn is signed in
 * before the result arrives, so a token is stored for the cookie check.
 */
package uz.genesis.asop.ui.cinema

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.hybrid.WebBridge
import app.remote.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import uz.genesis.asop.ui.auth.AuthActivity
import uz.genesis.asop.BuildConfig
import uz.genesis.asop.R
import uz.genesis.asop.startFromTile

/**
 * J38: the home's cinema tile opens CinemasActivity, whose WebView loads the cinema site with the "Atto" bridge;
 * the page's sign-in request opens AuthActivity, and a successful sign-in hands the session to the page as cookies and reloads it.
 */
@RunWith(RobolectricTestRunner::class)
class CinemaJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun opensTheCinemaSite() {
        val standIn = StandIn()
        try {
            // startFromTile finds the home tile by its label and returns the Intent it started.
            val started = compose.startFromTile(standIn.app.getString(R.string.cinema_tickets))
            assertEquals(CinemasActivity::class.java.name, started.component!!.className)

            val cinemas = Robolectric.buildActivity(CinemasActivity::class.java, started).setup().get()
            // Idling runs tasks posted during setup, so the URL check below sees the load.
            shadowOf(Looper.getMainLooper()).idle()
            val web = shadowOf(cinemas.webView as WebView)
            assertEquals(BuildConfig.CINEMA_BASE_URL, web.lastLoadedUrl)
            assertNotNull(web.getJavascriptInterface("Atto"))

            // Signing in here stores the access_token that the cookie assertion reads back from
            // the prefs.
            runBlocking { standIn.signIn() }
            (web.getJavascriptInterface("Atto") as WebBridge).showAuthForm()
            val auth = shadowOf(cinemas).nextStartedActivity
            assertEquals(AuthActivity::class.java.name, auth.component!!.className)
            // The result carries an empty Intent, so the cookie can only hold a token that was
            // already stored.
            shadowOf(cinemas).receiveResult(auth, Activity.RESULT_OK, Intent())
            shadowOf(Looper.getMainLooper()).idle()
            // Exactly one reload is expected, not at least one.
            assertEquals(1, web.reloadInvocations)
            val token = cinemas.themeManager.prefs().getString("access_token", null)
            // getCookie returns "name=value" pairs joined by "; ", so contains checks that pair;
            // for token "abc" it looks for "access_token=abc".
            assertTrue(CookieManager.getInstance().getCookie("https://tickets.example/esim").contains("access_token=$token"))
        } finally {
            // Runs even when an assertion above throws.
            standIn.stop()
        }
    }
}
