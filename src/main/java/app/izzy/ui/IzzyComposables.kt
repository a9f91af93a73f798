/*
 * Compose building blocks for vehicle rental screens: the ride card, the vehicle details card,
 * bottom sheets for rides, damaged parts, report types and navigator apps, ride and top-up history
 * rows, the map controls with a camera-gated QR button, and a header with a message badge. The
 * larger pieces are built from small shared layouts such as TitleSubtitle, AlignedTitleSubtitle,
 * TwoColumnStats, VehicleLabel and SwitchRow. Each composable reads its colors from
 * LocalColors.current.scheme. Any state is kept locally with remember, and every user action goes
 * back to the caller through a callback. The sheets and dialogs only ask to be closed, so the
 * caller decides when they leave the composition.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.izzy.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.google.android.gms.internal.mlkit_vision_face_bundled.se_2
import common.PermissionDialog
import common.findActivity
import common.nonScaledSp
import components.SecondaryDialog
import fonts.AppFontFamily
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil
import mapcontrols.MapButtons
import maps.MapTypeEnum
import theme.Accent
import theme.LocalColors
import theme.RideCardLight
import theme.RingButton
import theme.VehicleIconDark
import theme.VehicleIconLight
import utils.convertDate
import utils.formatAmount
import utils.parseDate
import utils.toDate
import uz.atto.android.core.models.scooters.izzy.HistoryRideInfo
import uz.atto.android.core.models.scooters.izzy.HistoryTopUpInfo
import uz.atto.android.core.models.scooters.izzy.RideInfo
import uz.genesis.asop.R

/**
 * Segmented tab strip whose indicator is a rounded box filling the full row height behind the
 * selected tab. selectedTab must be a valid index into tabs, because the indicator reads
 * tabPositions[selectedTab]. A tap reports the tapped index, and the caller must feed it back as
 * selectedTab before the highlight moves.
 */
@Composable
fun TabRow(
    tabs: List<String>,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit
) {
    val colors = LocalColors.current.scheme
    val density = LocalDensity.current.density
    // Holds the measured row height in dp so the indicator can match it. On the first frame it is
    // 0.dp, until onGloballyPositioned reports a size. For example, 144 px at density 3 gives
    // 48.dp.
    val tabRowHeight = remember { mutableStateOf(0.dp) }

    // The clip runs before measuring, so the indicator's own 4.dp padding keeps it inset inside
    // the rounded 10.dp container. The empty divider lambda removes the default line under the
    // tabs.
    androidx.compose.material3.TabRow(
        selectedTabIndex = selectedTab,
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .clip(RoundedCornerShape(10.dp))
            .onGloballyPositioned { tabRowHeight.value = (it.size.height / density).dp },
        containerColor = colors.surface,
        indicator = { tabPositions ->
            Box(
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[selectedTab])
                    .height(tabRowHeight.value)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.container)
            )
        },
        divider = {}
    ) {
        // One Tab per title, in list order. The selected tab gets the primary text color and all
        // others the secondary color.
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = selectedTab == index,
                onClick = {
                    onTabSelected(index)
                },
                text = {
                    Text(
                        text = title,
                        color = if (selectedTab == index) colors.textPrimary else colors.textSecondary
                    )
                }
            )
        }
    }
}

/**
 * Card for an active ride: a vehicle label and icon, the battery charge and minutes ridden, a
 * finish-ride button and a round ring button. It does not hold the ride itself. Both buttons call
 * the lambdas they are given, unchanged.
 */
