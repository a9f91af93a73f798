package uz.genesis.asop.ui.railways

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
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
        val orderId = bookBusOrder(activity)
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).onFirst().performClick(); settle()
        compose.onAllNodesWithText(str(R.string.pay)).onLast().performClick(); settle()
        until { activity.routesViewModel.selectedCard.value != null }
        compose.onAllNodesWithText(str(R.string.to_payment)).onLast().performClick()
        untilPaid(orderId)
    }
}
