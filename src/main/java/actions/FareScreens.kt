/*
 * Builds the Compose screens for buying a transport fare in one region: a region screen that lists
 * fare groups, a bottom sheet for the chosen fare, a preorder-note dialog and a purchase-success
 * screen. In fareRegionScreen, tapping a fare stores a MonthlyFare and FareDetails pair in
 * remembered state. A LaunchedEffect keyed on that FareDetails shows the modal sheet when it is
 * set and hides it when it is cleared. Dismissing the sheet clears both values, which hides the
 * sheet again. Confirming a purchase only calls onBuyFare; the caller decides what comes after.
 */
@file:JvmName("FareScreens")

package actions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import common.KeyedEffect
import common.banner
import common.nonScaledSp
import components.ubuBottomSheet
import components.ubuButton
import format.formatTicketAmount
import format.parseDate
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppPalette
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.fares.Fare
import uz.atto.android.core.models.fares.FareDetails
import uz.atto.android.core.models.fares.FareGroup
import uz.atto.android.core.models.fares.FareRegion
import uz.atto.android.core.models.fares.MonthlyFare
import uz.genesis.asop.R
import java.math.BigDecimal

/**
 * Shows the purchase sheet for one fare of a card, deriving a fee amount and a duration label from
 * fareDetails and monthlyFare. It stays composed while fareDetails is null, so everything derived
 * here must tolerate null and fall back to zero. Visibility is driven only by sheetState, which
 * the caller owns and shows or hides.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun buyFareSheet(
    transportCard: TransportCard,
    fareDetails: FareDetails?,
    monthlyFare: MonthlyFare?,
    onBuyFare: (region: FareRegion, fare: Fare) -> Unit,
    sheetState: ModalBottomSheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered once per composition of this sheet and handed down as the same state object, so
    // fareSheetContent can read and change it across recompositions.
    val show = remember { mutableStateOf(true) }
    val fare = fareDetails?.fare
    // Both rules are looked up by fixed keys in the fareRules map; a null fareDetails, null map or
    // absent key yields null here.
    val expiryRule = fareDetails?.fareRules?.get("PREPAID_EXPIRY")
    val feeRateRule = fareDetails?.fareRules?.get("PREPAID_FEE_RATE")
    // value1 is parsed as a Long and integer-divided by 100, so "250" gives 2 and "99" gives 0. A
    // missing rule or non-numeric text also gives 0.
    val cents = feeRateRule?.value1?.toLongOrNull()?.div(100) ?: 0L
    val amount = BigDecimal(cents)
    // Non-numeric or missing expiry text becomes 0 days, which still yields a plural label for
    // zero.
    val expiryDays = expiryRule?.value1?.toIntOrNull() ?: 0
    // With a monthly fare, both label parts come from parseDate on its name. Otherwise the prepaid
    // expiry is used, so 30 days gives "30" plus the uppercased plural form for 30.
    val (prolong, days) = if (monthlyFare != null) {
        monthlyFare.name.parseDate()
    } else {
        expiryDays.toString() to pluralStringResource(R.plurals.days, expiryDays).uppercase()
    }
    // sheetState.hide is a suspend call, so the back handler needs a scope that lives as long as
    // this composable to launch it.
    val scope = rememberCoroutineScope()
    // Back press closes the sheet while it is visible
    BackHandler(sheetState.isVisible) {
        scope.launch {
            sheetState.hide()
        }
    }
    KeyedEffect(Unit)
    // The content receives the raw nullable fare along with the derived amount and labels. The
    // drag handle is a 30 by 3 dp rounded bar instead of a default handle.
    ubuBottomSheet(
        content = {
            fareSheetContent(transportCard, fare, show, amount, prolong, days, fareDetails, onBuyFare)
        },
        modifier = modifier,
        state = sheetState,
        onDismissRequest = onDismissRequest,
        sheetShape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
        bottomContentPadding = 0,
        borderColor = MaterialTheme.colors.b(),
        scrim = AppPalette.Scrim,
        dragHandle = {
            Box(
                modifier = Modifier
                    .size(width = 30.dp, height = 3.dp)
                    .background(
                        color = AppColors.current.dividerHeader,
                        shape = RoundedCornerShape(12.dp)
                    )
            )
        }
    )
}

/**
 * Asks the user to acknowledge a fare's preorder note before buying. Title and body are optional,
 * and the dialog never reads any other fare data.
 */
