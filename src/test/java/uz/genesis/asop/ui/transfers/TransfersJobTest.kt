package uz.genesis.asop.ui.transfers

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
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
 * and shows the success screen. Before, the server's refusals show on the screen: 900 000 from the
 * first card, which holds 25 000, then a wrong SMS code.
 */
class TransfersJobTest : StandInTest() {

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Types [text] into the screen's field and taps [button]. */
    private fun enter(text: String, button: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithText(button).performClick()
    }

    /** Shows the refusal's [message] until it is dismissed, then clears the field for the next try. */
    private fun refusedWith(message: String) {
        waitFor(message)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(message).fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasSetTextAction()).performTextClearance()
    }

    @Test
    fun transfersBetweenMyCards() = signedIn { s ->
        compose.openTransport()
        compose.onNodeWithText(s.app.getString(R.string.menu)).performClick()
        compose.onNodeWithText(s.app.getString(R.string.transfers)).performClick()
        ActivityScenario.launch<TransfersActivity>(compose.startedIntent(TransfersActivity::class.java)).use {
            waitFor("Main card")
            enter("900000", s.app.getString(R.string.transfer))
            refusedWith("Insufficient funds on the source card")
            enter("7000", s.app.getString(R.string.transfer))
            waitFor(s.app.getString(R.string.confirm))
            compose.waitForIdle()
            enter("000000", s.app.getString(R.string.confirm))
            refusedWith("Wrong verification code")
            enter(s.server.state().lastSmsCode(s.server.state().demoPhone()), s.app.getString(R.string.confirm))
            waitFor(s.app.getString(R.string.balance_topped_up))
            assertEquals(0, BigDecimal(18000).compareTo(s.server.state().transportCardBalance("9987100000000001")))
        }
    }
}
