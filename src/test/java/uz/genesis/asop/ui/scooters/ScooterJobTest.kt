package uz.genesis.asop.ui.scooters

import android.Manifest
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.remote.StandIn
import app.scooter.map.MapActionLambda
import app.scooter.map.scooters
import com.google.mlkit.common.sdkinternal.MlKitContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.R
import uz.genesis.asop.startFromTile
import java.math.BigDecimal

/**
 * J35 Scooter rental: the map (ScooterMapActivity, opened by the home's Scooters tile) loads the vehicles around; a
 * scooter whose QR code the QR screen reads is looked up by its link and shown, and unlocking it starts a ride, which
 * charges its start price to the scooter wallet; the ride's card then finishes it, charging its
 * minute (the maps renderer and camera do not run here).
 */
@RunWith(RobolectricTestRunner::class)
class ScooterJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun ridesAScooterFoundByItsQrCode() {
        val standIn = StandIn()
        System.setProperty("app.socketUrl", standIn.server.startSocket(0).url())
        runBlocking { standIn.signIn() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        MlKitContext.initializeIfNeeded(app) // Play services' start-up provider does not run here
        val state = standIn.server.state()
        val wallet = state.scooterWalletBalance(state.demoPhone())
        val tile = compose.startFromTile(app.getString(R.string.scooters))
        assertEquals(ScooterMapActivity::class.java.name, tile.component!!.className)
        val map = Robolectric.buildActivity(ScooterMapActivity::class.java, tile).setup().get()
        val scooters = map.getScooterViewModel().scooters
        compose.waitUntil(10_000) { scooters.value.isNotEmpty() }
        assertEquals(listOf("100001", "100002", "200001"), scooters.value.map { it.izzyVehicle.number })

        // The map's buttons: back, allow location, map type, QR scanner (the fourth), my location.
        compose.onAllNodes(hasClickAction())[3].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(app.getString(R.string.navigate_camera_to_qr)).fetchSemanticsNodes().isNotEmpty() }
        // The camera does not run here: the text it would read goes to the callback the QR screen hands the
        // scanner (RouteContentLambda kind 1: MapActionLambda kind 0), which looks the scooter up by its link.
        MapActionLambda(map, 0)("https://izzy.uz/scooter/100001")
        val unlock = app.getString(R.string.unblock)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("86%").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(unlock)[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { state.scooterWalletBalance(state.demoPhone()) != wallet }
        assertEquals(wallet - BigDecimal(3000), state.scooterWalletBalance(state.demoPhone()))

        // The running ride's card (pushed by the socket) finishes it: its first minute is charged.
        val finish = app.getString(R.string.finish_ride)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(finish).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(finish)[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { state.scooterWalletBalance(state.demoPhone()) != wallet - BigDecimal(3000) }
        assertEquals(wallet - BigDecimal(3900), state.scooterWalletBalance(state.demoPhone()))
        compose.waitUntil(10_000) { compose.onAllNodesWithText(finish).fetchSemanticsNodes().isEmpty() }
        standIn.stop()
        System.clearProperty("app.socketUrl")
    }
}
