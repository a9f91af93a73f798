/*
 * Opens personal information from the home menu as the signed-in user and waits for an editable
 * field showing the server's name. It replaces the name and taps save. Success is judged on the
 * server: the profile read through ProfileApi must return the new name.
 */
package app.ui4

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.api.ProfileApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R

/** J42: the menu's personal data page shows the server's profile and saves an edited name to it. */
class PersonalDataJobTest : HomeScreenTest() {
    @Test
    fun editsTheName() {
        runBlocking { standIn.signIn() }
        val home = openMenu()
        compose.onNodeWithText(home.getString(R.string.personal_information)).performClick()
        // hasSetTextAction narrows the match to the editable field, since the same name could also
        // appear as plain text.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Demo User") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }

        compose.onAllNodes(hasText("Demo User") and hasSetTextAction())[0].performTextReplacement("Demo Renamed")
        compose.onNodeWithText(home.getString(R.string.save).lowercase()).performClick()
        compose.waitUntil(10_000) { runBlocking { standIn.api<ProfileApi>().getProfile() }.data?.fullName == "Demo Renamed" }
        assertEquals("Demo Renamed", runBlocking { standIn.api<ProfileApi>().getProfile() }.data?.fullName)
    }
}
