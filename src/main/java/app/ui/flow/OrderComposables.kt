/*
 * Renders the bus and train order cards and the tabbed ticket screen that hosts them, using
 * Jetpack Compose. Each card turns raw order fields into display strings (times, dates, travel
 * duration) and caches each one with remember, keyed on its source field. A tap anywhere on a card
 * calls its callback with the order. TicketsScreen gets the view model from Koin, starts loading
 * orders once, and passes its state plus navigation and tab callbacks into TicketsTabs.
 * TicketsTabs keeps the selected tab index in saveable state and hands it, with a lambda that
 * builds TicketsTabsContent for a page, to zd_2.b. The OrderComposables object forwards to the
 * top-level functions through static entry points, replaces a null modifier with the empty
 * Modifier, and exposes the shared card shape.
 */
package app.ui.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import theme.AppFonts

import app.railways.BusTicketsUiState
import app.railways.BusTicketsViewModel

import c5.t_2
import c5.K
import c5.L
import c5.M

import c8.g0

import co.Palette

import com.google.android.gms.internal.mlkit_vision_face_bundled.zd_2

import app.ui2.sh_2

import app.common.AppTheme
import app.common.fixedSp
import app.common.thenIf

import org.koin.androidx.compose.koinViewModel

import app.parking.theme.LocalThemeColors

import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.railways.HistoryOrder
import uz.genesis.asop.R

import app.hybrid.DateFormatter

/**
 * A 20-percent rounded shape shared by clip, shadow and background on both card types, so all
 * three outlines match. OrderComposables.cardShape returns this same instance through
 * orderCardShape.
 */
private val cardShape = RoundedCornerShape(20)

/**
 * Bus order card. A header row holds the bus model and a bus icon, followed by pairs of departure
 * and arrival times, dates and station names, each pair spread to the card's two edges, with a
 * duration badge between the times and the dates.
 */
