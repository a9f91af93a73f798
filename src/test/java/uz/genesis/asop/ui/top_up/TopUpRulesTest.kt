package uz.genesis.asop.ui.top_up

import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.remote.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import uz.genesis.asop.R
import uz.genesis.asop.ui.main.TopUpConfirmationActivity
import java.math.BigDecimal

/**
 * The top-up rule J22 rests on: a top-up below the server's SMS threshold goes through at once, so
 * the confirmation screen shows its result instead of asking for a code, and the card is credited once.
 */
class TopUpRulesTest : StandInTest() {

    @Test
    fun aSmallTopUpShowsItsResultWithoutACode() = signedIn { s ->
        val confirmation = compose.askTopUp(s, "10000")
        ActivityScenario.launch<TopUpConfirmationActivity>(confirmation).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText(s.app.getString(R.string.balance_topped_up), substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
        assertEquals(0, BigDecimal(35_000).compareTo(s.server.state().transportCardBalance("9987100000000001")))
    }
}
