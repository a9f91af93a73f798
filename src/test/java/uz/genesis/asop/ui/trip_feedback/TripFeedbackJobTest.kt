package uz.genesis.asop.ui.trip_feedback

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.remote.StandInTest
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.genesis.asop.AppActivity
import uz.genesis.asop.R
import uz.genesis.asop.ui.main.MainActivity

/**
 * J24: a vehicle's rating link (qrUrlRegex), handed by the splash to the home, goes on to MainActivity,
 * which opens its rating sheet; the four stars sent reach the server. Before it, the link of a vehicle that the
 * server doesn't know shows the server's refusal.
 */
@Config(qualifiers = "w360dp-h1100dp")
class TripFeedbackJobTest : StandInTest() {

    @Test
    fun ratesATripFromItsLink() = signedIn { s ->
        val unknown = Intent(s.app, TripFeedbackActivity::class.java).setData(Uri.parse("https://example.org/trip?regNum=99Z999ZZ"))
        ActivityScenario.launch<TripFeedbackActivity>(unknown).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithText("No vehicle with this registration number").fetchSemanticsNodes().isNotEmpty() }
        }
        val link = Uri.parse("https://example.org/trip?regNum=01123ABC")
        val home = Robolectric.buildActivity(AppActivity::class.java, Intent(s.app, AppActivity::class.java).setData(link)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup()
        val intent = shadowOf(main.get()).nextStartedActivity
        main.pause().stop().destroy(); home.pause().stop().destroy()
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

    /**
     * With the camera allowed the screen opens on the scanner alone; the sheet's number button opens the
     * number dialog, where a number no vehicle has is refused and a vehicle's number opens its sheet. (At
     * 360dp the dialog's window keeps a layout pending that only a draw would run, and Robolectric draws
     * no window, so Compose's sync would never get idle; at 320dp it needs none.)
     */
    @Test
    @Config(qualifiers = "w320dp-h1100dp")
    fun findsAVehicleByItsTypedNumber() = signedIn { s ->
        shadowOf(s.app).grantPermissions(Manifest.permission.CAMERA)
        MlKitContext.initializeIfNeeded(s.app) // ML Kit's start-up provider does not run here
        ActivityScenario.launch<TripFeedbackActivity>(Intent(s.app, TripFeedbackActivity::class.java)).use {
            compose.onNodeWithText(s.app.getString(R.string.dialog_phone_submit_title)).assertDoesNotExist()
            for ((number, shows) in listOf("9999" to "No vehicle with this registration number", "0123" to "67 · 01 123 ABC")) {
                compose.onAllNodes(hasClickAction())[0].performClick() // the sheet's number button, its first
                compose.onNode(hasSetTextAction()).performTextInput(number)
                compose.onNodeWithText("Подтвердить").performClick()
                compose.waitUntil(10_000) { compose.onAllNodesWithText(shows).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }

    /** A turned home (recreated with its saved state) hands the link on no second time. */
    @Test
    fun handsTheLinkOnOnce() = signedIn { s ->
        val link = Uri.parse("https://example.org/trip?regNum=01123ABC")
        val home = Robolectric.buildActivity(AppActivity::class.java, Intent(s.app, AppActivity::class.java).setData(link)).setup()
        assertEquals(MainActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component?.className)
        home.recreate()
        assertNull(shadowOf(home.get()).nextStartedActivity)
        home.pause().stop().destroy()
    }
}