@Composable
fun FenraFenItem(
    order: BusTicketOrder,
    onOrderClick: (BusTicketOrder) -> Unit,
    isArchive: Boolean,
    modifier: Modifier = Modifier,
) {
    // Copied into a local so the null-or-blank check below can smart-cast it to a non-null String
    // for Text.
    val busNumber = order.busModelName

    // Заранее форматируем время отправления и прибытия
    val formattedDepartureTime = remember(order.departureTime) {
        // Converts the raw departure value from the `yyyy-MM-dd H:mm` layout to hours and minutes
        // only. A null result is shown as empty text further down.
        DateFormatter.format("yyyy-MM-dd H:mm", "HH:mm", order.departureTime, null, null)
    }
    // Same conversion for arrival, re-run only when arrivalTime changes.
    val formattedArrivalTime = remember(order.arrivalTime) {
        DateFormatter.format("yyyy-MM-dd H:mm", "HH:mm", order.arrivalTime, null, null)
    }

    // Read outside remember because a composition local can only be read in composable scope; the
    // remember block below captures it.
    val context = LocalContext.current
    val timeInWay = remember(order.durationSeconds) {
        // A missing duration counts as zero, so the badge then shows zero hours and minutes
        // instead of being hidden.
        val totalSec = order.durationSeconds ?: 0
        // Integer division keeps whole hours and is not wrapped into days. For example, 9000 s
        // gives h = 2, and 90000 s gives h = 25.
        val h = totalSec / 3600
        // The seconds left within the hour, in whole minutes: 9000 % 3600 = 1800, and 1800 / 60 =
        // 30. Leftover seconds are dropped.
        val m = (totalSec % 3600) / 60
        // The format resource receives hours, then minutes. Its result is later inserted into
        // time_in_way_format for the badge.
        context.getString(R.string.duration_format_h_mm, h, m)
    }

    // Theme colors are read once per composition and reused by all rows below.
    val shadowColor = AppTheme.colors.shadow
    val textMain = AppTheme.colors.text.primary
    val textSec = AppTheme.colors.text.secondary
    // Modifier order matters here: clickable comes before padding, so the touch target and ripple
    // cover the whole card, including its 12 dp inner padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(cardShape)
            .shadow(4.dp, cardShape, true, shadowColor, shadowColor)
            .background(AppTheme.colors.surface.primary, cardShape)
            .clickable { onOrderClick(order) }
            .padding(12.dp)
    ) {
        // Header row. Its 32 dp bottom padding separates it from the times block.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or blank model name is skipped entirely, leaving only the spacer and the icon
            // in the row.
            if (!busNumber.isNullOrBlank()) {
                Text(
                    text = busNumber,
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = Palette.Muted,
                    fontSize = fixedSp(12),
                    fontWeight = t_2.L,
                    fontFamily = AppFonts.main,
                    lineHeight = fixedSp(12),
                )
            }
            // The weighted spacer pushes the icon to the right edge whether or not the model name
            // is shown.
            Spacer(modifier = Modifier.weight(1f))
            // The icon is decorative, with no content description. Archived orders get the
            // highlight tint and active ones the muted tint.
            Icon(
                painter = painterResource(R.drawable.ic_travel_bus),
                contentDescription = null,
                tint = if (isArchive) Palette.Highlight else Palette.Muted,
            )
        }
        // Время отправления и прибытия
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // SpaceBetween puts departure at the left edge and arrival at the right.
            Text(
                text = formattedDepartureTime ?: "",
                color = textMain,
                fontSize = fixedSp(18),
                fontWeight = t_2.M,
                fontFamily = AppFonts.main,
                lineHeight = fixedSp(24),
            )
            Text(
                text = formattedArrivalTime ?: "",
                color = textMain,
                fontSize = fixedSp(18),
                fontWeight = t_2.M,
                fontFamily = AppFonts.main,
                lineHeight = fixedSp(24),
            )
        }
        // Время в пути — бейдж по центру поверх линии
        val badgeColor = AppTheme.colors.background
        // The line drawn behind this row spans its full width at half its height, and the centered
        // badge sits on top of it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .drawBehind {
                    // The line uses the same color as the badge background, so the badge and the
                    // line read as one shape.
                    drawLine(
                        color = badgeColor,
                        start = Offset(0f, size.height / 2),
                        end = Offset(size.width, size.height / 2),
                    )
                },
            horizontalArrangement = Arrangement.Center,
        ) {
            // timeInWay is already formatted above; here it is only wrapped in the
            // time_in_way_format text.
            Text(
                text = stringResource(R.string.time_in_way_format, timeInWay),
                modifier = Modifier
                    .background(badgeColor, RoundedCornerShape(20))
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                color = Palette.Muted,
                fontSize = fixedSp(12),
                fontWeight = t_2.K,
                fontFamily = AppFonts.main,
                lineHeight = fixedSp(12),
            )
        }
        // Даты отправления и прибытия
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The date parts of the same raw values, shown as day, abbreviated month and weekday.
            // A null result falls back to empty text.
            val departureDateStr = remember(order.departureTime) {
                DateFormatter.format("yyyy-MM-dd H:mm", "d MMM, EE", order.departureTime, null, null)
            }
            val arrivalDateStr = remember(order.arrivalTime) {
                DateFormatter.format("yyyy-MM-dd H:mm", "d MMM, EE", order.arrivalTime, null, null)
            }
            // The secondary text color makes the dates less prominent than the times above.
            Text(
                text = departureDateStr ?: "",
                color = textSec,
                fontSize = fixedSp(12),
                fontWeight = t_2.K,
                fontFamily = AppFonts.main,
                lineHeight = fixedSp(12),
            )
            Text(
                text = arrivalDateStr ?: "",
                color = textSec,
                fontSize = fixedSp(12),
                fontWeight = t_2.K,
                fontFamily = AppFonts.main,
                lineHeight = fixedSp(12),
            )
        }
        // Станция отправления и назначения
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Missing station names render as empty text, so both slots stay present and the
            // SpaceBetween layout keeps its shape.
            Text(
                text = order.stationFrom ?: "",
                color = textMain,
                fontSize = fixedSp(12),
                fontWeight = t_2.K,
                fontFamily = AppFonts.main,
                lineHeight = fixedSp(12),
            )
            Text(
                text = order.stationTo ?: "",
                color = textMain,
                fontSize = fixedSp(12),
                fontWeight = t_2.K,
                fontFamily = AppFonts.main,
                lineHeight = fixedSp(12),
            )
        }
    }
}

