package uz.genesis.asop.ui.main.terminals

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.api.KioskApi
import app.compose2.TerminalsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uz.genesis.asop.HomeScreenTest
import uz.genesis.asop.R
import uz.genesis.asop.openTransport

/** J19 Terminals: from the home's Transport tile, the Menu tab's Terminals opens the terminals map, whose screen loads the server's kiosks for its markers (the map itself can't draw here). */
class TerminalsJobTest : HomeScreenTest() {

    @Test
    fun loadsTheKiosks() {
        runBlocking { standIn.signIn() }
        compose.openTransport()
        compose.onNodeWithText(standIn.app.getString(R.string.menu)).performClick()
        compose.onNodeWithText(standIn.app.getString(R.string.terminals)).performClick()
        val activity = Robolectric.buildActivity(TerminalsActivity::class.java, shadowOf(standIn.app).nextStartedActivity).setup().get()
        // The screen's view model (TerminalMapScreen's viewModel()), from the activity's store.
        val viewModel = ViewModelProvider(activity)[TerminalsViewModel::class.java]
        val kiosks = runBlocking { standIn.api<KioskApi>().getKiosks() }.data!!
        compose.waitUntil(10_000) { viewModel.state.state.value.terminals.isNotEmpty() }
        assertEquals(kiosks.terminals, viewModel.state.state.value.terminals)
    }
}
