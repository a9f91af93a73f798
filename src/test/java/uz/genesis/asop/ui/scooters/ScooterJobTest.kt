package uz.genesis.asop.ui.scooters

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.remote.StandIn
import app.scooter.map.scooters
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J35 Scooter rental: the scooter map (the home tile's ScooterMapActivity) loads the vehicles around
 * the user from the server as its markers (the maps renderer itself does not run here).
 */
@RunWith(RobolectricTestRunner::class)
class ScooterJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheScootersAround() {
        val standIn = StandIn()
        System.setProperty("app.socketUrl", standIn.server.startSocket(0).url())
        runBlocking { standIn.signIn() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val map = Robolectric.buildActivity(ScooterMapActivity::class.java, Intent(app, ScooterMapActivity::class.java)).setup().get()
        val scooters = map.getScooterViewModel().scooters
        compose.waitUntil(10_000) { scooters.value.isNotEmpty() }
        assertEquals(listOf("100001", "100002", "200001"), scooters.value.map { it.izzyVehicle.number })
        standIn.stop()
        System.clearProperty("app.socketUrl")
    }
}
