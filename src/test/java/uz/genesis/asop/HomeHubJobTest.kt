package uz.genesis.asop

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.remote.StandIn
import app.settings.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.genesis.asop.ui.scooters.ScooterMapActivity

/** J3: the home hub takes the server's feature flags (a switched-off section shows "soon" and opens nothing) and a tile opens its service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomeHubJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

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
