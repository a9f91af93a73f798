/*
 * Renders a train schedule screen: a header with the route and a close button, a horizontally
 * scrolling strip of 30 consecutive days starting today, and a train list below. ScheduleScreen
 * collects the view model's state and train flows and passes them, together with view-model method
 * references, into ScheduleContent. Tapping a day reports a Date upward, and the resulting change
 * to the route or trip date re-runs the effect that calls onBack, which ScheduleScreen binds to
 * the train-list loader. The selected chip reports its x position after layout, and that position
 * drives an animated scroll of the day strip.
 */
package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.colors.InactiveDateColor
import app.colors.TicketLabelColor
import app.common.dpToPackedSizeFromLocal
import app.common.modifyIf
import app.fonts.golos
import app.railways.TicketBookingUiState
import app.railways.TrainSearchViewModel
import app.theme.LocalAppColors
import uz.atto.android.core.models.railways.TrainInfo
import uz.genesis.asop.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * All data arrives through state and trains, and every user action leaves through a callback or
 * through navigationHelper.
 */
@Composable
fun ScheduleContent(
    state: TicketBookingUiState,
    trains: List<TrainInfo>,
    navigationHelper: NavController,
    onBack: () -> Unit,
    onDateSelected: (Date) -> Unit,
    onTrainSelected: (TrainInfo) -> Unit,
    modifier: Modifier = Modifier
) {
    val departure = state.origin
    val destination = state.destination
    val selectedDate = state.tripDate

    val scrollState = rememberScrollState()

    // Reload the trains whenever the route or the date changes
    LaunchedEffect(departure, destination, selectedDate) {
        // onBack serves as the reload callback here; the effect also runs on first composition, so
        // trains are requested as soon as the screen opens.
        onBack()
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .systemBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // Title + back
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A missing station renders as an empty string, so with no route the title is only
                // the dash between two spaces.
                Text(
                    text = "${departure?.name ?: ""} \u2014 ${destination?.name ?: ""}",
                    color = LocalAppColors.current.text.primary,
                    fontSize = 18.dpToPackedSizeFromLocal(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = golos,
                    lineHeight = 24.dpToPackedSizeFromLocal()
                )

                // Background is drawn before clip and padding comes after clickable, so the whole
                // 32dp circle is tappable while the icon is inset by 10dp; the tap pops the back
                // stack directly.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            color = LocalAppColors.current.closeDetailsIcon.background,
                            shape = CircleShape
                        )
                        .clip(CircleShape)
                        .clickable { navigationHelper.popBackStack() }
                        .padding(10.dp),
                    tint = LocalAppColors.current.closeDetailsIcon.tint
                )
            }

            Text(
                text = stringResource(id = R.string.railways_ticket_title),
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = TicketLabelColor,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(4.dp),
                color = TicketLabelColor,
                fontSize = 12.dpToPackedSizeFromLocal(),
                fontWeight = FontWeight.SemiBold,
                fontFamily = golos,
                lineHeight = 12.dpToPackedSizeFromLocal()
            )
        }

        // Position of the selected day, used to scroll the row to it
        val selectedChipOffset = remember { mutableStateOf<Int?>(null) }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(horizontal = 12.dp)
        ) {
            // Horizontal row of days
            val calendar = Calendar.getInstance()
            // remember keeps one formatter across recompositions; the pattern gives day of month,
            // short month and short weekday in the device locale, for example "5 Mar, Tue" in
            // English.
            val dateFormat = remember { SimpleDateFormat("d MMM, EE", Locale.getDefault()) }
            // Selection is matched by formatted text rather than Date equality, so any time of day
            // on the same calendar day matches; the year is not in the pattern, but within a
            // 30-day window a day and month never repeat.
            val selectedDateText = selectedDate?.let { dateFormat.format(it) }
            val selectedTextColor = LocalAppColors.current.text.primary
            val dividerColor = LocalAppColors.current.divider.primary
            // The calendar starts at the current moment on each composition and advances one day
            // per pass, rolling over month ends, so chip i shows today plus i days.
            for (i in 0 until 30) {
                // calendar.time yields a new Date, so each chip's click lambda keeps its own day
                // after the calendar is advanced below.
                val date = calendar.time
                val dateText = dateFormat.format(date)

                val isSelected = dateText == selectedDateText

                // The selected chip inverts the palette: the primary text colour fills its
                // background and the divider colour draws its label, while other chips get no fill
                // and the inactive colour.
                val bgColor = if (isSelected) selectedTextColor else Color.Unspecified

                val color = if (isSelected) dividerColor else InactiveDateColor

                val resources = LocalResources.current
                // Subtracting half the screen width in pixels places the chip's left edge at
                // mid-screen: a chip at x = 1500 on a 1080-pixel screen gives 1500 - 540 = 960.
                // The value stays null until a selected chip has been laid out.
                val scrollTarget = remember {
                    derivedStateOf {
                        selectedChipOffset.value?.let { it - resources.displayMetrics.widthPixels / 2 }
                    }
                }

                // Scroll to the selected day whenever its position changes
                LaunchedEffect(scrollTarget.value) {
                    // A null target means no chip has reported a position yet, so nothing scrolls.
                    scrollTarget.value?.let { scrollState.animateScrollTo(it) }
                }

                Text(
                    text = dateText,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(bgColor)
                        .modifyIf(isSelected) {
                            // Only the selected chip attaches this callback, so the shared offset
                            // is written only by the chip that matches the trip date.
                            onGloballyPositioned { selectedChipOffset.value = it.positionInParent().x.toInt() }
                        }
                        .clickable {
                            // The reported Date carries the time of day at which the strip was
                            // composed, not midnight.
                            onDateSelected(date)
                        }
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    color = color,
                    fontSize = 18.dpToPackedSizeFromLocal(),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = golos,
                    lineHeight = 24.dpToPackedSizeFromLocal()
                )
                // Advancing after the chip is built keeps the first chip on today.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        // weight(1f) gives the list all height left after the header and the day strip.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // Train rows come from trainItems, which also receives the NavController.
            trainItems(trains, onTrainSelected, navigationHelper)
        }
    }
}

/**
 * Collects state and trains only while the lifecycle is at least STARTED and wires each content
 * callback to a view-model method.
 */
@Composable
fun ScheduleScreen(
    viewModel: TrainSearchViewModel,
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val trains by viewModel.trains.collectAsStateWithLifecycle()

    // Because onBack is bound to loadTrainsList, the keyed effect inside the content is what loads
    // trains.
    ScheduleContent(
        state =  state,
        trains = trains,
        onBack = viewModel::loadTrainsList,
        onDateSelected = viewModel::onDateSelected,
        onTrainSelected =  viewModel::onTrainSelected,
        navigationHelper = navController,
        modifier = modifier
    )
}
