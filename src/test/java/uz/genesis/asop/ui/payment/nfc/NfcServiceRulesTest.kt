package uz.genesis.asop.ui.payment.nfc

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.atto.android.services.service.AttoPaymentHostApduService
import uz.genesis.asop.App

/** J31's card emulation rules: an unknown command gets "-1", a paid QR is not handed out again, and a long QR's length reads right. */
@RunWith(RobolectricTestRunner::class)
class NfcServiceRulesTest {
    private fun apdu(vararg b: Int) = b.map { it.toByte() }.toByteArray()
    private val readNdef = apdu(0x00, 0xB0, 0x00, 0x00, 0x0F)

    @Test
    fun aPaidQrIsNotReadAgain() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val service = Robolectric.buildService(AttoPaymentHostApduService::class.java,
            Intent(app, AttoPaymentHostApduService::class.java).putExtra("ndef_message", "QR-ONCE")).create().startCommand(0, 1).get()
        assertEquals("-1", String(service.processCommandApdu(apdu(0x00, 0x01), null)))

        service.processCommandApdu(readNdef, null) // capability container
        val first = service.processCommandApdu(readNdef, null)
        assertEquals("QR-ONCE", String(first.copyOf(first.size - 2)))
        service.processCommandApdu(apdu(0x00, 0xB0, 0x00, 0x04, 0x0F), null) // the payment

        service.processCommandApdu(readNdef, null)
        val again = service.processCommandApdu(readNdef, null)
        assertEquals("-1", String(again.copyOf(again.size - 2)))
    }

    @Test
    fun aLongQrAnswersATwoByteLength() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val service = Robolectric.buildService(AttoPaymentHostApduService::class.java,
            Intent(app, AttoPaymentHostApduService::class.java).putExtra("ndef_message", "Q".repeat(200))).create().startCommand(0, 1).get()
        // The record: 7 bytes of header, type and id, then the 200 of the QR.
        assertEquals(listOf(0x00, 207, 0x90, 0x00), service.processCommandApdu(apdu(0x00, 0xB0, 0x00, 0x00, 0x02), null).map { it.toInt() and 0xFF })
    }
}
