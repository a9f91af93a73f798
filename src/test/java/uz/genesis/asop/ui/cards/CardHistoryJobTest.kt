package uz.genesis.asop.ui.cards

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.api.CardApi
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J15 Card history: one card's history (as the card sheet's History opens it) lists that card's trips of the month. */
@RunWith(RobolectricTestRunner::class)
class CardHistoryJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After fun stop() = standIn.stop()

    @Test
    fun listsTheCardsTrips() {
        runBlocking { standIn.signIn() }
        val card = runBlocking { standIn.api<CardApi>().getUserCards() }.data!!.transCards!!.first { it.number == "9987100000000001" }
        // MainActivity's AbstractCardWrapperAlt: the card goes as the transport_card extra.
        val intent = Intent(standIn.app, CardHistoryActivity::class.java).putExtra("transport_card", card)
        Robolectric.buildActivity(CardHistoryActivity::class.java, intent).setup()
        // The seeded rides of this card: bus 67 and metro M1; another card's bus 51 is not shown.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("67").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("M1").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("51").fetchSemanticsNodes().let { check(it.isEmpty()) }
    }
}