/** Карточка заказа поезда. */
@Composable
fun TrainOrderItem(
    order: HistoryOrder,
    onOrderClick: (HistoryOrder) -> Unit,
    isArchive: Boolean,
    modifier: Modifier = Modifier,
) {
    // Train order card with the same card modifiers and row layout as the bus card, but fed from
    // HistoryOrder. Times are shown as received from departure and arrival, dates are reformatted
    // from `dd.MM.yyyy`, and the duration is built from days, hours and minutes.
    val shadowColor = AppTheme.colors.shadow
    val textMain = AppTheme.colors.text.primary
    val textSec = AppTheme.colors.text.secondary
        // Modifier order matches the bus card: clickable comes before padding, so the whole card
        // including its padding is the touch target.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(cardShape)
                .shadow(4.dp, cardShape, true, shadowColor, shadowColor)
                .background(AppTheme.colors.surface.primary, cardShape)
                .clickable { onOrderClick(order) }
                .padding(12.dp)
        ) {
            // Header row with an optional outlined brand label, the train name and the train icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Номер поезда и тип в скобках, пустые части пропускаются
                val trainName = remember(order.number, order.trainType) {
                    // listOfNotNull drops null parts. Number 12 with type X gives "12 (X)", the
                    // number alone gives "12", and neither gives an empty string, which the check
                    // below hides.
                    listOfNotNull(order.number, order.trainType?.let { "($it)" }).joinToString(" ")
                }
                // Local copy so isNullOrBlank can smart-cast it for Text.
                val brand = order.brand
                // The brand gets a 1 dp highlight border and matching text color. The border is
                // applied before the padding, so the outline surrounds the padded text.
                if (!brand.isNullOrBlank()) {
                    Text(
                        text = brand,
                        modifier = Modifier
                            .border(1.dp, Palette.Highlight, RoundedCornerShape(6))
                            .padding(4.dp),
                        color = Palette.Highlight,
                        fontSize = fixedSp(12),
                        fontWeight = t_2.L,
                        fontFamily = AppFonts.main,
                        lineHeight = fixedSp(12),
                    )
                }
                // Skipped when both the number and the type are null.
                if (trainName.isNotEmpty()) {
                    Text(
                        text = trainName,
                        color = textSec,
                        fontSize = fixedSp(12),
                        fontWeight = t_2.L,
                        fontFamily = AppFonts.main,
                        lineHeight = fixedSp(12),
                    )
                }
                // Pushes the icon to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // Archived orders get the highlight tint and active ones the muted tint, as on the
                // bus card.
                Icon(
                    painter = painterResource(R.drawable.ic_travel_train),
                    contentDescription = null,
                    tint = if (isArchive) Palette.Highlight else Palette.Muted,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // localTime is shown exactly as received, with no reformatting. A null endpoint or
                // time gives empty text.
                Text(
                    text = order.departure?.localTime ?: "",
                    color = textMain,
                    fontSize = fixedSp(18),
                    fontWeight = t_2.M,
                    fontFamily = AppFonts.main,
                    lineHeight = fixedSp(24),
                )
                Text(
                    text = order.arrival?.localTime ?: "",
                    color = textMain,
                    fontSize = fixedSp(18),
                    fontWeight = t_2.M,
                    fontFamily = AppFonts.main,
                    lineHeight = fixedSp(24),
                )
            }
            // Время в пути — бейдж по центру поверх линии
            val badgeColor = AppTheme.colors.background
            // Same line-behind-badge construction as the bus card, using the background color for
            // both.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp)
                    .drawBehind {
                        drawLine(
                            color = badgeColor,
                            start = Offset(0f, size.height / 2),
                            end = Offset(size.width, size.height / 2),
                        )
                    },
                horizontalArrangement = Arrangement.Center,
            ) {
                // Needed for getString inside the remember block below.
                val context = LocalContext.current
                // Recomputed only when the timeInWay object changes; the unit strings are resolved
                // at that moment.
                val trainDuration = remember(order.timeInWay) {
                    val sb = StringBuilder()
                    // Считаем общее количество часов: (дни * 24) + часы
                    val totalHours = (order.timeInWay?.days ?: 0) * 24 + (order.timeInWay?.hours ?: 0)
                    // Minutes are used as given and are not carried into hours.
                    val totalMinutes = order.timeInWay?.minutes ?: 0

                    // Zero parts are omitted. For example, days 1, hours 3 and minutes 15 give
                    // "27" plus the hour unit, then " 15" plus the minute unit.
                    if (totalHours > 0) {
                        sb.append(totalHours)
                        sb.append(context.getString(R.string.h))
                    }

                    if (totalMinutes > 0) {
                        // A separating space is added only when an hours part comes before it, so
                        // 40 minutes alone gives "40" plus the unit with no leading space.
                        if (totalHours > 0) sb.append(' ')
                        sb.append(totalMinutes)
                        sb.append(context.getString(R.string.m))
                    }

                    // When hours and minutes are both zero or missing, an empty string is passed
                    // into the format.
                    context.getString(R.string.time_in_way_format, sb.toString())
                }
                // Unlike the bus badge, this text uses the secondary theme color instead of the
                // muted palette color.
                Text(
                    text = trainDuration,
                    modifier = Modifier
                        .background(badgeColor, RoundedCornerShape(20))
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    color = textSec,
                    fontSize = fixedSp(12),
                    fontWeight = t_2.K,
                    fontFamily = AppFonts.main,
                    lineHeight = fixedSp(12),
                )
            }
            // Даты отправления и прибытия
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Dates arrive as separate strings in `dd.MM.yyyy` and are reformatted to day,
                // abbreviated month and weekday. Each one is keyed on its own date.
                val departureDate = remember(order.departure?.localDate) {
                    DateFormatter.format("dd.MM.yyyy", "d MMM, EE", order.departure?.localDate, null, null)
                }
                val arrivalDate = remember(order.arrival?.localDate) {
                    DateFormatter.format("dd.MM.yyyy", "d MMM, EE", order.arrival?.localDate, null, null)
                }
                Text(
                    text = departureDate ?: "",
                    color = textSec,
                    fontSize = fixedSp(12),
                    fontWeight = t_2.K,
                    fontFamily = AppFonts.main,
                    lineHeight = fixedSp(12),
                )
                Text(
                    text = arrivalDate ?: "",
                    color = textSec,
                    fontSize = fixedSp(12),
                    fontWeight = t_2.K,
                    fontFamily = AppFonts.main,
                    lineHeight = fixedSp(12),
                )
            }
            // Станция отправления и назначения
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Station names from the departure and arrival endpoints. A null endpoint or null
                // name gives empty text.
                Text(
                    text = order.departure?.name ?: "",
                    color = textMain,
                    fontSize = fixedSp(12),
                    fontWeight = t_2.K,
                    fontFamily = AppFonts.main,
                    lineHeight = fixedSp(12),
                )
                Text(
                    text = order.arrival?.name ?: "",
                    color = textMain,
                    fontSize = fixedSp(12),
                    fontWeight = t_2.K,
                    fontFamily = AppFonts.main,
                    lineHeight = fixedSp(12),
                )
            }
        }
}


