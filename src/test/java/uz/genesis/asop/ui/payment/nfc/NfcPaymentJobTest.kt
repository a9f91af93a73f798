package uz.genesis.asop.ui.payment.nfc

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCardEmulation
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.services.service.AttoPaymentHostApduService
import uz.genesis.asop.R
import uz.genesis.asop.openTransport
import uz.genesis.asop.startedIntent

/**
 * J31 Pay by NFC tap (the home's Transport tile, the card's NFC payment row): the server's QR for the card
 * opens the NFC screen, which starts the card emulation service with the QR string; a reader's APDUs read it
 * back as the NDEF text, and the payment command ends the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class NfcPaymentJobTest {
    // The screen's progress indicator runs forever: its frames go by the test's clock, not the looper's.
    @get:Rule val compose = createEmptyComposeRule()

    private val standIn = StandIn().also {
        shadowOf(it.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(it.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        shadowOf(NfcAdapter.getDefaultAdapter(it.app)).setEnabled(true)
    }

    @After fun stop() = standIn.stop()

    private fun apdu(vararg b: Int) = b.map { it.toByte() }.toByteArray()

    @Test
    fun sendsTheQrToTheValidator() {
        runBlocking { standIn.signIn() }
        compose.openTransport()
        compose.onNode(hasText(standIn.app.getString(R.string.nfc_payment)) and hasClickAction()).performClick()
        val intent = compose.startedIntent(BrivaLixActivity::class.java)
        assertEquals("9987100000000001", (intent.getParcelableExtra("transport_card") as TransportCard?)?.number)
        compose.mainClock.autoAdvance = false
        val activity = Robolectric.buildActivity(BrivaLixActivity::class.java, intent).setup().get()
        // Firebase Sessions may start its own service first; the app's must be among those started.
        val started = shadowOf(standIn.app).allStartedServices.single { it.component?.className == AttoPaymentHostApduService::class.java.name }

        val service = Robolectric.buildService(AttoPaymentHostApduService::class.java, started).create().startCommand(0, 1).get()
        val ok = apdu(0x90, 0x00)
        assertArrayEquals(ok, service.processCommandApdu(apdu(0x00, 0xA4, 0x04, 0x00, 0x07, 0xF0, 0x39, 0x41, 0x48, 0x14, 0x81, 0x11, 0x00), null))
        service.processCommandApdu(apdu(0x00, 0xB0, 0x00, 0x00, 0x0F), null) // capability container
        assertArrayEquals(ok, service.processCommandApdu(apdu(0x00, 0xA4, 0x00, 0x0C, 0x02, 0xE1, 0x04), null))
        val ndef = service.processCommandApdu(apdu(0x00, 0xB0, 0x00, 0x00, 0x0F), null)
        assertEquals(activity.qrInfo.qr, String(ndef.copyOf(ndef.size - 2)))

        assertArrayEquals(ok, service.processCommandApdu(apdu(0x00, 0xB0, 0x00, 0x04, 0x0F), null))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** The default-app request pauses the screen; back on it, the app's service is the preferred one again. */
    @Test
    fun staysThePreferredServiceAfterAPause() {
        runBlocking { standIn.signIn() }
        compose.openTransport()
        compose.onNode(hasText(standIn.app.getString(R.string.nfc_payment)) and hasClickAction()).performClick()
        val intent = compose.startedIntent(BrivaLixActivity::class.java)
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(BrivaLixActivity::class.java, intent).setup().pause().resume()
        assertEquals(AttoPaymentHostApduService::class.java.name, ShadowCardEmulation.getPreferredService()?.className)
    }
}
