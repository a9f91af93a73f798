package uz.genesis.asop.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.api.MessageApiException
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.R

/** J7: a server answer ERR_MOBILE_APP_VERSION_OUTDATED opens UpdateRequiredActivity in a fresh task; its button opens the store page. */
@RunWith(RobolectricTestRunner::class)
class UpdateRequiredJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun outdatedAppOpensTheUpdateScreen() {
        val standIn = StandIn()
        standIn.server.state().setMinAppVersion("99.0.0")
        val refused = runCatching { runBlocking { standIn.signIn() } }.exceptionOrNull()
        assertTrue(refused is MessageApiException)
        val shadowApp = shadowOf(standIn.app)
        val update = shadowApp.nextStartedActivity
        assertEquals(UpdateRequiredActivity::class.java.name, update.component!!.className)
        assertTrue(update.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        var screen: UpdateRequiredActivity? = null
        ActivityScenario.launch<UpdateRequiredActivity>(update).onActivity { screen = it }
        compose.onNodeWithText(screen!!.getString(R.string.update_app)).performClick()
        val store = shadowApp.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${standIn.app.packageName}", store.dataString)
        standIn.stop()
    }
}
