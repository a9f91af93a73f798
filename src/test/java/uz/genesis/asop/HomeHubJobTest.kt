package uz.genesis.asop

import androidx.compose.ui.test.onAllNodesWithText
import app.settings.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.ui.scooters.ScooterMapActivity

/** J3: the home hub takes the server's feature flags (a switched-off section shows "soon" and opens nothing) and a tile opens its service. */
class HomeHubJobTest : HomeScreenTest() {
    @Test
    fun flagsHideSectionsAndATileOpensItsService() {
        standIn.server.state().setSetting("ticketsAvailable", false)
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val prefs = AppSettings.getInstance(home).preferences()
        compose.waitUntil(10_000) { prefs.contains("scooters_available") }
        compose.waitForIdle()

        // Taxi is never available; train tickets is switched off by the server.
        assertEquals(2, compose.onAllNodesWithText(home.getString(R.string.soon)).fetchSemanticsNodes().size)
        compose.tapTile(home.getString(R.string.train_tickets))
        assertNull(shadowOf(home).nextStartedActivity)

        compose.tapTile(home.getString(R.string.scooters))
        assertEquals(ScooterMapActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
