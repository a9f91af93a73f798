package uz.genesis.asop.ui.main

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import app.api.TransportApi
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J18 Stations: the list shows the metro stations; a long press on one makes it a favourite on the server. */
@RunWith(RobolectricTestRunner::class)
class StationsJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After fun stop() = standIn.stop()

    @Test
    fun pinsAStationAsFavourite() {
        runBlocking { standIn.signIn() }
        // As MainActivity starts it for StationsRequested.
        Robolectric.buildActivity(StationsActivity::class.java, Intent(standIn.app, StationsActivity::class.java)).setup()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Market").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Market").performTouchInput { longClick() }
        compose.waitUntil(10_000) {
            runBlocking { standIn.api<TransportApi>().getStationList() }.data!!.favoriteStations.orEmpty().any { it.name == "Market" }
        }
    }
}
