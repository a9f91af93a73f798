/*
 * Renders a scrollable details screen for one bus-ticket order. It shows a header with a back icon
 * and a status chip, the check number as a title, a trip card with times, duration, dates and
 * stations, a numbered passenger list, and a bottom action that depends on status.
 * OrderDetailsScreen reads everything from the single BusTicketOrderDetails it receives. It keeps
 * no state besides remembered formatted strings and reports user actions through its three
 * callbacks. The status integer picks both the chip and the bottom action, so the two branches
 * must stay in step. PassengerItem draws one card for each passenger entry.
 */
package app.fenrafen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.colors.AppColors
import app.colors.LocalAppTheme
import app.common.AppTheme
import app.common.textSize
import app.components.ActionButton
import app.components.CardBrushes
import app.components.OrderCardShape
import app.fonts.ApparatusFontFamily
import app.hybrid.Formatters
import app.style.TabBorderColors
import app.theme.LocalThemeTitleStyle
import app.ui2.BackIconProvider
import com.google.android.gms.internal.mlkit_vision_face_bundled.p9_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.se_2
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails
import uz.atto.android.core.models.bus_tickets.Passenger
import uz.genesis.asop.R

/**
 * RoundedCornerShape with an Int argument takes a percentage of the shape's size, not dp, so
 * passenger cards get corners of 16 percent rather than the fixed 16.dp radius used by the buttons
 * below.
 */
private val RoundedShape16 = RoundedCornerShape(16)

/**
 * Builds the whole screen from orderDetails. onNavigateBack is wired to the back icon, onPayOrder
 * to the pay button for status 1, and onDownloadTickets to the download button for status 2 or 5,
 * possibly after a permission grant.
 */
