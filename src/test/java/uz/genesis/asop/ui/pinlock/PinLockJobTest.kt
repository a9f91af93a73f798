package uz.genesis.asop.ui.pinlock

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.hybrid.PinLockMode
import app.remote.StandIn
import app.settings.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pinlock.PinLockViewModel

/** J6: a PIN set on the PIN screen (typed twice, as after sign-in) is stored, and the lock screen then opens with it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's height: the pad's last row (0) is on screen
class PinLockJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun type(pin: String) = pin.forEach { compose.onNodeWithText(it.toString()).performClick() }

    @Test
    fun setsThePinThenUnlocksWithIt() {
        val standIn = StandIn()
        val app = standIn.app
        val set = ActivityScenario.launchActivityForResult<PinLockActivity>(
            Intent(app, PinLockActivity::class.java).putExtra("action", PinLockMode.SET.name))
        type("2580"); type("2580")
        compose.waitForIdle()
        val stored = UserSettings.getInstance(app).preferences.getString("pin_code", null)
        assertEquals(PinLockViewModel.toHexDigest(java.security.MessageDigest.getInstance("MD5").digest("2580".toByteArray())), stored)
        set.close()

        val unlock = ActivityScenario.launchActivityForResult<PinLockActivity>(
            Intent(app, PinLockActivity::class.java).putExtra("action", PinLockMode.UNBLOCK.toString()))
        type("2580")
        compose.waitForIdle()
        assertEquals(Activity.RESULT_OK, unlock.result.resultCode)
        standIn.stop()
    }
}
