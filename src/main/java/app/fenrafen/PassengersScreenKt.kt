/*
 * Builds the passenger-details step of bus ticket booking: PassengersScreen collects seats, saved
 * passengers and trip from BusTicketViewModel and hands them to PassengersContent. That composable
 * shows one PassengerForm per seat, each editing its own state holder in stateList, seeded from a
 * saved passenger with the same seat number or from a blank Passenger. As the forms lay out, their
 * vertical offsets are written into itemPositions. PaymentSectionContent at the bottom receives
 * stateList, itemPositions, the coroutine scope, scrollState, the showErrors holder and
 * onContinue, which the screen binds to the view model's showCheckout.
 */
@file:JvmName("PassengersScreenKt")

package app.fenrafen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cards5.PassengerForm
import app.hybrid.Formatters
import app.parking.theme.ParkingThemeKt
import app.ui.colors.AppColors
import theme.FontFamilies
import app.ui.text.toTextSp
import app.tickets.BusTicketViewModel
import java.math.BigDecimal
import uz.atto.android.core.models.bus_tickets.BusSeat
import uz.atto.android.core.models.bus_tickets.BusTrip
import uz.atto.android.core.models.bus_tickets.Passenger
import uz.genesis.asop.R

/**
 * Matches any single non-digit character, so replacing all matches with an empty string leaves
 * only the digits.
 */
internal val nonDigits = Regex("\\D")

@Composable
fun PassengersContent(
    seats: List<BusSeat>,
    passengers: List<Passenger>,
    trip: BusTrip?,
    onBackClick: () -> Unit,
    onContinue: (List<Passenger>) -> Unit,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Keyed on seats only, so a new passengers list alone does not reseed the holders. A null seat
    // number becomes 0. For example, seats [12, null] with a saved passenger on seat 12 give that
    // passenger to the first holder and a new Passenger(seatNumber = 0) to the second.
    val stateList = remember(seats) {
        seats.map { seat ->
            val seatNumber = seat.seatNumber ?: 0
            val existing = passengers.firstOrNull { it.seatNumber == seatNumber }
            mutableStateOf(existing ?: Passenger(seatNumber = seatNumber))
        }
    }
    // Starts false so the forms do not flag empty fields on first display. The holder itself, not
    // its value, goes to PaymentSectionContent, so that code can change it.
    val showErrors = remember { mutableStateOf(false) }
    // Vertical position of each passenger form inside the scrolling column
    val itemPositions = remember(stateList) { MutableList(stateList.size) { 0f } }
    val context = LocalContext.current
    // Computes (price + servicesAmount) × seat count, treating a missing trip or amount as zero.
    // For example, price 50000, services 2000 and 3 seats give 156000, formatted and then placed
    // into sum_format.
    val total = remember(seats.size, context, trip) {
        context.getString(
            R.string.sum_format,
            Formatters.formatPrice(
                (trip?.price ?: BigDecimal.ZERO)
                    .add(trip?.servicesAmount ?: BigDecimal.ZERO)
                    .multiply(BigDecimal.valueOf(seats.size.toLong()))
            )
        )
    }

    // Fills the format with the seat count and the plural form of the tickets word for that count.
    val summaryText = stringResource(
        R.string.tickets_price_format,
        seats.size,
        pluralStringResource(R.plurals.tickets, seats.size)
    )

    // Makes the system back gesture run the same callback as the back icon.
    BackHandler(onBack = onBackClick)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ParkingThemeKt.addCardIconLocal.current.background)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // The outer padding positions a 36dp circular touch target; the inner padding then shrinks
        // the drawn glyph inside it.
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 6.dp, bottom = 8.dp)
                .size(36.dp)
                .clip(CircleShape)
                .clickable(onClick = onBackClick)
                .padding(horizontal = 14.dp, vertical = 11.dp),
            tint = AppColors.iconTint
        )
        Text(
            text = stringResource(R.string.railways_passengers),
            color = ParkingThemeKt.addCardIconLocal.current.text.primary,
            fontSize = 24.toTextSp(),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 4.dp),
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamilies.golos,
            lineHeight = 24.toTextSp(),
        )
        Text(
            text = stringResource(
                R.string.passengers_count_format,
                seats.size,
                pluralStringResource(R.plurals.passengers, seats.size)
            ),
            color = ParkingThemeKt.addCardIconLocal.current.text.secondary,
            fontSize = 14.toTextSp(),
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.golos,
            lineHeight = 20.toTextSp(),
            modifier = Modifier
                .padding(horizontal = 16.dp)
        )
        // weight(1f) lets the form list take the height left between the headers and the payment
        // section. It scrolls with the same scrollState that is passed to PaymentSectionContent.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 25.dp)
                .verticalScroll(scrollState)
        ) {
            // The index ties each seat to its stateList holder and itemPositions slot; all three
            // come from the same seats list, so their sizes match. Positions go into a plain list
            // rather than state, so recording them never triggers recomposition. Only the first
            // form gets showPrefix, and hasPassport is false whenever trip is null.
            seats.forEachIndexed { index, seat ->
                PassengerForm(
                    orderNumber = index + 1,
                    seatNumber = seat.seatNumber ?: 0,
                    passenger = stateList[index].value,
                    onPassengerChange = { it ->
                        stateList[index].value = it
                    },
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .onGloballyPositioned { coordinates ->
                            itemPositions[index] = coordinates.positionInParent().y
                        },
                    showPrefix = index == 0,
                    hasPassport = trip?.isInternational == true,
                    showErrors = showErrors.value
                )
            }
        }
        // A full-width bar with rounded top corners, drawn on the surface colour, that hosts the
        // payment section.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    ParkingThemeKt.addCardIconLocal.current.surface.primary,
                    RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                )
        ) {
            PaymentSectionContent(
                total = total,
                summaryText = summaryText,
                stateList = stateList,
                itemPositions = itemPositions,
                scope = scope,
                scrollState = scrollState,
                onContinue = onContinue,
                showErrors = showErrors
            )
        }
    }
}

@Composable
fun PassengersScreen(
    viewModel: BusTicketViewModel,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each flow is collected only while the lifecycle is at least STARTED. Continuing passes the
    // edited passengers directly to showCheckout.
    PassengersContent(
        seats = viewModel.seats.collectAsStateWithLifecycle().value,
        passengers = viewModel.passengers.collectAsStateWithLifecycle().value,
        trip = viewModel.trip.collectAsStateWithLifecycle().value,
        onBackClick = onBackClick,
        onContinue = viewModel::showCheckout,
        modifier = modifier
    )
}