@Composable
fun RideInfoCard(
    rideInfo: RideInfo,
    onRingClick: () -> Unit,
    onFinishRideClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalColors.current.scheme
    // A bike is assumed only when the vehicle exists and isBike() returns true, so a null vehicle
    // falls back to the scooter text and icon.
    val text =
        if (rideInfo.vehicle?.isBike() == true) {
            stringResource(R.string.bike)
        } else {
            stringResource(R.string.scooter)
        }
    val icon =
        if (rideInfo.vehicle?.isBike() == true) {
            painterResource(R.drawable.ic_bike)
        } else {
            painterResource(R.drawable.ic_scooter)
        }

    // A missing battery level is shown as 1%, which also picks the lowest icon below. The icon
    // index is (level coerced to 1..100, minus 1) / 20, so 20 maps to index 0, 21 to 1, 45 to 2,
    // and both 0 and 100 stay inside the array, at 0 and 4.
    val batteryLevel = rideInfo.vehicle?.batteryLevel ?: 1
    val batteryText = "$batteryLevel%"

    // Without a reported duration the elapsed time is counted from the ride start (UTC)
    val totalTime =
        rideInfo.totalSeconds
            ?: run {
                // Only the difference in epoch milliseconds is used, so the calendar's time zone
                // does not change the result. The UTC zone matters for parsing startTime, whose
                // pattern expects milliseconds and a literal Z.
                val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                val startDate = parseDate(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    rideInfo.startTime,
                    TimeZone.getTimeZone("UTC")
                )
                // With start 10:00:00.000Z and now 10:02:30Z the result is 150 seconds. A start
                // time in the future is clamped to 0, and a startTime that parseDate cannot turn
                // into a date also gives 0.
                if (startDate != null) {
                    ((now.timeInMillis - startDate.time) / 1000L).coerceAtLeast(0L)
                } else {
                    0L
                }
            }

    // Integer division drops any part minute, so 150 seconds show as 2 minutes and 59 seconds as
    // 0.
    val totalMinutes = totalTime / 60

    // One icon per 20% step of the battery charge
    val batteryIcon =
        arrayOf(
            R.drawable.ic_battery_level_20,
            R.drawable.ic_battery_level_40,
            R.drawable.ic_battery_level_60,
            R.drawable.ic_battery_level_80,
            R.drawable.ic_battery_level_100
        )[(batteryLevel.coerceIn(1, 100) - 1) / 20]

    // In the light scheme the card uses the fixed RideCardLight background instead of the theme
    // surface.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(15.dp))
            .background(if (colors.isDark) colors.surface else RideCardLight)
            .padding(10.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .padding(top = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VehicleLabel(
                number = rideInfo.vehicle?.number.toString(),
                name = text
            )

            Spacer(modifier = Modifier.weight(1f))

            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.padding(end = 10.dp).size(36.dp),
                tint = if (colors.isDark) VehicleIconDark else VehicleIconLight
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 10.dp),
            thickness = 1.dp,
            color = colors.separator
        )

        Spacer(modifier = Modifier.height(16.dp))

        TwoColumnStats(
            firstTitle = batteryText,
            firstSubTitle = stringResource(R.string.charge),
            secondTitle = stringResource(R.string.minutes_format, totalMinutes),
            secondSubTitle = stringResource(R.string.spent_time),
            icon = batteryIcon,
            modifier = Modifier.padding(start = 10.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            PrimaryButton(
                text = stringResource(R.string.finish_ride),
                onClick = onFinishRideClick,
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(10.dp),
                fontSize = 14.nonScaledSp
            )

            Spacer(modifier = Modifier.width(10.dp))

            // Round ring button: the clip comes before clickable, so the ripple and the touch area
            // stay inside the 40.dp circle.
            Box(
                modifier = Modifier
                    .padding(end = 2.dp)
                    .clip(CircleShape)
                    .background(RingButton, CircleShape)
                    .size(40.dp)
                    .clickable(onClick = onRingClick)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_bell),
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Bottom sheet listing one RideInfoCard per ride. skipPartiallyExpanded = true makes it open
 * straight to the fully expanded state. An empty list gives an empty sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VehicleListDialog(
    list: List<RideInfo>,
    onRingClick: (RideInfo) -> Unit,
    onFinishRideClick: (RideInfo) -> Unit,
    onDismiss: () -> Unit
) {
    val colors = LocalColors.current.scheme
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState,
        containerColor = colors.sheetBackground,
        contentColor = colors.textPrimary
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Each card's lambdas capture their own ride, so the callbacks tell the caller which
            // ride was acted on.
            list.forEach { ride ->
                RideInfoCard(
                    rideInfo = ride,
                    onRingClick = { onRingClick(ride) },
                    onFinishRideClick = { onFinishRideClick(ride) }
                )
            }
        }
    }
}

/**
 * Row with a part title and a checkbox-like switch. Tapping the row flips the local state, while
 * the switch sets it to the value it reports. Either way the new value is passed to onClick.
 */
@Composable
fun DamagedPartItem(
    checked: Boolean,
    damagedPart: DamagedPart,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalColors.current.scheme
    // Seeded from checked only on first composition, because remember has no key. After that the
    // row keeps its own state, and a later change to checked does not reset it.
    val isChecked = remember { mutableStateOf(checked) }
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = {
                        isChecked.value = !isChecked.value
                        onClick(isChecked.value)
                    }
                )
                .padding(
                    horizontal = 24.dp,
                    vertical = 18.dp
                ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = damagedPart.title,
            color = colors.textPrimary,
            fontSize = 14.nonScaledSp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily
        )
        Spacer(modifier = Modifier.weight(1f))
        SwitchRow(
            checked = isChecked.value,
            onCheckedChange = {
                isChecked.value = it
                onClick(it)
            }
        )
    }
}

