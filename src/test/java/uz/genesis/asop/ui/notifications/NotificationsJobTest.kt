/*
 * Each test makes and stops its own StandIn and launches the inbox itself. The second test stops
 * the server before launch and waits for the view model to hold an error. It then restarts a
 * server on the same port and signs in again. Finally it stops and resumes the activity and
 * expects the list to load.
 */
package uz.genesis.asop.ui.notifications

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.notifications.NotificationsViewModel
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** J10: the notifications inbox lists the signed-in user's notifications from the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {

    /**
     * The empty rule starts no activity; it only reaches the Compose content of activities the
     * tests launch.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun listsMyNotifications() {
        val standIn = StandIn()
        runBlocking { standIn.signIn() }
        val inbox = ActivityScenario.launch<NotificationsActivity>(Intent(standIn.app, NotificationsActivity::class.java))
        compose.waitUntil(timeoutMillis = 10_000) { compose.onAllNodesWithText("Fare update").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Thanks for using the app.").assertExists()
        // The scenario closes before the StandIn stops.
        inbox.close()
        standIn.stop()
    }

    @Test
    fun loadsAgainAfterAFailedLoad() {
        val standIn = StandIn()
        runBlocking { standIn.signIn() }
        // The port is kept so the server started later listens on the same one.
        val port = standIn.server.port()
        standIn.server.stop()
        // The server can't be reached: the first load fails.
        val inbox = ActivityScenario.launch<NotificationsActivity>(Intent(standIn.app, NotificationsActivity::class.java))
        lateinit var viewModel: NotificationsViewModel
        // onActivity runs on the main thread and sets viewModel before waitUntil reads it.
        inbox.onActivity { viewModel = it.notificationsViewModel }
        compose.waitUntil(timeoutMillis = 10_000) { viewModel.errors.value.isNotEmpty() }
        // A new server is started on the saved port.
        val server = BackendServer.start(port)
        try {
            // Signs in again against the restarted server before the reload.
            runBlocking { standIn.signIn() }
            // Back on screen, the inbox loads again.
            inbox.moveToState(Lifecycle.State.CREATED)
            inbox.moveToState(Lifecycle.State.RESUMED)
            compose.waitUntil(timeoutMillis = 10_000) { compose.onAllNodesWithText("Fare update").fetchSemanticsNodes().isNotEmpty() }
            inbox.close()
        } finally {
            server.stop()
            // Clears the "app.baseUrl" system property so it does not carry into later tests in
            // the same JVM.
            System.clearProperty("app.baseUrl")
        }
    }
}