// ── Табы ─────────────────────────────────────────────────────────────────────

@Composable
fun TicketsTabs(
    state: BusTicketsUiState,
    onBack: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onPageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // 0 — активные билеты, 1 — архивные
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }

    // Column layout: a back icon, the title, a scrollable pair of tab chips, then the zd_2.b area
    // below taking the remaining height. selectedTab is saveable, so it survives activity
    // recreation. It is passed to TicketsTabsContent as the state object itself, not as its value.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.background)
            .statusBarsPadding(),
    ) {
        // A 28 dp circular back control that calls onBack. clip comes before clickable, so the
        // ripple stays inside the circle.
        Icon(
            imageVector = sh_2.a(),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp)
                .size(28.dp)
                .clip(CircleShape)
                .clickable(onClick = onBack),
            tint = Palette.Muted,
        )
        Text(
            text = stringResource(R.string.my_bus_tickets),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            color = LocalThemeColors.current.text.primary,
            fontSize = fixedSp(18),
            fontWeight = t_2.M,
            fontFamily = AppFonts.main,
            lineHeight = fixedSp(24),
        )
        // horizontalScroll comes before the horizontal padding, so the 16 dp inset is part of the
        // scrolled content and moves with the chips.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            // The selected chip gets a background in the primary text color and text in the
            // surface color, inverting the usual contrast; unselected chips are muted.
            val textColors = LocalThemeColors.current.text
            val selectedColor = LocalThemeColors.current.surface.primary
            // Выбранная вкладка выделяется фоном, повторный клик по ней отключён
            Text(
                text = stringResource(R.string.active_tickets),
                modifier = Modifier
                    .thenIf(selectedTab.intValue == 0) { background(textColors.primary, CircleShape) }
                    .clip(CircleShape)
                    .clickable(enabled = selectedTab.intValue != 0) { selectedTab.intValue = 0 }
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                color = if (selectedTab.intValue == 0) selectedColor else Palette.Muted,
                fontSize = fixedSp(18),
                fontWeight = t_2.L,
                fontFamily = AppFonts.main,
                lineHeight = fixedSp(24),
            )
            // Mirrors the first chip for index 1: highlighted when selected, with clicks disabled
            // while it is already selected.
            Text(
                text = stringResource(R.string.archived_tickets),
                modifier = Modifier
                    .thenIf(selectedTab.intValue == 1) { background(textColors.primary, CircleShape) }
                    .clip(CircleShape)
                    .clickable(enabled = selectedTab.intValue != 1) { selectedTab.intValue = 1 }
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                color = if (selectedTab.intValue == 1) selectedColor else Palette.Muted,
                fontSize = fixedSp(18),
                fontWeight = t_2.L,
                fontFamily = AppFonts.main,
                lineHeight = fixedSp(24),
            )
        }

        // Receives the current tab index and a full-width modifier whose weight(1f) takes the
        // column height left after the header. The lambda receives a page index and builds
        // TicketsTabsContent with it, the shared state and both callbacks.
        zd_2.b(
            selectedTab.intValue,
            Modifier
                .fillMaxWidth()
                .weight(1f),
        ) { page ->
            TicketsTabsContent(
                page = page,
                state = state,
                selectedTab = selectedTab,
                onTabSelected = onTabSelected,
                onPageChanged = onPageChanged,
            )
        }
    }
}

