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
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.api.CardApi
import app.remote.StandIn
import app.remote.StandInTest
import app.remote.TransportRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.R
import uz.genesis.asop.ui.main.TopUpConfirmationActivity
import java.math.BigDecimal

/** J22: a top-up of a transport card from a bank card, confirmed with the SMS code, reaches the card's balance. */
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
}

/**
 * Opens TopUpActivity for the first transport card, as the card's top-up action does, and
 * asks for [amount] from the salary card: answers the confirmation that the screen starts.
 */
internal fun ComposeTestRule.askTopUp(s: StandIn, amount: String): Intent {
    val card = runBlocking { TransportRepository(s.handler, s.api<CardApi>()).fetchUserCards(false) }
        .transCards!!.first { it.number == "9987100000000001" }
    lateinit var confirmation: Intent
    ActivityScenario.launch<TopUpActivity>(Intent(s.app, TopUpActivity::class.java).putExtra("transport_card", card)).use { sc ->
        waitUntil(10_000) { onAllNodesWithText("Salary card", substring = true).fetchSemanticsNodes().isNotEmpty() }
        onNode(hasSetTextAction()).performTextInput(amount)
        onNode(hasClickAction() and hasText(s.app.getString(R.string.top_up))).performClick()
        waitUntil(10_000) { var i: Intent? = null; sc.onActivity { i = shadowOf(it).nextStartedActivityForResult?.intent }; i?.also { confirmation = it } != null }
    }
    return confirmation
}
