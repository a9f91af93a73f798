package uz.genesis.asop.ui.railways

import app.railways.ActiveTicketsViewModel
import androidx.navigation.NavHostController

/** The tickets activity's deep links. */
object TicketsViewModel {
    /**
     * Opens the destination of the deep link in the intent that started the activity, if any, on
     * its nav controller (screen); called whenever the active tickets change, so the graph's
     * screens have their data.
     */
    fun handleDeepLink(screen: NavHostController, viewModel: ActiveTicketsViewModel) {
        val activity = screen.context as? RailwayTicketsActivity ?: return
        val intent = activity.intent ?: return
        if (intent.data == null) return
        // Handled once: the link is dropped from the intent so later changes don't open it again.
        screen.handleDeepLink(intent)
        intent.data = null
    }
}
