package uz.genesis.asop.ui.railways

import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.navigation.rememberBottomSheetNavigator
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.railways.Tickets
import app.railways.railwayTicketsNavGraph
import app.railways.ActiveTicketsViewModel
import navigation.SearchScreen

/**
 * The railway and bus tickets activity's content: the tickets graph (railwayTicketsNavGraph) in a
 * host whose bottom-sheet destinations open over the screen, starting at the tickets screen. The
 * host's controller is the activity's deepLinkScreen, on which the deep link that opened the
 * activity is handled.
 */
@Composable
fun RailwayTicketsRoot(activity: RailwayTicketsActivity) {
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    activity.deepLinkScreen = navController
    ModalBottomSheetLayout(bottomSheetNavigator) {
        NavHost(navController, startDestination = Tickets) {
            railwayTicketsNavGraph(navController, activity)
        }
    }
}

/** The tickets activity's deep links. */
object TicketsViewModel {
    /**
     * Opens the destination of the deep link in the intent that started the activity, if any, on
     * its nav controller (screen); called whenever the active tickets change, so the graph's
     * screens have their data.
     */
    fun handleDeepLink(screen: SearchScreen, viewModel: ActiveTicketsViewModel) {
        val activity = screen.context as? RailwayTicketsActivity ?: return
        val intent = activity.intent ?: return
        if (intent.data == null) return
        // Handled once: the link is dropped from the intent so later changes don't open it again.
        screen.handleDeepLink(intent)
        intent.data = null
    }
}
