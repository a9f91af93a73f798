package uz.genesis.asop.ui.auth

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.remote.StandIn
import app.settings.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.genesis.asop.AppActivity
import uz.genesis.asop.R

/**
 * J5 Sign-in, partly: signed out, the home's Transport tile opens AuthActivity for the transport
 * chapter, whose sheet closes it (the first commit has no step screens to sign in on).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AuthJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After fun stop() = standIn.stop()

    @Test
    fun opensSignInForTheTransportSection() {
        val home = Robolectric.buildActivity(AppActivity::class.java).setup()
        val prefs = AppSettings.getInstance(standIn.app).preferences()
        compose.waitUntil(10_000) { prefs.contains("scooters_available") }
        compose.waitForIdle()
        // The tile's picture above its label is what takes the click.
        val y = compose.onNodeWithText(standIn.app.getString(R.string.transport)).fetchSemanticsNode().positionInRoot.y - 40f
        val tiles = compose.onAllNodes(hasClickAction())
        tiles[tiles.fetchSemanticsNodes().indexOfFirst { y in it.positionInRoot.y..it.positionInRoot.y + it.size.height }].performScrollTo().performClick()
        val intent = shadowOf(home.get()).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, intent.component!!.className)
        assertEquals("Transports", intent.getStringExtra("chapter"))
        home.pause().stop().destroy()

        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        assertEquals("Transports", auth.chapter.name)
        compose.onNode(hasClickAction()).performClick()
        assertTrue(auth.isFinishing)
    }
}
