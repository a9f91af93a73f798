/*
 * Shows ride and payment history as a two-tab screen fed by an activity-scoped view model. On
 * entry it asks the view model to load history. It then collects the view model's two list flows
 * and shows the list for the selected tab, or an empty-state message when that list is empty.
 * Top-level sample lists sit beside the screen.
 */
package izzy.load

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.cards.MapDefaults

import app.common.VerticalList
import app.common.findComponentActivity

import app.components.TopBar

import app.izzy.ui.EmptyStateMessage
import app.izzy.ui.TabRow

import app.theme.LocalColors

import uz.atto.android.core.models.scooters.izzy.HistoryRideInfo
import uz.atto.android.core.models.scooters.izzy.HistoryTopUpInfo
import uz.atto.android.core.models.scooters.izzy.MapCoordinates
import uz.genesis.asop.R

/**
 * Ride taps go to onRideItemClick, while payment rows get no click callback here.
 */
@Composable
fun accuracy(
    onBackClick: () -> Unit,
    onRideItemClick: (HistoryRideInfo) -> Unit,
) {
    val colors = LocalColors.current.colors
    val context = LocalContext.current
    // Fails at once without an activity, since the view model must be scoped to it.
    val activity = context.findComponentActivity() ?: throw RuntimeException("No activity found in Composition")
    // Scoped to the activity rather than to this destination, so screens using the same owner
    // share one view model and its loaded data.
    val viewModel: IzzyViewModel = hiltViewModel(viewModelStoreOwner = activity)

    val primaryList by viewModel.primaryFlow.collectAsStateWithLifecycle()
    // This local hides the top-level secondaryList, so the payments tab reads the flow and not the
    // sample data.
    val secondaryList by viewModel.secondaryFlow.collectAsStateWithLifecycle()

    // The Unit key runs the load once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.getHistoryInfo()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background)
    ) {

        TopBar(
            title = stringResource(R.string.history),
            onBackClick = onBackClick
        )
        Spacer(modifier = Modifier.height(24.dp))

        // 0 selects rides and 1 selects payments, matching the order of the tab titles.
        val filterPagerState = remember { mutableIntStateOf(0) }
        TabRow(
            titles = listOf(
                stringResource(R.string.rides),
                stringResource(R.string.payments)
            ),
            selectedTabIndex = filterPagerState.intValue,
            onTabClick = { index ->
                filterPagerState.intValue = index
            }
        )

        if (filterPagerState.intValue == 0) {
            VerticalList {
                rideHistoryItems(primaryList, viewModel, colors, onRideItemClick)
            }
            // The list is still composed when empty, and the message takes the leftover column
            // height through weight(1f).
            if (primaryList.isEmpty()){
                EmptyStateMessage(
                    title = stringResource(R.string.no_ride_history),
                    description = stringResource(R.string.here_will_be_ride_history),
                    modifier = Modifier.weight(1f)
                )
            }
        }
        if (filterPagerState.intValue == 1) {
            VerticalList {
                // Payment rows also receive the ride list.
                topUpHistoryItems(secondaryList, viewModel, colors, primaryList)
            }
            if (secondaryList.isEmpty()){
                EmptyStateMessage(
                    title = stringResource(R.string.no_subscription_history),
                    description = stringResource(R.string.here_will_be_subscription_history),
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}


/**
 * Sample rides. The first sets every field, with end coordinates 0.1 degrees south and west of the
 * default map location. The rest set only type, remote id, duration and start time.
 */
private val list = listOf(
    HistoryRideInfo(
        id = 1,
        pairedIdentifier = "123456",
        controlPairCode = "123",
        remoteIdentifier = "123456",
        serviceType = "SCOOTER",
        tripCost = "2000".toBigDecimal(),
        journeyDurationTicks = 120,
        timeStarted = "2025-10-10T12:13:01",
        timeEnded = "2025-10-10T12:19:01",
        initialCoordinates = MapCoordinates(MapDefaults.DEFAULT_LOCATION.latitude, MapDefaults.DEFAULT_LOCATION.longitude),
        finalCoordinates = MapCoordinates(MapDefaults.DEFAULT_LOCATION.latitude - 0.1, MapDefaults.DEFAULT_LOCATION.longitude - 0.1)
    ),
    HistoryRideInfo(
        serviceType = "BIKE",
        remoteIdentifier = "123456",
        journeyDurationTicks = 120,
        timeStarted = "2025-10-10T13:13:01"
    ),

    HistoryRideInfo(
        serviceType = "BIKE",
        remoteIdentifier = "123456",
        journeyDurationTicks = 120,
        timeStarted = "2025-10-09T12:13:01"
    ),

    HistoryRideInfo(
        serviceType = "BIKE",
        remoteIdentifier = "123456",
        journeyDurationTicks = 120,
        timeStarted = "2025-10-09T12:13:01"
    ),

    HistoryRideInfo(
        serviceType = "BIKE",
        remoteIdentifier = "123456",
        journeyDurationTicks = 120,
        timeStarted = "2025-10-8T12:13:01"
    )
)

/**
 * Sample top-ups, each of 1000, where the third and fourth share the same timestamp.
 */
private val secondaryList = listOf(
    HistoryTopUpInfo(
        topupDate = "2025-10-10T12:13:01",
        incomeAmount = 1000.toBigDecimal()
    ),
    HistoryTopUpInfo(
        topupDate = "2025-10-10T13:13:01",
        incomeAmount = 1000.toBigDecimal()
    ),

    HistoryTopUpInfo(
        topupDate = "2025-10-09T12:13:01",
        incomeAmount = 1000.toBigDecimal()
    ),

    HistoryTopUpInfo(
        topupDate = "2025-10-09T12:13:01",
        incomeAmount = 1000.toBigDecimal()
    ),

    HistoryTopUpInfo(
        topupDate = "2025-10-8T12:13:01",
        incomeAmount = 1000.toBigDecimal()
    )
)
