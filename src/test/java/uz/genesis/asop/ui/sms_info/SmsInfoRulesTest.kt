package uz.genesis.asop.ui.sms_info

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.remote.StandIn
import cardreader.CardData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uz.genesis.asop.R
import java.util.GregorianCalendar
import kotlin.concurrent.thread

/** The card-reader rules J25 rests on: a card the reader hands over that is no transport card of the city is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SmsInfoRulesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aBankCardReadByNfcIsRefused() {
        val s = StandIn()
        try {
            runBlocking { s.signIn() }
            shadowOf(s.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
            shadowOf(NfcAdapter.getDefaultAdapter(s.app)).setEnabled(true)
            ActivityScenario.launch<SmsInfoActivity>(Intent(s.app, SmsInfoActivity::class.java)).use { sc ->
                compose.onNodeWithText(s.app.getString(R.string.connect)).performClick()
                compose.onNodeWithText(s.app.getString(R.string.sms_info_read_card)).performClick()
                lateinit var reader: Channel<Any?>
                sc.onActivity { @Suppress("UNCHECKED_CAST") run { reader = it.nfcReader!!.eventChannel as Channel<Any?> } }
                val card = CardData("A0000000031010", "4000123412341234", GregorianCalendar(2028, 10, 30).time)
                thread { runBlocking { reader.send(Result.success(card)) } }
                compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() != null }
                assertEquals("Invalid KARTEX card number", ShadowToast.getTextOfLatestToast())
                assertTrue(compose.onAllNodesWithText(s.app.getString(R.string.next)).fetchSemanticsNodes().isEmpty())
            }
        } finally {
            s.stop()
        }
    }
}
