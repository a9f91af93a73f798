package uz.genesis.asop.ui.fares

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import actions.FareSheetHost
import actions.LocalFareSheetHost
import actions.fareRegionScreen
import actions.purchaseSuccess
import app.common.findComponentActivity
import app.coroutines.StateMachineLambda
import app.fares.FaresAction
import kotlinx.coroutines.flow.StateFlow
import uz.atto.android.core.models.fares.FareGroup
import uz.atto.android.core.models.fares.FareRegion

/**
 * The fares screen of [fareRegion] for the activity's transport card: the region's fare groups
 * (FaresViewModel's state) until a purchase went through, then the purchase result. A fare picked
 * in the buy sheet goes to [actionHandler] as a purchase of its details, with the sheet's
 * auto-renewal choice. [errorState] shows over the list; the spinner shows while [loadingState]
 * is set and no group came back yet. The region banner leads back to the main screen, where the
 * region is picked.
 */
@Composable
fun FaresScreenRoot(
    fareRegion: FareRegion,
    actionHandler: (FaresAction) -> Unit,
    loadingState: StateFlow<Boolean>,
    errorState: StateFlow<String?>,
    refreshingState: StateFlow<Boolean>,
    modifier: Modifier = Modifier,
) {
    val activity = LocalContext.current.findComponentActivity() as FaresActivity
    val viewModel = activity.viewModel
    val state by viewModel.flowProvider.state.collectAsState()
    val purchased by viewModel.purchasedAmount.collectAsState()
    val loading by loadingState.collectAsState()
    val refreshing by refreshingState.collectAsState()
    val error by errorState.collectAsState()
    val host = remember(fareRegion) { FareSheetHost(fareRegion) }
    // The view model's newest error shows in the snackbar and is cleared (StateMachineLambda kind 12).
    val scaffoldState = rememberScaffoldState()
    val errorsState = viewModel.errors.collectAsState()
    LaunchedEffect(errorsState.value) { StateMachineLambda(scaffoldState, activity, errorsState, null, 12).invoke(this) }
    val groups = state.fareGroups.filterIsInstance<FareGroup>()
    Box(modifier) {
        val amount = purchased
        if (amount != null) {
            purchaseSuccess(amount, onGoHome = { activity.finish() })
        } else {
            CompositionLocalProvider(LocalFareSheetHost provides host) {
                fareRegionScreen(
                    fareRegion = fareRegion,
                    transportCard = activity.transportCard,
                    fareGroups = groups,
                    onBackClick = { activity.onBackPressedDispatcher.onBackPressed() },
                    onWarningBannerClick = { activity.finish() },
                    onBuyFare = { _, fare ->
                        val details = groups.flatMap { it.fareDetails.orEmpty() + listOfNotNull(it.monthlyFares?.fareDetails) }
                            .firstOrNull { it.fare == fare }
                        if (details != null) actionHandler(FaresAction.BuyFare(activity.transportCard, details, host.autoRenew))
                    },
                    onShowSnackbar = { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() },
                )
            }
            if ((loading || refreshing) && groups.isEmpty() && !state.faresSuccessfullyLoaded && error == null) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
            error?.let { Text(it, Modifier.align(Alignment.BottomCenter).padding(16.dp)) }
        }
        SnackbarHost(scaffoldState.snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
