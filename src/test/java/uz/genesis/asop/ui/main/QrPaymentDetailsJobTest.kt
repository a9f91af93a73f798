package uz.genesis.asop.ui.main

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.atto.android.core.models.qr.QrInfo
import uz.genesis.asop.App
import uz.genesis.asop.R
import java.math.BigDecimal

/** J30 Show a QR receipt: the receipt screen draws the payment's QR code and its cheque number and route. */
@RunWith(RobolectricTestRunner::class)
class QrPaymentDetailsJobTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsTheReceipt() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val info = QrInfo(id = 4821, qr = "QR-7A1B", transactionNumber = "QR7", createdDate = "2026-01-05 08:30:00",
            routeName = "67", regNumber = "01 123 ABC", fee = BigDecimal(2000))
        val activity = Robolectric.buildActivity(QrPaymentDetailsActivity::class.java,
            Intent(app, QrPaymentDetailsActivity::class.java).putExtra("qr_info", info)).setup().get()
        assertNotNull(activity.qrBitmapState.value)
        compose.onNodeWithText(app.getString(R.string.cheque_number)).assertExists()
        compose.onNodeWithText("4821").assertExists()
        compose.onNodeWithText("67").assertExists()
    }
}
