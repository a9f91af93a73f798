package app.ui4

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.api.ProfileApi
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.genesis.asop.AppActivity
import uz.genesis.asop.R

/** J42: the menu's personal data page shows the server's profile and saves an edited name to it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PersonalDataJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun editsTheName() {
        runBlocking { standIn.signIn() }
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        compose.onAllNodes(hasClickAction())[0].performClick() // the menu handle
        compose.onNodeWithText(home.getString(R.string.personal_information)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Demo User") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

        compose.onAllNodes(hasText("Demo User") and hasSetTextAction())[0].performTextReplacement("Demo Renamed")
        compose.onNodeWithText(home.getString(R.string.save).lowercase()).performClick()
        compose.waitUntil(10_000) { runBlocking { standIn.api<ProfileApi>().getProfile() }.data?.fullName == "Demo Renamed" }
        assertEquals("Demo Renamed", runBlocking { standIn.api<ProfileApi>().getProfile() }.data?.fullName)
    }
}
