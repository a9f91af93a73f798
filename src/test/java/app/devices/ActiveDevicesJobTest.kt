package app.devices

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.DeviceApi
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

/** J43: the menu's active devices page lists the other device and ends all other sessions on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ActiveDevicesJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    private fun devices() = runBlocking { standIn.api<DeviceApi>().getDevices("test-device") }.data!!.devices!!.map { it.imei }

    @Test
    fun endsTheOtherSessions() {
        runBlocking { standIn.signIn() }
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        compose.onAllNodes(hasClickAction())[0].performClick() // the menu handle
        compose.onNodeWithText(home.getString(R.string.menu_active_devices)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Demo tablet")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(home.getString(R.string.terminate_other_sessions)).performClick()
        compose.onNodeWithText(home.getString(android.R.string.ok)).performClick()
        compose.waitUntil(10_000) { "demo-tablet" !in devices() }
        assertEquals(listOf("test-device"), devices())
    }
}
