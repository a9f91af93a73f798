/*
 * Builds the sheet's NavHost. It picks the first screen from isTopUpWebViewVisible and hands every
 * shared state, both view models and a result callback to sheetNavGraph, which registers the
 * destinations.
 */
package app.ui.wallet

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import izzy.load.IzzyViewModel
import map.MapViewModel
import uz.atto.android.core.models.scooters.izzy.HistoryRideInfo

class TopUpSheetContent(
    private val navController: NavHostController,
    private val context: Context,
    private val isTopUpWebViewVisible: Boolean,
    private val walletState: State<Any?>,
    private val profileInfo: State<Any?>,
    private val mapViewModel: MapViewModel,
    private val izzyViewModel: IzzyViewModel,
    private val activeHistoryRide: MutableState<HistoryRideInfo>,
    private val isRideHistoryLoading: MutableState<Boolean>
) {

    val content: @Composable ColumnScope.() -> Unit = {
        val onResult: (String) -> Unit = { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            navController.popBackStack()
        }
        val startDestination: Any = if (isTopUpWebViewVisible) TopUpRoute else RideHistoryRoute
        NavHost(
            navController = navController,
            startDestination = startDestination
        ) {
            sheetNavGraph(
                walletState,
                navController,
                onResult,
                profileInfo,
                activeHistoryRide,
                isRideHistoryLoading,
                mapViewModel,
                izzyViewModel,
                context
            )
        }
    }
}
