/*
 * Supplies the composable body for one of two ride-history destinations. The selected ride and a
 * loading flag are shared through MutableState, so the list screen hands a ride to the details
 * screen without route arguments.
 */
package app.ui.wallet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import izzy.RideDetailsScreen
import izzy.RideHistoryScreen
import uz.atto.android.core.models.scooters.izzy.HistoryRideInfo

class NavContent(
    private val navController: NavHostController,
    private val activeHistoryRide: MutableState<HistoryRideInfo>,
    private val isRideHistoryLoading: MutableState<Boolean>,
    private val mode: Int
) {

    // Mode 0 shows the ride list, any other mode the selected ride.
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        when (mode) {
            0 -> RideHistoryScreen(
                onBackClick = { navController.popBackStack() },
                onRideClick = { ride: HistoryRideInfo ->
                    activeHistoryRide.value = ride
                    isRideHistoryLoading.value = false
                    navController.navigate(RideDetailsRoute)
                }
            )
            else -> {
                val value = activeHistoryRide.value
                RideDetailsScreen(
                    ride = value,
                    onBackClick = {
                        isRideHistoryLoading.value = true
                        navController.popBackStack()
                    }
                )
            }
        }
    }
}
