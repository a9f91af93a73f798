package uz.genesis.asop.ui.main

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R
import uz.genesis.asop.startedIntent
import uz.genesis.asop.openTransport

/**
 * J30 Show a QR receipt: from the home's Transport tile, a bus ride paid by QR in the trip history opens its
 * receipt (its details' Show QR code), which draws the payment's QR code, its cheque number and route.
 */
class QrPaymentDetailsJobTest : HomeScreenTest() {

    @Test
    fun showsTheReceipt() {
        runBlocking { standIn.signIn() }
        compose.openTransport()
        compose.onNodeWithText(standIn.app.getString(R.string.trip_history)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("bus 51").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("bus 51").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText(standIn.app.getString(R.string.show_qr_code)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(standIn.app.getString(R.string.show_qr_code)).performClick()
        val activity = Robolectric.buildActivity(QrPaymentDetailsActivity::class.java, compose.startedIntent(QrPaymentDetailsActivity::class.java)).setup().get()
        assertNotNull(activity.qrBitmapState.value)
        compose.onNodeWithText(standIn.app.getString(R.string.cheque_number)).assertExists()
        // The route on the receipt (the trip list behind it shows it too).
        compose.onNode(hasText("51") and hasAnySibling(hasText(standIn.app.getString(R.string.cheque_number)))).assertExists()
    }
}
