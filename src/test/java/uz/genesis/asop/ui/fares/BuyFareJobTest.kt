package uz.genesis.asop.ui.fares

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R
import uz.genesis.asop.openTransport
import java.math.BigDecimal

/**
 * J20: from the home's Transport tile, a card's Buy fare and its region open the fares screen, where a 7-day pass bought
 * for the card is charged to it; while the card holds too little, the server's refusal shows and nothing is charged.
 * A fare of the region's second group ("Bus only") is bought too, and the North region lists its bus-and-tram fare.
 */
class BuyFareJobTest : HomeScreenTest() {

    @Test
    fun buysAFareForATransportCard() {
        runBlocking { standIn.signIn() }
        val s = standIn
        s.server.state().setTransportCardBalance("9987100000000001", BigDecimal(30000))
        compose.openTransport()
        compose.onNodeWithText(s.app.getString(R.string.buy_fare)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Capital city").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Capital city").performClick()
        val intent = shadowOf(s.app).nextStartedActivity
        val card = intent.getParcelableExtra<TransportCard>("transport_card")!!
        ActivityScenario.launch<FaresActivity>(intent).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("45000").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("45000").performClick()
            compose.onNodeWithText(s.app.getString(R.string.pay)).performClick()
            val refusal = "Insufficient funds on the transport card"
            compose.waitUntil(10_000) { compose.onAllNodesWithText(refusal).fetchSemanticsNodes().isNotEmpty() }
            // The snackbar lies over the sheet's button until it goes.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(refusal).fetchSemanticsNodes().isEmpty() }
            s.server.state().setTransportCardBalance(card.number, BigDecimal(100000))
            compose.onNodeWithText(s.app.getString(R.string.pay)).performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText(s.app.getString(R.string.fare_bought)).fetchSemanticsNodes().isNotEmpty() }
        }
        assertEquals(0, BigDecimal(55000).compareTo(s.server.state().transportCardBalance(card.number)))
        s.server.state().setTransportCardBalance(card.number, BigDecimal(100000))
        ActivityScenario.launch<FaresActivity>(intent).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("100000").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("100000").performClick()
            compose.onNodeWithText(s.app.getString(R.string.pay)).performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText(s.app.getString(R.string.fare_bought)).fetchSemanticsNodes().isNotEmpty() }
        }
        assertEquals(0, BigDecimal.ZERO.compareTo(s.server.state().transportCardBalance(card.number)))
        compose.onNodeWithText("North region").performClick()
        ActivityScenario.launch<FaresActivity>(shadowOf(s.app).nextStartedActivity).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("80000").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
