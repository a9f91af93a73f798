package uz.genesis.asop.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.remote.StandIn
import app.settings.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * J5 Sign-in: signed out, the home's Transport tile opens AuthActivity for the transport chapter,
 * where the demo user signs in with phone number and password; the session's token is saved and
 * the screen ends with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AuthJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    // UserSettings' singleton keeps its first preferences from test to test: each test starts signed out.
    @After fun stop() {
        standIn.userSettings.preferences().edit().clear().commit()
        standIn.stop()
    }

    @Test
    fun signsInForTheTransportSection() {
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
        logIn(standIn.server.state().demoPassword())
        until { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertNotNull(standIn.userSettings.preferences().getString("access_token", null))
    }

    /** Issue 29: the server's refusal of a wrong password shows on the sign-in screen; the right one then signs in. */
    @Test
    fun aWrongPasswordShowsTheRefusal() {
        val app = standIn.app
        val auth = Robolectric.buildActivity(AuthActivity::class.java, Intent(app, AuthActivity::class.java).putExtra("chapter", "Transports")).setup().get()
        logIn("notthepassword")
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Wrong phone number or password").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(app.getString(R.string.password_hint)).performTextReplacement(standIn.server.state().demoPassword())
        compose.onNodeWithText(app.getString(R.string.login)).performClick()
        until { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
    }

    /** J5 registration: a new number, a name and password, then the SMS code: the account exists and its session is saved. */
    @Test
    fun registersANewNumber() {
        val app = standIn.app
        val auth = Robolectric.buildActivity(AuthActivity::class.java, Intent(app, AuthActivity::class.java).putExtra("chapter", "Transports")).setup().get()
        val phone = "998935550011"
        compose.registerUpToTheCode(standIn, phone)
        until { auth.isFinishing }
        assertTrue(standIn.server.state().isRegistered(phone))
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertNotNull(standIn.userSettings.preferences().getString("access_token", null))
    }

    /** On the sign-in screen: the demo user's number, Next, then [password] and Log in. */
    private fun logIn(password: String) {
        compose.onNodeWithText(standIn.app.getString(R.string.phone_number)).performTextInput(standIn.server.state().demoPhone())
        compose.onNodeWithText(standIn.app.getString(R.string.next)).performClick()
        val field = standIn.app.getString(R.string.password_hint)
        compose.waitUntil(5_000) { compose.onAllNodesWithText(field).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(field).performTextInput(password)
        compose.onNodeWithText(standIn.app.getString(R.string.login)).performClick()
    }

    // The answers come back on the main looper, which waitUntil leaves unrun here: poll it.
    private fun until(done: () -> Boolean) =
        repeat(100) { if (!done()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
}

/**
 * J5's registration up to its last step: on the sign-in screen a new [phone] registers with a name and
 * password, and the SMS code that the stand-in sent is typed in.
 */
fun ComposeTestRule.registerUpToTheCode(standIn: StandIn, phone: String) {
    val app = standIn.app
    onNodeWithText(app.getString(R.string.phone_number)).performTextInput(phone)
    onNodeWithText(app.getString(R.string.register)).performClick()
    waitUntil(5_000) { onAllNodesWithText(app.getString(R.string.phone_number)).fetchSemanticsNodes().isEmpty() }
    onNodeWithText(app.getString(R.string.full_name)).performTextInput("Test User")
    onNodeWithText(app.getString(R.string.password_hint)).performTextInput("secret1")
    onNodeWithText(app.getString(R.string.register)).performClick()
    waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); standIn.server.state().lastSmsCode(phone) != null }
    waitUntil(5_000) { onAllNodesWithText(app.getString(R.string.enter_code)).fetchSemanticsNodes().isNotEmpty() }
    onNodeWithText(app.getString(R.string.enter_code)).performTextInput(standIn.server.state().lastSmsCode(phone)!!)
}
