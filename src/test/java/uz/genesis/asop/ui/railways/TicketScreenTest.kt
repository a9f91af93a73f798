package uz.genesis.asop.ui.railways

import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.core.view.allViews
import app.ui.flow.SeatMapBridge
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.remote.StandIn
import app.tickets.BusTicketViewModel
import java.util.Calendar
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.R
import uz.genesis.asop.startFromTile

/**
 * The signed-in start of the ticket jobs' tests. Network replies come back on the main looper and
 * the screen shows an endless spinner while loading, so the clock is driven by hand.
 */
abstract class TicketScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    protected lateinit var s: StandIn

    @Before fun setUp() { s = StandIn(); runBlocking { s.signIn() } }
    @After fun tearDown() { s.stop() }

    /** Opens RailwayTicketsActivity from the home's Train tickets tile, on the test's clock. */
    protected fun launch(): RailwayTicketsActivity {
        lateinit var activity: RailwayTicketsActivity
        ActivityScenario.launch<RailwayTicketsActivity>(compose.startFromTile(str(R.string.train_tickets))).onActivity { activity = it }
        compose.mainClock.autoAdvance = false
        settle()
        return activity
    }
    protected fun settle() = repeat(15) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.mainClock.advanceTimeBy(100); Thread.sleep(20)
    }
    protected fun until(c: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!c()) { check(System.currentTimeMillis() < end) { "timed out" }; settle() }
    }
    protected fun click(text: String, index: Int = 0) {
        until { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().size > index }
        compose.onAllNodesWithText(text, substring = true)[index].performClick(); settle()
    }
    protected fun str(id: Int) = s.app.getString(id)

    /**
     * The railway job up to its order: on the train tab search two stations, pick tomorrow's train,
     * its economy class, seat 5 and the saved passenger, and book; answers the order's id.
     */
    protected fun bookTrainOrder(activity: RailwayTicketsActivity): String {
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
        return activity.searchViewModel.state.value.orderId!!
    }

    /**
     * The bus job up to its order: on the bus tab pick two stations and tomorrow, search, choose
     * the first trip and seat 5, give the passenger and create the order; answers its id.
     */
    protected fun bookBusOrder(activity: RailwayTicketsActivity): Long {
        click(str(R.string.bus_travel_tickets))
        val vm = activity.routesViewModel
        until { vm.destinationsState.value.from.orEmpty().isNotEmpty() }
        for ((field, query, station) in listOf(Triple(0, "Capital", "Capital bus terminal"), Triple(1, "North", "North bus station"))) {
            click(str(R.string.busses_where))
            until { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > field }
            compose.onAllNodes(hasSetTextAction())[field].performTextInput(query)
            click(station)
        }
        // The date dialog's confirmation, as its OK button passes the picked day.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        activity.bookingViewModel.onDateSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        click(str(R.string.find_tickets))
        click("08:00")
        compose.onAllNodesWithText("5")[0].performClick(); settle()
        click(s.app.getString(R.string.tickets_price_format, 1, s.app.resources.getQuantityString(R.plurals.tickets, 1)))
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Demo User"); settle()
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("901234567")
        compose.onAllNodesWithText(str(R.string.to_payment)).onLast().performClick(); settle()
        until { vm.savedStateHandle.get<Long>("orderId") != null }
        return vm.savedStateHandle.get<Long>("orderId")!!
    }

    /** Deletes the saved bank cards, so that the payment screens take a card that is not saved. */
    protected fun forgetSavedCards(activity: RailwayTicketsActivity) {
        val cards = activity.routesViewModel.cardsRepo
        runBlocking { cards.fetchBankCards().forEach { cards.deletePaymentCard(it) } }
    }

    /** Types a card that is not saved into the payment screen's three fields: its number, expiry and phone. */
    protected fun typeUnsavedCard() {
        for ((i, text) in listOf("8600 9876 5432 1111", "12/29", "901112233").withIndex()) {
            compose.onAllNodes(hasSetTextAction())[i].performTextInput(text); settle()
        }
    }

    /** The server holds the order paid, and the paid order's screen (TicketDetailsScreen) shows. */
    protected fun untilPaid(orderId: Long) {
        // The payment call runs on the client's threads.
        val end = System.currentTimeMillis() + 10_000
        while (s.server.state().busOrderStatus(orderId) != 2 && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(2, s.server.state().busOrderStatus(orderId))
        until { compose.onAllNodes(hasText(str(R.string.show_details))).fetchSemanticsNodes().isNotEmpty() }
    }
}
