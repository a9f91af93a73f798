/*
 * Renders one parking session for one car as a Compose screen. The car is looked up in
 * uiState.cars by regNumber, and the session in uiState.parkingDetails by regNumber and then
 * detailsId. Every missing value falls back to an empty string, "-" or zero instead of failing.
 * User input never changes state here directly: refreshes, card choice and payment all go out
 * through onAction as CardsViewModel2.Action values, and new data comes back in through uiState.
 * Local state covers only the photo-loaded flag, the full-screen preview toggle, the recalculation
 * text and the measured height of the bottom panel.
 */
package app.parking

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import app.common.AppTheme
import app.common.KeyedEffect
import app.common.divideByHundred
import app.common.dpToPackedSizeFromLocal
import app.hybrid.Formatters
import app.hybrid.formatDurationSeconds
import app.parking.state.ScreenState
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import java.math.BigDecimal
import uz.atto.android.core.models.parking.ParkingDetails
import uz.atto.android.core.models.parking.RegisteredCar
import uz.genesis.asop.R

/**
 * Rounded 8 dp shape that clips, fills and borders the car photo frame.
 */
val SmallSpacing = RoundedCornerShape(8.dp)

/**
 * Rounded 12 dp shape used as the background of the recalculation warning.
 */
val MediumSpacing = RoundedCornerShape(12.dp)

