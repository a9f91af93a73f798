/*
 * Hosts a full-height modal bottom sheet whose body is a nested navigation graph built by
 * TopUpSheetContent. The composable creates the sheet's own NavController, an activity-scoped
 * IzzyViewModel and two remembered states. It then passes them, with the MapViewModel flows, into
 * TopUpSheetContent, whose screens move the back stack and toggle sheet gestures.
 */
package app.ui.wallet

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import izzy.load.IzzyViewModel
import map.MapViewModel
import theme.LocalAppTheme
import util.findActivity
import uz.atto.android.core.models.scooters.izzy.HistoryRideInfo

object RideHistoryDialog {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RideHistorySheet(onDismiss: () -> Unit, isTopUpWebViewVisible: Boolean, viewModel: MapViewModel) {
        val c = LocalAppTheme.current.colors
        val context = LocalContext.current
        // Throws when the context chain holds no Activity. The activity is needed so that
        // hiltViewModel scopes IzzyViewModel to it rather than to this sheet.
        val activity = LocalContext.current.findActivity()
            ?: throw RuntimeException("No activity found in Composition")
        val izzyViewModel: IzzyViewModel = hiltViewModel(activity)
        val navController = rememberNavController()
        val walletState = viewModel.reservation.collectAsStateWithLifecycle()
        val profileInfo = viewModel.nearby.collectAsStateWithLifecycle()
        // skipPartiallyExpanded makes the sheet move straight between hidden and fully expanded.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            // Keeps the sheet open while a nested screen is on the back stack.
            confirmValueChange = { value ->
                value != SheetValue.Hidden || navController.previousBackStackEntry == null
            }
        )

        // Starts true, so drag gestures are enabled on the first screen. The same state is passed
        // down and also feeds sheetGesturesEnabled below.
        val isRideHistoryLoading = remember { mutableStateOf(true) }
        // Holds an empty HistoryRideInfo until a ride is picked.
        val activeHistoryRide = remember { mutableStateOf(HistoryRideInfo()) }

        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = Modifier.statusBarsPadding(),
            sheetState = sheetState,
            sheetGesturesEnabled = isRideHistoryLoading.value,
            containerColor = c.background,
            contentColor = c.content,
            content = TopUpSheetContent(
                navController,
                context,
                isTopUpWebViewVisible,
                walletState,
                profileInfo,
                viewModel,
                izzyViewModel,
                activeHistoryRide,
                isRideHistoryLoading
            ).content
        )
    }
}
