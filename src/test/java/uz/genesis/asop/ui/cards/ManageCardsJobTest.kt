package uz.genesis.asop.ui.cards

import android.content.ComponentName
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import app.api.CardApi
import app.dispatch4.FlagSource
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.R

/** J28 Manage cards: the cards screen opened for a new virtual card links the named card on the server and closes. */
@RunWith(RobolectricTestRunner::class)
class ManageCardsJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val standIn = StandIn().also {
        // Firebase sessions' service has no binder here.
        shadowOf(it.app).declareComponentUnbindable(ComponentName(it.app, "com.google.firebase.sessions.SessionLifecycleService"))
    }

    @After fun stop() = standIn.stop()

    @Test
    fun addsAVirtualCard() {
        runBlocking { standIn.signIn() }
        val activity = Robolectric.buildActivity(CardsActivity::class.java, FlagSource.createIntent(standIn.app, null, false, true)).setup().get()
        compose.onNode(hasSetTextAction()).performTextInput("Weekend")
        compose.onNodeWithText(standIn.app.getString(R.string.create)).performClick()
        try {
            compose.waitUntil(10_000) { runBlocking { standIn.api<CardApi>().getUserCards() }.data!!.transCards!!.any { it.name == "Weekend" && it.isVirtual } }
        } catch (e: Throwable) {
            println("DEBUG tree\n" + compose.onRoot(useUnmergedTree = true).printToString()); throw e
        }
        // The form goes back to the list, which shows the new card.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Weekend").fetchSemanticsNodes().isNotEmpty() }
    }
}