@Composable
fun ParkingDetailsContent(
    uiState: ScreenState,
    navController: NavController,
    imageLoader: ImageLoader,
    regNumber: String,
    detailsId: Long,
    onAction: (CardsViewModel2.Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured here so remembered blocks, effects and click handlers can resolve strings and start
    // activities.
    val context = LocalContext.current

    val currentUpdateTime = uiState.updatedTime

    // Recomputed only when the update time changes. If formatting throws, the result is null,
    // which hides the "updated" chip further down.
    val formattedUpdateTime = remember(currentUpdateTime) {
        currentUpdateTime?.let {
            try { Formatters.timeFormat.format(currentUpdateTime) } catch (e: Exception) { null }
        }
    }

    // Takes the first registered car whose regNumber matches. With no match, car is null and the
    // model and brand lines render as empty strings.
    val car: RegisteredCar? = remember(uiState.cars) { uiState.cars.firstOrNull { it.regNumber == regNumber } }
    // Keyed on the map and both identifiers, so the lookup reruns when new details arrive or the
    // screen is reused for another session. If the key is absent or no id matches, details is
    // null.
    val details: ParkingDetails? = remember(uiState.parkingDetails, regNumber, detailsId) {
        (uiState.parkingDetails[regNumber] as List<ParkingDetails>?)?.firstOrNull { it.id == detailsId }
    }

    // Lifecycle-aware refresh
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is registered once per entry into composition and removed on
    // exit. The onAction captured at that first composition is the one used for every later
    // resume.
    DisposableEffect(Unit) {
        // Adding an observer to a lifecycle that is already resumed replays ON_RESUME to it. As a
        // result, FetchParkingDetails fires once on entry and again each time the screen returns
        // to the foreground.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onAction(CardsViewModel2.Action.FetchParkingDetails)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    KeyedEffect(Unit)

    // Shared by the back handler, the thumbnail click and the full-screen Crossfade below.
    val showPreview = remember { mutableStateOf(false) }

    // Intercepts back only while the preview is open, so the first back press closes the preview.
    // When the preview is closed, the handler is disabled and back falls through to normal
    // navigation.
    BackHandler(enabled = showPreview.value) {
        showPreview.value = false
    }

    // Each of the three amounts is zero when details is missing or its own field is null;
    // otherwise the field goes through divideByHundred. Note the name mapping: totalAmount comes
    // from paidAmount, and pendingAmount comes from details.totalAmount.
    val totalAmount = if (details == null) {
        BigDecimal.ZERO
    } else {
        details.paidAmount?.let { divideByHundred(it) } ?: BigDecimal.ZERO
    }

    val scheduledAmount = if (details == null) {
        BigDecimal.ZERO
    } else {
        details.amount?.let { divideByHundred(it) } ?: BigDecimal.ZERO
    }

    val pendingAmount = if (details == null) {
        BigDecimal.ZERO
    } else {
        details.totalAmount?.let { divideByHundred(it) } ?: BigDecimal.ZERO
    }

    // Set true only by the painter's onSuccess and never reset here. It gates both the thumbnail
    // Crossfade and whether the thumbnail can be clicked.
    var imageLoaded by remember { mutableStateOf(false) }

    // The relative photo path is appended to a fixed base address. It stays null when details or
    // its photoUrl is null.
    val photoUrl = details?.photoUrl?.let { "https://app.example$it" }

    // The same car drawable serves as both placeholder and error image. A failed load therefore
    // looks like the loading state, and imageLoaded stays false.
    val painter = rememberAsyncImagePainter(
        model = photoUrl,
        imageLoader = imageLoader,
        placeholder = painterResource(id = R.drawable.img_parking_car),
        error = painterResource(id = R.drawable.img_parking_car),
        onSuccess = { imageLoaded = true }
    )

    var timeInput by remember { mutableStateOf("") }

    // Reruns whenever the update time or the free value changes. A null formatter result becomes
    // an empty string, so the warning is still shown with an empty argument.
    LaunchedEffect(currentUpdateTime, details?.free) {
        timeInput = Formatters.formatDurationSeconds(context, details?.free) ?: ""
    }

    // Needed to convert the bottom panel's pixel height into dp.
    val density = LocalDensity.current
    // Height of the bottom panel, used to keep the scrollable content above it
    var bottomPanelHeight by remember { mutableStateOf(42.dp) }

    // BottomCenter alignment pins the payment panel to the bottom while the scrolling column fills
    // the rest. The status and navigation bar insets are applied to both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter
    ) {

        // The bottom padding equals the measured panel height, so the last scrolled item can rise
        // above the overlaid panel. Until the first measurement, the 42 dp default is used.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = bottomPanelHeight)
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clickable sits between size and the inner padding, so the whole 36 dp box
                // responds while the glyph itself is inset.
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp, top = 6.dp, bottom = 8.dp)
                        .size(36.dp)
                        .clickable { navController.popBackStack() }
                        .padding(horizontal = 13.dp, vertical = 10.dp),
                    tint = AppTheme.colors.neutral.secondary
                )
                // Shown only when formatting at the top succeeded; a null time or a formatter
                // exception hides it.
                if (formattedUpdateTime != null) {
                    Text(
                        text = stringResource(R.string.updated_time_format, formattedUpdateTime),
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .border(1.dp, AppTheme.colors.neutral.primary, CircleShape)
                            .padding(horizontal = 8.dp, vertical = 6.dp),
                        color = AppTheme.colors.textPrimary,
                        fontWeight = FontWeight.Medium,
                        style = AppTheme.typography.body
                    )
                }
            }

            // Car model, brand and plate sit on the left, with the photo thumbnail on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    // Car model
                    TitleText(car?.model ?: "")
                    Text(
                        text = car?.brand ?: "",
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.body
                    )
                    CarNumberPlate(regNumber)
                }

                // Both states draw the same painter. Only the click differs: it stays disabled
                // until the image has actually loaded, so the placeholder never opens the preview.
                Crossfade(
                    targetState = imageLoaded,
                    modifier = Modifier
                        .clip(SmallSpacing)
                        .size(width = 160.dp, height = 100.dp)
                        .background(AppTheme.colors.accent, SmallSpacing)
                        .border(1.dp, AppTheme.colors.neutral.secondary, SmallSpacing)
                ) { loaded ->
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(enabled = loaded) { showPreview.value = true },
                        contentScale = ContentScale.Crop
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                // Place title and address fall back to empty strings while details is null.
                Text(
                    text = details?.placeTitle ?: "",
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.title
                )
                Text(
                    text = details?.placeAddress ?: "",
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.body
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The fixed 100 dp first column lines this label up with the "paid" column in
                    // the amounts row below.
                    Column(modifier = Modifier.width(100.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(stringResource(R.string.parking_time), color = AppTheme.colors.textSecondary, lineHeight = 16.dpToPackedSizeFromLocal(), style = AppTheme.typography.label)
                        // A null entering time, or a null from the formatter, is shown as "-".
                        Text(text = Formatters.formatTime(details?.enteringTime) ?: "-", color = AppTheme.colors.textPrimary, lineHeight = 24.dpToPackedSizeFromLocal(), style = AppTheme.typography.value)
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(stringResource(R.string.parking_duration), color = AppTheme.colors.textSecondary, lineHeight = 16.dpToPackedSizeFromLocal(), style = AppTheme.typography.label)
                        // Unlike the warning text, a missing duration is shown as "-" rather than
                        // an empty string.
                        Text(text = Formatters.formatDurationSeconds(context, details?.duration) ?: "-", color = AppTheme.colors.textPrimary, lineHeight = 24.dpToPackedSizeFromLocal(), style = AppTheme.typography.value)
                    }
                }

                Divider(color = AppTheme.colors.divider.primary)

                // The paid and cost values are wrapped in the sum_format string. The value due
                // stays a bare number because the currency label is drawn next to it separately.
                // Each value is recomputed only when its amount changes.
                val paidSuffix = remember(totalAmount) { context.getString(R.string.sum_format, Formatters.formatAmount(totalAmount)) }

                val scheduledSuffix = remember(scheduledAmount) { Formatters.formatAmount(scheduledAmount) }

                val pendingSuffix = remember(pendingAmount) { context.getString(R.string.sum_format, Formatters.formatAmount(pendingAmount)) }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Column(modifier = Modifier.width(100.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(stringResource(R.string.paid), color = AppTheme.colors.textSecondary, lineHeight = 16.dpToPackedSizeFromLocal(), style = AppTheme.typography.label)
                        Text(text = paidSuffix, color = AppTheme.colors.textPrimary, lineHeight = 24.dpToPackedSizeFromLocal(), style = AppTheme.typography.value)
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(stringResource(R.string.parking_cost), color = AppTheme.colors.textSecondary, lineHeight = 16.dpToPackedSizeFromLocal(), style = AppTheme.typography.label)
                        Text(text = pendingSuffix, color = AppTheme.colors.textPrimary, lineHeight = 24.dpToPackedSizeFromLocal(), style = AppTheme.typography.value)
                    }
                }

                // Heading for the amount due, which comes from details.amount.
                Text(
                    stringResource(R.string.to_payment),
                    modifier = Modifier.padding(top = 20.dp, bottom = 2.dp),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.body
                )
                // Aligning both texts by their first baseline keeps the large amount and the
                // smaller currency label on one text line, despite their different styles.
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                    Text(scheduledSuffix, modifier = Modifier.alignBy(FirstBaseline), color = AppTheme.colors.textPrimary, style = AppTheme.typography.amount)
                    Text(stringResource(R.string.uzs), modifier = Modifier.alignBy(FirstBaseline), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
                }
            }
        }

        // The panel's height is measured before its horizontal padding is applied and fed back
        // into the scrolling column. For example, at a density of 2.0 a panel 400 px tall gives
        // 200 dp of bottom padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    bottomPanelHeight = with(density) { coordinates.size.height.toDp() }
                }
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // This warning is always shown and keeps a fixed 205 dp bottom offset, whether or not
            // the payment controls below it are shown.
            Text(
                stringResource(
                    R.string.parking_recalculation_warning_format,
                    timeInput
                ),
                modifier = Modifier
                    .padding(bottom = 205.dp)
                    .background(AppTheme.colors.warningContainer, MediumSpacing)
                    .padding(12.dp),
                color = AppTheme.colors.onWarningContainer,
                style = AppTheme.typography.body
            )

            // Payment controls appear only for a loaded session that is not marked paid (paid ==
            // null counts as unpaid) with a positive amount due. If amount is null,
            // scheduledAmount is 0 and the block is hidden. If paid is null and amount is 5000,
            // the block is shown. BigDecimal ">" uses compareTo, so differences in scale do not
            // matter.
            if (details != null && details.paid != true && scheduledAmount > BigDecimal.ZERO) {
                Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                    // Selecting a card goes through onAction as SelectCard. The second callback
                    // leaves this screen to open CardsRegistryActivity.
                    CardSelector(
                        uiState.cards,
                        uiState.selectedCard,
                        { card -> onAction(CardsViewModel2.Action.SelectCard(card)) },
                        {
                            val intent = Intent(context, CardsRegistryActivity::class.java)
                            context.startActivity(intent)
                        }
                    )
                    // details is smart-cast to non-null inside the if, so details.id is the id of
                    // the session currently shown.
                    Button(
                        onClick = {
                            onAction(
                                CardsViewModel2.Action.StartScheduledPaymentForCar(
                                    regNumber,
                                    details.id
                                )
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 40.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.accent),
                        contentPadding = PaddingValues(16.dp)
                    ) {
                        Text(stringResource(R.string.pay_action))
                    }
                }
            }
        }
    }

    // Full-screen photo preview
    Crossfade(targetState = showPreview.value) { visible ->
        if (visible) {
            // Emitted after the main Box rather than inside it, as a sibling in whatever layout
            // the caller provides. It reuses the thumbnail painter, so it draws the image already
            // loaded, fitted on black.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black),
                contentScale = ContentScale.Fit
            )
        }
    }
}
