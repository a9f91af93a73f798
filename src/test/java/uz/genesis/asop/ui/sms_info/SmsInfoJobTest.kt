/*
 * Drives SmsInfoActivity through turning SMS info on and off for a transport card. The readCard
 * helper makes NFC look present and enabled, then launches the activity and taps the chosen action
 * and the read-card button. It pushes a successful CardData into the activity's NFC reader
 * channel, as a real read would. Each test's screen steps then run inside that scenario, and the
 * server's stored phone for the card is checked after the scenario closes. After connecting, the
 * stored phone equals the typed one; after disconnecting, it is null.
 */
package uz.genesis.asop.ui.sms_info

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.remote.StandIn
import app.remote.StandInTest
import cardreader.CardData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uz.genesis.asop.R
import java.util.GregorianCalendar
import kotlin.concurrent.thread

/**
 * J25: SMS-info turned on for a transport card: the card the NFC reader hands over (its read itself
 * needs the hardware), the phone, and the SMS code; the server then texts that phone. Turned off:
 * the card, then the last four digits of the phone it goes to.
 */
class SmsInfoJobTest : StandInTest() {

    @Test
    fun turnsOnSmsInfoForACard() = signedIn { s ->
        compose.readCard(s, "9987100000000002") {
            // The card number showing means the pushed card reached the screen.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("9987100000000002", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(s.app.getString(R.string.next)).performClick()
            // Replacement clears whatever the phone field already holds before the number goes in.
            compose.onNode(hasSetTextAction()).performTextReplacement("+998901234567")
            compose.onNodeWithText(s.app.getString(R.string.next)).performClick()
            compose.waitUntil(10_000) { s.server.state().lastSmsCode("998901234567") != null }
            // The code is read from the server's state for the phone without its plus sign.
            compose.onNode(hasSetTextAction()).performTextInput(s.server.state().lastSmsCode("998901234567"))
            compose.onNodeWithText(s.app.getString(R.string.confirm)).performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText(s.app.getString(R.string.you_turned_on_sms_info)).fetchSemanticsNodes().isNotEmpty() }
            // The scenario closes when this block returns, so the screen's pending work is let
            // finish first.
            compose.waitForIdle()
        }
        assertEquals("998901234567", s.server.state().transportCardSmsInfoPhone("9987100000000002"))
    }

    @Test
    fun turnsOffSmsInfoWithThePhonesLastFour() = signedIn { s ->
        compose.readCard(s, "9987100000000001", R.string.disconnect) {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("9987100000000001", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(s.app.getString(R.string.next)).performClick()
            // The card's current SMS-info phone shows before the last four digits are asked for.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("998901234567").fetchSemanticsNodes().isNotEmpty() }
            // "0001" does not match the last four digits of 998901234567, which are "4567", so a
            // refusal toast is expected.
            compose.onNode(hasSetTextAction()).performTextInput("0001")
            compose.onNodeWithText(s.app.getString(R.string.disconnect)).performClick()
            // The toast is posted to the main looper, so the looper is idled inside the wait.
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Last four digits of the SMS info phone do not match", ShadowToast.getTextOfLatestToast())
            // "4567" matches the phone's last four, so this disconnect goes through.
            compose.onNode(hasSetTextAction()).performTextReplacement("4567")
            compose.onNodeWithText(s.app.getString(R.string.disconnect)).performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText(s.app.getString(R.string.disconnected)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(s.app.getString(R.string.you_turned_off_sms_info)).assertExists()
        }
        assertNull(s.server.state().transportCardSmsInfoPhone("9987100000000001"))
    }
}

/** Opens SMS info from its activity, asks to connect (or [choice]) a card, and hands [number] over as the NFC reader would. */
fun ComposeTestRule.readCard(s: StandIn, number: String, choice: Int = R.string.connect, then: () -> Unit) {
    // Without the NFC feature, NfcAdapter.getDefaultAdapter returns null and there is no adapter
    // to enable.
    shadowOf(s.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    shadowOf(NfcAdapter.getDefaultAdapter(s.app)).setEnabled(true)
    // use closes the scenario once then() returns, so the callers' server checks run on a closed
    // activity.
    ActivityScenario.launch<SmsInfoActivity>(Intent(s.app, SmsInfoActivity::class.java)).use { sc ->
        onNodeWithText(s.app.getString(choice)).performClick()
        onNodeWithText(s.app.getString(R.string.sms_info_read_card)).performClick()
        lateinit var reader: Channel<Any?>
        // The reader's channel is taken on the activity's thread through onActivity; its element
        // type is cast to let a Result be sent.
        sc.onActivity { @Suppress("UNCHECKED_CAST") run { reader = it.nfcReader!!.eventChannel as Channel<Any?> } }
        val card = CardData("A0000000031010", number, GregorianCalendar(2028, 10, 30).time)
        // The send runs on its own thread because it may suspend until the reader takes the card,
        // while the test thread goes on into then().
        thread { runBlocking { reader.send(Result.success(card)) } }
        then()
    }
}
