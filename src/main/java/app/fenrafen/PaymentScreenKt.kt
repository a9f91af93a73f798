/*
 * Renders the bus ticket order confirmation step and hands every user action back to the caller.
 * PaymentRoute collects the stations, trip, seats, passengers and deadline text from
 * BusTicketViewModel and passes them to OrderContent. OrderContent formats the times, duration and
 * total, runs a once-per-second countdown from the deadline and draws one PassengerRow per seat.
 * Pay stays disabled until the agreement checkbox is ticked. The close icon and the system back
 * press both raise a confirmation sheet whose only button leads home.
 */
@file:JvmName("PaymentScreenKt")

package app.fenrafen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.AppColors
import app.common.AppFontFamily
import app.hybrid.Formatters
import app.common.LocalAppTheme
import app.common.LocalColorPalette
import app.common.OrderCardStyles
import app.common.PrimaryLight
import app.common.SumText
import app.common.appColors
import app.common.textPrimaryColor
import app.common.textSecondaryColor
import app.common.textSize
import app.tickets.BusTicketViewModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay
import uz.atto.android.core.models.bus_tickets.BusSeat
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.bus_tickets.BusTrip
import uz.atto.android.core.models.bus_tickets.Passenger
import uz.genesis.asop.R

/**
 * Bus ticket order confirmation screen: trip summary, passengers, license agreement and payment.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderContent(
    currentLocale: Locale,
    departureStation: BusStation?,
    arrivalStation: BusStation?,
    trip: BusTrip?,
    seats: List<BusSeat>,
    passengers: List<Passenger>,
    extra: String?,
    onPaymentButtonClick: () -> Unit,
    onNavigateToHome: () -> Unit,
    onOrderExpired: () -> Unit,
    name: String?,
    onShowLicenseAgreement: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The theme colors are read once here and used twice: isDark picks the card brush, and
    // onBackground sets the sheet's content color.
    val themeColors = LocalAppTheme.current.colors
    // Each formatted value is remembered against its raw timestamp, so parsing runs again only
    // when that field changes. The raw value must match yyyy-MM-dd HH:mm:ss. A null result is
    // shown as an empty string by the Text calls below.
    val timeInLine = remember(trip?.departureTime) {
        Formatters.formatDate("yyyy-MM-dd HH:mm:ss", "HH:mm", trip?.departureTime)
    }
    // The same departure timestamp is formatted a second time with the day, month and weekday
    // pattern. The time-of-day result and this date go to different rows of the card.
    val departureDate = remember(trip?.departureTime) {
        Formatters.formatDate("yyyy-MM-dd HH:mm:ss", "d MMM, E", trip?.departureTime)
    }
    val arrivalTime = remember(trip?.arrivalTime) {
        Formatters.formatDate("yyyy-MM-dd HH:mm:ss", "HH:mm", trip?.arrivalTime)
    }
    val arrivalDate = remember(trip?.arrivalTime) {
        Formatters.formatDate("yyyy-MM-dd HH:mm:ss", "d MMM, E", trip?.arrivalTime)
    }
    // Holds the mm:ss countdown text. An empty string hides the countdown row. The field is not
    // saved across recreation, but the effect below sets it again on its first tick.
    var fullAddress by remember { mutableStateOf("") }
    // Counts down to the order deadline and reports expiry
    LaunchedEffect(extra) {
        // If extra is null or cannot be parsed, runCatching yields null and the effect returns
        // with no timer. The row then never appears and onOrderExpired is never called.
        val deadline = extra?.let {
            runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it)?.time }.getOrNull()
        } ?: return@LaunchedEffect
        // The loop runs until expiry. delay is a cancellation point, so the loop also stops when
        // extra changes or OrderContent leaves composition, and a new deadline restarts it.
        while (true) {
            // Integer division truncates toward zero. With 999 ms left this gives 0, which already
            // counts as expired.
            val secondsLeft = (deadline - System.currentTimeMillis()) / 1000
            // The text is cleared before the callback so the row disappears. break makes
            // onOrderExpired fire at most once per deadline value.
            if (secondsLeft <= 0) {
                fullAddress = ""
                onOrderExpired()
                break
            }
            // Example: 125 s left gives 125/60 = 2 and 125%60 = 5, so the text is "02:05". Minutes
            // are not capped at 59, so 3700 s shows "61:40". Locale.ROOT keeps the digits ASCII.
            fullAddress = String.format(Locale.ROOT, "%02d:%02d", secondsLeft / 60, secondsLeft % 60)
            // Each tick recomputes from the wall clock. Small delays in delay() therefore shift
            // one tick but never add up across ticks.
            delay(1000)
        }
    }
    val context = LocalContext.current
    // Example: 9000 s passes 9000/3600 = 2 hours and (9000%3600)/60 = 30 minutes into the inner
    // format. Leftover seconds are dropped. A null trip gives 0 hours and 0 minutes.
    val timeInWayText = remember(trip?.durationSeconds) {
        val durationSec = trip?.durationSeconds ?: 0
        context.getString(
            R.string.time_in_way_format,
            context.getString(R.string.duration_format_h_mm, durationSec / 3600, (durationSec % 3600) / 60)
        )
    }
    // The total is the per-seat price with service fee times the seat count, not the passenger
    // count. Example: 85000 × 3 seats = 255000 before formatting. A null trip or null price gives
    // zero.
    val totalAmount = remember(trip, seats) {
        val priceWithService = trip?.priceWithServiceFee ?: BigDecimal.ZERO
        Formatters.formatAmount(priceWithService.multiply(BigDecimal.valueOf(seats.size.toLong())))
    }
    // rememberSaveable keeps the agreement tick and whether the cancel sheet is open across
    // configuration changes.
    var isCheckedState by rememberSaveable { mutableStateOf(false) }
    var shouldCheck by rememberSaveable { mutableStateOf(false) }
    // These strings are resolved in composable scope because the Text calls that use them sit
    // inside nested layout lambdas.
    val uzsText = stringResource(R.string.uzs)
    val totalToPaymentText = stringResource(R.string.total_to_payment)
    val orderExpiredText = stringResource(R.string.order_will_cancel_in_)

    // The handler is active only while the sheet is hidden, so the first back press opens the
    // sheet instead of leaving the screen. While the sheet is up, back presses reach the sheet,
    // and its dismissal clears shouldCheck.
    BackHandler(enabled = !shouldCheck) { shouldCheck = true }

    // verticalScroll wraps the whole page, so a long passenger list scrolls together with the trip
    // card and the payment row.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(appColors().background)
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.check_order_details),
                color = textPrimaryColor(),
                fontSize = textSize(18),
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                lineHeight = textSize(24)
            )
            // Modifier order matters here. clip comes before clickable so the ripple stays
            // circular. The padding after clickable shrinks the glyph but keeps the full 32dp
            // touch target.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(appColors().iconButton.container, CircleShape)
                    .clickable { shouldCheck = true }
                    .padding(10.dp),
                tint = appColors().iconButton.content
            )
        }
        // The row is visible only between the first countdown tick and expiry, because the text is
        // empty before and after that.
        if (fullAddress.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = orderExpiredText,
                    color = AppColors.PrimaryLight,
                    fontSize = textSize(14),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(20)
                )
                Text(
                    text = fullAddress,
                    modifier = Modifier
                        .background(AppColors.Primary, RoundedCornerShape(4.dp))
                        .padding(4.dp),
                    color = Color.White,
                    fontSize = textSize(14),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(20)
                )
            }
        }
        // The card gradient follows the theme's dark flag rather than the system setting.
        val cardBrush = if (themeColors.isDark) OrderCardStyles.darkCardBrush else OrderCardStyles.lightCardBrush
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
                .background(brush = cardBrush, shape = OrderCardStyles.cardShape)
                .padding(12.dp)
        ) {
            // The bus model line is omitted entirely when it is null or blank, rather than leaving
            // an empty gap.
            val busModel = trip?.busModel
            if (!busModel.isNullOrBlank()) {
                Text(
                    text = busModel,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = AppColors.Primary,
                    fontSize = textSize(12),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(16)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 16.dp, end = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Station names are localized through getName(currentLocale). A missing station
                // renders as empty text, so SpaceBetween still pushes the arrival name to the
                // right edge.
                Text(
                    text = departureStation?.getName(currentLocale) ?: "",
                    color = AppColors.Primary,
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(12)
                )
                Text(
                    text = arrivalStation?.getName(currentLocale) ?: "",
                    color = AppColors.Primary,
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(12)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = timeInLine ?: "",
                    color = textPrimaryColor(),
                    fontSize = textSize(18),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(24)
                )
                Text(
                    text = arrivalTime ?: "",
                    color = textPrimaryColor(),
                    fontSize = textSize(18),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(24)
                )
            }
            // The divider line and the pill behind the duration share the page background color.
            // The pill therefore hides the line where the text sits, and the line looks cut
            // through the card.
            val lineColor = appColors().background
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp)
                    .drawBehind {
                        // The line runs across the full row width at half its height. 1.dp is
                        // converted with toPx because drawing happens in pixels.
                        drawLine(
                            color = lineColor,
                            start = Offset(0f, size.height / 2),
                            end = Offset(size.width, size.height / 2),
                            strokeWidth = 1.dp.toPx()
                        )
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = timeInWayText,
                    modifier = Modifier
                        .background(lineColor, CircleShape)
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    color = textSecondaryColor(),
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(12)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = departureDate ?: "",
                    color = textSecondaryColor(),
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(12)
                )
                Text(
                    text = arrivalDate ?: "",
                    color = textSecondaryColor(),
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(12)
                )
            }
            // The city or location of each station is shown under its date, localized the same way
            // as the station name.
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 4.dp, end = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = departureStation?.location?.getName(currentLocale) ?: "",
                    color = textPrimaryColor(),
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(12)
                )
                Text(
                    text = arrivalStation?.location?.getName(currentLocale) ?: "",
                    color = textPrimaryColor(),
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(12)
                )
            }
        }
        Text(
            text = stringResource(R.string.railways_passengers),
            modifier = Modifier.padding(16.dp),
            color = textSecondaryColor(),
            fontSize = textSize(12),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
            lineHeight = textSize(12)
        )
        // One row is drawn per seat, numbered from 1. Passengers are matched to seats by index, so
        // if the passenger list is shorter, the later rows show no name. Every row gets the same
        // per-seat price.
        seats.forEachIndexed { i, seat ->
            PassengerRow(
                passengerNumber = i + 1,
                seatNumber = seat.seatNumber,
                passengerName = passengers.getOrNull(i)?.fullName,
                priceWithService = trip?.priceWithServiceFee ?: BigDecimal.ZERO,
                modifier = Modifier.padding(horizontal = 12.dp)
            )
        }
        val palette = LocalColorPalette.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 16.dp, end = 12.dp)
                .background(palette.background.secondary, RoundedCornerShape(16.dp))
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox state is the only gate on the Pay button below.
            Checkbox(
                checked = isCheckedState,
                onCheckedChange = { isCheckedState = it },
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColors.Primary,
                    uncheckedColor = AppColors.Primary,
                    checkmarkColor = Color.White
                )
            )
            // These strings are read through context.getString, so a locale change does not by
            // itself refresh them. The license text is lowercased with Locale.ROOT so it reads as
            // part of the sentence.
            val acceptText = context.getString(R.string.accept)
            val licenseText = context.getString(R.string.license_agreement).lowercase(Locale.ROOT)
            // When name is non-null, the whole phrase, including the accept word, becomes one
            // clickable link tagged with name. Clicking it passes that tag, which is name itself,
            // to onShowLicenseAgreement. When name is null, the text is plain.
            val agreementText = buildAnnotatedString {
                if (name != null) {
                    pushLink(
                        LinkAnnotation.Clickable(tag = name) { link ->
                            onShowLicenseAgreement((link as LinkAnnotation.Clickable).tag)
                        }
                    )
                }
                append(acceptText)
                append(" ")
                // Only the license words are colored, but the clickable span opened above covers
                // the accept text too.
                withStyle(SpanStyle(color = AppColors.Primary)) {
                    append(licenseText)
                }
                // The pop uses the same null check as pushLink, keeping the push and pop balanced.
                // Popping with nothing pushed would fail.
                if (name != null) {
                    pop()
                }
            }
            Text(
                text = agreementText,
                color = palette.surface.content,
                fontSize = textSize(14),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                lineHeight = textSize(20)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 40.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // alignByBaseline lines up the 18sp amount and the 12sp currency on a shared
                // baseline, not by their tops.
                Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(
                        text = totalAmount,
                        modifier = Modifier.alignByBaseline(),
                        color = palette.surface.content,
                        fontSize = textSize(18),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = textSize(24)
                    )
                    Text(
                        text = uzsText,
                        modifier = Modifier.alignByBaseline(),
                        color = palette.surface.contentSecondary,
                        fontSize = textSize(12),
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFontFamily,
                        lineHeight = textSize(12)
                    )
                }
                Text(
                    text = totalToPaymentText,
                    color = palette.surface.contentSecondary,
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(12)
                )
            }
            // The click goes straight to the caller. When disabled, the button uses PrimaryLight
            // as its container color, so the gate is visible before the box is ticked.
            Button(
                onClick = onPaymentButtonClick,
                enabled = isCheckedState,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Primary,
                    disabledContainerColor = AppColors.PrimaryLight
                ),
                contentPadding = PaddingValues(horizontal = 45.dp, vertical = 14.dp)
            ) {
                Text(text = stringResource(R.string.pay))
            }
        }
    }

    // skipPartiallyExpanded makes show() open the sheet fully, without stopping at a half-height
    // state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The effect is keyed on shouldCheck, so it animates the sheet open each time the flag turns
    // true. It does nothing when the flag is cleared, because the sheet then leaves composition.
    LaunchedEffect(shouldCheck) {
        if (shouldCheck) {
            sheetState.show()
        }
    }
    // The sheet exists only while shouldCheck is true. Swiping down, tapping the scrim or pressing
    // back calls onDismissRequest, which removes it.
    if (shouldCheck) {
        val palette = LocalColorPalette.current
        ModalBottomSheet(
            onDismissRequest = { shouldCheck = false },
            sheetState = sheetState,
            shape = RoundedCornerShape(20.dp),
            containerColor = palette.background.secondary,
            contentColor = themeColors.onBackground,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // The flag is cleared before navigating so the sheet does not stay composed over
                // whatever screen comes next.
                Button(
                    onClick = {
                        shouldCheck = false
                        onNavigateToHome()
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = stringResource(R.string.cancel_order))
                }
            }
        }
    }
}

/**
 * PaymentRoute adapts the view model to OrderContent. collectAsStateWithLifecycle collects each
 * flow only while the lifecycle is at least STARTED. Every new emission recomposes OrderContent
 * with the latest values. All callbacks pass through unchanged.
 */
