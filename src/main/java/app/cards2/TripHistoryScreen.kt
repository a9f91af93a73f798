/*
 * Shows a card's trip history: a tab selector with a custom pill indicator, a month bar, and a
 * crossfading page for the chosen tab with an optional floating filter button. Data flows one way
 * from CardHistoryViewModel. Its StateFlows are collected with lifecycle awareness and handed down
 * to TripHistoryPage. User actions go back to the view model directly (the month arrows) or out
 * through callbacks (date picker, filter, trip and QR clicks). Results from the outer date picker
 * and filter return through the two UiFlow parameters, which are forwarded into the view model
 * while the screen stays composed.
 */
package app.cards2

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.AppColors
import co.LocalAppTheme
import app.transit.CardHistoryViewModel
import app.flow4.UiFlow
import androidx.hilt.navigation.compose.hiltViewModel
import uz.genesis.asop.R

/**
 * The callbacks take values typed as Any, so the screen passes the view model's pickedDate,
 * minDate and filter along without inspecting them; leaving onFilterClick null hides the filter
 * button.
 */
@Composable
fun TripHistoryScreen(
    flowHistoryFilterApplied: UiFlow,
    flowPickedDate: UiFlow,
    showRecentQrPaymentsHint: Boolean,
    onShowRecentQrPaymentsHint: () -> Unit,
    onRecentQrClick: (Any) -> Unit,
    onPickDate: (Any, Any) -> Unit,
    onTripClick: (Any) -> Unit,
    modifier: Modifier = Modifier,
    onFilterClick: ((Any) -> Unit)? = null,
    // The app's view models come from its Hilt graph (no Koin application is started).
    viewModel: CardHistoryViewModel = hiltViewModel(),
) {
    val colors = LocalAppTheme.current.colors
    // Index of the selected tab
    val headerHeight = remember { mutableIntStateOf(0) }
    // Position of the selected tab, used to draw the custom indicator
    val selectedDate = remember { mutableStateOf<TabPosition?>(null) }
    // Measured height of the tab row in pixels
    val pickerHeight = remember { mutableIntStateOf(0) }
    // monthTitle is read through a delegate, while the other four stay as State objects and are
    // only unwrapped with .value inside the Crossfade content.
    val monthTitle by viewModel.monthTitle.collectAsStateWithLifecycle()
    val transactions = viewModel.transactions.collectAsStateWithLifecycle()
    val summary = viewModel.summary.collectAsStateWithLifecycle()
    val transactionsLoading = viewModel.transactionsLoading.collectAsStateWithLifecycle()
    val summaryLoading = viewModel.summaryLoading.collectAsStateWithLifecycle()
    // Keyed on Unit, each effect starts once when the screen enters composition and is cancelled
    // when it leaves; if a different UiFlow instance were passed later, the first one would still
    // be the one collected.
    LaunchedEffect(Unit) {
        flowHistoryFilterApplied.collect { viewModel.onHistoryFilterApplied(it) }
    }
    LaunchedEffect(Unit) {
        flowPickedDate.collect { viewModel.onDatePicked(it) }
    }
    val isDark = colors.isDark
    val textColor = colors.textPrimary
    // In dark theme the filter button uses the theme's own color; in light theme it falls back to
    // the fixed AppColors value.
    val filterBackground = if (isDark) colors.filterBackground else AppColors.FilterBackground
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .statusBarsPadding(),
    ) {
        Box(
            modifier = Modifier
                .padding(start = 15.dp, top = 24.dp, end = 15.dp, bottom = 4.dp)
                .background(colors.cardBackground, RoundedCornerShape(8.dp)),
        ) {
            // The pill is drawn before the TabRow in the same Box, so it sits underneath the
            // transparent tabs; it is absent on the first frame because the position is only known
            // after the TabRow has called its indicator.
            val tabPosition = selectedDate.value
            if (tabPosition != null) {
                Box(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPosition)
                        .height((pickerHeight.intValue / LocalDensity.current.density).dp)
                        .padding(2.dp)
                        .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp)),
                )
            }
            TabRow(
                selectedTabIndex = headerHeight.intValue,
                modifier = Modifier.onSizeChanged { pickerHeight.intValue = it.height },
                backgroundColor = Color.Transparent,
                contentColor = Color.Transparent,
                indicator = { tabPositions ->
                    selectedDate.value = tabPositions[headerHeight.intValue]
                },
                divider = {},
                tabs = {
                    TripHistoryTabs(selectedTab = headerHeight)
                },
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier
                    .clickable { onPickDate(viewModel.pickedDate, viewModel.minDate) }
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = monthTitle, color = textColor, style = MaterialTheme.typography.subtitle1)
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right_white),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 8.dp),
                    tint = textColor,
                )
            }
            // Takes all leftover width so the month arrows sit at the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Month stepping is left to the view model; this screen only renders whatever
            // monthTitle it emits.
            IconButton(onClick = { viewModel.onPreviousMonthClick() }) {
                Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = null, tint = textColor)
            }
            IconButton(onClick = { viewModel.onNextMonthClick() }) {
                Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null, tint = textColor)
            }
        }
        // weight(1f) gives the page all the height left under the headers, and the Box lets the
        // filter button overlay the page.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Changing the tab index fades from the old page to the new one, and every page
            // receives the same transactions, summary and loading flags.
            Crossfade(targetState = headerHeight.intValue, label = "") { tab ->
                TripHistoryPage(
                    page = tab,
                    viewModel = viewModel,
                    showRecentQrPaymentsHint = showRecentQrPaymentsHint,
                    onShowRecentQrPaymentsHint = onShowRecentQrPaymentsHint,
                    textColor = textColor,
                    onRecentQrClick = onRecentQrClick,
                    transactions = transactions.value,
                    onTripClick = onTripClick,
                    transactionsLoading = transactionsLoading.value,
                    isDark = isDark,
                    modifier = Modifier,
                    summary = summary.value,
                    summaryLoading = summaryLoading.value,
                )
            }
            // The current filter goes out with the click; an edited filter returns through
            // flowHistoryFilterApplied.
            if (onFilterClick != null) {
                // Modifier order matters here: border and background draw the circle, clip keeps
                // the ripple inside it, and padding after clickable grows the circle and its touch
                // area by 20.dp around the icon.
                Icon(
                    painter = painterResource(R.drawable.ic_filter),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .border(1.dp, AppColors.FilterBorder, CircleShape)
                        .background(filterBackground, CircleShape)
                        .clip(CircleShape)
                        .clickable { onFilterClick(viewModel.filter) }
                        .padding(20.dp)
                        .align(Alignment.BottomCenter),
                    tint = Color.White,
                )
            }
        }
    }
}