@Composable
fun OrderDetailsScreen(
    orderDetails: BusTicketOrderDetails,
    onNavigateBack: () -> Unit,
    onPayOrder: () -> Unit,
    onDownloadTickets: (BusTicketOrderDetails) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lambda passed to se_2.a runs with the outcome of a WRITE_EXTERNAL_STORAGE request and
    // calls onDownloadTickets only when granted is true, so a denial leaves the screen unchanged.
    // The returned object is queried and launched later by the download button.
    val writePermissionLauncher = se_2.a("android.permission.WRITE_EXTERNAL_STORAGE") { granted: Boolean ->
        if (granted) onDownloadTickets(orderDetails)
    }
    // The theme mode is read once here and only used further down to choose between the dark and
    // light card brush.
    val themeMode = LocalAppTheme.current.mode
    // statusBarsPadding comes after verticalScroll, so the inset is applied to the scrolled
    // content: it starts below the status bar and scrolls away with everything else, while the
    // background still fills the whole screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background, RectangleShape)
            .verticalScroll(rememberScrollState())
            .statusBarsPadding(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clip(CircleShape) comes before clickable, so the touch ripple is drawn as a circle
            // around the icon. The icon has no content description, so accessibility services
            // announce nothing for it.
            Icon(
                imageVector = BackIconProvider(),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp, top = 9.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onNavigateBack),
                tint = AppColors.IconTint,
            )
            // Status codes: 1 awaits payment, 2 and 5 are paid, anything else is archived
            val (statusLabel, statusColor) = when (orderDetails.status) {
                // Only label and colour are chosen here. Status 1 and the archive fallback share
                // AppColors.Accent, so only the text tells them apart. For example, status 3 reads
                // as archive in the same colour as awaiting payment.
                1 -> stringResource(R.string.waiting_for_payment) to AppColors.Accent
                // Status 5 is handled exactly like 2: it gets the paid label in AppColors.Positive
                // and, further down, the same download button.
                2, 5 -> stringResource(R.string.paid) to AppColors.Positive
                else -> stringResource(R.string.archive) to AppColors.Accent
            }
            // The chip is tinted with the status colour at 20 percent alpha behind text in the
            // full colour. The outer end padding sits before the background and the inner padding
            // after it, so only the inner padding is filled.
            Text(
                text = statusLabel,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .background(statusColor.copy(alpha = 0.2f), RoundedCornerShape(20.dp))
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                color = statusColor,
                fontSize = textSize(14),
                fontWeight = FontWeight.Medium,
                fontFamily = ApparatusFontFamily.Main,
                lineHeight = textSize(20),
            )
        }
        // This is the same object as orderDetails under a second name; nothing is copied or
        // transformed.
        val fenraFenDetails = orderDetails
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val checkNumber = fenraFenDetails.checkNumber
            // A null checkNumber is formatted in as an empty string, so the title still shows the
            // template text with no number.
            val ticketText = stringResource(R.string.ticket_number_format, checkNumber ?: "")
            Text(
                text = ticketText,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.text.primary,
                fontSize = textSize(24),
                fontWeight = FontWeight.SemiBold,
                fontFamily = ApparatusFontFamily.Main,
                lineHeight = textSize(32),
            )
        }

        // The brush follows the mode read above, so the card's gradient changes with the app theme
        // rather than with the system setting directly.
        val cardBrush = if (themeMode.isDark()) CardBrushes.Dark else CardBrushes.Light
        // The same OrderCardShape is used for clip, background and border so the fill, the 1.dp
        // outline and any overflowing children share one outline. The 12.dp padding at the end
        // spaces the content inside the border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .clip(OrderCardShape)
                .background(cardBrush, OrderCardShape)
                .border(1.dp, AppColors.Outline, OrderCardShape)
                .padding(12.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A missing bus model name becomes an empty text, which keeps the row height but
                // shows nothing.
                Text(
                    text = fenraFenDetails.busModelName ?: "",
                    color = AppColors.Positive,
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Medium,
                    fontFamily = ApparatusFontFamily.Main,
                    lineHeight = textSize(12),
                )
            }
            // remember is keyed on the raw departure string, so the conversion to HH:mm reruns
            // only when that string changes, not on every recomposition. A null result is
            // displayed as an empty text below.
            val departureTimeText = remember(fenraFenDetails.departureTime) {
                Formatters.convertDate("yyy-MM-dd HH:mm:ss", "HH:mm", fenraFenDetails.departureTime, null, null)
            }
            // Arrival time goes through the same input and output patterns as departure, so both
            // sides of the row stay in the same clock format.
            val arrivalTimeText = remember(fenraFenDetails.arrivalTime) {
                Formatters.convertDate("yyy-MM-dd HH:mm:ss", "HH:mm", fenraFenDetails.arrivalTime, null, null)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // SpaceBetween puts departure at the left edge and arrival at the right, matching
                // the date and station rows below.
                Text(
                    departureTimeText ?: "",
                    color = AppTheme.colors.text.primary,
                    fontSize = textSize(18),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = ApparatusFontFamily.Main,
                    lineHeight = textSize(24),
                )
                Text(
                    arrivalTimeText ?: "",
                    color = AppTheme.colors.text.primary,
                    fontSize = textSize(18),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = ApparatusFontFamily.Main,
                    lineHeight = textSize(24),
                )
            }

            // The screen background colour is used both for the line and for the duration chip's
            // fill, so the chip seems to cut a gap in the line where it sits.
            val lineColor = AppTheme.colors.background
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp)
                    .drawBehind {
                        // The line runs the full row width at half its height. For a row 24 px
                        // tall it goes from (0, 12) to (width, 12), through the middle of the
                        // centred duration chip.
                        drawLine(
                            color = lineColor,
                            start = Offset(0f, size.height / 2),
                            end = Offset(size.width, size.height / 2),
                        )
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                val context = LocalContext.current
                // context.getString is used because the remember calculation is not composable, so
                // stringResource cannot be called there. A null durationSeconds is formatted as 0,
                // and the value is recomputed only when durationSeconds changes.
                val durationText = remember(fenraFenDetails.durationSeconds) {
                    context.getString(
                        R.string.time_in_way_format,
                        Formatters.formatDurationSeconds(context, fenraFenDetails.durationSeconds ?: 0)
                    )
                }
                Text(
                    text = durationText,
                    modifier = Modifier
                        .background(lineColor, RoundedCornerShape(20.dp))
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    color = AppTheme.colors.text.secondary,
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = ApparatusFontFamily.Main,
                    lineHeight = textSize(12),
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The dates come from the same timestamps as the times above but with a
                // day-month-weekday output pattern, each remembered against its own timestamp.
                val departureDate = remember(fenraFenDetails.departureTime) {
                    Formatters.reformatDate("yyy-MM-dd HH:mm:ss", "d MMM, EE", fenraFenDetails.departureTime)
                }
                val arrivalDate = remember(fenraFenDetails.arrivalTime) {
                    Formatters.reformatDate("yyy-MM-dd HH:mm:ss", "d MMM, EE", fenraFenDetails.arrivalTime)
                }
                // The text colour comes from TabBorderColors.labelColor(), the fontWeight argument
                // from p9_2.b() and the family from ApparatusFontFamily.mainFamily(), unlike the
                // Main family and fixed FontWeight values used in the rows above.
                Text(
                    departureDate ?: "",
                    color = TabBorderColors.labelColor(),
                    fontSize = textSize(12),
                    fontWeight = p9_2.b(),
                    fontFamily = ApparatusFontFamily.mainFamily(),
                    lineHeight = textSize(12),
                )
                Text(
                    arrivalDate ?: "",
                    color = TabBorderColors.labelColor(),
                    fontSize = textSize(12),
                    fontWeight = p9_2.b(),
                    fontFamily = ApparatusFontFamily.mainFamily(),
                    lineHeight = textSize(12),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, top = 4.dp, end = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // stationFrom lines up under the departure time and date on the left, stationTo
                // under the arrival values on the right. Null names show as empty text.
                Text(
                    fenraFenDetails.stationFrom ?: "",
                    color = TabBorderColors.stationColor(),
                    fontSize = textSize(12),
                    fontWeight = p9_2.b(),
                    fontFamily = ApparatusFontFamily.mainFamily(),
                    lineHeight = textSize(12),
                )
                Text(
                    fenraFenDetails.stationTo ?: "",
                    color = TabBorderColors.stationColor(),
                    fontSize = textSize(12),
                    fontWeight = p9_2.b(),
                    fontFamily = ApparatusFontFamily.mainFamily(),
                    lineHeight = textSize(12),
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))
        // This label heads the passenger list and takes its fontWeight from p9_2.a() rather than
        // p9_2.b().
        Text(
            stringResource(R.string.railways_passengers),
            modifier = Modifier.padding(16.dp),
            color = TabBorderColors.labelColor(),
            fontSize = textSize(12),
            fontWeight = p9_2.a(),
            fontFamily = ApparatusFontFamily.mainFamily(),
            lineHeight = textSize(12),
        )
        // A null passengers list renders no cards and leaves the label alone. index + 1 gives a
        // 1-based number, so the first entry shows 1 and the third shows 3. Each card has 12.dp
        // side padding and an 8.dp gap below.
        fenraFenDetails.passengers?.forEachIndexed { index, passenger ->
            PassengerItem(index + 1, passenger, Modifier.padding(12.dp, 0.dp, 12.dp, 8.dp))
        }
        Spacer(modifier = Modifier.weight(1f))
        // The when has no else branch, so any status other than 1, 2 or 5, including the archived
        // ones, shows no bottom action.
        when (fenraFenDetails.status) {
            // The pay button calls onPayOrder directly, with no permission check or order
            // argument.
            1 -> Button(
                onClick = onPayOrder,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 40.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonColor()),
                contentPadding = PaddingValues(16.dp),
            ) {
                Text(text = stringResource(R.string.pay))
            }
            2, 5 -> ActionButton(
                stringResource(R.string.download_ticket),
                {
                    // When permission is already held, the download starts at once. Otherwise only
                    // the request is launched, and the callback given to se_2.a finishes the
                    // download after a grant, so one tap covers both paths.
                    if (writePermissionLauncher.isGranted) {
                        onDownloadTickets(fenraFenDetails)
                    } else {
                        writePermissionLauncher.launchPermissionRequest()
                    }
                },
                Modifier
                    .weight(1f)
                    .padding(20.dp),
                painterResource(R.drawable.ic_download)
            )
        }
    }
}

