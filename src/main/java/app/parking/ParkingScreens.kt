/*
 * Builds the parking screen in Compose: a back header, a swipeable pager of registered cars, the
 * parking list for the car on the current page, and an action button, plus a bottom tab bar.
 * ParkingScreen reads everything from ParkingUiState and sends intents only through onAction:
 * LoadCars once on entry, Refresh on pull, Calculate on the button, and SelectedCarShown after
 * scrolling to a requested car. The pager's current page picks the shown car, and that car's
 * registration number picks its parking list from componentState. The JvmName annotation sets the
 * name of the generated Java class to ParkingScreens.
 */
@file:JvmName("ParkingScreens")

package app.parking

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.thenIf
import parking.ParkingAction
import parking.ParkingUiState
import app.parking.theme.LocalAppColors
import uz.atto.android.core.models.parking.RegisteredCar
import uz.genesis.asop.R
import app.hybrid.DateFormats
import c5.L

/**
 * The order here defines each tab's index, which is what BottomTabBar compares against selectedTab
 * and passes to onSelectTab, so reordering entries changes which index means which tab.
 */
val tabs = listOf(
    BottomTabItem(R.drawable.ic_home_v2, R.string.home_page),
    BottomTabItem(R.drawable.ic_history, R.string.history),
    BottomTabItem(R.drawable.ic_menu_v2, R.string.menu)
)

@Composable
fun BottomTabBar(
    selectedTab: Int,
    onSelectTab: (Int) -> Unit,
    modifier: Modifier
) {
    // IntrinsicSize.Max makes the row as tall as its tallest tab, so each TabButton's
    // fillMaxHeight gives every tab the same height and clickable area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.background)
            .height(IntrinsicSize.Max)
    ) {
        tabs.forEachIndexed { index, tab ->
            TabButton(
                icon = painterResource(tab.iconRes),
                label = stringResource(tab.titleRes),
                selected = selectedTab == index,
                onClick = { onSelectTab(index) }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParkingScreen(
    uiState: ParkingUiState,
    navController: c8.s_2,
    onAction: (ParkingAction) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so LoadCars is sent once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onAction(ParkingAction.LoadCars)
    }

    // The formatted text is recomputed only when updatedTime changes, and a formatting failure
    // yields null instead of crashing the composition.
    val updatedTime: String? = remember(uiState.updatedTime) {
        uiState.updatedTime?.let { date ->
            try {
                DateFormats.dateTime.format(date)
            } catch (e: Exception) {
                null
            }
        }
    }

    // The page count lambda reads the live list size, so the pager grows or shrinks with
    // uiState.cars.
    val pagerState = rememberPagerState(initialPage = 0) { uiState.cars.size }
    val cars = uiState.componentState

    // The car on the current pager page, if that page exists
    val car: RegisteredCar? = remember(pagerState.currentPage, uiState.cars) {
        uiState.cars.getOrNull(pagerState.currentPage)
    }
    // componentState is indexed by registration number; the list is empty when there is no car,
    // the car has no regNumber, or the map has no entry for it.
    val parkings = remember(cars, car) {
        car?.regNumber?.let { cars[it] } ?: emptyList()
    }

    // Recovers when the list shrinks under the current page. For example, if there were three cars
    // and page 2 was shown, and then one car is removed, getOrNull(2) gives null, so the pager
    // jumps to page 1.
    LaunchedEffect(car) {
        if (car == null && uiState.cars.isNotEmpty()) {
            pagerState.scrollToPage(uiState.cars.lastIndex)
        }
    }
    // A selection request is consumed once: the pager animates to the car if it is still in the
    // list, and SelectedCarShown is sent either way so the request does not repeat.
    LaunchedEffect(uiState.selectedCar) {
        val selected = uiState.selectedCar ?: return@LaunchedEffect
        val index = uiState.cars.indexOf(selected)
        if (index >= 0) {
            pagerState.animateScrollToPage(index)
        }
        onAction(ParkingAction.SelectedCarShown)
    }

    Column(modifier = modifier.fillMaxSize()) {
        BackButton(onBackClick)
        val pullToRefreshState = rememberPullToRefreshState()
        // The weight lets this area take all height left between the header and the button, and
        // pulling it sends Refresh while isLoadingCars drives the spinner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .pullToRefresh(
                    isRefreshing = uiState.isLoadingCars,
                    state = pullToRefreshState,
                    onRefresh = { onAction(ParkingAction.Refresh) }
                )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                HorizontalPager(
                    state = pagerState,
                    contentPadding = PaddingValues(16.dp),
                    pageSpacing = 8.dp
                ) { page ->
                    CarPage(
                        page = page,
                        pagerState = pagerState,
                        uiState = uiState,
                        navController = navController
                    )
                }
                // The list is looked up from shownCar rather than from parkings, so during the
                // fade the outgoing content keeps showing its own car's list instead of switching
                // to the new one.
                Crossfade(
                    targetState = car,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) { shownCar ->
                    ParkingsContent(
                        car = shownCar,
                        parkings = shownCar?.regNumber?.let { cars[it] } ?: emptyList<Any?>(),
                        uiState = uiState,
                        updatedTime = updatedTime,
                        navController = navController,
                        onAction = onAction
                    )
                }
            }
            // Placed after the scrolling column inside the Box, so the indicator is drawn on top
            // of the content.
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = uiState.isLoadingCars,
                containerColor = LocalAppColors.current.surface.secondary,
                color = LocalAppColors.current.icon.primary
            )
        }
        // The button appears only when a car is on the current page. With no parkings it reads
        // refresh in the primary color, otherwise recalculate in the secondary color; both labels
        // send Calculate.
        if (car != null) {
            val buttonText: String
            val buttonColor: Color
            if (parkings.isEmpty()) {
                buttonText = stringResource(R.string.refresh)
                buttonColor = LocalAppColors.current.button.primary
            } else {
                buttonText = stringResource(R.string.recalculate)
                buttonColor = LocalAppColors.current.button.secondary
            }
            Button(
                onClick = { onAction(ParkingAction.Calculate) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 20.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = buttonColor),
                contentPadding = PaddingValues(16.dp)
            ) {
                Text(text = buttonText)
            }
        }
    }
}

/**
 * Declared on RowScope so weight(1f) can split the bar's width equally among all tabs.
 */
@Composable
fun RowScope.TabButton(
    icon: Painter,
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Selected and unselected tabs differ only in the primary or secondary theme colors applied to
    // the icon and label.
    val iconColor: Color
    val textColor: Color
    if (selected) {
        iconColor = LocalAppColors.current.icon.primary
        textColor = LocalAppColors.current.text.primary
    } else {
        iconColor = LocalAppColors.current.icon.secondary
        textColor = LocalAppColors.current.text.secondary
    }
    Column(
        // The selected tab does not react to clicks
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .thenIf(!selected) { clickable { onClick() } },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(painter = icon, contentDescription = null, tint = iconColor)
        Text(
            text = label,
            color = textColor,
            fontWeight = c5.t_2.L,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Composable
fun BackButton(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The order of modifiers sets the sizes: the 36dp circle is the clip and touch area, and
        // the padding applied after clickable shrinks only the drawn icon, to 36 - 2 × 8 = 20dp.
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .clickable(onClick = onBackClick)
                .padding(8.dp),
            tint = LocalAppColors.current.icon.secondary
        )
        Text(
            text = stringResource(R.string.parkings),
            modifier = Modifier.padding(vertical = 16.dp),
            color = LocalAppColors.current.text.primary,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
