package uz.genesis.asop.ui.fares

import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.api.CardApi
import app.remote.StandInTest
import app.remote.TransportRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import uz.atto.android.core.models.fares.FareRegion
import uz.genesis.asop.R
import java.math.BigDecimal

/** J20: on the fares screen of a region, a 7-day pass bought for a transport card is charged to that card. */
class BuyFareJobTest : StandInTest() {

    @Test
    fun buysAFareForATransportCard() = signedIn { s ->
        val card = runBlocking { TransportRepository(s.handler, s.api<CardApi>()).fetchUserCards(false) }
            .transCards!!.first { it.number == "9987100000000001" }
        s.server.state().setTransportCardBalance(card.number, BigDecimal(100000))
        val intent = Intent(s.app, FaresActivity::class.java)
            .putExtra("transport_card", card).putExtra("fare_region", FareRegion("CAPITAL", "Capital city"))
        ActivityScenario.launch<FaresActivity>(intent).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("45000").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("45000").performClick()
            compose.onNodeWithText(s.app.getString(R.string.pay)).performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText(s.app.getString(R.string.fare_bought)).fetchSemanticsNodes().isNotEmpty() }
        }
        assertEquals(0, BigDecimal(55000).compareTo(s.server.state().transportCardBalance(card.number)))
    }
}
