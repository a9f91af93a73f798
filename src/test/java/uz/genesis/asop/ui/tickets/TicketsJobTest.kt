package uz.genesis.asop.ui.tickets

import android.content.Intent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.api.TicketApi
import app.remote.StandInTest
import app.remote.TransportRepository
import kotlinx.coroutines.runBlocking
import org.junit.Test

/** J21: my tickets list the seeded pass, and its sheet's switch turns its auto-renewal on at the server. */
class TicketsJobTest : StandInTest() {

    @Test
    fun turnsOnAutoRenewalOfATicket() = signedIn { s ->
        val tickets = TransportRepository(s.api<TicketApi>(), s.handler)
        ActivityScenario.launch<TicketsActivity>(Intent(s.app, TicketsActivity::class.java)).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Bus + metro, 7 days").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Bus + metro, 7 days").performClick()
            compose.onNode(isToggleable()).performClick()
            compose.waitUntil(10_000) { runBlocking { tickets.fetchTickets() }.single().autoRenew == true }
        }
    }
}
