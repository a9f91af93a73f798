package uz.genesis.asop.ui.tickets

import android.content.Intent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.api.TicketApi
import app.remote.StandIn
import app.remote.TransportRepository
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J21: my tickets list the seeded pass, and its sheet's switch turns its auto-renewal on at the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TicketsJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun turnsOnAutoRenewalOfATicket() {
        val s = StandIn()
        try {
            runBlocking { s.signIn() }
            val tickets = TransportRepository(s.api<TicketApi>(), s.handler)
            ActivityScenario.launch<TicketsActivity>(Intent(s.app, TicketsActivity::class.java)).use {
                compose.waitUntil(10_000) { compose.onAllNodesWithText("Bus + metro, 7 days").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Bus + metro, 7 days").performClick()
                compose.onNode(isToggleable()).performClick()
                compose.waitUntil(10_000) { runBlocking { tickets.fetchTickets() }.single().autoRenew == true }
            }
        } finally {
            s.stop()
        }
    }
}