/**
 * Sheet for choosing damaged parts. One row is shown per DamagedPart entry, and the chosen list is
 * handed back only through onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DamagedPartsDialog(
    damagedParts: List<DamagedPart>,
    onDismissRequest: (List<DamagedPart>) -> Unit
) {
    val colors = LocalColors.current.scheme
    // The selection starts from damagedParts, or with STEERING_WHEEL when that list is empty, and
    // is reported only when the sheet is dismissed.
    // toList hands out a snapshot, so later toggles do not change a list already delivered.
    val selected = remember {
        mutableStateListOf(*damagedParts.ifEmpty { listOf(DamagedPart.STEERING_WHEEL) }.toTypedArray())
    }
    // With skipPartiallyExpanded = false the sheet may rest half open, which suits a list as long
    // as the DamagedPart entries.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest(selected.toList()) },
        modifier = Modifier.navigationBarsPadding(),
        sheetState = sheetState,
        containerColor = colors.surface,
        contentColor = colors.textPrimary
    ) {
        // Rows follow the declaration order of DamagedPart.entries. A toggle to on appends the
        // part and a toggle to off removes it, so selected keeps the order in which parts were
        // first picked.
        DamagedPart.entries.forEach { part ->
            DamagedPartItem(
                checked = part in selected,
                damagedPart = part,
                onClick = { isChecked ->
                    if (isChecked) selected.add(part) else selected.remove(part)
                }
            )
        }
    }
}

/**
 * Vehicle type name in large bold text, above the vehicle number drawn in a thin rounded border.
 */
@Composable
fun VehicleLabel(
    number: String,
    name: String,
    modifier: Modifier = Modifier
) {
    val colors = LocalColors.current.scheme
    Column {
        Text(
            text = name,
            color = colors.textPrimary,
            fontSize = 18.nonScaledSp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier =
                Modifier
                    .border(
                        width = 1.dp,
                        color = colors.border,
                        shape = RoundedCornerShape(3.dp)
                    ).padding(horizontal = 4.dp, vertical = 2.dp)
        ) {
            Text(
                text = number,
                color = colors.textPrimary,
                fontSize = 11.nonScaledSp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Sheet listing navigator apps by appName. A tap passes that app to the caller and leaves closing
 * the sheet to the caller. It opens fully expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigatorAppsDialog(
    navigatorApps: List<ResolvedAppDto>,
    onNavigatorAppClick: (ResolvedAppDto) -> Unit,
    onDismiss: () -> Unit
) {
    val colors = LocalColors.current.scheme
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.navigationBarsPadding(),
        sheetState = sheetState,
        containerColor = colors.sheetBackground,
        contentColor = colors.textPrimary
    ) {
        navigatorApps.forEach { app ->
            Text(
                text = app.appName,
                color = colors.textPrimary,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onNavigatorAppClick(app) }
                    .padding(horizontal = 24.dp, vertical = 16.dp)
            )
        }
    }
}

/**
 * Top-up history row: a purchase icon, a fixed title, the local time of the top-up, and the amount
 * with a currency label. The divider is drawn under the row only when showDivider is true.
 */
@Composable
fun TopUpHistoryItem(
    historyTopUpInfo: HistoryTopUpInfo,
    showDivider: Boolean
) {
    val colors = LocalColors.current.scheme
    val utc = TimeZone.getTimeZone("UTC")
    val local = TimeZone.getDefault()
    // createdDate is read as UTC without milliseconds and shown as HH:mm in the device time zone.
    // When convertDate returns null the subtitle is empty.
    val createdShort = convertDate(
        "yyyy-MM-dd'T'HH:mm:ss",
        "HH:mm",
        historyTopUpInfo.createdDate,
        utc,
        local
    ) ?: ""

    // Keyed on the amount, so formatting reruns only when the amount changes. A null amount is
    // formatted as zero.
    val sum = remember(historyTopUpInfo.amount) {
        formatAmount(historyTopUpInfo.amount ?: BigDecimal.ZERO)
    }

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_purchase_minutes),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            Spacer(modifier = Modifier.width(15.dp))

            TitleSubtitle(
                mainText = stringResource(R.string.purchase_minutes),
                subText = createdShort
            )

            Spacer(modifier = Modifier.weight(1f))

            AlignedTitleSubtitle(
                mainText = sum,
                subText = stringResource(R.string.uzs)
            )
        }

        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 15.dp),
                thickness = 1.dp,
                color = colors.divider
            )
        }
    }
}

