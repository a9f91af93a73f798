/*
 * Each test seeds, or leaves empty, the "pin_code" setting and opens PinLockActivity in one mode
 * through open. It then types digits on the on-screen pad and waits for Compose to go idle.
 * Finally it checks whether the screen is finishing, what "pin_code" holds and the latest toast.
 */
package uz.genesis.asop.ui.pinlock

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.hybrid.PinLockMode
import app.remote.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import pinlock.PinLockViewModel
import uz.genesis.asop.R
import java.security.MessageDigest

/**
 * The PIN rules J6 rests on: a wrong PIN keeps the lock, a repeat that differs stores no PIN, and a
 * PIN stored as its bare digest still unlocks and is then stored salted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PinLockRulesTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit builds a new instance for each test, so every test gets its own StandIn, and stop
     * closes it afterwards.
     */
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    /**
     * Clicks the pad key whose text is each digit in turn, so every digit's key must be on screen;
     * the config's phone height keeps the last row in view.
     */
    private fun type(pin: String) = pin.forEach { compose.onNodeWithText(it.toString()).performClick() }

    private fun open(mode: PinLockMode): PinLockActivity {
        var screen: PinLockActivity? = null
        // The mode goes in as its name under "action"; onActivity runs before launch returns, so
        // screen is set by the time it is read.
        ActivityScenario.launch<PinLockActivity>(Intent(standIn.app, PinLockActivity::class.java).putExtra("action", mode.name))
            .onActivity { screen = it }
        return screen!!
    }

    @Test
    fun wrongPinKeepsTheLock() {
        // Seeds the unsalted form: the hex of the PIN's plain MD5 digest, with no salt in front.
        standIn.userSettings.putString(PinLockViewModel.toHexDigest(MessageDigest.getInstance("MD5").digest("2580".toByteArray())), "pin_code")
        val lock = open(PinLockMode.UNBLOCK)
        type("1379")
        compose.waitForIdle()
        assertFalse(lock.isFinishing)
        assertEquals(lock.getString(R.string.pin_code_incorrect), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bareDigestUnlocksAndIsStoredSalted() {
        val bare = PinLockViewModel.toHexDigest(MessageDigest.getInstance("MD5").digest("2580".toByteArray()))
        standIn.userSettings.putString(bare, "pin_code")
        val lock = open(PinLockMode.UNBLOCK)
        type("2580")
        compose.waitForIdle()
        assertTrue(lock.isFinishing)
        assertNotEquals(bare, standIn.userSettings.preferences.getString("pin_code", null))
    }

    @Test
    fun differentRepeatStoresNoPin() {
        val set = open(PinLockMode.SET)
        type("2580"); type("1379")
        compose.waitForIdle()
        assertNull(standIn.userSettings.preferences.getString("pin_code", null))
        assertEquals(set.getString(R.string.pin_codes_do_not_match), ShadowToast.getTextOfLatestToast())
        // After the mismatch the screen is back at its first, create step, ready for a new PIN.
        compose.onNodeWithText(set.getString(R.string.create_pin_code)).assertExists()
    }
}
