package uz.genesis.asop.ui.top_up

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.remote.StandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.genesis.asop.R
import uz.genesis.asop.ui.main.TopUpConfirmationActivity
import java.math.BigDecimal

/**
 * The top-up rule J22 rests on: a top-up below the server's SMS threshold goes through at once, so
 * the confirmation screen shows its result instead of asking for a code, and the card is credited once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TopUpRulesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aSmallTopUpShowsItsResultWithoutACode() {
        val s = StandIn()
        try {
            val confirmation = compose.askTopUp(s, "10000")
            ActivityScenario.launch<TopUpConfirmationActivity>(confirmation).use {
                compose.waitUntil(10_000) { compose.onAllNodesWithText(s.app.getString(R.string.balance_topped_up), substring = true).fetchSemanticsNodes().isNotEmpty() }
            }
            assertEquals(0, BigDecimal(35_000).compareTo(s.server.state().transportCardBalance("9987100000000001")))
        } finally {
            s.stop()
        }
    }
}
