package app.coroutines2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.parking.ParkingScreen
import parking.CarList
import parking.ParkingAction
import parking.UiState2

/**
 * A scaffold's content (five captures, kind), invoked as (padding, composer, changed). Kind 7: the
 * parking screen's nav graph, from ParkingContent (nav controller, ui state, image loader, back
 * action, the view model's action handler): its car list (CarList) is the start destination and
 * shows ParkingScreens' ParkingScreen inside the scaffold's padding. Written from that call site
 * (the graph is not in the first commit); the payment routes EventCollector kind 14 navigates to
 * (PaymentResult, PaymentDetails2) have no screen in the first commit's parking files yet.
 */
class ScreenLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val parkingGraph: @Composable (PaddingValues) -> Unit = { padding ->
        val navController = first as c8.g0
        val uiState = second as UiState2
        val onBackClick = fourth as () -> Unit
        val onAction = fifth as (Any?) -> Unit
        NavHost(navController, startDestination = CarList.INSTANCE, modifier = Modifier.padding(padding)) {
            composable<CarList> {
                ParkingScreen(uiState, navController, { action: ParkingAction -> onAction(action) }, onBackClick)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            7 -> (parkingGraph as (Any?, Composer, Int) -> Unit)(p1, p2 as Composer, p3 as Int)
            else -> throw IllegalStateException("ScreenLambda: no content of kind $kind")
        }
        return Unit
    }
}