@Composable
fun PaymentRoute(
    viewModel: BusTicketViewModel,
    currentLocale: Locale,
    onPaymentButtonClick: () -> Unit,
    onNavigateToHome: () -> Unit,
    onOrderExpired: () -> Unit,
    name: String?,
    onShowLicenseAgreement: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val departureStation by viewModel.station.collectAsStateWithLifecycle()
    val arrivalStation by viewModel.arrivalStation.collectAsStateWithLifecycle()
    val trip by viewModel.trip.collectAsStateWithLifecycle()
    val seats by viewModel.seats.collectAsStateWithLifecycle()
    val passengers by viewModel.passengers.collectAsStateWithLifecycle()
    val extra by viewModel.extra.collectAsStateWithLifecycle()
    OrderContent(
        currentLocale = currentLocale,
        departureStation = departureStation,
        arrivalStation = arrivalStation,
        trip = trip,
        seats = seats,
        passengers = passengers,
        extra = extra,
        onPaymentButtonClick = onPaymentButtonClick,
        onNavigateToHome = onNavigateToHome,
        onOrderExpired = onOrderExpired,
        name = name,
        onShowLicenseAgreement = onShowLicenseAgreement,
        modifier = modifier
    )
}

/**
 * PassengerRow draws one passenger card: number and seat on top, then a divider, then the name
 * beside the formatted per-seat price.
 */
