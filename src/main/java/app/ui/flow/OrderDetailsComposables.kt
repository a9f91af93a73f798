/*
 * Renders the railway order details screen in Jetpack Compose. OrderDetailsScreen gets
 * OrderDetailsViewModel through Hilt, loads the order for orderId, collects download events, and
 * passes the collected state and a set of callbacks to OrderDetailsContent. OrderDetailsContent
 * holds no state except a payment countdown. It picks a status badge, draws a route card, then
 * shows either a countdown, cancel and pay section for orders awaiting payment, or a passenger
 * list of TicketCard items with download and fiscal QR ActionButtons for paid orders. Clicks go
 * back up as lambdas, and the screen turns them into view-model calls or navigation to PayOrder
 * and TicketReversal.
 */
@file:JvmName("OrderDetailsComposables")

package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import app.route.PayOrder
import app.route.TicketReversal
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import theme.AppFontFamily
import app.railways.OrderDetailsUiState
import app.railways.OrderDetailsViewModel
import co.AccentColor
import co.BackIconColor
import co.BorderColor
import co.ChildIconColor
import co.ErrorColor
import co.LocalThemeState
import co.NeutralStatusColor
import co.ReversedCardDark
import co.ReversedCardLight
import com.google.android.gms.internal.mlkit_vision_face_bundled.p9_2
import app.ui2.sh_2
import app.common.appColors
import app.common.scaledSp
import app.common.thenIf
import kotlinx.coroutines.delay
import java.util.Calendar
import app.parking.theme.LocalAppColors

import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.HistoryTicket
import uz.genesis.asop.R

import app.hybrid.DateFormatter
import app.hybrid.DateParser
import c5.K
import c5.L

// Shapes of the ticket card and of the action buttons
val TicketCardShape = RoundedCornerShape(16.dp)
/**
 * Shared by clip, background and border in ActionButton, so the ripple, fill and outline follow
 * the same 16dp corners.
 */
val ActionButtonShape = RoundedCornerShape(16.dp)

/**
 * Экран детальной информации о заказе
 *
 * @param orderId ID заказа для отображения
 * @param modifier Модификатор
 */
@Composable
fun OrderDetailsScreen(
    orderId: String,
    navController: c8.g0,
    onTicketDownloaded: (String) -> Unit,
    onShowFiscalQr: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read from the composition and passed to downloadEvents, which takes a Context argument.
    val context = LocalContext.current

    // hiltViewModel scopes the view model to the current navigation entry, so the same instance
    // survives recomposition and configuration changes of this destination.
    val viewModel: OrderDetailsViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    // uiState.value keeps the last emitted state while the screen is in the background.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so this effect starts once when the screen enters composition and keeps
    // collecting until it leaves. Each emitted value is forwarded to onTicketDownloaded.
    LaunchedEffect(Unit) {
        viewModel.downloadEvents(context).collect { ticket ->
            onTicketDownloaded(ticket)
        }
    }

    // Keyed on orderId, so the order is loaded on first composition and again only when a
    // different orderId is passed. Plain recompositions do not repeat the load.
    LaunchedEffect(orderId) {
        viewModel.loadOrder(orderId)
    }

    // Every action becomes a lambda here, so OrderDetailsContent never touches the view model or
    // navController. onTimerFinished repeats the initial load of the same order. onFiscalQr reads
    // uiState.value at click time and does nothing when there is no order or no fiscalQr.
    // onTicketClick falls back to an empty ticket id through orEmpty.
    OrderDetailsContent(
        state = uiState.value,
        onBack = navController::popBackStack,
        onTimerFinished = { viewModel.loadOrder(orderId) },
        onCancel = { viewModel.cancelOrder(orderId) },
        onPay = { navController.navigate(PayOrder(orderId)) },
        onTicketClick = { ticket -> navController.navigate(TicketReversal(orderId, ticket.ticketId.orEmpty())) },
        onDownloadTicket = { viewModel.downloadTicket(orderId) },
        onFiscalQr = { uiState.value.order?.fiscalQr?.let(onShowFiscalQr) },
        modifier = modifier,
    )
}

/**
 * Содержимое экрана детальной информации о заказе
 */
