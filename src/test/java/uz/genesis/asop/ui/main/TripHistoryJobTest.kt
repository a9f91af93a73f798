package uz.genesis.asop.ui.main

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity

/**
 * J14 Trip history: the transport section's Trip history tab lists the user's trips of the month from the server;
 * a trip opens its details, whose fiscal receipt opens in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class TripHistoryJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After fun stop() = standIn.stop()

    @Test
    fun opensATripsReceiptFromTheList() {
        runBlocking { standIn.signIn() }
        Robolectric.buildActivity(MainActivity::class.java, Intent(standIn.app, MainActivity::class.java)).setup()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Main card").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(standIn.app.getString(R.string.trip_history)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("67", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("bus 67").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText(standIn.app.getString(R.string.show_fiscal_qr_code)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(standIn.app.getString(R.string.show_fiscal_qr_code)).performClick()
        val receipt = shadowOf(standIn.app).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, receipt.component!!.className)
        assertTrue(receipt.getStringExtra("start_url")!!.contains("/pages/receipt?trip="))
    }
}
