package uz.genesis.asop.ui.transfers

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.remote.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import uz.genesis.asop.R
import uz.genesis.asop.startedIntent
import uz.genesis.asop.openTransport
import java.math.BigDecimal

/**
 * J23 Transfers between my transport cards: on the new-transfer screen (the home's Transport tile, its Menu tab's Transfers), an amount sent from my first
 * card to the next and confirmed with its SMS code on the code screen moves the money on the server
 * and shows the success screen.
 */
class TransfersJobTest : StandInTest() {

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun transfersBetweenMyCards() = signedIn { s ->
        compose.openTransport()
        compose.onNodeWithText(s.app.getString(R.string.menu)).performClick()
        compose.onNodeWithText(s.app.getString(R.string.transfers)).performClick()
        ActivityScenario.launch<TransfersActivity>(compose.startedIntent(TransfersActivity::class.java)).use {
            waitFor("Main card")
            compose.onNode(hasSetTextAction()).performTextInput("7000")
            compose.onNodeWithText(s.app.getString(R.string.transfer)).performClick()
            waitFor(s.app.getString(R.string.confirm))
            compose.waitForIdle()
            compose.onNode(hasSetTextAction()).performTextInput(s.server.state().lastSmsCode(s.server.state().demoPhone()))
            compose.onNodeWithText(s.app.getString(R.string.confirm)).performClick()
            waitFor(s.app.getString(R.string.balance_topped_up))
            assertEquals(0, BigDecimal(18000).compareTo(s.server.state().transportCardBalance("9987100000000001")))
        }
    }
}
