package app.parking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import coil3.SingletonImageLoader
import parking.UiState2
import repository.ParkingRepository

/**
 * The parking screens in the compiled form (Composer, changed flags) that the merged lambdas call
 * from Kotlin, where the file classes ParkingScreensKt and ParkingDetailsScreenKt can't be named:
 * app.fares.ScreenLambda imports this object under those two names (its kinds 5 and else, the card
 * choice and the parking details destinations). A null modifier is the default.
 */
object ParkingScreenCalls {
    /** [CardsScreen] (ParkingScreensKt.kt); the callback as the Java function type the caller casts to. */
    @JvmStatic
    fun CardsScreen(
        uiState: UiState2,
        navController: NavController,
        onAction: (Any?) -> Unit,
        onBackClick: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            CardsScreen(uiState, navController, { action -> onAction(action) }, onBackClick, modifier ?: Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * [ParkingDetailsContent] (ParkingDetailsScreenKt.kt). The caller passes the parking repository
     * where the screen takes its image loader; the screen's car photos load through the app's Coil
     * loader, and the repository is not read.
     */
    @JvmStatic
    fun ParkingDetailsContent(
        uiState: UiState2,
        navController: NavController,
        @Suppress("UNUSED_PARAMETER") repository: ParkingRepository,
        regNumber: String,
        parkingId: Long,
        onAction: (Any?) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            ParkingDetailsContent(
                uiState, navController, SingletonImageLoader.get(LocalContext.current), regNumber, parkingId,
                { action -> onAction(action) }, modifier ?: Modifier
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
