package uz.genesis.asop.ui.trip_feedback

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.remote.StandInTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import uz.genesis.asop.R

/** J24: a vehicle's rating link (qrUrlRegex) opens its rating sheet, and the four stars sent reach the server. */
@Config(qualifiers = "w360dp-h1100dp")
class TripFeedbackJobTest : StandInTest() {

    @Test
    fun ratesATripFromItsLink() = signedIn { s ->
        val intent = Intent(s.app, TripFeedbackActivity::class.java).setData(Uri.parse("https://example.org/trip?regNum=01123ABC"))
        ActivityScenario.launch<TripFeedbackActivity>(intent).use {
            val vehicle = "67 · 01 123 ABC"
            compose.waitUntil(10_000) { compose.onAllNodesWithText(vehicle).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(vehicle)))[3].performClick()
            compose.onNodeWithText(s.app.getString(R.string.send)).performClick()
            compose.waitUntil(10_000) { s.server.state().tripRatings().isNotEmpty() }
        }
        val rating = s.server.state().tripRatings().single()
        assertTrue(rating, rating.contains("\"transportId\":501") && rating.contains("\"stars\":4"))
    }
}