/**
 * Sheet listing every ReportType in declaration order through ReportTypeItem. A tap reports the
 * type but does not close the sheet; closing happens only through onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ItemPickerDialog(
    onItemClick: (ReportType) -> Unit,
    onDismissRequest: () -> Unit
) {
    val colors = LocalColors.current.scheme
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.navigationBarsPadding(),
        sheetState = sheetState,
        containerColor = colors.container
    ) {
        ReportType.entries.forEach { item ->
            ReportTypeItem(
                reportType = item,
                onClick = { onItemClick(item) }
            )
        }
    }
}

/**
 * Ride history row: a vehicle icon and its id, the start time, the rounded-up minutes, and a
 * chevron. The whole row is clickable. The divider is optional.
 */
@Composable
fun RideHistoryItem(
    historyRideInfo: HistoryRideInfo,
    showDivider: Boolean,
    onItemClick: () -> Unit
) {
    val colors = LocalColors.current.scheme

    // Only the exact string BIKE selects the bike icon and title. Any other type, including null,
    // is shown as a scooter.
    val vehicleIcon = if (historyRideInfo.type == "BIKE") R.drawable.ic_bike else R.drawable.ic_scooter

    val vehicleTitle = if (historyRideInfo.type == "BIKE") {
        stringResource(R.string.bike_id_format, historyRideInfo.number ?: "")
    } else {
        stringResource(R.string.scooter_id_format, historyRideInfo.number ?: "")
    }

    val utc = TimeZone.getTimeZone("UTC")
    val local = TimeZone.getDefault()
    // startTime is converted from UTC to the device time zone as HH:mm. It falls back to an empty
    // string when convertDate returns null.
    val timeStart = convertDate(
        "yyyy-MM-dd'T'HH:mm:ss",
        "HH:mm",
        historyRideInfo.startTime,
        utc,
        local
    ) ?: ""

    // Seconds are rounded up to whole minutes by float division and ceil: 61 s gives 2, 60 s gives
    // 1, and null or 0 gives 0.
    val minutes = ceil((historyRideInfo.seconds ?: 0) / 60f).toInt().toString()

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { onItemClick() })
                .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(vehicleIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.iconSecondary
            )

            Spacer(modifier = Modifier.width(15.dp))

            TitleSubtitle(
                mainText = vehicleTitle,
                subText = timeStart
            )

            Spacer(modifier = Modifier.weight(1f))

            Row {
                AlignedTitleSubtitle(
                    mainText = minutes,
                    subText = stringResource(R.string.minutes)
                )

                Spacer(modifier = Modifier.width(8.dp))

                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right_white),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
                    tint = colors.textPrimary
                )
            }
        }

        // The 54.dp start inset equals the 15.dp row padding plus the 24.dp icon plus the 15.dp
        // spacer, so the divider begins under the title text.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(start = 54.dp, end = 15.dp),
                thickness = 1.dp,
                color = colors.divider
            )
        }
    }
}

/**
 * Small square switch. Here thumbSize is used as the border width in dp and trackSize as the
 * corner radius in dp; neither one sizes the switch's thumb or track. The switch is stretched to
 * fill a fixed 20.dp box.
 */
@Composable
fun SwitchRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    thumbSize: Float = 1f,
    trackSize: Float = 4f
) {
    val colors = LocalColors.current.scheme
    // The border is drawn before the clip and the background, and the same rounded shape is used
    // for all three, so the outline, the clip and the fill line up.
    Box(
        modifier =
            Modifier
                .size(20.dp)
                .border(thumbSize.dp, colors.divider, RoundedCornerShape(trackSize.dp))
                .clip(RoundedCornerShape(trackSize.dp))
                .background(colors.surface),
        contentAlignment = Alignment.Center
    ) {
        // A checked track uses Accent with a white thumb. An unchecked track is transparent, so
        // the box's surface color shows through.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(trackSize.dp)),
            colors =
                SwitchDefaults.colors(
                    checkedTrackColor = Accent,
                    uncheckedTrackColor = Color.Transparent,
                    checkedThumbColor = Color.White
                )
        )
    }
}

