package uz.genesis.asop.ui.main

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.openTransport

/**
 * J14 Trip history: the transport section's Trip history tab lists the user's trips of the month from the server;
 * a trip opens its details, whose fiscal receipt opens in the browser.
 */
class TripHistoryJobTest : HomeScreenTest() {

    @Test
    fun opensATripsReceiptFromTheList() {
        runBlocking { standIn.signIn() }
        compose.openTransport()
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
