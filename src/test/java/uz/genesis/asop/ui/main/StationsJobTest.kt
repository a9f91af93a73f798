/*
 * Signs in, then opens the Menu tab's Stations entry and builds StationsActivity from the recorded
 * Intent. It waits for "Market" to appear in the list, then long-presses it. Success is read from
 * the server's station list, not from the UI.
 */
package uz.genesis.asop.ui.main

import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.api.TransportApi
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R
import uz.genesis.asop.openTransport

/** J18 Stations: from the home's Transport tile, the Menu tab's Stations lists the metro stations; a long press on one makes it a favourite on the server. */
class StationsJobTest : HomeScreenTest() {

    @Test
    fun pinsAStationAsFavourite() {
        runBlocking { standIn.signIn() }
        compose.openTransport()
        compose.onNodeWithText(standIn.app.getString(R.string.menu)).performClick()
        compose.onNodeWithText(standIn.app.getString(R.string.stations)).performClick()
        // Robolectric only records started activities, so the screen is built from the recorded
        // Intent.
        Robolectric.buildActivity(StationsActivity::class.java, shadowOf(standIn.app).nextStartedActivity).setup()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Market").fetchSemanticsNodes().isNotEmpty() }
        // The pin is made by a long press; a plain click is not used.
        compose.onNodeWithText("Market").performTouchInput { longClick() }
        compose.waitUntil(10_000) {
            // Each poll asks the server again, and orEmpty treats a missing favourites list as
            // none yet.
            runBlocking { standIn.api<TransportApi>().getStationList() }.data!!.favoriteStations.orEmpty().any { it.name == "Market" }
        }
    }
}