/**
 * Two stat columns side by side, the first followed by a 4 x 24 dp icon. Both titles are drawn
 * with useRed = true, which gives them the iconPrimary color.
 */
@Composable
fun TwoColumnStats(
    firstTitle: String,
    firstSubTitle: String,
    secondTitle: String,
    secondSubTitle: String,
    icon: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        TitleSubtitle(
            mainText = firstTitle,
            subText = firstSubTitle,
            useRed = true
        )

        Spacer(modifier = Modifier.width(4.dp))

        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier =
                Modifier.size(width = 4.dp, height = 24.dp)
        )

        Spacer(modifier = Modifier.width(20.dp))

        TitleSubtitle(
            mainText = secondTitle,
            subText = secondSubTitle,
            useRed = true
        )
    }
}

/**
 * Centered empty-list placeholder: an icon, a bold headline and a small secondary line, inside a
 * column that fills all the space it is given.
 */
@Composable
fun EmptyStateMessage(
    mainText: String,
    subText: String,
    modifier: Modifier = Modifier
) {
    val colors = LocalColors.current.scheme
    Column(
        modifier =
            modifier
                .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_no_items),
            contentDescription = null,
            modifier =
                Modifier.size(48.dp),
            tint =
                colors.iconPrimary
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = mainText,
            color = colors.textPrimary,
            fontSize = 18.nonScaledSp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = subText,
            color = colors.textSecondary,
            fontSize = 11.nonScaledSp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily
        )
    }
}

/**
 * Heading for a date group. It shows the today or yesterday string, or else the date formatted as
 * dd MMM, yyyy. A null date, or one that toDate cannot parse, gives an empty label.
 */
@Composable
fun FormattedDateLabel(
    dateString: String?,
    modifier: Modifier
) {
    val colors = LocalColors.current.scheme
    val context = LocalContext.current

    // Keyed only on dateString, so the label is computed once per string. It does not change if
    // the day rolls over while the label stays on screen.
    val formattedDay =
        remember(dateString) {
            var result = ""
            if (dateString != null) {
                val c = Calendar.getInstance()
                val before = toDate(dateString, false)

                val todayF = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val resultF = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())

                // Today and yesterday are taken from the device clock in the default time zone.
                // Subtracting a day with Calendar.add moves across month and year boundaries, so
                // on the first of a month yesterday is the previous month's last day.
                val today = todayF.format(c.time)
                c.add(Calendar.DATE, -1)
                val yesterday = todayF.format(c.time)

                // The match tests the raw string for the yyyy-MM-dd text, not the parsed date, so
                // it works only when dateString contains the date in that form. Today is checked
                // before yesterday.
                if (dateString.contains(today)) {
                    result = context.getString(R.string.today)
                } else if (dateString.contains(yesterday)) {
                    result = context.getString(R.string.yesterday)
                } else if (before != null) {
                    // This is reached only when neither day matched and toDate produced a date.
                    resultF.format(before)?.let { result = it }
                }
            }
            result
        }

    Text(
        text = formattedDay,
        modifier = modifier,
        color = colors.textPrimary,
        fontSize = 18.nonScaledSp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = AppFontFamily
    )
}

/**
 * Details card for a map vehicle: a close button above a white or dark panel with the label,
 * battery, price and picture, a ring button, and unblock and route buttons. Each button calls one
 * of the given lambdas.
 */