@Composable
fun preorderNoteDialog(
    fareDetails: FareDetails,
    onDismissRequest: () -> Unit,
    onBuyFare: (FareDetails) -> Unit,
    modifier: Modifier = Modifier
) {
    val fare = fareDetails.fare
    val title = fare?.preorderNote?.title
    val body = fare?.preorderNote?.body
    // An empty or null title becomes a null slot, so AlertDialog leaves out the title area instead
    // of showing an empty Text.
    val titleContent: (@Composable () -> Unit)? = if (!title.isNullOrEmpty()) {
        { Text(text = title) }
    } else {
        null
    }

    // The body follows the same rule: a null or empty body leaves the dialog with no text area.
    val bodyContent: (@Composable () -> Unit)? = if (!body.isNullOrEmpty()) {
        { Text(text = body) }
    } else {
        null
    }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The first button only dismisses and never calls onBuyFare.
                TextButton(onClick = onDismissRequest) {
                    Text("Отмена")
                }
                // Confirming passes the same fareDetails instance back, so the caller can continue
                // the purchase with the fare it already holds.
                TextButton(onClick = { onBuyFare(fareDetails) }) {
                    Text(stringResource(R.string.got_it))
                }
            }
        },
        modifier = modifier,
        title = titleContent,
        text = bodyContent,
        shape = RoundedCornerShape(15)
    )
}

/**
 * Full-screen confirmation after a purchase, showing the paid amount and a single button that
 * calls onGoHome.
 */
@Composable
fun purchaseSuccess(
    amount: BigDecimal,
    onGoHome: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no key, so the amount is formatted on first composition and that string is
    // reused on later recompositions.
    val formattedAmount: String = remember { formatTicketAmount(amount) }
    Column(
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.b()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The green status image fills the width and sets the header height. The tick and titles
        // are centred on top of it inside the same Box.
        Box(Modifier.fillMaxWidth()) {
            Image(
                painterResource(R.drawable.ic_status_bg_green),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(
                Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(R.drawable.ic_success_white_circle_green_tick),
                    contentDescription = null
                )
                Text(
                    stringResource(R.string.fare_bought),
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.c
                )
                Text(
                    text = stringResource(R.string.success),
                    modifier = Modifier.padding(bottom = 24.dp),
                    style = MaterialTheme.typography.j,
                )
            }
        }
        Text(
            stringResource(R.string.amount),
            modifier = Modifier.padding(top = 60.dp, bottom = 8.dp),
            style = MaterialTheme.typography.j,
        )
        // Both texts align by their last baseline, so the small currency label sits on the same
        // line as the large amount despite the size difference.
        Row {
            Text(
                formattedAmount,
                modifier = Modifier.alignBy(LastBaseline),
                fontSize = 70.nonScaledSp,
                style = MaterialTheme.typography.a,
            )
            Text(
                stringResource(R.string.uzs),
                modifier = Modifier.alignBy(LastBaseline),
                style = MaterialTheme.typography.h,
            )
        }
        // The weighted spacer takes all leftover height and pushes the home button to the bottom
        // of the full-size column.
        Spacer(Modifier.weight(1f))
        ubuButton(
            text = stringResource(R.string.to_home),
            onClick = onGoHome,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp, vertical = 36.dp),
        )
    }
}

