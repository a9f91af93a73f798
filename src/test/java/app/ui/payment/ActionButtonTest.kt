/*
 * Puts primaryButton into a plain ComponentActivity, with the Compose test clock advanced only by
 * hand. Two clicks before any time passes must count as one. After the clock moves 600 ms, past
 * the 500 ms window, a third click must count again, giving 2 in all.
 */
package app.ui.payment

import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shared button's debounce rule: clicks within 500 ms of an accepted click are dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionButtonTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun debouncedButtonDropsClicksWithin500ms() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // ActivityScenario needs the activity to be known to the package manager, so
        // ComponentActivity is registered with it first.
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = ComponentActivity::class.java.name
            packageName = app.packageName
        })
        var clicks = 0
        // With auto-advance off, time moves only when the test moves it, so both first clicks fall
        // inside one debounce window.
        compose.mainClock.autoAdvance = false
        ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            it.setContent { primaryButton(text = "Pay", onClick = { clicks++ }, modifier = Modifier) }
        }
        compose.onNodeWithText("Pay").performClick()
        compose.onNodeWithText("Pay").performClick()
        compose.mainClock.advanceTimeByFrame()
        assertEquals(1, clicks)

        compose.mainClock.advanceTimeBy(600)
        compose.onNodeWithText("Pay").performClick()
        compose.mainClock.advanceTimeByFrame()
        assertEquals(2, clicks)
    }
}
