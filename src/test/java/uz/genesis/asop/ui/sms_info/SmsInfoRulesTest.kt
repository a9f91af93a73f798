package uz.genesis.asop.ui.sms_info

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import app.remote.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uz.genesis.asop.R

/** The card-reader rules J25 rests on: a card the reader hands over that is no transport card of the city is refused. */
class SmsInfoRulesTest : StandInTest() {

    @Test
    fun aBankCardReadByNfcIsRefused() = signedIn { s ->
        compose.readCard(s, "4000123412341234") {
            compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Invalid KARTEX card number", ShadowToast.getTextOfLatestToast())
            assertTrue(compose.onAllNodesWithText(s.app.getString(R.string.next)).fetchSemanticsNodes().isEmpty())
        }
    }
}
