package uz.genesis.asop.ui.railways

import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.view.allViews
import app.ui.flow.SeatMapBridge
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import uz.genesis.asop.R

/**
 * J32 railway tickets: from the home tile's intent, search two stations, pick tomorrow's train, its
 * economy class, a seat and a saved passenger, and book: the order screen shows its amount; then pay
 * it with the first saved card: the server holds the paid order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class RailwayTicketsJobTest : TicketScreenTest() {
    @Test
    fun booksAndPaysATrainSeat() {
        val activity = launch()
        click(str(R.string.train_travel_tickets))
        for ((field, query, station) in listOf(Triple(0, "Capital", "Capital Central"), Triple(1, "Old", "Old Town"))) {
            click(str(R.string.busses_where))
            until { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > field }
            compose.onAllNodes(hasSetTextAction())[field].performTextInput(query)
            click(station)
        }
        click(str(R.string.find_tickets))
        click(SimpleDateFormat("d MMM, EE", Locale.getDefault()).format(Date(System.currentTimeMillis() + 86_400_000L)))
        click(str(R.string.choose))
        click(str(R.string.select), 1)
        // The car's schema is a WebView page whose script reports the tapped seat to the app's bridge.
        val schema = activity.window.decorView.allViews.filterIsInstance<WebView>().first()
        (Shadow.extract<ShadowWebView>(schema).getJavascriptInterface("JsObject") as SeatMapBridge).onSeatClick("5")
        settle()
        click(str(R.string.next))
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick(); settle()
        click("Demo")
        compose.onAllNodesWithText(str(R.string.railways_passengers)).onLast().performClick()
        until { activity.searchViewModel.state.value.orderDetails != null }

        val orderId = activity.searchViewModel.state.value.orderId!!
        assertEquals("PAYMENT_ENTITY_CREATED", s.server.state().railwayOrderState(orderId))
        compose.onAllNodesWithText("180 000").onFirst().assertExists()
        until { activity.searchViewModel.state.value.selectedCard != null }
        // The order's header reads "to payment" too: the button is the last such node.
        repeat(2) { compose.onAllNodesWithText(str(R.string.to_payment)).onLast().performClick(); settle() }
        until { s.server.state().railwayOrderState(orderId) == "ELECTRON_TICKET_REGISTRATION_SUCCEEDED" }
    }
}
