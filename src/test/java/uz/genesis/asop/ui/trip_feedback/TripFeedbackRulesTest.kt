package uz.genesis.asop.ui.trip_feedback

import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.remote.StandInTest
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The scan rules J24 rests on (the camera's frames can't run here, its codes can): a code that is no
 * vehicle's rating link is ignored, the link of a vehicle the server doesn't know is refused, and a rating
 * link read by the scanner after it opens that vehicle's sheet.
 */
@Config(qualifiers = "w360dp-h1100dp")
class TripFeedbackRulesTest : StandInTest() {

    @Test
    fun onlyARatingLinkScannedLooksUpItsVehicle() = signedIn { s ->
        ActivityScenario.launch<TripFeedbackActivity>(Intent(s.app, TripFeedbackActivity::class.java)).use { sc ->
            sc.onActivity { it.onBarcode("https://example.org/pay?terminal=BT-0067") }
            sc.onActivity { assertNull(it.viewModel.scanResult.value) }
            sc.onActivity { it.onBarcode("https://example.org/trip?regNum=99Z999ZZ") }
            compose.waitUntil(10_000) { compose.onAllNodesWithText("No vehicle with this registration number").fetchSemanticsNodes().isNotEmpty() }
            sc.onActivity { it.onBarcode("https://example.org/trip?regNum=01789GHI") }
            compose.waitUntil(10_000) { compose.onAllNodesWithText("T3 · 01 789 GHI").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
