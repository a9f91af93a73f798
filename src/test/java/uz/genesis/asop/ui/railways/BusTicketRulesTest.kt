package uz.genesis.asop.ui.railways

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.genesis.asop.R

/**
 * J33, a card that is not saved: with no saved cards the payment screen asks for a card's number,
 * expiry and phone; the server texts a code to the card's phone, the SMS confirmation screen takes
 * it (a wrong one first: the server's refusal shows), and the order is paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class BusTicketRulesTest : TicketScreenTest() {
    @Test
    fun paysWithANewCardAndItsSmsCode() {
        val activity = launch()
        forgetSavedCards(activity)
        val orderId = bookBusOrder(activity)
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).onFirst().performClick(); settle()
        compose.onAllNodesWithText(str(R.string.pay)).onLast().performClick(); settle()
        until { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
        typeUnsavedCard()
        compose.onAllNodesWithText(str(R.string.to_payment)).onLast().performClick()
        until { compose.onAllNodesWithText(str(R.string.we_will_send_sms_code_to_number)).fetchSemanticsNodes().isNotEmpty() }
        // A wrong code is refused and the server's reason shows; the right one then pays.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("000000"); settle()
        compose.onAllNodesWithText(str(R.string.confirmation)).onLast().performClick()
        until { compose.onAllNodesWithText("Wrong verification code").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(s.server.state().lastSmsCode("998901112233")!!); settle()
        compose.onAllNodesWithText(str(R.string.confirmation)).onLast().performClick()
        untilPaid(orderId)
    }
}
