package uz.genesis.asop.ui.payment.qr

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.test.StandardTestDispatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import app.api.TransportApi
import androidx.compose.ui.test.assertIsDisplayed
import app.qrpayment.UiState
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import android.os.Looper
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R
import uz.genesis.asop.startedIntent
import uz.genesis.asop.openTransport
import org.robolectric.annotation.Config

/**
 * J29 Pay by QR (the home's Transport tile, the card's QR payment row and its sheet's metro or bus): for the metro, the entry station picked on the picker gets the ride's QR code from the
 * server; for the bus, a scanned terminal id (handed on as the scanner does) opens the ride's confirmation, whose
 * pay button pays the ride and shows its receipt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class QrPaymentJobTest {
    // Effects run on the test thread, as the main thread runs them in the app (orbit posts side effects from its own threads).
    @OptIn(ExperimentalTestApi::class)
    @get:Rule val compose = createEmptyComposeRule(StandardTestDispatcher())
    private val standIn = StandIn()

    @After fun stop() = standIn.stop()

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** From the home's Transport tile: the first card's QR payment row, then the sheet's [type] (MainActivity's CardQrPaymentType). */
    private fun openQrPayment(type: Int): QrPaymentActivity {
        // MainActivity offers the QR row only on a device with a camera.
        shadowOf(standIn.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        compose.openTransport()
        compose.onNode(hasText(standIn.app.getString(R.string.qr_payment)) and hasClickAction()).performClick()
        // The sheet slides in first; a click before it is on screen lands outside it.
        compose.waitUntil(5_000) { runCatching { compose.onNodeWithText(standIn.app.getString(type)).assertIsDisplayed() }.isSuccess }
        compose.onNodeWithText(standIn.app.getString(type)).performClick()
        return Robolectric.buildActivity(QrPaymentActivity::class.java, compose.startedIntent(QrPaymentActivity::class.java)).setup().get()
    }

    @Test
    fun showsAMetroQr() {
        runBlocking { standIn.signIn() }
        val activity = openQrPayment(R.string.metro)
        waitForText("Central Square")
        compose.onAllNodesWithText("Central Square")[0].performClick()
        waitForText(standIn.app.getString(R.string.create_new_qr_code))
        compose.onNodeWithText(standIn.app.getString(R.string.create_new_qr_code)).performClick()
        compose.waitUntil(10_000) { (activity.qrViewModel.uiState.state.value as UiState).paymentQrCode != null }
        // The code's three minutes count down as m:ss.
        val minutesLeft = SemanticsMatcher("m:ss") { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { Regex("[23]:[0-5]\\d").matches(it.text) } }
        compose.waitUntil(10_000) { compose.onAllNodes(minutesLeft).fetchSemanticsNodes().isNotEmpty() }
    }

    /** On the metro picker a tap on a station of the full list pins it at the server; a long press picks it (its QR screen opens). */
    @Test
    fun pinsAStationByATapAndPicksItByALongPress() {
        runBlocking { standIn.signIn() }
        openQrPayment(R.string.metro)
        waitForText("Park")
        compose.onAllNodesWithText("Park").onLast().performClick()
        compose.waitUntil(10_000) {
            runBlocking { standIn.api<TransportApi>().getStationList() }.data!!.favoriteStations.orEmpty().any { it.name == "Park" }
        }
        compose.onAllNodesWithText("Park").onLast().performTouchInput { longClick() }
        waitForText(standIn.app.getString(R.string.create_new_qr_code))
    }

    /** Waits, with the main looper running, until [done]. */
    private fun waitLooping(done: () -> Boolean) = compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    /** As the scanner hands on the terminal id it read: the ride's confirmation opens, and its pay button is tapped. */
    private fun payAtScannedTerminal(activity: QrPaymentActivity) {
        activity.qrViewModel.onBusTerminalIdScanned("BT-0067")
        val pay = standIn.app.getString(R.string.pay_for_ride)
        waitLooping { compose.onAllNodesWithText(pay).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(pay).performClick()
    }

    @Test
    fun paysABusRideAtAScannedTerminal() {
        runBlocking { standIn.signIn() }
        val before = standIn.server.state().transportCardBalance("9987100000000001")
        val activity = openQrPayment(R.string.bus)
        payAtScannedTerminal(activity)
        waitLooping { standIn.server.state().transportCardBalance("9987100000000001").compareTo(before - BigDecimal(2000)) == 0 }
        waitForText(standIn.app.getString(R.string.you_successfully_paid_for_the_trip))
    }

    /** A card with less than the fare: the QR screen shows the server's refusal until it is dismissed; the card topped up, the ride is paid. */
    @Test
    fun aRefusedRideShowsTheServersMessage() {
        runBlocking { standIn.signIn() }
        standIn.server.state().setTransportCardBalance("9987100000000001", BigDecimal(1000))
        // Started by itself: a MainActivity left running here would show the app-wide error queue that this screen's view model shares.
        val intent = Intent(standIn.app, QrPaymentActivity::class.java).putExtra("qr_payment_type", "bus")
            .putExtra("transport_card", TransportCard(id = "101", number = "9987100000000001"))
        payAtScannedTerminal(Robolectric.buildActivity(QrPaymentActivity::class.java, intent).setup().get())
        val refusal = "Insufficient funds on the transport card"
        waitLooping { compose.onAllNodesWithText(refusal).fetchSemanticsNodes().isNotEmpty() }
        standIn.server.state().setTransportCardBalance("9987100000000001", BigDecimal(5000))
        waitLooping { compose.onAllNodesWithText(refusal).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText(standIn.app.getString(R.string.pay_for_ride)).performClick()
        waitLooping { compose.onAllNodesWithText(standIn.app.getString(R.string.you_successfully_paid_for_the_trip)).fetchSemanticsNodes().isNotEmpty() }
    }
}
