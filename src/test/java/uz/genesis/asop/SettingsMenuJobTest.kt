/*
 * Drives the home menu through Compose semantics under Robolectric, using the compose rule,
 * standIn and openMenu that HomeScreenTest supplies. The logout test signs in and keeps the access
 * token. It clicks the menu row and then the dialog button, and waits until the user is signed
 * out. It then checks that the splash was started, writes the old token back and expects a profile
 * request to fail, which shows the server no longer accepts it. The theme test picks an entry by
 * its position on the Theme page, switches the toggle off, and checks that the stored preference,
 * AppSettings and the live theme flow all agree.
 */
package uz.genesis.asop

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import app.api.ProfileApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uz.atto.android.design.system.theme.MidnightTheme
import uz.genesis.asop.ui.splash.SplashScreenActivity

/**
 * J4: the home menu (the settings nav host's Menu page) logs the user out: the server ends the session, the app
 * restarts signed out; its Theme page keeps a picked dark theme, always in force, and the home takes it on.
 */
class SettingsMenuJobTest : HomeScreenTest() {
    @Test
    fun logsOutFromTheMenu() {
        runBlocking { standIn.signIn() }
        // Read before logout, so it can be restored later; the !! fails at once if signIn stored
        // no token.
        val token = standIn.userSettings.preferences().getString("access_token", null)!!
        val home = openMenu()
        val logout = home.getString(R.string.logout)
        // Before the dialog opens, only the row carries this text with a click action, so this
        // matcher finds one node.
        compose.onNode(hasText(logout) and hasClickAction()).performClick() // the menu's row
        // The dialog's button has the same text, so its Button role is what sets it apart from the
        // row.
        val button = hasText(logout) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        compose.waitUntil(5_000) { compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(button).performClick() // the dialog's button

        // The wait idles the main looper on each check, so logout work queued there can run.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); !standIn.userSettings.isLoggedIn() }
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(standIn.app).nextStartedActivity.component!!.className)
        // Writes the old token back on the client side, so the request below can only fail if the
        // server refuses it.
        standIn.userSettings.saveString(token, "access_token")
        assertTrue(runCatching { runBlocking { standIn.api<ProfileApi>().getProfile() } }.isFailure)
    }

    @Test
    fun choosesATheme() {
        val home = openMenu()
        compose.onNode(hasText(home.getString(R.string.theme)) and hasClickAction()).performClick()
        val page = compose.onNode(hasText(home.getString(R.string.app_icon))).onParent()
        // Clicks the fourth child of the page's first scrollable child through its OnClick
        // semantics action rather than a touch; the assertions below expect this to pick
        // MidnightTheme.
        page.onChildren().filter(hasScrollAction())[0].onChildren()[3].performSemanticsAction(SemanticsActions.OnClick)
        // onNode throws unless exactly one toggleable node is on screen.
        compose.onNode(isToggleable()).performClick() // "follow the system" off

        assertEquals(2, home.appSettings().preferences.getInt("app_night_mode", -1))
        assertEquals(MidnightTheme, home.appSettings().selectedTheme)
        assertEquals(MidnightTheme, home.themeState.themeFlow.value.theme)
    }
}
