package uz.genesis.asop.ui.scooters

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.remote.StandIn
import com.google.mlkit.common.sdkinternal.MlKitContext
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.R
import java.math.BigDecimal

/** J35's error path: unlocking with an empty scooter wallet starts no ride and the map's error dialog shows the server's reason. */
@RunWith(RobolectricTestRunner::class)
class ScooterRideRulesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun refusedRideShowsTheServersReason() {
        val standIn = StandIn()
        System.setProperty("app.socketUrl", standIn.server.startSocket(0).url())
        runBlocking { standIn.signIn() }
        val state = standIn.server.state()
        // A zero balance is what makes the server refuse the unlock at the end.
        state.setScooterWalletBalance(state.demoPhone(), BigDecimal.ZERO)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Without camera permission the QR screen would not open past the map.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        MlKitContext.initializeIfNeeded(app)
        // The map is built from a plain intent, not from the home tile.
        Robolectric.buildActivity(ScooterMapActivity::class.java, Intent(app, ScooterMapActivity::class.java)).setup()
        // QR scanner, its keyboard button, the number, the dialog's OK (as in ScooterJobTest), then unlock.
        fun clickable(i: Int) = compose.onAllNodes(hasClickAction())[i].performSemanticsAction(SemanticsActions.OnClick)
        // These indexes count clickable nodes in screen order, so any added or removed button
        // shifts every later index.
        clickable(3)
        clickable(0)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("100001")
        clickable(5)
        // The looked-up scooter's card is recognised by its "86%" text; unlock is tapped only once
        // that card is shown.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("86%").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(app.getString(R.string.unblock))[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Not enough money in the scooter wallet").fetchSemanticsNodes().isNotEmpty() }
        // single() throws on zero nodes as well as on several, so this asserts that exactly one
        // error dialog is open.
        compose.onAllNodesWithText(app.getString(R.string.error_happened)).fetchSemanticsNodes().single()
        standIn.stop()
        System.clearProperty("app.socketUrl")
    }
}
