package uz.genesis.asop.ui.railways

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.remote.StandIn
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.atto.android.core.models.railways.TransportType

/**
 * J33 intercity bus tickets, the part that runs here: the tickets screen's bus tab switches the
 * search form to buses and is remembered, so the screen opens on it next time. (The bus stations
 * never load and the trip search waits on an event nobody collects: see README.)
 */
@RunWith(RobolectricTestRunner::class)
class BusTicketsJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var s: StandIn

    @Before fun setUp() { s = StandIn(); runBlocking { s.signIn() } }
    @After fun tearDown() { s.stop() }

    private fun open(): RailwayTicketsActivity {
        lateinit var activity: RailwayTicketsActivity
        ActivityScenario.launch<RailwayTicketsActivity>(Intent(s.app, RailwayTicketsActivity::class.java)).onActivity { activity = it }
        compose.mainClock.autoAdvance = false
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.mainClock.advanceTimeBy(100) }
        return activity
    }

    @Test
    fun busTabIsRemembered() {
        assertEquals(TransportType.Train, open().ticketsViewModel.uiState.value.transportType)
        compose.onNodeWithText(s.app.getString(uz.genesis.asop.R.string.bus_travel_tickets)).performClick()
        compose.mainClock.advanceTimeBy(500)
        assertEquals(TransportType.Bus, open().ticketsViewModel.uiState.value.transportType)
    }
}
