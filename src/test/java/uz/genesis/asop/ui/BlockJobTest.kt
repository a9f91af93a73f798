/*
 * Runs a real App under Robolectric: it sets up the splash, then switches AudioManager into
 * MODE_IN_CALL and advances the main looper clock by a second. Robolectric only records started
 * activities, so the test takes the recorded BlockActivity intent and launches it with
 * ActivityScenario. It checks the blocking message, returns the audio mode to normal, and advances
 * another second to see the activity finishing.
 */
package uz.genesis.asop.ui

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.App
import uz.genesis.asop.R
import uz.genesis.asop.startedIntent
import uz.genesis.asop.ui.splash.SplashScreenActivity

/**
 * J8: while the app is in the foreground (the launcher's splash), a call in progress (the audio mode the app
 * polls each second) opens BlockActivity on its call-blocking screen; the call's end closes it.
 */
@RunWith(RobolectricTestRunner::class)
class BlockJobTest {

    /**
     * An empty rule launches nothing; it only finds the Compose content of activities the test
     * starts itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun callBlocksTheAppUntilItEnds() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The splash must be running before the mode changes, so that the app counts as in the
        // foreground.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        audio.mode = AudioManager.MODE_IN_CALL
        // idleFor moves the paused looper's clock forward 1 s and runs the delayed tasks that fall
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val intent = compose.startedIntent(BlockActivity::class.java)

        val scenario = ActivityScenario.launch<BlockActivity>(intent)
        var block: BlockActivity? = null
        // onActivity runs on the main thread before launch returns, so block is set when the next
        // line reads it.
        scenario.onActivity { block = it }
        compose.onNodeWithText(block!!.getString(R.string.you_cannot_use_app_during_calls)).assertExists()
        audio.mode = AudioManager.MODE_NORMAL
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(block!!.isFinishing)
    }
}
