package uz.genesis.asop.ui.railways

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.remote.StandIn
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.genesis.asop.R

/**
 * J33 intercity bus tickets: on the tickets screen's bus tab (the stations load when it starts),
 * pick two stations and tomorrow, search, choose the first trip and seat 5, give the passenger,
 * and pay the order with the first saved card: the server holds the paid order, and the paid
 * order's screen (TicketDetailsScreen) shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class BusTicketsJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var s: StandIn

    @Before fun setUp() { s = StandIn(); runBlocking { s.signIn() } }
    @After fun tearDown() { s.stop() }

    private fun settle() = repeat(15) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.mainClock.advanceTimeBy(100); Thread.sleep(20)
    }
    private fun until(c: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!c()) { check(System.currentTimeMillis() < end) { "timed out" }; settle() }
    }
    private fun click(text: String, index: Int = 0) {
        until { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().size > index }
        compose.onAllNodesWithText(text, substring = true)[index].performClick(); settle()
    }
    private fun str(id: Int) = s.app.getString(id)

    @Test
    fun buysABusTicket() {
        lateinit var activity: RailwayTicketsActivity
        ActivityScenario.launch<RailwayTicketsActivity>(Intent(s.app, RailwayTicketsActivity::class.java)).onActivity { activity = it }
        compose.mainClock.autoAdvance = false
        settle()
        click(str(R.string.bus_travel_tickets))
        val vm = activity.routesViewModel
        until { vm.destinationsState.value.from.orEmpty().isNotEmpty() }
        for ((field, query, station) in listOf(Triple(0, "Capital", "Capital bus terminal"), Triple(1, "North", "North bus station"))) {
            click(str(R.string.busses_where))
            until { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > field }
            compose.onAllNodes(hasSetTextAction())[field].performTextInput(query)
            click(station)
        }
        // The date dialog's confirmation, as its OK button passes the picked day.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        activity.bookingViewModel.onDateSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        click(str(R.string.find_tickets))
        click("08:00")
        compose.onAllNodesWithText("5")[0].performClick(); settle()
        click(s.app.getString(R.string.tickets_price_format, 1, s.app.resources.getQuantityString(R.plurals.tickets, 1)))
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Demo User"); settle()
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("901234567")
        compose.onAllNodesWithText(str(R.string.to_payment)).onLast().performClick(); settle()
        until { vm.savedStateHandle.get<Long>("orderId") != null }
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).onFirst().performClick(); settle()
        compose.onAllNodesWithText(str(R.string.pay)).onLast().performClick(); settle()
        until { vm.selectedCard.value != null }
        // The payment call runs on the client's threads.
        compose.onAllNodesWithText(str(R.string.to_payment)).onLast().performClick()
        val orderId = vm.savedStateHandle.get<Long>("orderId")!!
        val end = System.currentTimeMillis() + 10_000
        while (s.server.state().busOrderStatus(orderId) != 2 && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(2, s.server.state().busOrderStatus(orderId))
        until { compose.onAllNodes(hasText(str(R.string.show_details))).fetchSemanticsNodes().isNotEmpty() }
    }
}