/**
 * Lists the fare groups of one region under a single tab and opens buyFareSheet for the fare the
 * user taps. All purchase and navigation decisions are passed up through the callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun fareRegionScreen(
    fareRegion: FareRegion,
    transportCard: TransportCard,
    fareGroups: List<FareGroup>,
    onBackClick: () -> Unit,
    onWarningBannerClick: () -> Unit,
    onBuyFare: (FareRegion, Fare) -> Unit,
    onShowSnackbar: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val palette = AppColors.current.palette
    // Set together with fareDetailsToBuy when a fare is tapped and cleared together on dismiss. It
    // chooses how the sheet builds its duration label.
    var monthlyFare by remember { mutableStateOf<MonthlyFare?>(null) }
    // The single source for sheet visibility: non-null shows the sheet and null hides it, through
    // the LaunchedEffect below.
    var fareDetailsToBuy by remember { mutableStateOf<FareDetails?>(null) }
    // A region without a name shows an empty banner text instead of failing.
    val regionName = fareRegion.name ?: ""
    // Only the region code "samarkand" selects the bus-and-tram tab title and the "bus_tram" key.
    // Every other code gets bus-and-metro and "bus_metro". The key is passed to each
    // fareRegionGroup as its transportType.
    val (sub, key) = if (fareRegion.code == "samarkand") {
        stringResource(R.string.bus_and_tram).banner() to "bus_tram"
    } else {
        stringResource(R.string.bus_and_metro).banner() to "bus_metro"
    }
    // Starts hidden and skips the half-expanded stop, so show goes straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // The sheet follows the selected fare: shown when one is picked, hidden when cleared
    LaunchedEffect(fareDetailsToBuy) {
        if (fareDetailsToBuy != null) sheetState.show() else sheetState.hide()
    }
    Box(modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The pager has exactly one page, so currentPage is always 0 and the single tab is
            // always selected.
            val pagerState = rememberPagerState(pageCount = { 1 })
            val scope = rememberCoroutineScope()
            // Filled in by the TabRow indicator lambda and read by the highlight box. It stays
            // null until the tab row has been laid out once.
            val selectedTabPosition = remember { mutableStateOf<TabPosition?>(null) }
            // Measured tab row height in pixels, written by onSizeChanged and used to size the
            // highlight to the row.
            val tabRowHeight = remember { mutableIntStateOf(0) }
            val bannerShape = remember { RoundedCornerShape(12) }
            Row(
                Modifier.padding(top = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
                Text(
                    text = stringResource(R.string.buying_fare),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .weight(1f),
                    style = MaterialTheme.typography.b
                )
            }
            // The whole region banner is one click target that calls onWarningBannerClick. Clip
            // and border share bannerShape, so the background and outline corners match.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 20.dp, end = 15.dp)
                    .clip(bannerShape)
                    .background(MaterialTheme.colors.k())
                    .border(1.dp, AppPalette.BannerBorder, bannerShape)
                    .clickable(onClick = onWarningBannerClick)
                    .padding(10.dp)
            ) {
                val (icon, text) = createRefs()
                Icon(
                    Icons.Filled.Place,
                    contentDescription = null,
                    modifier = Modifier.constrainAs(icon) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    }
                )
                Text(
                    regionName,
                    modifier = Modifier.constrainAs(text) {
                        // The text starts 8 dp after the icon and fills the remaining width up to
                        // the parent end, so a long region name wraps instead of overlapping the
                        // icon.
                        start.linkTo(icon.end, 8.dp)
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                        width = Dimension.fillToConstraints
                    },
                    style = MaterialTheme.typography.a
                )
            }
            // The highlight height converts pixels to dp by dividing by density: a 144 px row at
            // density 3.0 gives at least 48 dp.
            Box(
                Modifier
                    .padding(15.dp, 18.dp, 15.dp, 4.dp)
                    .background(palette.tabBackground, RoundedCornerShape(8.dp))
            ) {
                // Highlight drawn behind the transparent tab row at the selected tab
                selectedTabPosition.value?.let { tabPosition ->
                    Box(
                        with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) }
                            .heightIn(min = (tabRowHeight.intValue / LocalDensity.current.density).dp)
                            .padding(2.dp)
                            .background(MaterialTheme.colors.k(), RoundedCornerShape(8.dp))
                    )
                }
                // The row and its content colour are transparent, and the indicator lambda draws
                // nothing. It only records the selected tab's position, so the custom highlight
                // behind the row shows through.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.onSizeChanged { tabRowHeight.intValue = it.height },
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    indicator = { tabPositions ->
                        selectedTabPosition.value = tabPositions[pagerState.currentPage]
                    },
                    divider = {},
                ) {
                    Tab(
                        selected = pagerState.currentPage == 0,
                        onClick = { scope.launch { pagerState.animateScrollToPage(0) } },
                        text = { Text(sub) }
                    )
                }
            }
            // The weight gives the pager the space left below the tabs inside the scrolling
            // column.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Every group gets the same transportType key. A tap in any group stores both the
                // monthly fare and its details, which opens the sheet.
                Column { fareGroups.forEach { group ->
                    fareRegionGroup(
                        fareGroup = group,
                        transportType = key,
                        onBuyFareClick = { fare, details ->
                            monthlyFare = fare; fareDetailsToBuy = details
                        },
                        onShowSnackbar = onShowSnackbar,
                        modifier = Modifier.padding(15.dp, 0.dp, 15.dp, 0.dp)
                    )
                } }
            }
        }
        // Placed after the Column in the same Box, so the sheet is drawn above the scrolling
        // content. Dismissing clears both selections together.
        buyFareSheet(
            transportCard = transportCard,
            fareDetails = fareDetailsToBuy,
            monthlyFare = monthlyFare,
            onBuyFare = onBuyFare,
            sheetState = sheetState,
            onDismissRequest = { monthlyFare = null; fareDetailsToBuy = null },
        )
    }
}
