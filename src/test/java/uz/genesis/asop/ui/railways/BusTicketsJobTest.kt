package uz.genesis.asop.ui.railways

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
class BusTicketsJobTest : TicketScreenTest() {
    @Test
    fun buysABusTicket() {
        val activity = launch()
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
