/*
 * Puts the server's minimum version above the app's before anything starts, then steps through the
 * launcher by hand. The splash's intro request is answered as cancelled, the home intent it then
 * starts is built, and the home's refused settings request starts UpdateRequiredActivity. That
 * intent must carry FLAG_ACTIVITY_CLEAR_TASK. Launched through ActivityScenario, its update button
 * must start an ACTION_VIEW intent for the store page of this package.
 */
package uz.genesis.asop.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.remote.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.AppActivity
import uz.genesis.asop.R
import uz.genesis.asop.startedIntent
import uz.genesis.asop.ui.splash.SplashScreenActivity

/**
 * J7: from the launcher (splash -> intro -> home), the home's server settings request is answered
 * ERR_MOBILE_APP_VERSION_OUTDATED (the app's api_version is below the server's minimum): UpdateRequiredActivity
 * opens in a fresh task; its button opens the store page.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateRequiredJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun outdatedAppOpensTheUpdateScreen() {
        val standIn = StandIn()
        // Set before the splash is built, so the home's first settings request already sees the
        // 99.0.0 minimum.
        standIn.server.state().setMinAppVersion("99.0.0")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val intro = shadowOf(splash).nextStartedActivityForResult
        // The splash gets the intro's result as RESULT_CANCELED with no data; the next line
        // expects it to start the home after that.
        shadowOf(splash).receiveResult(intro.intent, Activity.RESULT_CANCELED, null)
        val home = compose.startedIntent(AppActivity::class.java)
        Robolectric.buildActivity(AppActivity::class.java, home).setup()
        val update = compose.startedIntent(UpdateRequiredActivity::class.java)
        // The infix and binds tighter than !=, so the flags are masked first: for example, flags
        // with only CLEAR_TASK set give CLEAR_TASK, which is not 0.
        assertTrue(update.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        var screen: UpdateRequiredActivity? = null
        ActivityScenario.launch<UpdateRequiredActivity>(update).onActivity { screen = it }
        compose.onNodeWithText(screen!!.getString(R.string.update_app)).performClick()
        val store = shadowOf(standIn.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store page URI is built from the app's own package name.
        assertEquals("market://details?id=${standIn.app.packageName}", store.dataString)
        standIn.stop()
    }
}
