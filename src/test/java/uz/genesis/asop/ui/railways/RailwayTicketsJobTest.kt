package uz.genesis.asop.ui.railways

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.genesis.asop.R

/**
 * J32 railway tickets: from the home tile's intent, search two stations, pick tomorrow's train, its
 * economy class, a seat and a saved passenger, and book: the order screen shows its amount; then pay
 * it with the first saved card: while the card holds too little, the server's refusal shows; with
 * the money back, the server holds the paid order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class RailwayTicketsJobTest : TicketScreenTest() {
    @Test
    fun booksAndPaysATrainSeat() {
        val activity = launch()
        val orderId = bookTrainOrder(activity)
        assertEquals("PAYMENT_ENTITY_CREATED", s.server.state().railwayOrderState(orderId))
        compose.onAllNodesWithText("180 000").onFirst().assertExists()
        until { activity.searchViewModel.state.value.selectedCard != null }
        // The order's header reads "to payment" too: the button is the last such node. It opens the
        // payment, whose button (the same text) pays.
        fun toPayment() { compose.onAllNodesWithText(str(R.string.to_payment)).onLast().performClick(); settle() }
        // A card that holds too little is refused: once the order is seen unpaid, the server's reason shows.
        s.server.state().setBankCardBalance("201", BigDecimal.ONE)
        repeat(2) { toPayment() }
        until { compose.onAllNodesWithText("Insufficient funds on the bank card").fetchSemanticsNodes().isNotEmpty() }
        s.server.state().setBankCardBalance("201", BigDecimal(1_500_000))
        toPayment()
        until { s.server.state().railwayOrderState(orderId) == "ELECTRON_TICKET_REGISTRATION_SUCCEEDED" }
    }
}
