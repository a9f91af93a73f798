package uz.genesis.asop.ui.settings

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.remote.AuthRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.AppActivity
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R

/** J44: the menu's security page opens the password change, which sets the new password on the server after the SMS code. */
class ChangePasswordJobTest : HomeScreenTest() {
    /** Signed in, menu -> Security -> Change password: the screen with [current] and the new password typed twice. */
    private fun openChangePassword(current: String): AppActivity {
        runBlocking { standIn.signIn() }
        val home = openMenu()
        compose.onNodeWithText(home.getString(R.string.menu_security)).performClick()
        compose.onNodeWithText(home.getString(R.string.change_password)).performClick()
        val intent = shadowOf(standIn.app).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, intent.component!!.className)

        Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(current)
        fields[1].performTextInput("newpass99")
        fields[2].performTextInput("newpass99")
        return home
    }

    @Test
    fun changesThePasswordWithTheSmsCode() {
        val home = openChangePassword("demo1234")
        compose.onNodeWithText(home.getString(R.string.send_sms)).performClick()
        compose.waitUntil(10_000) { standIn.server.state().lastSmsCode(standIn.server.state().demoPhone()) != null }
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        compose.onAllNodes(hasSetTextAction())[3].performTextInput(standIn.server.state().lastSmsCode(standIn.server.state().demoPhone())!!)
        compose.onNodeWithText(home.getString(R.string.save)).performClick()

        val auth = AuthRepository(standIn.api(), standIn.handler) { "test-device" }
        compose.waitUntil(10_000) { runCatching { runBlocking { auth.loginByPhone(standIn.server.state().demoPhone(), "newpass99") } }.isSuccess }
    }

    /** Issue 27: the server's refusal of a wrong current password shows, and the app goes on: the right one reaches the SMS step. */
    @Test
    fun aWrongCurrentPasswordShowsTheRefusal() {
        val home = openChangePassword("wrongpass1")
        compose.onNodeWithText(home.getString(R.string.send_sms)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Wrong phone number or password").fetchSemanticsNodes().isNotEmpty() }
        // The snackbar lies over the button until it goes.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Wrong phone number or password").fetchSemanticsNodes().isEmpty() }

        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("demo1234")
        compose.onNodeWithText(home.getString(R.string.send_sms)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
    }
}