/**
 * index is the 1-based number to display, not the list position, and modifier carries the outer
 * spacing chosen by the caller.
 */
@Composable
private fun PassengerItem(index: Int, passenger: Passenger, modifier: Modifier) {
    // Colours here come from LocalThemeTitleStyle rather than AppTheme, so the passenger cards
    // follow that scheme's card, text and divider values.
    val scheme = LocalThemeTitleStyle.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(scheme.card.primary, RoundedShape16),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This weighted column and the weighted Spacer below split the free width evenly,
            // which pushes the seat column to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    stringResource(R.string.railways_passenger),
                    color = scheme.text.secondary,
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = ApparatusFontFamily.Main,
                    lineHeight = textSize(12),
                )
                Text(
                    text = index.toString(),
                    color = scheme.text.primary,
                    fontSize = textSize(14),
                    fontWeight = FontWeight.Medium,
                    fontFamily = ApparatusFontFamily.Main,
                    lineHeight = textSize(20),
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    stringResource(R.string.seat),
                    color = scheme.text.secondary,
                    fontSize = textSize(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = ApparatusFontFamily.Main,
                    lineHeight = textSize(12),
                )
                // A null seat number shows as empty text under the seat label instead of the
                // literal word null.
                val seatNumber = passenger.seatNumber
                Text(
                    text = seatNumber?.toString() ?: "",
                    color = scheme.text.primary,
                    fontSize = textSize(14),
                    fontWeight = FontWeight.Medium,
                    fontFamily = ApparatusFontFamily.Main,
                    lineHeight = textSize(20),
                )
            }
        }
        // The divider is inset 12.dp on each side and separates the number and seat row from the
        // name row.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 12.dp),
            color = scheme.divider.primary,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val fullName = passenger.fullName
            // maxLines = 1 keeps the card height fixed, so a long name is cut at the card width
            // rather than wrapping onto a second line.
            Text(
                text = fullName ?: "",
                color = scheme.text.primary,
                fontSize = textSize(14),
                fontWeight = FontWeight.Medium,
                fontFamily = ApparatusFontFamily.Main,
                maxLines = 1,
                lineHeight = textSize(20)
            )
        }
    }
}
