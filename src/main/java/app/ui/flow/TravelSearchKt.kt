/*
 * Draws the travel ticket search screen: a header with a back arrow, then a rounded sheet holding
 * transport tabs, origin and destination fields, a trip date card and a search button.
 * TravelSearchScreen holds no search data itself; it shows the stations, date and transport type
 * it is given and reports every tap through its callbacks, so the caller owns all changes. Its
 * only local state is lastSearchInfo, which the date card uses for a highlight and note. The
 * smaller composables below are each stateless and driven only by their parameters.
 */
@file:JvmName("TravelSearchKt")

package app.ui.flow

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import theme.AppFontFamily
import co.ColorDefaults
import app.common.nonScaledSp
import app.common.thenIf
import java.util.Date
import java.util.Locale
import uz.atto.android.core.models.bus_tickets.Station
import uz.atto.android.core.models.railways.TransportType
import uz.genesis.asop.R

/**
 * The order of this list sets the left-to-right order of the tabs in TransportTypeTabs. Each entry
 * pairs an icon, a label string and the TransportType that a tap on that tab reports.
 */
val transportTypes = listOf(
    TransType(
        R.drawable.ic_travel_bus,
        R.string.bus_travel_tickets,
        TransportType.Bus
    ), TransType(
        R.drawable.ic_travel_train,
        R.string.train_travel_tickets,
        TransportType.Train
    ), TransType(
        R.drawable.ic_travel_plane,
        R.string.avia_travel_tickets,
        TransportType.Airplane
    )
)
/**
 * The Int overload of RoundedCornerShape takes a percent of the shape's shorter side, so a card
 * 56dp tall gets corners of about 9dp rather than a fixed 16dp.
 */
private val cardShape = RoundedCornerShape(16)
private val searchGradientBrush = Brush.verticalGradient(listOf(Color.Cyan, ColorDefaults.gradientEnd))
@Composable
fun TravelSearchScreen(
    onBackClick: () -> Unit,
    origin:Station?,
    destination: Station?,
    tripDate: Date?,
    transportType: TransportType,
    currentLocale: Locale,
    travelOffers: List<TransType> = emptyList(),
    onSelectTransportType: (TransportType) -> Unit,
    onOriginClick: () -> Unit,
    onDestinationClick: () -> Unit,
    onSwapStationsClick: () -> Unit,
    onTripDateClick: () -> Unit,
    onFindTicketsClick: () -> Unit,
    onOfferClick: (TransType) -> Unit,
    modifier: Modifier = Modifier
) {
    val buttonColors = ParkingTheme.buttonColors
    val context = LocalContext.current
    // Keyed on tripDate, so any new date from the caller drops the stored text and the date card
    // loses its success border and note.
    var lastSearchInfo by remember(tripDate) { mutableStateOf<String?>(null) }

    // Keyed on Unit, so this runs once when the screen enters composition, with the context and
    // theme colors of that moment. Later theme changes do not call it again. The status bar's icons
    // turn light over the header, and leaving the screen sets them back for the theme.
    DisposableEffect(Unit) {
        blockcaverInfalte(context, buttonColors)
    }

    // Background is applied before statusBarsPadding, so the screen color also fills behind the
    // status bar while the content starts below it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ParkingTheme.colors.background)
            .statusBarsPadding()
    ) {
        TravelTopBar(
            onBackClick = onBackClick,
            contentColor = Color.White,
            titleColor = Color.White,
            modifier = Modifier.padding(top = 12.dp)
        )
        // weight(1f) gives this sheet all height left under the top bar. The background sits
        // before verticalScroll, so the rounded sheet stays put while its content scrolls inside
        // it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(
                    ParkingTheme.colors.surface,
                    RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
                )
                .verticalScroll(rememberScrollState())
        ) {
            TransportTypeTabs(
                selected = transportType,
                onSelect = onSelectTransportType,
                modifier = Modifier.padding(top = 20.dp)
            )
            StationFields(
                originStation = origin,
                destinationStation = destination,
                currentLocale = currentLocale,
                onOriginClick = onOriginClick,
                onDestinationClick = onDestinationClick,
                onSwapStationsClick = onSwapStationsClick,
                modifier = Modifier.padding(top = 24.dp, start = 12.dp, end = 12.dp)
            )
            TripDateField(
                tripDate = tripDate,
                onTripDateClick = onTripDateClick,
                modifier = Modifier.padding(12.dp),
                lastSearchInfo = lastSearchInfo
            )
            // Search is possible once both stations are set; a missing trip date does not block
            // it. The tap clears lastSearchInfo before handing control to the caller.
            SearchButton(
                enabled = origin != null && destination != null,
                onClick = {
                    lastSearchInfo = null
                    onFindTicketsClick()
                },
                modifier = Modifier.padding(start = 12.dp, end = 12.dp,top=0.dp)
            )
        }
    }
}

