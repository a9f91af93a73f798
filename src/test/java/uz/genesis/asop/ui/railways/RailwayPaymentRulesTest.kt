package uz.genesis.asop.ui.railways

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.genesis.asop.R

/**
 * J32, a card that is not saved: with no saved cards the order's payment takes a typed card's
 * number, expiry and phone, the server texts a code, the SMS step takes it and the order is paid;
 * the History tab then lists the order and tapping it opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class RailwayPaymentRulesTest : TicketScreenTest() {
    @Test
    fun paysWithATypedCardAndItsSmsCode() {
        val activity = launch()
        forgetSavedCards(activity)
        val orderId = bookTrainOrder(activity)
        until { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 3 }
        typeUnsavedCard()
        repeat(2) { compose.onAllNodesWithText(str(R.string.to_payment)).onLast().performClick(); settle() }
        until { compose.onAllNodesWithText(str(R.string.enter_code)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(s.server.state().lastSmsCode("998901112233")!!); settle()
        compose.onAllNodesWithText(str(R.string.confirm)).onLast().performClick()
        until { s.server.state().railwayOrderState(orderId) == "ELECTRON_TICKET_REGISTRATION_SUCCEEDED" }

        activity.finish(); settle()
        launch(); click(str(R.string.history)); click("07:28")
        until { compose.onAllNodes(hasText(str(R.string.download_ticket))).fetchSemanticsNodes().isNotEmpty() }
    }
}
