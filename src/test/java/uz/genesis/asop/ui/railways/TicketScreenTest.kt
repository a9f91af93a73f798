package uz.genesis.asop.ui.railways

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.remote.StandIn
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in start of the ticket jobs' tests. Network replies come back on the main looper and
 * the screen shows an endless spinner while loading, so the clock is driven by hand.
 */
abstract class TicketScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    protected lateinit var s: StandIn

    @Before fun setUp() { s = StandIn(); runBlocking { s.signIn() } }
    @After fun tearDown() { s.stop() }

    /** Opens RailwayTicketsActivity as the home tile's intent does, on the test's clock. */
    protected fun launch(): RailwayTicketsActivity {
        lateinit var activity: RailwayTicketsActivity
        ActivityScenario.launch<RailwayTicketsActivity>(Intent(s.app, RailwayTicketsActivity::class.java)).onActivity { activity = it }
        compose.mainClock.autoAdvance = false
        settle()
        return activity
    }
    protected fun settle() = repeat(15) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.mainClock.advanceTimeBy(100); Thread.sleep(20)
    }
    protected fun until(c: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!c()) { check(System.currentTimeMillis() < end) { "timed out" }; settle() }
    }
    protected fun click(text: String, index: Int = 0) {
        until { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().size > index }
        compose.onAllNodesWithText(text, substring = true)[index].performClick(); settle()
    }
    protected fun str(id: Int) = s.app.getString(id)
}
