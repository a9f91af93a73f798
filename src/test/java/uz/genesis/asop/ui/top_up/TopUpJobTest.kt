package uz.genesis.asop.ui.top_up

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.remote.StandIn
import app.remote.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R
import uz.genesis.asop.startedIntent
import uz.genesis.asop.openTransport
import uz.genesis.asop.ui.main.TopUpConfirmationActivity
import java.math.BigDecimal

/** J22: a top-up of a transport card (the home's Transport tile, the card's Top up card) from a bank card, confirmed with the SMS code, reaches the card's balance. */
class TopUpJobTest : StandInTest() {

    @Test
    fun topsUpATransportCard() = signedIn { s ->
        val confirmation = compose.askTopUp(s, "1000000")
        ActivityScenario.launch<TopUpConfirmationActivity>(confirmation).use { sc ->
            compose.onNode(hasSetTextAction()).performTextInput(s.server.state().lastSmsCode(s.server.state().demoPhone()))
            compose.onNodeWithText(s.app.getString(R.string.confirm)).performClick()
            compose.waitUntil(10_000) { var rc = 0; sc.onActivity { rc = shadowOf(it).resultCode }; rc == Activity.RESULT_OK }
        }
        assertEquals(0, BigDecimal(1_025_000).compareTo(s.server.state().transportCardBalance("9987100000000001")))
    }

    /** More than the salary card holds is refused: the top-up screen shows the server's message until it is dismissed, and the next amount goes on to the confirmation. */
    @Test
    fun aRefusedTopUpShowsTheServersMessage() = signedIn { s ->
        // Started by itself: a MainActivity left running here would show the app-wide error queue that this screen's view model shares.
        val topUp = Intent(s.app, TopUpActivity::class.java).putExtra("transport_card", TransportCard(id = "101", number = "9987100000000001"))
        compose.askTopUp(s, topUp, "1000000") {
            val refusal = "Insufficient funds on the bank card"
            tapTopUp(s, "9000000")
            waitUntil(10_000) { onAllNodesWithText(refusal).fetchSemanticsNodes().isNotEmpty() }
            waitUntil(10_000) { onAllNodesWithText(refusal).fetchSemanticsNodes().isEmpty() }
            onNode(hasSetTextAction()).performTextClearance()
        }
    }

    /** An amount typed with a decimal point is read as typed: 12.50 is below the minimum, not 1250. */
    @Test
    fun aDecimalAmountIsReadAsTyped() = signedIn { s ->
        compose.openTransport()
        compose.onNodeWithText(s.app.getString(R.string.top_up_card)).performClick()
        ActivityScenario.launch<TopUpActivity>(compose.startedIntent(TopUpActivity::class.java)).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Salary card", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextInput("12.50")
            compose.waitUntil(10_000) { compose.onAllNodesWithText(s.app.getString(R.string.min_amount_format, ""), substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}

private fun ComposeTestRule.tapTopUp(s: StandIn, amount: String) {
    onNode(hasSetTextAction()).performTextInput(amount)
    onNode(hasClickAction() and hasText(s.app.getString(R.string.top_up))).performClick()
}

/**
 * From the home's Transport tile, opens TopUpActivity by the first card's Top up card and asks for
 * [amount] from the salary card: answers the confirmation that the screen starts.
 */
internal fun ComposeTestRule.askTopUp(s: StandIn, amount: String): Intent {
    openTransport()
    onNodeWithText(s.app.getString(R.string.top_up_card)).performClick()
    return askTopUp(s, startedIntent(TopUpActivity::class.java), amount)
}

/** On the TopUpActivity of [topUp], asks for [amount] from the salary card after [first]: answers the confirmation that the screen starts. */
private fun ComposeTestRule.askTopUp(s: StandIn, topUp: Intent, amount: String, first: ComposeTestRule.() -> Unit = {}): Intent {
    lateinit var confirmation: Intent
    ActivityScenario.launch<TopUpActivity>(topUp).use { sc ->
        waitUntil(10_000) { onAllNodesWithText("Salary card", substring = true).fetchSemanticsNodes().isNotEmpty() }
        first()
        tapTopUp(s, amount)
        waitUntil(10_000) { var i: Intent? = null; sc.onActivity { a -> i = generateSequence { shadowOf(a).nextStartedActivityForResult }.map { it.intent }.lastOrNull { it.component?.className == TopUpConfirmationActivity::class.java.name } }; i?.also { confirmation = it } != null }
    }
    return confirmation
}
