package uz.genesis.asop.ui.tickets

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.TicketApi
import app.remote.TransportRepository
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R
import uz.genesis.asop.openTransport

/** J21: from the home's Transport tile, the Menu tab's Tickets lists the seeded pass, and its sheet's switch turns its auto-renewal on at the server. */
class TicketsJobTest : HomeScreenTest() {

    @Test
    fun turnsOnAutoRenewalOfATicket() {
        runBlocking { standIn.signIn() }
        val tickets = TransportRepository(standIn.api<TicketApi>(), standIn.handler)
        compose.openTransport()
        compose.onNodeWithText(standIn.app.getString(R.string.menu)).performClick()
        compose.onNodeWithText(standIn.app.getString(R.string.tickets)).performClick()
        // Robolectric only records the intent that the Tickets tap starts, so the test builds
        // TicketsActivity from that intent by hand.
        Robolectric.buildActivity(TicketsActivity::class.java, shadowOf(standIn.app).nextStartedActivity).setup()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Bus + metro, 7 days").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Bus + metro, 7 days").performClick()
        compose.onNode(isToggleable()).performClick()
        compose.waitUntil(10_000) { runBlocking { tickets.fetchTickets() }.single().autoRenew == true }
    }
}
