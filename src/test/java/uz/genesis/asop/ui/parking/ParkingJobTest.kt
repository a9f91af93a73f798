package uz.genesis.asop.ui.parking

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.base.ErrorQueue
import app.remote.StandIn
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.genesis.asop.R
import uz.genesis.asop.startFromTile

/**
 * J34 Car parking: the home's Parkings tile opens the parking section; its home tab's car shows its
 * unpaid parking; paying it from its status screen with a card that holds too little shows the
 * server's refusal, and with the money back marks it paid on the server.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun paysForAParking() {
        val standIn = StandIn()
        runBlocking { standIn.signIn() }
        val parking = standIn.server.state().startParking("01A123BC", 95)
        val app = standIn.app
        val started = compose.startFromTile(app.getString(R.string.parkings))
        assertEquals(ParkingActivity::class.java.name, started.component!!.className)
        Robolectric.buildActivity(ParkingActivity::class.java, started).setup()
        val pay = app.getString(R.string.pay_action)
        // The parking's card on the home tab, then the pay button of its status screen (picked card: the first).
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Central car park", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(pay).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("••• 0001", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // A card that holds too little is refused: the server's reason shows, and once shown it leaves the
        // app's error queue, so that no later screen shows it again.
        standIn.server.state().setTransportCardBalance("9987100000000001", BigDecimal.ZERO)
        compose.onAllNodesWithText(pay).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Insufficient funds on the transport card").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { (app.applicationComponent.errorQueueProvider.get() as ErrorQueue).items.value.isEmpty() }
        standIn.server.state().setTransportCardBalance("9987100000000001", BigDecimal(25_000))
        compose.onAllNodesWithText(pay).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(app.getString(R.string.paid_parking)).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(standIn.server.state().parkingPaid(parking))
        standIn.stop()
    }

    @Test
    fun showsTheSavedPaymentCardItWasPaidWith() {
        val standIn = StandIn()
        runBlocking { standIn.signIn() }
        standIn.server.state().startParking("01A123BC", 95)
        val app = standIn.app
        val started = compose.startFromTile(app.getString(R.string.parkings))
        Robolectric.buildActivity(ParkingActivity::class.java, started).setup()
        val pay = app.getString(R.string.pay_action)
        val salaryCard = "Salary card ••• 1234"
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Central car park", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(pay).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The status screen's card selector: open it and pick the saved payment card.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("••• 0001", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("••• 0001", substring = true).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(salaryCard).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(salaryCard).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("••• 0001", substring = true).fetchSemanticsNodes().isEmpty() }
        compose.onAllNodesWithText(pay).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // The payment's result, then its details from the History tab, show the card it was paid with.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(app.getString(R.string.paid_parking)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText(salaryCard).fetchSemanticsNodes().isNotEmpty())
        compose.onNodeWithText(app.getString(R.string.close)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(app.getString(R.string.history)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(app.getString(R.string.history)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("- ", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("- ", substring = true).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(app.getString(R.string.payment_time)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText(salaryCard).fetchSemanticsNodes().isNotEmpty())
        standIn.stop()
    }
}
