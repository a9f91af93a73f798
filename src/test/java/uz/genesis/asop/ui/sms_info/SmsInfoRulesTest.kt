package uz.genesis.asop.ui.sms_info

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.remote.StandIn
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

/** The card-reader rules J25 rests on: a card the reader hands over that is no transport card of the city is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SmsInfoRulesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aBankCardReadByNfcIsRefused() {
        val s = StandIn()
        try {
            compose.readCard(s, "4000123412341234") {
                compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() != null }
                assertEquals("Invalid KARTEX card number", ShadowToast.getTextOfLatestToast())
                assertTrue(compose.onAllNodesWithText(s.app.getString(R.string.next)).fetchSemanticsNodes().isEmpty())
            }
        } finally {
            s.stop()
        }
    }
}
