package uz.genesis.asop.ui.notifications

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10: the notifications inbox lists the signed-in user's notifications from the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun listsMyNotifications() {
        val standIn = StandIn()
        runBlocking { standIn.signIn() }
        val inbox = ActivityScenario.launch<NotificationsActivity>(Intent(standIn.app, NotificationsActivity::class.java))
        compose.waitUntil(timeoutMillis = 10_000) { compose.onAllNodesWithText("Fare update").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Thanks for using the app.").assertExists()
        inbox.close()
        standIn.stop()
    }
}
