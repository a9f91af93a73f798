package uz.genesis.asop.ui.main

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.genesis.asop.R

/** J14 Trip history: the transport section's Trip history tab lists the user's trips of the month from the server. */
@RunWith(RobolectricTestRunner::class)
class TripHistoryJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After fun stop() = standIn.stop()

    @Test
    fun listsTheTripsOfTheMonth() {
        runBlocking { standIn.signIn() }
        Robolectric.buildActivity(MainActivity::class.java, Intent(standIn.app, MainActivity::class.java)).setup()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Main card").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(standIn.app.getString(R.string.trip_history)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("67", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