@Composable
fun VehicleDetailsCard(
    izzyClusterItem: IzzyClusterItem,
    onHideClick: () -> Unit,
    onUnblockClick: () -> Unit,
    onRouteClick: () -> Unit,
    onRingClick: () -> Unit,
    onComplainClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val vehicle = izzyClusterItem.vehicle
    val colors = LocalColors.current.scheme
    val isBike = vehicle.isBike()
    val vehicleLabel =
        if (!isBike) {
            stringResource(R.string.scooter)
        } else {
            stringResource(R.string.bike)
        }

    // One icon per 20% step of the battery charge
    val batteryIcon =
        arrayOf(
            R.drawable.ic_battery_level_20,
            R.drawable.ic_battery_level_40,
            R.drawable.ic_battery_level_60,
            R.drawable.ic_battery_level_80,
            R.drawable.ic_battery_level_100
        )[((vehicle.batteryLevel ?: 1).coerceIn(1, 100) - 1) / 20]

    // The same battery index rule as in RideInfoCard applies above, and a missing level shows as
    // 1% in the stats below. The image choice follows isBike() on the cluster item's vehicle.
    val vehicleImage = if (!isBike) R.drawable.img_scooter2 else R.drawable.img_bike_full

    // The start price is shown only when it is above zero
    val minimumCharge =
        buildString {
            // Missing prices count as zero. With a start price above zero the text is the
            // formatted start price, then " + ", then the sum_format of the next price. Otherwise
            // only the sum_format part appears, which can read as zero.
            val start = vehicle.startPrice ?: BigDecimal.ZERO
            val next = vehicle.next ?: BigDecimal.ZERO
            if (start > BigDecimal.ZERO) {
                append(formatAmount(start))
                append(" + ")
            }
            append(stringResource(R.string.sum_format, formatAmount(next)))
        }

    Column(
        modifier = modifier.background(Color.Transparent)
    ) {
        Box(
            modifier =
                Modifier
                    .padding(end = 17.dp)
                    .clip(CircleShape)
                    .background(colors.container, CircleShape)
                    .size(40.dp)
                    .align(Alignment.End)
                    .clickable(onClick = onHideClick)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close_scooter_details),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                tint = colors.iconPrimary
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        Column(
            modifier =
                Modifier
                    .padding(horizontal = 5.dp)
                    .fillMaxWidth()
                    .background(
                        if (colors.isDark) colors.sheetBackground else Color.White,
                        RoundedCornerShape(20.dp)
                    )
                    .padding(10.dp)
        ) {
            Row {
                Column(
                    modifier = Modifier
                        .weight(0.6f)
                        .padding(horizontal = 10.dp, vertical = 2.dp)
                ) {
                    VehicleLabel(
                        number = vehicle.number.toString(),
                        name = vehicleLabel
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 16.dp),
                        thickness = 1.dp,
                        color = colors.border
                    )

                    TwoColumnStats(
                        firstTitle = "${vehicle.batteryLevel ?: 1}%",
                        firstSubTitle = stringResource(R.string.charge),
                        secondTitle = minimumCharge,
                        secondSubTitle = stringResource(R.string.scooter_pricing),
                        icon = batteryIcon
                    )
                }

                // The 0.6 and 0.4 weights split the row between the stats column and the image, so
                // the image area takes 40 percent of the width left after the panel padding.
                Box(
                    modifier = Modifier.weight(0.4f),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(vehicleImage),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .offset(0.dp, 0.dp)
                                .padding(end = 16.dp)
                                .size(120.dp)
                    )

                    // The ring button sits over the image's top-end corner, because both share the
                    // same Box and the button is aligned TopEnd.
                    Box(
                        modifier =
                            Modifier
                                .padding(end = 2.dp)
                                .clip(CircleShape)
                                .background(RingButton)
                                .size(40.dp)
                                .align(Alignment.TopEnd)
                                .clickable(onClick = onRingClick)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_bell),
                            contentDescription = null,
                            tint = Color.White,
                            modifier =
                                Modifier
                                    .size(24.dp)
                                    .align(Alignment.Center)
                        )
                    }
                }
            }

            // The bottom row uses the same 0.6 and 0.4 split as the content above: unblock on the
            // left and route on the right.
            Row(
                modifier = Modifier.padding(top = 16.dp)
            ) {
                SecondaryButton(
                    text = stringResource(R.string.unblock),
                    onClick = onUnblockClick,
                    modifier = Modifier.weight(0.6f),
                    icon = { Icon(imageVector = Icons.Filled.Lock, contentDescription = null) },
                    contentPadding = PaddingValues(10.dp),
                    fontSize = 14.nonScaledSp
                )

                Spacer(modifier = Modifier.width(10.dp))

                PrimaryButton(
                    text = stringResource(R.string.route),
                    onClick = onRouteClick,
                    modifier = Modifier.weight(0.4f),
                    icon = {
                        Icon(
                            imageVector = Icons.Filled.Place,
                            contentDescription = null,
                            tint = colors.iconPrimary
                        )
                    },
                    contentPadding = PaddingValues(10.dp),
                    fontSize = 14.nonScaledSp
                )
            }
        }

        Spacer(modifier = Modifier.height(6.dp))
    }
}

