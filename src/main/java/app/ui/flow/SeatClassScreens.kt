/*
 * Renders the list of seat classes for the train chosen in a booking state, and sends a tap on a
 * class to the seat screen. TrainInfoScreen collects the view model's uiState and passes it to
 * TrainInfoContent. TrainInfoContent shows the route, the date and one SeatClassItem card for each
 * seat class of selectedTrain. Each card shows amenity lines built with AmenityRow, a formatted
 * price and a select button. Pressing the button first reports the class to onSeatClassSelected
 * and then navigates to SeatsRoute. Null fields in the state become empty text, zero seats or a
 * zero price rather than failing.
 */
package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import theme.AppFontFamily
import app.railways.TicketBookingUiState
import app.railways.TicketBookingViewModel
import co.Disabled
import co.Primary
import co.Secondary
import app.ui2.sh_2
import app.common.textUnit
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import app.parking.theme.LocalAppColors
import uz.atto.android.core.models.railways.SeatClass
import uz.genesis.asop.R
import app.hybrid.formatAmount
import app.route.SeatsRoute

@Composable
fun TrainInfoContent(
    booking: TicketBookingUiState,
    onSeatClassSelected: (SeatClass) -> Unit,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    val origin = booking.origin
    val destination = booking.destination
    val tripDate = booking.tripDate
    val train = booking.selectedTrain
    // If no train is selected, or its seatClasses is null, the list is empty and only the header
    // shows.
    val seatClasses = train?.seatClasses.orEmpty()

    // The date is formatted again only when tripDate changes, and a null date gives null, which
    // the date Text shows as an empty string. The pattern gives a day number, then the month and
    // weekday names in the device locale, e.g. "5, March, Tuesday" in English.
    val formattedDate = remember(tripDate) {
        tripDate?.let {
            SimpleDateFormat("d, MMMM, EEEE", Locale.getDefault()).format(it)
        }
    }

    val colors = LocalAppColors.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .statusBarsPadding(),
    ) {
        // Tapping this icon pops the back stack. The icon is clipped to a circle so the touch
        // ripple is round, and it has no content description.
        Icon(
            imageVector = sh_2.a(),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp, bottom = 16.dp)
                .clip(CircleShape)
                .clickable { navController.popBackStack() },
            tint = Secondary,
        )
        // A missing station name becomes an empty string, so a state with neither name shows only
        // " — ".
        Text(
            text = "${origin?.name.orEmpty()} — ${destination?.name.orEmpty()}",
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = colors.text.primary,
            fontSize = textUnit(24),
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily,
            lineHeight = textUnit(32),
        )
        Text(
            text = formattedDate.orEmpty(),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 16.dp),
            color = Secondary,
            fontSize = textUnit(14),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily,
        )

        // weight(1f) gives the list the height left under the header, so the cards scroll inside
        // that area and the header stays in place.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The selection is passed to the callback before navigating, so it is recorded before
            // the seat selection destination (SeatsRoute) opens.
            items(seatClasses) { seatClass ->
                SeatClassItem(
                    seatClass = seatClass,
                    onClick = {
                        onSeatClassSelected(seatClass)
                        navController.navigate(SeatsRoute.INSTANCE)
                    },
                )
            }
        }
    }
}

@Composable
fun TrainInfoScreen(
    viewModel: TicketBookingViewModel,
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED. Each new
    // state recomposes the content below.
    val booking by viewModel.uiState.collectAsStateWithLifecycle()
    TrainInfoContent(
        booking = booking,
        onSeatClassSelected = viewModel::onSeatClassSelected,
        navController = navController,
        modifier = modifier,
    )
}

/**
 * One amenity line: a tinted icon, then "label:", then a value. value is used only when enabled is
 * true; a disabled line always shows the not_available string. The default value calls
 * stringResource, so it is resolved during composition.
 */
@Composable
fun AmenityRow(
    enabled: Boolean,
    icon: Painter,
    label: String,
    modifier: Modifier,
    value: String = stringResource(R.string.available),
) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            tint = if (enabled) Primary else Disabled,
        )
        Text(
            text = "$label:",
            modifier = Modifier.padding(start = 8.dp),
            color = colors.text.secondary,
            fontSize = textUnit(14),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily,
        )
        Text(
            text = if (enabled) value else stringResource(R.string.not_available),
            modifier = Modifier.padding(start = 4.dp),
            color = colors.text.primary,
            fontSize = textUnit(14),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily,
        )
    }
}

@Composable
fun SeatClassItem(
    seatClass: SeatClass,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null seat count is treated as 0, which disables the free-seats line below.
    var freeSeats = seatClass.freeSeats ?: 0

    // The price is formatted again only when amount changes, and a null amount is formatted as
    // zero.
    val formattedPrice = remember(seatClass.amount) {
        val price = seatClass.amount ?: BigDecimal.ZERO
        formatAmount(price)
    }
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(16.dp)

    // The shadow uses clip = true and the background is drawn with the same 16dp shape, so the
    // content and the card's corners are both rounded to match.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 4.dp,
                shape = shape,
                clip = true,
                ambientColor = colors.shadow,
                spotColor = colors.shadow,
            )
            .background(colors.card.primary, shape)
            .padding(12.dp),
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 4.dp),
            text = seatClass.type.orEmpty(),
            color = colors.text.primary,
            fontSize = textUnit(18),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
            lineHeight = textUnit(24),
        )

        AmenityRow(
            enabled = seatClass.conditioner == true,
            icon = painterResource(R.drawable.ic_air_conditioner),
            label = stringResource(R.string.air_conditioner),
            modifier = Modifier.padding(start = 0.dp, top = 16.dp, bottom = 0.dp, end = 0.dp),
        )

        // With freeSeats 3 the line is enabled and shows "3". With 0 or null it is disabled, so
        // AmenityRow shows its not_available text.
        AmenityRow(
            enabled = freeSeats > 0,
            icon = painterResource(R.drawable.ic_train_seat),
            label = stringResource(R.string.free_seats),
            modifier = Modifier.padding(start = 0.dp, top = 8.dp, bottom = 4.dp, end = 0.dp),
            value = if (freeSeats > 0) "$freeSeats" else stringResource(R.string.no)
        )
        Divider(
            modifier = Modifier.padding(vertical = 12.dp),
            color = colors.divider.primary,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The left column holds the price with its currency, and under it the caption.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Price and currency share the first baseline
                Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                    // Both texts use alignByBaseline, so their baselines line up even though they
                    // are 18sp and 12sp.
                    Text(
                        text = "$formattedPrice",
                        modifier = Modifier.alignByBaseline(),
                        color = colors.text.primary,
                        fontSize = textUnit(18),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = textUnit(24),
                    )
                    Text(
                        text = stringResource(R.string.uzs),
                        modifier = Modifier.alignByBaseline(),
                        color = colors.text.primary,
                        fontSize = textUnit(12),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamily,
                        lineHeight = textUnit(12),
                    )
                }
                Text(
                    text = stringResource(R.string.ticket_price),
                    color = colors.text.secondary,
                    fontSize = textUnit(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = textUnit(12),
                )
            }
            // onClick is the lambda from TrainInfoContent, so one press both records the class and
            // opens the seat screen.
            Button(
                onClick = onClick,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Primary),
                contentPadding = PaddingValues(horizontal = 36.dp, vertical = 14.dp),
            ) {
                Text(
                    text = stringResource(R.string.select),
                    fontSize = 14.sp,
                )
            }
        }
    }
}
