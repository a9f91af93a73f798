/*
 * Shows a bus seat map for one trip, lets the user toggle free seats, and hands the chosen seats
 * to a checkout callback. SeatSelectionScreen collects the trip, the trip info and the passenger's
 * seats from BusTicketViewModel and passes them on to SeatSelectionContent, which holds all
 * selection state itself. That content keeps a boolean state per seat number plus a running count,
 * places seats on a grid by their x and y coordinates, and derives the total price and the ticket
 * label from the count. Checkout runs only when the login check returns true.
 */
package app.fenrafen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.colors.Palette
import app.dialog.InfoDialog
import app.fonts.AppFontFamily
import app.hybrid.Formatters
import app.theme.LocalAppColors
import app.tickets.BusTicketViewModel
import uz.atto.android.core.models.bus_tickets.BusSeat
import uz.atto.android.core.models.bus_tickets.BusTrip
import uz.atto.android.core.models.bus_tickets.BusTripInfo
import uz.genesis.asop.R
import java.math.BigDecimal

@Composable
internal fun SeatSelectionScreen(
    viewModel: BusTicketViewModel,
    onBackClick: () -> Unit,
    onCheckout: (seats: List<BusSeat>) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each flow is collected only while the lifecycle is at least started, and every new value
    // recomposes the content below.
    val trip by viewModel.trip.collectAsStateWithLifecycle()
    val tripInfo by viewModel.tripInfoFlow.collectAsStateWithLifecycle()
    val passengerSeatNumbers by viewModel.seats.collectAsStateWithLifecycle()

    SeatSelectionContent(
        trip = trip,
        tripInfo = tripInfo,
        passengerSeatNumbers = passengerSeatNumbers,
        onBackClick = onBackClick,
        onCheckLoginStatus = viewModel::checkUserIsLoggedIn,
        onCheckout = onCheckout,
        modifier = modifier
    )
}

/**
 * Takes plain values and callbacks rather than the view model. Selection lives in remembered state
 * here and is rebuilt whenever tripInfo or passengerSeatNumbers change, which discards taps made
 * so far.
 */
