/*
 * Opens the home menu as the signed-in user and goes to active devices, then waits for the other
 * device's entry. It ends the other sessions and confirms with OK. The server's device list, read
 * directly through DeviceApi, must then hold only this device.
 */
package app.devices

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.DeviceApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R

/** J43: the menu's active devices page lists the other device and ends all other sessions on the server. */
class ActiveDevicesJobTest : HomeScreenTest() {
    /**
     * Reads the list from the server outside the UI, with test-device as the argument, and keeps
     * each device's imei.
     */
    private fun devices() = runBlocking { standIn.api<DeviceApi>().getDevices("test-device") }.data!!.devices!!.map { it.imei }

    @Test
    fun endsTheOtherSessions() {
        runBlocking { standIn.signIn() }
        val home = openMenu()
        compose.onNodeWithText(home.getString(R.string.menu_active_devices)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Demo tablet")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(home.getString(R.string.terminate_other_sessions)).performClick()
        compose.onNodeWithText(home.getString(android.R.string.ok)).performClick()
        compose.waitUntil(10_000) { "demo-tablet" !in devices() }
        assertEquals(listOf("test-device"), devices())
    }
}
