package uz.genesis.asop.ui.scooters.buy_minutes

import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.dispatch2.SwitchedFunction0
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.R
import java.math.BigDecimal

/**
 * J36 Confirm a scooter-minutes purchase: the buy-minutes case (SwitchedFunction0 kind 8; the menu
 * page that builds it is not in the first commit) opens the confirmation for 20 000, and paying with
 * the first bank card tops the scooter wallet up and opens the success screen.
 */
@RunWith(RobolectricTestRunner::class)
class BuyMinutesJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun buysScooterMinutes() {
        val standIn = StandIn()
        runBlocking { standIn.signIn() }
        val state = standIn.server.state()
        // The balance is read before the purchase so the top-up can be checked as a difference.
        val before = state.scooterWalletBalance(state.demoPhone())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // ComponentActivity is added to the shadow package manager so a bare host can be built
        // without a manifest entry for it.
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply { name = ComponentActivity::class.java.name; packageName = app.packageName })
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The launcher's result callback does nothing: the test reads only the started intent,
        // never a result.
        val launcher = host.activityResultRegistry.register("buy_minutes", ActivityResultContracts.StartActivityForResult()) {}
        SwitchedFunction0(launcher, host, mutableStateOf(BigDecimal(20000)), 8).invoke()
        // nextStartedActivity removes the intent from the recorded starts, so it is read once
        // here.
        val intent = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(BuyMinutesConfirmationActivity::class.java, intent).setup()
        // Waits until the card list shows a card whose text contains "860012", meaning the cards
        // have loaded and pay can act on one.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("860012", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.buy_minutes_pay)).performClick()
        // The main looper is idled inside the wait so the posted payment reply runs; peek leaves
        // the started intent for the next line to take.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(BuyMinutesConfirmationSuccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // With before at 100 000, the wallet must read 120 000.
        assertEquals(before + BigDecimal(20000), state.scooterWalletBalance(state.demoPhone()))
        standIn.stop()
    }
}