@Composable
fun SeatSelectionContent(
    trip: BusTrip?,
    tripInfo: BusTripInfo,
    passengerSeatNumbers: List<BusSeat>,
    onBackClick: () -> Unit,
    onCheckLoginStatus: () -> Boolean,
    onCheckout: (seats: List<BusSeat>) -> Unit,
    modifier: Modifier = Modifier
) {
    // Seats without a number are dropped, since the number is both the selection key and the cell
    // label; a null busSeats gives an empty list and so an empty selection map.
    val seatsList = remember(tripInfo) {
        tripInfo.busSeats?.filter { it.seatNumber != null } ?: emptyList()
    }

    // Selected seats mapped by seat number
    val selectedSeats = remember(seatsList, passengerSeatNumbers) {
        // Every free seat gets a state, set for the seats already in passengerSeatNumbers, as the
        // compiled seat cell (railways ContentLambda kind 7) makes one per seat and toggles it
        // unless the seat is busy (fenrafen ActionLambda kind 0); a busy seat has no entry and
        // cannot be tapped. A duplicate seat number keeps a single entry.
        val map = mutableMapOf<Int, MutableState<Boolean>>()
        seatsList.filter { it.isBusy != true }.forEach { map[it.seatNumber!!] = mutableStateOf(false) }
        passengerSeatNumbers.mapNotNull { it.seatNumber }.forEach {
            map[it] = mutableStateOf(true)
        }
        map
    }

    // Count of selected seats
    val selectedCount = remember(selectedSeats) {
        // This is recomputed whenever the selection map is rebuilt, and only the toggle below
        // changes it in between. A passenger seat that is absent from seatsList is not counted.
        mutableIntStateOf(seatsList.count { selectedSeats[it.seatNumber]?.value == true })
    }

    val context = LocalContext.current
    // Reading intValue inside the key makes the total recompute after every toggle. For example, a
    // price of 50000 with 3 selected seats passes 150000 to formatAmount, and a missing trip or
    // price gives zero.
    val total = remember(context, trip, selectedCount.intValue) {
        val price = trip?.priceWithServiceFee ?: BigDecimal.ZERO
        val sum = price.multiply(BigDecimal.valueOf(selectedCount.intValue.toLong()))
        context.getString(R.string.sum_format, Formatters.formatAmount(sum))
    }
    // The count is used twice, once as the format argument and once to pick the plural form of the
    // word for tickets.
    val priceText = stringResource(
        R.string.tickets_price_format,
        selectedCount.intValue,
        pluralStringResource(R.plurals.tickets, selectedCount.intValue)
    )

    var showDialog by remember { mutableStateOf(false) }

    // The system back gesture runs the same callback as the back icon.
    BackHandler(onBack = onBackClick)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .systemBarsPadding()
    ) {
        // Back button
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 6.dp, bottom = 8.dp)
                .size(36.dp)
                .clip(CircleShape)
                .clickable(onClick = onBackClick)
                .padding(horizontal = 14.dp, vertical = 11.dp),
            tint = Palette.SecondaryText
        )

        // Title
        Text(
            text = stringResource(R.string.seat_selection),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 4.dp),
            color = LocalAppColors.current.text.primary,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily,
            lineHeight = 32.sp
        )

        // The bus model line appears only when both the trip and its busModel are non-null.
        trip?.busModel?.let { busModel ->
            Text(
                text = busModel,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Palette.SecondaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                lineHeight = 20.sp
            )
        }

        // Seat map
        val minX = remember(seatsList) { seatsList.mapNotNull { it.x }.minOrNull() } ?: 0
        // With no coordinates at all, every bound falls back to 0, so the grid becomes a single
        // empty cell.
        val maxX = remember(seatsList) { seatsList.mapNotNull { it.x }.maxOrNull() } ?: 0
        val minY = remember(seatsList) { seatsList.mapNotNull { it.y }.minOrNull() } ?: 0
        val maxY = remember(seatsList) { seatsList.mapNotNull { it.y }.maxOrNull() } ?: 0
        // Rows run from the highest x down to the lowest one
        val grid = remember(seatsList, minX, maxX, minY, maxY) {
            // The grid has maxX - minX + 1 rows and maxY - minY + 1 columns. For example, x in
            // 1..3 and y in 0..4 give 3 rows of 5, and a seat at x=3, y=2 lands in row 0, column
            // 2.
            Array(maxX - minX + 1) { Array(maxY - minY + 1) { null as BusSeat? } }.apply {
                seatsList.forEach { seat ->
                    val x = seat.x
                    // A seat missing either coordinate is kept for selection and checkout but
                    // never drawn. When two seats share a position, the later one overwrites the
                    // earlier.
                    if (x != null) {
                        val y = seat.y
                        if (y != null) {
                            this[maxX - x][y - minY] = seat
                        }
                    }
                }
            }
        }

        // All cells of all rows are emitted in one sequence into five fixed columns. A grid row
        // lines up with a visual row only when it is exactly five cells wide; other widths wrap.
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp)
        ) {
            grid.forEach { row ->
                items(row.size) { column ->
                    val seatNumber = row[column]?.seatNumber
                    // Empty cells and seats without a selection entry look up null here, so they
                    // render without being clickable.
                    val seatState = selectedSeats[seatNumber]
                    Text(
                        text = seatNumber?.toString().orEmpty(),
                        modifier = Modifier.clickable(enabled = seatState != null) {
                            seatState?.let {
                                it.value = !it.value
                                // The count is adjusted by one per toggle rather than recounted,
                                // so it stays equal to the number of true entries that are also in
                                // seatsList.
                                selectedCount.intValue += if (it.value) 1 else -1
                            }
                        }
                    )
                }
            }
        }

        // Bottom bar with total
        if (selectedCount.intValue > 0) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                    .background(LocalAppColors.current.card.primary)
            ) {
                Column(
                    modifier = Modifier.clickable(onClick = {
                        if (onCheckLoginStatus()) {
                            // The list is built in seatsList order from the current states. A
                            // passenger seat missing from seatsList is therefore never sent, and
                            // nothing happens when the login check returns false.
                            onCheckout(seatsList.filter { selectedSeats[it.seatNumber]?.value == true })
                        }
                    })
                ) {
                    Text(
                        text = total
                    )
                    Text(
                        text = priceText
                    )
                }
            }
        }
    }

    // The dialog stays on screen while the flag is true, and dismissing it clears the flag.
    if (showDialog) {
        InfoDialog(
            onDismiss = { showDialog = false }
        )
    }
}
