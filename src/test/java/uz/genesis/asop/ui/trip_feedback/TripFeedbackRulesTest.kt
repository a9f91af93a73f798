package uz.genesis.asop.ui.trip_feedback

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The scan rules J24 rests on (the camera's frames can't run here, its codes can): a code that is no
 * vehicle's rating link is ignored, and a rating link read by the scanner opens that vehicle's sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1100dp")
class TripFeedbackRulesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun onlyARatingLinkScannedLooksUpItsVehicle() {
        val s = StandIn()
        try {
            runBlocking { s.signIn() }
            ActivityScenario.launch<TripFeedbackActivity>(Intent(s.app, TripFeedbackActivity::class.java)).use { sc ->
                sc.onActivity { it.onBarcode("https://example.org/pay?terminal=BT-0067") }
                sc.onActivity { assertNull(it.viewModel.scanResult.value) }
                sc.onActivity { it.onBarcode("https://example.org/trip?regNum=01789GHI") }
                compose.waitUntil(10_000) { compose.onAllNodesWithText("T3 · 01 789 GHI").fetchSemanticsNodes().isNotEmpty() }
            }
        } finally {
            s.stop()
        }
    }
}
