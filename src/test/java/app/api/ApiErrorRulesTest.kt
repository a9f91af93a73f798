/*
 * Signs the demo user in, then replaces the kept token with one the server refuses, so the next
 * profile load fails. The three effects are checked together: the call throws AuthApiException,
 * the access token is gone from user settings, and the next started activity is the package's
 * launch intent with the clear-task flag set.
 */
package app.api

import android.content.Intent
import app.remote.StandIn
import app.remote.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ApiCallHandler's rule for a session the server no longer knows (401): the user is signed out and the app starts again. */
@RunWith(RobolectricTestRunner::class)
class ApiErrorRulesTest {

    @Test
    fun unknownSessionSignsOutAndRestarts() {
        val standIn = StandIn()
        runBlocking { standIn.signIn() }
        standIn.userSettings.saveString("revoked-token", "access_token")
        // runCatching holds the exception, so the checks on settings and the restart still run.
        val refused = runCatching { runBlocking { UserRepository(standIn.api(), standIn.userSettings, standIn.handler).loadUserInfo() } }
        assertTrue(refused.exceptionOrNull() is AuthApiException)
        assertNull(standIn.userSettings.preferences.getString("access_token", null))
        val restart = shadowOf(standIn.app).nextStartedActivity
        assertEquals(standIn.app.packageManager.getLaunchIntentForPackage(standIn.app.packageName)!!.component, restart.component)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        standIn.stop()
    }
}