/**
 * Dialog with a single-line text field and two icon buttons: Close calls onDismiss, and Done
 * passes the current text.
 */
@Composable
fun NumberInputDialog(
    onDismiss: () -> Unit,
    onNumberSubmit: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalColors.current.scheme
    // Starts empty each time the dialog enters the composition. The text is passed to
    // onNumberSubmit exactly as typed, which may be an empty string, and the field is not cleared
    // afterwards.
    val number = remember { mutableStateOf("") }
    SecondaryDialog(
        onDismiss = onDismiss,
        content = {
            Column(
                modifier = Modifier.padding(24.dp)
            ) {
                OutlinedTextField(
                    value = number.value,
                    onValueChange = { number.value = it },
                    textStyle = TextStyle(color = colors.textPrimary),
                    singleLine = true
                )
                Row(
                    modifier = Modifier.align(Alignment.End)
                ) {
                    IconButton(onClick = onDismiss) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = colors.iconPrimary
                        )
                    }
                    IconButton(onClick = { onNumberSubmit(number.value) }) {
                        Icon(
                            imageVector = Icons.Filled.Done,
                            contentDescription = null,
                            tint = colors.iconPrimary
                        )
                    }
                }
            }
        }
    )
}

/**
 * Header row with a rounded button on each side. The left one shows the menu icon and calls
 * onBack, and the right one shows the scooter icon, calls onMenu and can carry a count badge.
 */
