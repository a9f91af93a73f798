package uz.genesis.asop.ui.payment.qr

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import kotlinx.coroutines.test.StandardTestDispatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.qrpayment.UiState
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import android.os.Looper
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R

/**
 * J29 Pay by QR: for the metro, the entry station picked on the picker gets the ride's QR code from the
 * server; for the bus, a scanned terminal id (handed on as the scanner does) opens the ride's confirmation, whose
 * pay button pays the ride and shows its receipt.
 */
@RunWith(RobolectricTestRunner::class)
class QrPaymentJobTest {
    // Effects run on the test thread, as the main thread runs them in the app (orbit posts side effects from its own threads).
    @OptIn(ExperimentalTestApi::class)
    @get:Rule val compose = createEmptyComposeRule(StandardTestDispatcher())
    private val standIn = StandIn()

    @After fun stop() = standIn.stop()

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun showsAMetroQr() {
        runBlocking { standIn.signIn() }
        // As MainActivity hands on CardQrPaymentType for the metro.
        val card = TransportCard(id = "101", name = "Main card", number = "9987100000000001", status = 1)
        val intent = Intent(standIn.app, QrPaymentActivity::class.java)
            .putExtra("transport_card", card).putExtra("qr_payment_type", "metro")
        val activity = Robolectric.buildActivity(QrPaymentActivity::class.java, intent).setup().get()
        waitForText("Central Square")
        compose.onAllNodesWithText("Central Square")[0].performClick()
        waitForText(standIn.app.getString(R.string.create_new_qr_code))
        compose.onNodeWithText(standIn.app.getString(R.string.create_new_qr_code)).performClick()
        compose.waitUntil(10_000) { (activity.qrViewModel.uiState.state.value as UiState).paymentQrCode != null }
    }

    @Test
    fun paysABusRideAtAScannedTerminal() {
        runBlocking { standIn.signIn() }
        val card = TransportCard(id = "101", name = "Main card", number = "9987100000000001", status = 1)
        val before = standIn.server.state().transportCardBalance(card.number)
        val intent = Intent(standIn.app, QrPaymentActivity::class.java)
            .putExtra("transport_card", card).putExtra("qr_payment_type", "bus")
        val activity = Robolectric.buildActivity(QrPaymentActivity::class.java, intent).setup().get()
        // As the scanner hands on the terminal id it read; the answers come back on the main looper.
        activity.qrViewModel.onBusTerminalIdScanned("BT-0067")
        val pay = standIn.app.getString(R.string.pay_for_ride)
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodesWithText(pay).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText(pay).performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            standIn.server.state().transportCardBalance(card.number).compareTo(before - BigDecimal(2000)) == 0
        }
        waitForText(standIn.app.getString(R.string.you_successfully_paid_for_the_trip))
    }
}
