package uz.genesis.asop.ui.main.terminals

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import app.api.KioskApi
import app.compose2.TerminalsViewModel
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J19 Terminals: the terminals map's screen loads the server's kiosks for its markers (the map itself can't draw here). */
@RunWith(RobolectricTestRunner::class)
class TerminalsJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val standIn = StandIn()

    @After fun stop() = standIn.stop()

    @Test
    fun loadsTheKiosks() {
        runBlocking { standIn.signIn() }
        // As MainActivity starts it for TerminalsRequested (the menu's terminals).
        val activity = Robolectric.buildActivity(TerminalsActivity::class.java, Intent(standIn.app, TerminalsActivity::class.java)).setup().get()
        // The screen's view model (TerminalMapScreen's viewModel()), from the activity's store.
        val viewModel = ViewModelProvider(activity)[TerminalsViewModel::class.java]
        val kiosks = runBlocking { standIn.api<KioskApi>().getKiosks() }.data!!
        compose.waitUntil(10_000) { viewModel.state.state.value.terminals.isNotEmpty() }
        assertEquals(kiosks.terminals, viewModel.state.state.value.terminals)
    }
}