@Composable
fun OrderDetailsContent(
    state: OrderDetailsUiState,
    onBack: () -> Unit,
    onTimerFinished: () -> Unit,
    onCancel: () -> Unit,
    onPay: () -> Unit,
    onTicketClick: (HistoryTicket) -> Unit,
    onDownloadTicket: () -> Unit,
    onFiscalQr: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only isDark is used further down, to choose the card fill colours.
    val themeMode = LocalThemeState.current.mode

    Column(
        modifier = s1.d_2.k(
            modifier
                .fillMaxSize()
                .background(appColors().background)
                .verticalScroll(rememberScrollState())
        ),
    ) {
        // Header row: the back icon sits on the left, and SpaceBetween pushes the status badge to
        // the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clip(CircleShape) comes before clickable, so the press ripple is round. The icon has
            // no content description.
            Icon(
                imageVector = sh_2.a(),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp, top = 9.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onBack),
                tint = BackIconColor,
            )

            val orderStatus = state.order?.state
            // The comparison with true maps both a null order and a null flag to false.
            val isReversedOrder = state.order?.isReversed == true
            // Declared without initialisers, so Kotlin's definite-assignment check needs every
            // when branch to set both values. The else branch keeps that rule for all remaining
            // cases.
            val statusText: String
            val statusColor: Color

            // Branches are tried in order, so the two state strings win over isReversed. An order
            // in state ELECTRON_TICKET_REGISTRATION_SUCCEEDED shows Paid even when isReversed is
            // true. With no order loaded, orderStatus is null and isReversedOrder is false, so the
            // badge reads Archive.
            when {
                orderStatus == "PAYMENT_ENTITY_CREATED" -> {
                    statusText = stringResource(R.string.waiting_for_payment); statusColor = NeutralStatusColor
                }
                orderStatus == "ELECTRON_TICKET_REGISTRATION_SUCCEEDED" -> {
                    statusText = stringResource(R.string.paid); statusColor = AccentColor
                }
                isReversedOrder -> {
                    statusText = stringResource(R.string.cancelled); statusColor = ErrorColor
                }
                else -> {
                    statusText = stringResource(R.string.archive); statusColor = NeutralStatusColor
                }
            }

            // The status colour is used for the text and, at 20% alpha, for the rounded fill.
            // Padding before background sets the outer gap, and padding after it sets the inner
            // spacing.
            Text(
                text = statusText,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .background(statusColor.copy(alpha = 0.2f), RoundedCornerShape(20.dp))
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                color = statusColor,
                fontSize = scaledSp(14),
                fontWeight = p9_2.a(),
                fontFamily = AppFontFamily,
                lineHeight = scaledSp(20),
            )
        }

        // A local val can be smart-cast to non-null inside the if below, which lets the card code
        // use order without safe calls.
        val order = state.order

        // The order number row is drawn even before the order loads. In that case expressId falls
        // back to an empty string inside the ticket_number_format text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val rceExpressId = order?.expressId ?: ""
            // weight(1f) gives the number text all leftover width, so the train icon keeps its
            // natural size at the end of the row.
            Text(
                text = stringResource(R.string.ticket_number_format, rceExpressId),
                modifier = Modifier.weight(1f),
                color = appColors().text.primary,
                fontSize = scaledSp(24),
                fontWeight = p9_2.c(),
                fontFamily = AppFontFamily,
                lineHeight = scaledSp(32),
            )
            Icon(
                painter = painterResource(R.drawable.ic_travel_train),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp, end = 4.dp),
                tint = AccentColor,
            )
        }

        // Everything below needs a loaded order: the route card, then either the payment block or
        // the passenger list. Without an order, only the header and number rows appear.
        if (order != null) {
            // Both colour choices follow the theme: the brush for normal orders and a solid colour
            // for reversed ones.
            val cardBrush = if (themeMode.isDark) DarkCardBrush else LightCardBrush
            val reversedColor = if (themeMode.isDark) ReversedCardDark else ReversedCardLight

            // The two thenIf calls take opposite conditions on order.isReversed. A reversed order
            // gets the flat reversedColor, and any other order gets the brush. clip comes before
            // the backgrounds so both are cut to CardShape, and the border uses the same shape.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .clip(CardShape)
                    .thenIf(order.isReversed) { background(reversedColor) }
                    .thenIf(!order.isReversed) { background(cardBrush) }
                    .border(1.dp, BorderColor, CardShape)
                    .padding(12.dp),
            ) {
                // Top row of the card: an optional brand badge followed by the train title, 16dp
                // apart.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val trainNum = order.number
                    val trainCategory = order.trainType
                    // Keyed on train number and type. For example, number 710 with trainType X
                    // gives "710 (X)". With a null trainType it gives just "710". When both are
                    // null the result is empty, and the title text is skipped.
                    val trainTitle = remember(trainNum, trainCategory) {
                        listOfNotNull(order.number, order.trainType?.let { "($it)" }).joinToString(" ")
                    }
                    val brandInfo = order.brand

                    // The brand badge appears only for a non-blank brand, so blank strings are
                    // treated like null.
                    if (!brandInfo.isNullOrBlank()) {
                        Text(
                            text = order.brand ?: "",
                            modifier = Modifier
                                .border(1.dp, AccentColor, RoundedCornerShape(6.dp))
                                .padding(4.dp),
                            color = AccentColor,
                            fontSize = scaledSp(12),
                            fontWeight = p9_2.a(),
                            fontFamily = AppFontFamily,
                            lineHeight = scaledSp(12),
                        )
                    }
                    if (trainTitle.isNotEmpty()) {
                        Text(
                            text = trainTitle,
                            color = appColors().surface.tertiary,
                            fontSize = scaledSp(12),
                            fontWeight = p9_2.a(),
                            fontFamily = AppFontFamily,
                            lineHeight = scaledSp(12),
                        )
                    }
                }

                // This and the next rows each put a departure value on the left and the matching
                // arrival value on the right through SpaceBetween. In turn they show endpoints,
                // local times, dates and station names. A null value is shown as empty text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = order.trainFrom ?: "",
                        color = AccentColor,
                        fontSize = scaledSp(12),
                        fontWeight = p9_2.b(),
                        fontFamily = AppFontFamily,
                        lineHeight = scaledSp(12),
                    )
                    Text(
                        text = order.trainTo ?: "",
                        color = AccentColor,
                        fontSize = scaledSp(12),
                        fontWeight = p9_2.b(),
                        fontFamily = AppFontFamily,
                        lineHeight = scaledSp(12),
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = order.departure?.localTime ?: "",
                        color = appColors().text.primary,
                        fontSize = scaledSp(18),
                        fontWeight = p9_2.c(),
                        fontFamily = AppFontFamily,
                        lineHeight = scaledSp(24),
                    )
                    Text(
                        text = order.arrival?.localTime ?: "",
                        color = appColors().text.primary,
                        fontSize = scaledSp(18),
                        fontWeight = p9_2.c(),
                        fontFamily = AppFontFamily,
                        lineHeight = scaledSp(24),
                    )
                }

                // The line is drawn in the screen background colour across the vertical middle of
                // the row. The duration pill below is filled with the same colour, so the line
                // seems to stop at the pill's edges.
                val lineColor = appColors().background
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                        .drawBehind {
                            // 1.dp.toPx() converts with the draw scope's density, so the line
                            // keeps the same visual thickness on any screen.
                            drawLine(
                                color = lineColor,
                                start = Offset(0f, size.height / 2),
                                end = Offset(size.width, size.height / 2),
                                strokeWidth = 1.dp.toPx(),
                            )
                        },
                    horizontalArrangement = Arrangement.Center,
                ) {
                    val context = LocalContext.current
                    // Recomputed only when timeInWay changes, and days are folded into hours. For
                    // example, days 1, hours 2, minutes 5 gives 26 with the h string, a space,
                    // then 5 with the m string. A zero part is dropped: 0 hours 40 minutes gives
                    // only the minute part. An all-zero or null duration passes an empty string to
                    // time_in_way_format.
                    val timeInWay = remember(order.timeInWay) {
                        val builder = StringBuilder()
                        val hours = (order.timeInWay?.days ?: 0) * 24 + (order.timeInWay?.hours ?: 0)
                        val minutes = order.timeInWay?.minutes ?: 0
                        if (hours > 0) {
                            builder.append(hours)
                            builder.append(context.getString(R.string.h))
                        }
                        if (minutes > 0) {
                            // The separating space is added only when an hour part comes before
                            // the minutes.
                            if (hours > 0) {
                                builder.append(' ')
                            }
                            builder.append(minutes)
                            builder.append(context.getString(R.string.m))
                        }
                        context.getString(R.string.time_in_way_format, builder.toString())
                    }
                    Text(
                        text = timeInWay,
                        modifier = Modifier
                            .background(lineColor, RoundedCornerShape(20.dp))
                            .padding(horizontal = 16.dp, vertical = 6.dp),
                        color = appColors().text.secondary,
                        fontSize = scaledSp(12),
                        fontWeight = p9_2.b(),
                        fontFamily = AppFontFamily,
                        lineHeight = scaledSp(12),
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Both dates are reformatted from the day.month.year pattern into a short day,
                    // month-name and weekday pattern. Each result is cached per source string, and
                    // a null result is shown as empty text.
                    val departureDate = remember(order.departure?.localDate) {
                        DateFormatter.reformat("dd.MM.yyyy", "d MMM, EE", order.departure?.localDate)
                    }
                    val arrivalDate = remember(order.arrival?.localDate) {
                        DateFormatter.reformat("dd.MM.yyyy", "d MMM, EE", order.arrival?.localDate)
                    }
                    Text(
                        text = departureDate ?: "",
                        color = appColors().text.secondary,
                        fontSize = scaledSp(12),
                        fontWeight = p9_2.b(),
                        fontFamily = AppFontFamily,
                        lineHeight = scaledSp(12),
                    )
                    Text(
                        text = arrivalDate ?: "",
                        color = appColors().text.secondary,
                        fontSize = scaledSp(12),
                        fontWeight = p9_2.b(),
                        fontFamily = AppFontFamily,
                        lineHeight = scaledSp(12),
                    )
                }

                // Station names sit under the dates, with 4dp top padding to separate them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp, top = 4.dp, end = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = order.departure?.name ?: "",
                        color = appColors().text.primary,
                        fontSize = scaledSp(12),
                        fontWeight = p9_2.b(),
                        fontFamily = AppFontFamily,
                        lineHeight = scaledSp(12),
                    )
                    Text(
                        text = order.arrival?.name ?: "",
                        color = appColors().text.primary,
                        fontSize = scaledSp(12),
                        fontWeight = p9_2.b(),
                        fontFamily = AppFontFamily,
                        lineHeight = scaledSp(12),
                    )
                }
            }

            // Awaiting-payment branch: a countdown panel with a cancel button, followed by the pay
            // button. Every other state gets the passenger list instead.
            if (order.state == "PAYMENT_ENTITY_CREATED") {
                // The empty string doubles as the hidden flag: the panel below renders only while
                // a formatted time is stored. Because remember has no key, the value survives
                // recompositions and only the countdown overwrites it.
                val remainingTime = remember { mutableStateOf("") }

                // Counts down the time left to pay for the order
                LaunchedEffect(order) {
                    // The effect is keyed on order, so the loop restarts whenever a different
                    // order value arrives, including after a reload. If dueAt is missing or does
                    // not match the day.month.year hours:minutes:seconds pattern, the effect
                    // returns at once. The time then stays empty, and only the pay button is
                    // shown.
                    val deadline = DateParser.parse("dd.MM.yyyy HH:mm:ss", order.dueAt, null)?.time
                        ?: return@LaunchedEffect
                    while (true) {
                        // The remaining time is recomputed from the wall clock on every tick
                        // instead of being decremented. Late resumptions of the loop therefore
                        // cannot make the display drift.
                        val left = deadline - System.currentTimeMillis()
                        // At or past the deadline, the panel is hidden, onTimerFinished requests
                        // the order again, and the loop ends. An order that is already past due
                        // hits this on the first pass.
                        if (left <= 0) {
                            remainingTime.value = ""
                            onTimerFinished()
                            break
                        }
                        // Minutes are not wrapped at 60: 125000 ms gives 02:05, and 3725000 ms
                        // gives 62:05. Integer division truncates, so 59999 ms shows 00:59.
                        remainingTime.value = "%02d:%02d".format(left / 60000, left / 1000 % 60)
                        // Suspends for one second. If the effect is cancelled by a key change or
                        // by leaving composition, the loop ends at this suspension point.
                        delay(1000)
                    }
                }

                if (remainingTime.value.isNotEmpty()) {
                    // Padding on both sides of background gives a 12dp and 16dp outer margin and
                    // 16dp inner spacing around the label and cancel button.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 16.dp)
                            .background(appColors().container.secondary, RoundedCornerShape(16.dp))
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(R.string.order_will_cancel_in_),
                                color = appColors().text.secondary,
                                fontSize = scaledSp(14),
                                fontWeight = p9_2.b(),
                                fontFamily = AppFontFamily,
                                lineHeight = scaledSp(20),
                            )
                            Text(
                                text = remainingTime.value,
                                color = appColors().text.primary,
                                fontSize = scaledSp(18),
                                fontWeight = p9_2.c(),
                                fontFamily = AppFontFamily,
                                lineHeight = scaledSp(24),
                            )
                        }
                        // onCancel is routed by the screen to the view model's cancelOrder for the
                        // same orderId.
                        Button(
                            onClick = onCancel,
                            shape = RoundedCornerShape(40.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = appColors().text.primary),
                            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
                        ) {
                            Text(stringResource(R.string.cancel))
                        }
                    }
                }

                Spacer(Modifier.weight(1f))
                // Pay appears for every order in this state, whether or not a deadline could be
                // parsed. onPay navigates to the payment route.
                Button(
                    onClick = onPay,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 40.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AccentColor),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    Text(stringResource(R.string.pay))
                }
            } else {
                Spacer(Modifier.height(12.dp))
                // Section header above the ticket cards, shown for every order not awaiting
                // payment.
                Text(
                    text = stringResource(R.string.railways_passengers),
                    modifier = Modifier.padding(16.dp),
                    color = appColors().text.secondary,
                    fontSize = scaledSp(12),
                    fontWeight = p9_2.a(),
                    fontFamily = AppFontFamily,
                    lineHeight = scaledSp(12),
                )
                // Draws one TicketCard per ticket, and a null list draws nothing under the header.
                // Every card receives the whole order, which supplies the car number and departure
                // date.
                order.tickets?.forEach { ticket ->
                    TicketCard(
                        order = order,
                        ticket = ticket,
                        onClick = { onTicketClick(ticket) },
                        modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 16.dp),
                    )
                }
                // Download and fiscal QR actions appear only in the paid state. The fiscal QR
                // button also needs a non-null fiscalQr. When both buttons are present, each takes
                // half the row through weight(1f).
                if (order.state == "ELECTRON_TICKET_REGISTRATION_SUCCEEDED") {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 40.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        ActionButton(
                            title = stringResource(R.string.download_ticket),
                            icon = painterResource(R.drawable.ic_download),
                            onClick = onDownloadTicket,
                            modifier = Modifier.weight(1f),
                        )
                        if (order.fiscalQr != null) {
                            ActionButton(
                                title = stringResource(R.string.fiscal_qr_code),
                                icon = painterResource(R.drawable.ic_qr_code),
                                onClick = onFiscalQr,
                                modifier = Modifier.weight(1f),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Card for one passenger ticket: passenger type, car and seat, a cancelled badge or cancel action,
 * the raw birthday, and an optional child-document block. onClick is invoked only from the cancel
 * action.
 */
@Composable
fun TicketCard(order: HistoryOrder, ticket: HistoryTicket, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(appColors().surface.primary, TicketCardShape),
    ) {
        // Joins the departure date and time fields with a space and parses them as day.month.year
        // hours:minutes. The value is keyed on order.departure and is null when departure is
        // absent or fails to parse.
        val departureDate = remember(order.departure) {
            order.departure?.let { dt ->
                DateParser.parse("dd.MM.yyyy HH:mm", "${dt.date} ${dt.time}", null)
            }
        }
        // A passenger counts as a child when born less than 10 years before departure
        val isChild = remember(departureDate, ticket.passengerBirthday) {
            // Without a departure date, every passenger counts as an adult.
            if (departureDate == null) {
                false
            } else {
                val birthday = DateParser.parse("dd.MM.yyyy", ticket.passengerBirthday, null)
                // Adds 10 years to the parsed birthday on a Calendar and compares the result with
                // departure. A birthday 9 years 11 months before departure shifts to a later date,
                // so the passenger is a child. A birthday exactly 10 years earlier gives equal
                // dates, and the strict > makes that an adult. An unparsable birthday also means
                // adult.
                birthday != null && Calendar.getInstance().apply { time = birthday; add(Calendar.YEAR, 10) }.time > departureDate
            }
        }

        // The passenger column takes the leftover width through weight(1f). The car and seat
        // columns keep their natural width, 24dp apart.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = stringResource(R.string.railways_passenger),
                    color = appColors().text.secondary,
                    fontSize = scaledSp(12),
                    fontWeight = c5.t_2.K,
                    fontFamily = AppFontFamily,
                    lineHeight = scaledSp(12),
                )
                Text(
                    text = stringResource(if (isChild) R.string.child else R.string.adult),
                    color = appColors().text.primary,
                    fontSize = scaledSp(14),
                    fontWeight = c5.t_2.L,
                    fontFamily = AppFontFamily,
                    lineHeight = scaledSp(20),
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = stringResource(R.string.train_car),
                    color = appColors().text.secondary,
                    fontSize = scaledSp(12),
                    fontWeight = c5.t_2.K,
                    fontFamily = AppFontFamily,
                    lineHeight = scaledSp(12),
                )
                // The car number comes from the order, not the ticket, so every card of one order
                // shows the same car.
                Text(
                    text = order.carNumber ?: "",
                    color = appColors().text.primary,
                    fontSize = scaledSp(14),
                    fontWeight = c5.t_2.L,
                    fontFamily = AppFontFamily,
                    lineHeight = scaledSp(20),
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = stringResource(R.string.seat),
                    color = appColors().text.secondary,
                    fontSize = scaledSp(12),
                    fontWeight = c5.t_2.K,
                    fontFamily = AppFontFamily,
                    lineHeight = scaledSp(12),
                )
                Text(
                    text = ticket.seat ?: "",
                    color = appColors().text.primary,
                    fontSize = scaledSp(14),
                    fontWeight = c5.t_2.L,
                    fontFamily = AppFontFamily,
                    lineHeight = scaledSp(20),
                )
            }
            // A reversed ticket shows a Cancelled badge that cannot be clicked. Otherwise, the
            // cancel action appears only when departure parsed, lies in the future by the device
            // clock, and the ticket has an id. In every other case the slot stays empty.
            if (ticket.isReversed == true) {
                Text(
                    text = stringResource(R.string.cancelled),
                    modifier = Modifier
                        .background(ErrorColor.copy(alpha = 0.2f), RoundedCornerShape(20.dp))
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    color = ErrorColor,
                    fontSize = scaledSp(14),
                    fontWeight = c5.t_2.L,
                    fontFamily = AppFontFamily,
                    lineHeight = scaledSp(20),
                )
            } else if (departureDate != null && departureDate.time > System.currentTimeMillis() && ticket.ticketId != null) {
                // The background is drawn with its own rounded shape, and clip then limits the
                // ripple to that shape. clickable comes before padding, so the padded area is also
                // tappable.
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .background(appColors().text.primary, RoundedCornerShape(20.dp))
                        .clip(RoundedCornerShape(20.dp))
                        .clickable(onClick = onClick)
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    color = appColors().surface.primary,
                    fontSize = scaledSp(14),
                    fontWeight = c5.t_2.L,
                    fontFamily = AppFontFamily,
                    lineHeight = scaledSp(20),
                )
            }
        }

        // Separates the ticket summary row from the birthday and child-document details.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 12.dp),
            color = appColors().divider.primary,
        )

        // A single-child ConstraintLayout pins the birthday text to the top start.
        // passengerBirthday is shown as stored, without reformatting.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            val birthday = createRef()
            Text(
                text = ticket.passengerBirthday ?: "",
                modifier = Modifier.constrainAs(birthday) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                color = appColors().text.primary,
                fontSize = scaledSp(14),
            )
        }

        val childrenDoc = ticket.childrenDoc
        // The child-document block appears only for a non-blank childrenDoc. It is a full-width
        // strip with an icon and label, followed by the document text laid out like the birthday.
        if (!childrenDoc.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(appColors().surface.secondary, RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_child),
                    contentDescription = null,
                    tint = ChildIconColor,
                )
                Text(
                    text = stringResource(R.string.bound_child_information),
                    color = appColors().text.secondary,
                    fontSize = scaledSp(14),
                    fontWeight = c5.t_2.K,
                    fontFamily = AppFontFamily,
                    lineHeight = scaledSp(20),
                )
            }

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                val document = createRef()
                Text(
                    text = ticket.childrenDoc ?: "",
                    modifier = Modifier.constrainAs(document) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                    color = appColors().text.primary,
                    fontSize = scaledSp(14),
                )
            }
        }
    }
}

@Composable
fun ActionButton(title: String, icon: Painter, onClick: () -> Unit, modifier: Modifier) {
    val colors = LocalAppColors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .clip(ActionButtonShape)
            .background(colors.surface.primary, ActionButtonShape)
            .border(1.dp, BorderColor, ActionButtonShape)
            .clickable(onClick = onClick)
            .padding(10.dp),
    ) {
        // The extra 2dp horizontal padding adds to the tile's 10dp, so the title sits slightly
        // further from the side edges than the icon.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(horizontal = 2.dp),
            color = colors.text.primary,
            fontSize = scaledSp(14),
            fontWeight = c5.t_2.L,
            fontFamily = AppFontFamily,
            lineHeight = scaledSp(20),
        )
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.align(n3.c_2.L),
            tint = colors.text.secondary,
        )
    }
}
