/*
 * Checks two App hooks on the Robolectric application. The activity detector must hold the
 * activity that was just set up. App.onUnauthorized must clear the login and start the splash
 * activity. Only the NEW_TASK and CLEAR_TASK bits of the started intent are compared, so other
 * flags may also be set.
 */
package uz.genesis.asop

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.settings.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun startsAndTracksTheResumedActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // setup() takes the activity through to resumed, and by then the detector's reference must
        // point at this very instance.
        assertSame(activity, app.activeActivityDetector.activityRef.get())
    }

    @Test
    fun unauthorizedSignsOutAndRestartsFromTheLauncher() {
        val settings = UserSettings.getInstance(app)
        settings.saveString("token", "access_token")
        assertTrue(settings.isLoggedIn())

        App.onUnauthorized(app)

        assertFalse(settings.isLoggedIn())
        val started = shadowOf(app).nextStartedActivity
        assertEquals("uz.genesis.asop.ui.splash.SplashScreenActivity", started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
