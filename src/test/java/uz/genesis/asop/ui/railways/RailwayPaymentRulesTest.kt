package uz.genesis.asop.ui.railways

import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.ui.flow.TicketCard
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.HistoryTicket
import uz.atto.android.core.models.railways.TrainTime
import uz.genesis.asop.R

/**
 * J32, a card that is not saved: with no saved cards the order's payment takes a typed card's
 * number, expiry and phone, the server texts a code, the SMS step takes it and the order is paid;
 * the History tab then lists the order and tapping it opens its details. A ticket of a passenger
 * under ten at departure reads as a child's.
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

    /** An order's ticket for a passenger three years old at departure reads "child", not "adult". */
    @Test
    fun aYoungPassengersTicketReadsChild() {
        val activity = launch()
        val day = SimpleDateFormat("dd.MM.yyyy", Locale.US)
        val departure = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val birthday = (departure.clone() as Calendar).apply { add(Calendar.YEAR, -3) }
        val order = HistoryOrder(departure = TrainTime(time = "07:28", date = day.format(departure.time)))
        activity.setContent { TicketCard(order, HistoryTicket(passengerBirthday = day.format(birthday.time)), {}, Modifier) }
        until { compose.onAllNodesWithText(str(R.string.child)).fetchSemanticsNodes().isNotEmpty() }
    }
}