@Composable
fun TripDateField(
    tripDate: Date?,
    onTripDateClick: () -> Unit,
    modifier: Modifier = Modifier,
    lastSearchInfo: String?
) {
    // Remembered with no key, so the locale is read once on first composition and a later change
    // of the default locale is not picked up here. The pattern gives the day without padding, a
    // short month and a short weekday, e.g. "5 Mar, Tue" in English.
    val formatter = remember { java.text.SimpleDateFormat("d MMM, EE", Locale.getDefault()) }
    val dateText = tripDate?.let { formatter.format(it) } ?: stringResource(R.string.choose_date)
    // Primary text color marks a chosen date; secondary marks the "choose date" hint.
    val dateColor =
        if (tripDate != null) ColorDefaults.textPrimary else ColorDefaults.textSecondary
    Column(modifier = modifier) {
        val shadowColor = ParkingTheme.colors.shadow
        // Order matters: the shadow and white fill come first, the border sits over them, and clip
        // comes before clickable so the ripple stays inside the rounded card. Padding comes last,
        // so the whole padded area takes taps. The border added through thenIf and the icon tint
        // below both depend on lastSearchInfo being non-null.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(4.dp, cardShape, clip = true, ambientColor = shadowColor, spotColor = shadowColor)
                .background(Color.White, cardShape)
                .thenIf(lastSearchInfo != null) { border(1.dp, ColorDefaults.success, cardShape) }
                .clip(cardShape)
                .clickable(onClick = onTripDateClick)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_calendar_v2),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = if (lastSearchInfo != null) ColorDefaults.success else ColorDefaults.iconDefault
            )
            Text(
                text = dateText,
                color = dateColor,
                fontSize = nonScaledSp(14),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily
            )
        }
        // The note appears under the card only while lastSearchInfo holds text, in the same
        // success color as the border.
        lastSearchInfo?.let {
            Text(
                text = it,
                modifier = Modifier.padding(4.dp),
                color = ColorDefaults.success,
                fontSize = nonScaledSp(12),
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                lineHeight = nonScaledSp(12)
            )
        }
    }
}

@Composable
fun StationFields(
    originStation: Station?,
    destinationStation: Station?,
    currentLocale: Locale,
    onOriginClick: () -> Unit,
    onDestinationClick: () -> Unit,
    onSwapStationsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(16)
    // Origin and destination stack on the left and both end at the swap icon, which is centered
    // vertically against the whole card on the right edge.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                4.dp,
                shape,
                ambientColor = ParkingTheme.colors.shadow,
                spotColor = ParkingTheme.colors.shadow
            )
            .background(Color.White, shape)
    ) {
        val (originRef, destinationRef, swapRef) = createRefs()
        // Both fields fall back to the same busses_where string when no station is set.
        // fillToConstraints makes the width stop at the swap icon, so a long name is cut to one
        // line with an ellipsis instead of running under the icon.
        Text(
            text = originStation?.getName(currentLocale) ?: stringResource(R.string.busses_where),
            modifier = Modifier
                .constrainAs(originRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(swapRef.start)
                    width = Dimension.fillToConstraints
                }
                .clickable(onClick = onOriginClick)
                .padding(horizontal = 24.dp, vertical = 20.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = destinationStation?.getName(currentLocale) ?: stringResource(R.string.busses_where),
            modifier = Modifier
                .constrainAs(destinationRef) {
                    // Linked to the origin's bottom, so the destination row always sits directly
                    // below whatever height the origin row takes.
                    top.linkTo(originRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(swapRef.start)
                    width = Dimension.fillToConstraints
                }
                .clickable(onClick = onDestinationClick)
                .padding(horizontal = 24.dp, vertical = 20.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The 16dp padding comes after clickable, so it widens the tap area around the icon. The
        // tap only reports the swap; the caller exchanges the stations and passes them back.
        Icon(
            painter = painterResource(R.drawable.ic_send),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(swapRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .clickable(onClick = onSwapStationsClick)
                .padding(16.dp)
        )
    }
}

@Composable
fun SearchButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {

    // Only clicks depend on enabled; the background stays primaryActive either way, so a disabled
    // button looks the same as an active one. clip after background keeps the press ripple inside
    // the rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorDefaults.primaryActive, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.find_tickets),
            color = Color.White,
            fontSize = nonScaledSp(18),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily
        )

        Image(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null
        )
    }
}

/**
 * The default colors come from the theme. TravelSearchScreen overrides both with white so they
 * show over its header.
 */
@Composable
fun TravelTopBar(
    onBackClick: () -> Unit,
    modifier: Modifier,
    contentColor: Color = ParkingTheme.colors.icon.primary,
    titleColor: Color = ParkingTheme.colors.text.primary
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // size comes before padding: the touch target is 36dp, and the arrow is drawn in the inner
        // 20dp.
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clickable {
                    onBackClick()
                }
                .padding(8.dp),
            colorFilter = ColorFilter.tint(contentColor)
        )

        Text(
            text = stringResource(R.string.travel),
            modifier = Modifier.padding(vertical = 16.dp),
            color = titleColor,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * A 52dp circle with 14dp of inner padding leaves 24dp for the glyph. The background comes before
 * the padding, so the circle covers the full 52dp.
 */
@Composable
fun TransportIcon(iconRes: Int, selected: Boolean, modifier: Modifier = Modifier) {
    val buttonColors = ParkingTheme.buttonColors
    val iconBackground =
        if (selected) ColorDefaults.primaryActive else buttonColors.inactiveBackground

    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier
            .size(52.dp)
            .background(iconBackground, CircleShape)
            .padding(14.dp),
        tint = if (selected) Color.White else ColorDefaults.iconInactive
    )
}

@Composable
fun TransportTypeTabs(
    selected: TransportType,
    onSelect: (TransportType) -> Unit,
    modifier: Modifier = Modifier
) {
    // Tabs only report a tap through onSelect; the highlight changes after the caller passes the
    // new type back as selected.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        transportTypes.forEach { type ->
            val isSelected = type.type == selected
            // clickable is on the whole column, so a tap on either the icon or the label picks
            // that type.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onSelect(type.type) },
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TransportIcon(type.iconResId, isSelected)
                val textColors = ParkingTheme.colors.text
                Text(
                    stringResource(type.nameResId),
                    color = if (isSelected) textColors.primary else textColors.secondary,
                    fontSize = nonScaledSp(12),
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily
                )
            }
        }

    }
}