@Composable
fun PassengerRow(
    passengerNumber: Int,
    seatNumber: Int?,
    passengerName: String?,
    priceWithService: BigDecimal,
    modifier: Modifier
) {
    // Formatting is remembered per price, so rows recomposing with the same BigDecimal do not
    // reformat.
    val formattedPrice = remember(priceWithService) { Formatters.formatAmount(priceWithService) }
    val palette = LocalColorPalette.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .background(palette.surface.primary, OrderCardStyles.passengerCardShape)
            .padding(vertical = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = stringResource(R.string.passenger),
                    color = palette.text.secondary,
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(12)
                )
                Text(
                    text = passengerNumber.toString(),
                    color = palette.text.primary,
                    fontSize = textSize(14),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(20)
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = stringResource(R.string.seat),
                    color = palette.text.secondary,
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(12)
                )
                // A seat with no number shows "-" so the column still has content.
                Text(
                    text = seatNumber?.toString() ?: "-",
                    color = palette.text.primary,
                    fontSize = textSize(14),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    lineHeight = textSize(20)
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
            color = palette.divider.primary
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A missing name renders empty, which happens when there are more seats than
            // passengers.
            Text(
                text = passengerName ?: "",
                color = palette.text.primary,
                fontSize = textSize(18),
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                lineHeight = textSize(24)
            )
            // The already formatted amount is inserted into the sum_format resource, which
            // supplies the surrounding text.
            Text(
                text = stringResource(R.string.sum_format, formattedPrice),
                color = AppColors.SumText,
                fontSize = textSize(12),
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                lineHeight = textSize(12)
            )
        }
    }
}

/** The setter of the order's `var checked by state` (StateSetter kinds 27, 28 and its default). */
fun setChecked(state: androidx.compose.runtime.MutableState<Boolean>, checked: Boolean) {
    // Writing value notifies every composable that read this state, so they recompose.
    state.value = checked
}
