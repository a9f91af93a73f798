package uz.genesis.asop.ui.pinlock

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.hybrid.PinLockMode
import app.remote.StandIn
import app.settings.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import pinlock.PinLockViewModel
import uz.genesis.asop.AppActivity
import uz.genesis.asop.R
import uz.genesis.asop.ui.auth.AuthActivity
import uz.genesis.asop.ui.auth.registerUpToTheCode

/**
 * J6: a new number's sign-in (AuthActivity, its SMS code) opens the PIN screen in its set mode; the PIN typed
 * twice is stored; back on the home after more than a minute away, the app lock opens the PIN screen to
 * unblock, and the PIN opens it.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's height: the pad's last row (0) is on screen. app.hybrid instrumented: AppLockMonitor's
// System.currentTimeMillis reads Robolectric's clock, which the test moves.
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["app.hybrid"])
class PinLockJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun type(pin: String) = pin.forEach { compose.onNodeWithText(it.toString()).performClick() }

    @Test
    fun setsThePinThenUnlocksWithIt() {
        val standIn = StandIn()
        val app = standIn.app
        val auth = Robolectric.buildActivity(AuthActivity::class.java, Intent(app, AuthActivity::class.java).putExtra("chapter", "Transports")).setup()
        val phone = "998935550022"
        compose.registerUpToTheCode(standIn, phone)
        var setIntent: Intent? = null
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); setIntent = shadowOf(auth.get()).nextStartedActivityForResult?.intent; setIntent != null }
        assertEquals(PinLockMode.SET.toString(), setIntent!!.getStringExtra("action"))
        auth.pause().stop().destroy()

        val set = ActivityScenario.launchActivityForResult<PinLockActivity>(setIntent!!)
        type("2580"); type("2580")
        compose.waitForIdle()
        val stored = UserSettings.getInstance(app).preferences.getString("pin_code", null)!!
        assertEquals(PinLockViewModel.hashPin("2580", stored.take(32)), stored)
        set.close()

        // On the home, then more than a minute away (AppLockMonitor reads the paused clock here): back on the
        // home, the lock closes and the home opens this screen to unblock.
        val home = Robolectric.buildActivity(AppActivity::class.java).setup()
        assertNull(shadowOf(home.get()).nextStartedActivityForResult)
        home.pause().stop()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        home.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val unblock = shadowOf(home.get()).nextStartedActivityForResult.intent
        assertEquals(PinLockMode.UNBLOCK.toString(), unblock.getStringExtra("action"))
        val unlock = ActivityScenario.launchActivityForResult<PinLockActivity>(unblock)
        type("2580")
        compose.waitForIdle()
        assertEquals(Activity.RESULT_OK, unlock.result.resultCode)
        standIn.stop()
    }
}