@Composable
fun MenuHeader(
    messageCount: Int,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onMenu: () -> Unit
) {
    val colors = LocalColors.current.scheme
    Row {
        // Padding comes before clip and size, so the 15.dp sits outside the 56.dp rounded button.
        // The clickable is last, so the touch area matches the clipped button.
        Box(
            modifier =
                Modifier
                    .padding(15.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .size(56.dp)
                    .background(colors.container)
                    .border(
                        width = 1.dp,
                        color = colors.border,
                        shape = RoundedCornerShape(20.dp)
                    )
                    .align(Alignment.CenterVertically)
                    .clickable(onClick = onBack)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_menu),
                contentDescription = null,
                modifier =
                    Modifier.align(Alignment.Center).size(24.dp),
                tint =
                    colors.iconPrimary
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier =
                Modifier
                    .padding(15.dp)
                    .size(56.dp),
            contentAlignment = Alignment.Center
        ) {
            // With interactionSource and indication both null this button shows no ripple on
            // press, unlike the left button.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(colors.container, RoundedCornerShape(20.dp))
                        .border(
                            width = 1.dp,
                            color = colors.border,
                            shape = RoundedCornerShape(20.dp)
                        )
                        .clickable(
                            interactionSource = null,
                            indication = null,
                            onClick = onMenu
                        )
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_scooter),
                    contentDescription = null,
                    modifier =
                        Modifier.align(Alignment.Center).size(24.dp),
                    tint =
                        colors.iconPrimary
                )
            }

            // The badge appears only for a positive count. It is offset 4.dp right and 4.dp up
            // from the top-end corner so it overhangs the button edge, and a count such as 125 is
            // printed in full inside the 24.dp circle.
            if (messageCount > 0) {
                Box(
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .offset(4.dp, (-4).dp)
                            .size(24.dp)
                            .background(Accent, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = messageCount.toString(),
                        color = Color.White,
                        fontSize = 14.nonScaledSp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

/**
 * Map controls placed at the bottom center of the enclosing Box, plus the camera-permission
 * handling behind the QR button. The buttons appear only when isNavigationToEnabled is true. The
 * rationale dialog depends only on showRationale, so it can still show when the buttons are
 * hidden.
 */
@Composable
fun BoxScope.MapControlsPanel(
    isNavigationToEnabled: Boolean,
    currentMapType: MapTypeEnum,
    onSelectMapType: (MapTypeEnum) -> Unit,
    onNavigateToMyLocation: () -> Unit,
    openQrScreen: () -> Unit,
    openPermissionSettings: () -> Unit,
    modifier: Modifier = Modifier
) {
    val activity = LocalContext.current.findActivity()
    // Set when a QR tap met a permission for which a rationale must be explained. While it is true
    // the dialog is shown instead of launching the request.
    val showRationale = remember { mutableStateOf(false) }
    // Remembers that a QR scan is waiting for the camera permission, so a grant that comes in
    // later opens the QR screen only when the user asked for it.
    val qrRequested = remember { mutableStateOf(false) }
    // The returned object is used through hasPermission, shouldShowRationale and
    // launchPermissionRequest, and the lambda receives the result of a request. On a grant, a
    // pending scan is cleared and then opened.
    val permissionState =
        se_2.a("android.permission.CAMERA") { granted: Boolean ->
            if (granted) {
                if (qrRequested.value) {
                    qrRequested.value = false
                    openQrScreen()
                }
            } else if (activity != null &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")
            ) {
                // After a denial for which the platform no longer offers a rationale, the pending
                // scan is dropped. When activity is null nothing is reset, and qrRequested stays
                // true.
                qrRequested.value = false
            }
        }

    // The QR tap follows a fixed order. With the permission granted it opens the scanner at once.
    // Otherwise it marks the scan as pending and then either shows the rationale dialog or
    // launches the system request, but never both.
    if (isNavigationToEnabled) {
        MapButtons(
            currentMapType = currentMapType,
            onSelectMapType = onSelectMapType,
            onSearchMyLocation = onNavigateToMyLocation,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 28.dp)
                    .navigationBarsPadding()
                    .align(Alignment.BottomCenter),
            onClickQrBtn = {
                if (permissionState.hasPermission) {
                    openQrScreen()
                } else {
                    qrRequested.value = true
                    showRationale.value = permissionState.shouldShowRationale
                    if (!showRationale.value) permissionState.launchPermissionRequest()
                }
            },
            isPrimaryColor = true
        )
    }

    // Dismissing the dialog hides it but keeps the scan pending. Going to settings clears both
    // flags before calling openPermissionSettings, so a later return does not open the scanner on
    // its own.
    if (showRationale.value) {
        PermissionDialog(
            permission = "android.permission.CAMERA",
            onDismiss = { showRationale.value = false },
            onGoToSettings = {
                showRationale.value = false
                qrRequested.value = false
                openPermissionSettings()
            }
        )
    }
}

/**
 * Full-width row with the report type's text on the left and its icon on the right.
 * reportType.case is read as a string resource id and reportType.icon as a drawable id.
 */
@Composable
fun ReportTypeItem(
    reportType: ReportType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalColors.current.scheme

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = { onClick() })
                .padding(
                    horizontal = 24.dp,
                    vertical = 18.dp
                ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(reportType.case),
            color = colors.textPrimary,
            fontSize = 14.nonScaledSp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily
        )
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(id = reportType.icon),
            contentDescription = null,
            tint = colors.iconSecondary,
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * Large value and small unit on one line, such as minutes or an amount with its currency.
 * alignByBaseline puts the 18sp and 11sp texts on a shared baseline instead of aligning their
 * tops.
 */
@Composable
fun AlignedTitleSubtitle(
    mainText: String,
    subText: String,
    modifier: Modifier = Modifier
) {
    val colors = LocalColors.current.scheme

    Row {
        Text(
            text = mainText,
            modifier = Modifier.alignByBaseline(),
            color = colors.textPrimary,
            fontSize = 18.nonScaledSp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFontFamily
        )
        Spacer(modifier = Modifier.width(3.dp))
        Text(
            text = subText,
            modifier = Modifier.alignByBaseline(),
            color = colors.textPrimary,
            fontSize = 11.nonScaledSp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily
        )
    }
}

/**
 * Two stacked texts with one emphasized. The emphasis color is iconPrimary when useRed is true,
 * and textPrimary otherwise.
 */
@Composable
fun TitleSubtitle(
    mainText: String,
    subText: String,
    modifier: Modifier = Modifier,
    swapValues: Boolean = false,
    useRed: Boolean = false
) {
    val colors = LocalColors.current.scheme
    val emphasis = if (useRed) colors.iconPrimary else colors.textPrimary

    Column(
        modifier = modifier
    ) {
        // swapValues keeps mainText on top but swaps the styles, so mainText becomes the small
        // secondary caption and subText the emphasized value.
        if (swapValues) {
            Text(
                text = mainText,
                color = colors.textSecondary,
                fontSize = 11.nonScaledSp,
                fontWeight = FontWeight.Normal
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = subText,
                color = emphasis,
                fontSize = 14.nonScaledSp,
                fontWeight = FontWeight.Medium
            )
        } else {
            Text(
                text = mainText,
                color = emphasis,
                fontSize = 14.nonScaledSp,
                fontWeight = FontWeight.Medium
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = subText,
                color = colors.textSecondary,
                fontSize = 11.nonScaledSp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