/**
 * Wires the view model and navigation into TicketsTabs.
 */
@Composable
fun TicketsScreen(
    navController: g0,
    modifier: Modifier = Modifier,
) {
    // koinViewModel resolves the instance from Koin, scoped to the current ViewModelStoreOwner, so
    // recompositions reuse the same view model.
    val viewModel = koinViewModel<BusTicketsViewModel>()
    // The current state value is read on each composition and handed down unchanged.
    val state = viewModel.uiState.value

    // Keyed on Unit, so loadOrders runs once each time this screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadOrders()
    }

    // onBack calls popBackStack on the controller. onPageChanged passes its Int straight to
    // navigate. Tab selection goes to the view model.
    TicketsTabs(
        state = state,
        onBack = { navController.popBackStack() },
        onTabSelected = { viewModel.onTabSelected(it) },
        onPageChanged = { navController.navigate(it) },
        modifier = modifier,
    )
}

/**
 * The order cards, the tabs and their shape under the class name their callers use
 * (OrderComposables.FenraFenItem, OrderComposables.cardShape); a null modifier is the empty one.
 */
object OrderComposables {
    /**
     * The getter goes through orderCardShape on every access and returns the top-level shape
     * instance, not a new shape.
     */
    @JvmStatic
    val cardShape: RoundedCornerShape get() = orderCardShape()

    @Composable
    @JvmStatic
    fun FenraFenItem(order: BusTicketOrder, onOrderClick: (BusTicketOrder) -> Unit, isArchive: Boolean, modifier: Modifier?) =
        app.ui.flow.FenraFenItem(order, onOrderClick, isArchive, modifier ?: Modifier)

    /**
     * Same static forwarding for the train card, with the null modifier replaced the same way.
     */
    @Composable
    @JvmStatic
    fun TrainOrderItem(order: HistoryOrder, onOrderClick: (HistoryOrder) -> Unit, isArchive: Boolean, modifier: Modifier?) =
        app.ui.flow.TrainOrderItem(order, onOrderClick, isArchive, modifier ?: Modifier)

    /**
     * Same static forwarding for the tabs. Every callback is passed through unchanged.
     */
    @Composable
    @JvmStatic
    fun TicketsTabs(state: BusTicketsUiState, onBack: () -> Unit, onTabSelected: (Int) -> Unit, onPageChanged: (Int) -> Unit, modifier: Modifier?) =
        app.ui.flow.TicketsTabs(state, onBack, onTabSelected, onPageChanged, modifier ?: Modifier)
}

/**
 * Inside this top-level function, cardShape resolves to the private top-level val, not to the
 * object's property, so the getter above does not call itself.
 */
private fun orderCardShape(): RoundedCornerShape = cardShape
