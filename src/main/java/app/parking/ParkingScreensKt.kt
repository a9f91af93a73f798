/*
 * Compose UI for the parking feature: shared input fields, list rows and placeholders, and the
 * screens for the profile menu, the garage, the payment history and a single payment's details.
 * Each screen reads a ParkingUiState it never changes, sends user intents out as ParkingAction
 * values through onAction, and moves between routes with a NavController. CardsScreen is the entry
 * point and uses a bottom tab bar to switch among the parking pager, the payment history and the
 * profile menu. The history list asks for more payments as its end scrolls into view and sends
 * OpenPayment on a tap. PaymentDetailsContent then shows the payment held in paymentDetailsState
 * and clears it when it leaves composition. Loads are requested from effects on first composition:
 * cars for the garage, and cards for the details screen only when none are held yet.
 */
@file:JvmName("ParkingScreensKt")
@file:JvmMultifileClass

package app.parking

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import co.LocalAppTheme
import app.common.divideByHundred
import app.common.dpToSp
import parking.ParkingAction
import parking.ParkingUiState
import app.parking.theme.LocalAppColors
import app.parking.theme.appTextFieldColors
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.parking.ParkingDetails
import uz.atto.android.core.models.parking.PaymentDetails
import uz.genesis.asop.R
import app.hybrid.DateUtils
import app.hybrid.Formatters
import app.hybrid.formatDuration
import app.hybrid.formatRegNumber
import app.parking.showAmount as PaymentAmountHeader
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Wraps BasicInputField with the car registration number text as placeholder and a car icon in
 * front. BasicInputField tints that icon, so it turns to the error color whenever errorText is
 * set. Single-line mode and keyboard options keep BasicInputField's defaults.
 */
@Composable
public fun RegNumberField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    errorText: String?
) {
    BasicInputField(
        value,
        onValueChange,
        modifier,
        enabled,
        errorText,
        stringResource(R.string.car_reg_number),
        leadingIcon = {
            Icon(painterResource(R.drawable.ic_parking_car_valid), contentDescription = null)
        }
    )
}

/**
 * Bordered text field over a TextFieldValue, so callers control selection and cursor as well as
 * text. It draws its own container, border, icon and error line around a BasicTextField. Each
 * color is picked from the given TextFieldColors by the current focus, enabled and error state.
 */
@Composable
public fun BasicInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    errorText: String?,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = RoundedCornerShape(12.dp),
    contentPadding: PaddingValues = PaddingValues(12.dp),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    colors: TextFieldColors = appTextFieldColors(LocalAppColors.current)
) {
    // Focus is kept here, set by the onFocusChanged modifier on the inner field, and starts false,
    // so the first frame uses the unfocused or disabled colors.
    var isFocused by remember { mutableStateOf(false) }
    val textColor: Color
    val containerColor: Color
    // The branches are checked in order, so focus is tested before enabled, and the disabled
    // colors apply only when the field is neither focused nor enabled.
    when {
        isFocused -> {
            textColor = colors.focusedTextColor
            containerColor = colors.focusedContainerColor
        }
        enabled -> {
            textColor = colors.unfocusedTextColor
            containerColor = colors.unfocusedContainerColor
        }
        else -> {
            textColor = colors.disabledTextColor
            containerColor = colors.disabledContainerColor
        }
    }
    // An error overrides focus for the border: a focused field with errorText shows the error
    // indicator color, while its text and container still use the focused colors.
    val borderColor = if (errorText != null) {
        colors.errorIndicatorColor
    } else if (isFocused) {
        colors.focusedIndicatorColor
    } else {
        colors.unfocusedIndicatorColor
    }
    // Only the icon color depends on the error; otherwise it comes from the app palette's
    // secondary icon color rather than from colors.
    val iconColor = if (errorText != null) colors.errorIndicatorColor else LocalAppColors.current.icon.secondary
    // animateContentSize smooths the height change when the error line appears or disappears below
    // the input row.
    Column(
        modifier = modifier.fillMaxWidth().animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // background comes before border and padding, so fill and stroke cover the padded area and
        // contentPadding (12 dp by default) sits inside the border.
        Row(
            modifier = Modifier
                .background(containerColor, shape)
                .border(1.dp, borderColor, shape)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leadingIcon != null) {
                // LocalContentColor is provided for the icon slot, so an Icon placed there without
                // its own tint picks up iconColor.
                CompositionLocalProvider(LocalContentColor provides iconColor) {
                    leadingIcon()
                }
            }
            // The weighted Box takes the row width left after the icon and the 8 dp gap, and lets
            // the placeholder share the field's area.
            Box(Modifier.weight(1f)) {
                // Value and change callback pass straight through, so all editing and any
                // filtering of input is left to the caller; only the text color is set here.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth().onFocusChanged { isFocused = it.isFocused },
                    enabled = enabled,
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = textColor),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine
                )
                // Placeholder is drawn under the field while it is empty
                if (value.text.isEmpty() && placeholder != null) {
                    Text(
                        placeholder,
                        color = LocalAppColors.current.text.secondary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
        // The message shows only while errorText is non-null; an empty string still counts as an
        // error and draws the error border.
        if (errorText != null) {
            Text(
                errorText,
                Modifier.padding(start = 4.dp, top = 8.dp, end = 4.dp),
                color = appTextFieldColors(LocalAppColors.current).errorTextColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * String-valued twin of BasicInputField with the same color, border, icon and error rules. It
 * takes a plain String and exposes cursorBrush, which defaults to the focused indicator color. It
 * has no singleLine parameter, so BasicTextField's own default applies.
 */
@Composable
public fun TextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    errorText: String? = null,
    placeholder: String?,
    leadingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = RoundedCornerShape(12.dp),
    contentPadding: PaddingValues = PaddingValues(12.dp),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colors: TextFieldColors = appTextFieldColors(LocalAppColors.current),
    cursorBrush: SolidColor = SolidColor(colors.focusedIndicatorColor)
) {
    // Same local focus flag as in BasicInputField, set by onFocusChanged on the inner field.
    var isFocused by remember { mutableStateOf(false) }
    val textColor: Color
    val containerColor: Color
    // Color choice follows BasicInputField: focus first, then enabled, then the disabled colors.
    when {
        isFocused -> {
            textColor = colors.focusedTextColor
            containerColor = colors.focusedContainerColor
        }
        enabled -> {
            textColor = colors.unfocusedTextColor
            containerColor = colors.unfocusedContainerColor
        }
        else -> {
            textColor = colors.disabledTextColor
            containerColor = colors.disabledContainerColor
        }
    }
    // Error first, then focus, decides the border color, as in BasicInputField.
    val borderColor = if (errorText != null) {
        colors.errorIndicatorColor
    } else if (isFocused) {
        colors.focusedIndicatorColor
    } else {
        colors.unfocusedIndicatorColor
    }
    val iconColor = if (errorText != null) colors.errorIndicatorColor else LocalAppColors.current.icon.secondary
    Column(
        modifier = modifier.fillMaxWidth().animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier
                .background(containerColor, shape)
                .border(1.dp, borderColor, shape)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leadingIcon != null) {
                CompositionLocalProvider(LocalContentColor provides iconColor) {
                    leadingIcon()
                }
            }
            Box(Modifier.weight(1f)) {
                // Unlike BasicInputField, the cursor is drawn with cursorBrush, and the caller
                // sees only the text, not the selection.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth().onFocusChanged { isFocused = it.isFocused },
                    enabled = enabled,
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = textColor),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    cursorBrush = cursorBrush
                )
                // Placeholder is drawn under the field while it is empty
                if (value.isEmpty() && placeholder != null) {
                    Text(
                        placeholder,
                        color = LocalAppColors.current.text.secondary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
        if (errorText != null) {
            Text(
                errorText,
                Modifier.padding(start = 4.dp, top = 8.dp, end = 4.dp),
                color = appTextFieldColors(LocalAppColors.current).errorTextColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Centered empty state for the parking history: an icon, a title and a centered description in
 * palette colors; the caller's modifier sets its height and position.
 */
@Composable
public fun NoParkingHistory(modifier: Modifier) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painterResource(R.drawable.ic_parking_payments_done),
            contentDescription = null,
            tint = LocalAppColors.current.icon.primary
        )
        Text(
            stringResource(R.string.no_parking_history),
            Modifier.padding(top = 20.dp, bottom = 8.dp),
            color = LocalAppColors.current.text.primary,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            stringResource(R.string.parking_history_desc),
            color = LocalAppColors.current.text.secondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * One labelled detail row: a 20 dp icon beside a secondary-colored label over a medium-weight
 * value. PaymentDetailsContent uses one for each detail that is present.
 */
@Composable
private fun InfoRow(icon: Painter, label: String, value: String, modifier: Modifier) {
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = LocalAppColors.current.icon.primary)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                label,
                color = LocalAppColors.current.text.secondary,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                value,
                color = LocalAppColors.current.text.primary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Full-width tappable menu row with a leading icon, weighted text and a trailing chevron.
 * clickable comes before padding, so the touch area includes the 16 by 14 dp padding around the
 * content.
 */
@Composable
public fun MenuItem(icon: Painter, text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier
            .fillMaxSize()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = LocalAppColors.current.icon.primary)
        // The weighted text takes the width left between the two icons and their 16 dp gaps, so a
        // long label wraps instead of pushing the chevron out.
        Text(
            text,
            Modifier.weight(1f),
            color = LocalAppColors.current.text.primary,
            lineHeight = dpToSp(24),
            style = MaterialTheme.typography.bodyLarge
        )
        // The chevron keeps a 24 dp slot, but the inner padding leaves 24 − 14 = 10 dp wide by 24
        // − 7 = 17 dp tall for the glyph.
        Icon(
            painterResource(R.drawable.ic_chevron_right_white),
            contentDescription = null,
            modifier = Modifier.size(24.dp).padding(horizontal = 7.dp, vertical = 3.5.dp),
            tint = LocalAppColors.current.icon.secondary
        )
    }
}

/**
 * Profile tab content: a header with the user's full name and four menu rows. The garage row
 * navigates to MY_GARAGE, the cards row calls openMyCards, FAQ sends OpenFaq, and support chat
 * raises a local flag that shows a modal bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ProfileMenu(
    uiState: ParkingUiState,
    navController: NavController,
    onAction: (ParkingAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val palette = LocalAppTheme.current.palette
    val context: Context = LocalContext.current
    var showSupportSheet by remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping at a
    // half-expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on the flag, so each change restarts the effect and animates the sheet to match: show
    // when it turns true, hide when it turns false.
    LaunchedEffect(showSupportSheet) {
        if (showSupportSheet) sheetState.show() else sheetState.hide()
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Column(
            Modifier.padding(horizontal = 16.dp, vertical = 26.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                stringResource(R.string.menu),
                color = LocalAppColors.current.text.primary,
                style = MaterialTheme.typography.titleLarge
            )
            // A missing userInfo shows an empty line instead of removing the text, so the header
            // keeps its height.
            Text(
                uiState.userInfo?.fullName ?: "",
                color = LocalAppColors.current.text.secondary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        MenuItem(
            painterResource(R.drawable.ic_my_garage),
            stringResource(R.string.my_garage),
            onClick = { navController.navigate(ParkingRoutes.MY_GARAGE) }
        )
        // The 24 dp bottom padding after my cards, and again after FAQ, splits the rows into two
        // groups.
        MenuItem(
            painterResource(R.drawable.ic_my_cards_v2),
            stringResource(R.string.my_cards),
            Modifier.padding(bottom = 24.dp),
            onClick = { openMyCards(context) }
        )
        MenuItem(
            painterResource(R.drawable.ic_support_chat),
            stringResource(R.string.support_chat),
            onClick = { showSupportSheet = true }
        )
        MenuItem(
            painterResource(R.drawable.ic_question_square),
            stringResource(R.string.faq),
            Modifier.padding(bottom = 24.dp),
            onClick = { onAction(ParkingAction.OpenFaq) }
        )
    }
    // The sheet is composed only while the flag is set; both the sheet's dismiss request and the
    // onDismiss callback passed to its content reset the flag to false.
    if (showSupportSheet) {
        ModalBottomSheet(
            onDismissRequest = { showSupportSheet = false },
            modifier = Modifier.padding(horizontal = 15.dp),
            sheetState = sheetState,
            shape = RectangleShape,
            containerColor = Color.Transparent,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            // SupportChatSheet receives the Context and theme palette read above, plus a callback
            // that closes the sheet.
            SupportChatSheet(context, palette, onDismiss = { showSupportSheet = false })
        }
    }
}

/**
 * Garage screen: asks for the car list, then shows a back button, a title, an add button and one
 * item per car in uiState.cars, or an empty placeholder.
 */
@Composable
public fun MyGarageContent(
    uiState: ParkingUiState,
    navController: NavController,
    onAction: (ParkingAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so LoadCars is sent once each time this screen enters composition and not on
    // recomposition; the list fills in when uiState.cars changes.
    LaunchedEffect(Unit) {
        onAction(ParkingAction.LoadCars)
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        // The back glyph sits in a 36 dp tappable square: a 4 by 8 dp margin outside, then 13 by
        // 10 dp padding inside, leaves a 10 by 16 dp glyph.
        Icon(
            painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 8.dp)
                .size(36.dp)
                .clickable { navController.popBackStack() }
                .padding(horizontal = 13.dp, vertical = 10.dp),
            tint = LocalAppColors.current.icon.secondary
        )
        Text(
            stringResource(R.string.my_garage),
            Modifier.padding(16.dp, 8.dp, 16.dp, 26.dp),
            color = LocalAppColors.current.text.primary,
            style = MaterialTheme.typography.titleLarge
        )
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The add button comes first, so it stays above the cars and above the empty
            // placeholder.
            AddCarButton(onClick = { navController.navigate(ParkingRoutes.ADD_CAR) })
            for (car in uiState.cars) {
                // Cars without an id are shown but cannot be opened
                val onCarClick: (() -> Unit)? = car.id?.toLong()?.let { carId ->
                    { navController.navigate(ParkingRoutes.carDetails(carId)) }
                }
                // The same lambda goes to both click parameters of CarItem; it is null for cars
                // without an id.
                CarItem(car, Modifier, onCarClick, onCarClick)
            }
            // Checked after the loop, so the placeholder shows only when there are no cars, which
            // includes the time before LoadCars brings any.
            if (uiState.cars.isEmpty()) {
                NoCarsPlaceholder(Modifier.weight(1f))
            }
        }
    }
}

/**
 * Centered empty state for the garage: an icon, a title and a hint to add a car, filling the width
 * given by the caller's modifier.
 */
@Composable
public fun NoCarsPlaceholder(modifier: Modifier) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painterResource(R.drawable.ic_recents),
            contentDescription = null,
            tint = LocalAppColors.current.icon.primary
        )
        Text(
            stringResource(R.string.no_cars),
            Modifier.padding(top = 20.dp, bottom = 8.dp),
            color = LocalAppColors.current.text.primary,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            stringResource(R.string.add_your_car),
            color = LocalAppColors.current.text.secondary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Empty state for when nothing is left to pay: a 36 dp icon over two centered texts; unlike the
 * other placeholders it does not add fillMaxWidth, so the caller's modifier sets the width.
 */
@Composable
public fun AllPaidPlaceholder(modifier: Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painterResource(R.drawable.ic_parking_payments_done),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = LocalAppColors.current.icon.primary
        )
        Text(
            stringResource(R.string.parking_all_paid),
            Modifier.padding(top = 20.dp, bottom = 8.dp),
            color = LocalAppColors.current.text.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            stringResource(R.string.parking_refresh_message),
            color = LocalAppColors.current.text.secondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Stacks one card per parking in list order and chooses the paid or unpaid card from details.paid;
 * every card reports its tap with its own details.
 */
@Composable
public fun ParkingList(
    timerEnd: Long?,
    city: String?,
    parkingDetails: List<ParkingDetails>,
    onParkingClick: (ParkingDetails) -> Unit,
    onTimerExpire: () -> Unit,
    modifier: Modifier
) {
    Column(modifier) {
        for (details in parkingDetails) {
            // Only an explicit true counts as paid; false or null goes to the unpaid card, which
            // also gets the shared timer end, city and expiry callback.
            if (details.paid == true) {
                // A missing free value is passed as 0.
                ParkingCardPaid(details.free ?: 0L, { onParkingClick(details) }, null)
            } else {
                ParkingCardUnpaid(details, timerEnd, city, { onParkingClick(details) }, onTimerExpire, null)
            }
        }
    }
}

/**
 * History row with an icon, place title, charged amount and creation date. Both texts are built in
 * remember blocks keyed on the amount and the date, so formatting runs again only when those
 * fields change.
 */
@Composable
public fun PaymentItem(payment: PaymentDetails, modifier: Modifier) {
    val palette = LocalAppTheme.current.palette
    val context: Context = LocalContext.current
    // The amount goes through divideByHundred, then Formatters.formatAmount, and is shown with a
    // leading minus as a charge; a null amount is passed to formatAmount as null. The context is
    // not part of the key.
    val amountText = remember(payment.amount) {
        val amount = payment.amount
        "- " + context.getString(
            R.string.sum_format,
            Formatters.formatAmount(if (amount != null) divideByHundred(amount) else null)
        )
    }
    val dateText = remember(payment.createdDate) {
        Formatters.formatDateLong(payment.createdDate)
    }
    Row(
        modifier.fillMaxWidth().padding(start = 12.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Modifier order builds the badge: the circular background covers 8 + 24 + 8 = 40 dp by 12
        // + 24 + 12 = 48 dp, and the inner 2 dp padding leaves a 20 dp glyph.
        Icon(
            painterResource(R.drawable.ic_parking_details),
            contentDescription = null,
            modifier = Modifier
                .background(palette.iconBackground, CircleShape)
                .padding(horizontal = 8.dp, vertical = 12.dp)
                .size(24.dp)
                .padding(2.dp),
            tint = LocalAppColors.current.accent
        )
        Column(
            Modifier.weight(1f).align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                payment.placeTitle ?: "",
                color = LocalAppColors.current.text.secondary,
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                amountText,
                color = LocalAppColors.current.text.primary,
                style = MaterialTheme.typography.titleSmall
            )
        }
        // A date that cannot be formatted shows as empty text, so the row keeps its layout.
        Text(
            dateText ?: "",
            color = LocalAppColors.current.text.secondary,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Payment history tab: a back bar over a lazy list of PaymentItem rows. It pages by sending
 * LoadMorePayments when the end comes into view, and each tap sends OpenPayment with that row's
 * payment.
 */
@Composable
public fun ToolbarWithBack(
    uiState: ParkingUiState,
    onBackClick: () -> Unit,
    onAction: (ParkingAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // True when the list's last item is at least partly visible. For example, with 20 payments
    // and index 19 on screen, it is true. An empty list reports index 0 with 0 items, which is
    // true too, so the first page loads.
    val reachedEnd = remember {
        // derivedStateOf reads the layout on every scroll but notifies readers only when the
        // boolean flips, so scrolling within the list does not restart anything.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisible >= layoutInfo.totalItemsCount - 1
        }
    }
    // snapshotFlow emits only when the value changes, so LoadMorePayments goes out once per
    // arrival at the end. When new payments are appended and the end moves off screen, the value
    // turns false, and the next arrival triggers another load.
    LaunchedEffect(Unit) {
        snapshotFlow { reachedEnd.value }.collect { atEnd ->
            if (atEnd) onAction(ParkingAction.LoadMorePayments)
        }
    }
    Column(Modifier.fillMaxSize()) {
        BackTopBar(onBackClick, null)
        Box(Modifier.fillMaxWidth().weight(1f)) {
            LazyColumn(
                Modifier.fillMaxSize().padding(top = 24.dp),
                state = listState
            ) {
                // Items carry no keys, so rows are identified by their position in
                // uiState.payments.
                items(uiState.payments) { payment ->
                    PaymentItem(payment, Modifier.clickable { onAction(ParkingAction.OpenPayment(payment)) })
                }
            }
        }
    }
}

/**
 * Root parking screen: a content area above ParkingTabs, where the selected tab decides which
 * content is crossfaded in.
 */
@Composable
public fun CardsScreen(
    uiState: ParkingUiState,
    navController: NavController,
    onAction: (ParkingAction) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // rememberSaveable keeps the selected tab across configuration changes and saved-state
        // restoration; it starts at 0.
        val selectedTab = rememberSaveable { mutableIntStateOf(0) }
        // Tab 0 (home) is the car pager with each car's parkings, tab 1 the payments list. Any
        // other index shows the profile menu, whose "my garage" opens the garage.
        Crossfade(targetState = selectedTab.intValue, modifier = Modifier.weight(1f)) { tab ->
            when (tab) {
                0 -> ParkingScreen(uiState, navController, onAction, onBackClick)
                1 -> ToolbarWithBack(uiState, onBackClick, onAction)
                else -> ProfileMenu(uiState, navController, onAction)
            }
        }
        // ParkingTabs receives the index and a setter; writing a new index starts the crossfade to
        // that tab.
        ParkingTabs(
            selectedTab.intValue,
            { selectedTab.intValue = it },
            Modifier.padding(bottom = 20.dp)
        )
    }
}

/**
 * Date heading for payments: the today or yesterday string when createdDate falls on either day,
 * otherwise the parsed date as day, short month and weekday, or empty text.
 */
@Composable
public fun PaymentDate(payment: PaymentDetails, modifier: Modifier) {
    val context: Context = LocalContext.current
    // Keyed only on createdDate, so the label is not recomputed when the day changes while the
    // heading stays composed.
    val dateLabel = remember(payment.createdDate) {
        val createdDate = payment.createdDate
        // A null createdDate leaves the label empty.
        var label = ""
        if (createdDate != null) {
            val calendar = Calendar.getInstance()
            val date = DateUtils.parseDate(createdDate, false)
            val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val displayFormat = SimpleDateFormat("dd MMM, EE", Locale.getDefault())
            // today and yesterday are device-clock days in yyyy-MM-dd, matched as a prefix of the
            // raw createdDate string. This relies on createdDate starting with a date in that same
            // pattern; any other layout falls through to the parsed branch.
            val today = dayFormat.format(calendar.time)
            // Calendar.add with −1 day rolls over month and year boundaries, so the first day of a
            // month yields the last day of the month before.
            calendar.add(Calendar.DATE, -1)
            val yesterday = dayFormat.format(calendar.time)
            if (createdDate.startsWith(today)) {
                label = context.getString(R.string.today)
            } else if (createdDate.startsWith(yesterday)) {
                label = context.getString(R.string.yesterday)
            } else if (date != null) {
                val formatted: String? = displayFormat.format(date)
                if (formatted != null) {
                    label = formatted
                }
            }
        }
        label
    }
    Text(
        dateLabel,
        modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        color = LocalAppColors.current.text.secondary,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Details of one payment from paymentDetailsState: an amount header with a back bar, the place,
 * the card used, detail rows and an optional fiscal receipt button. Every payment field is
 * optional, and each detail row appears only when its value is present.
 */
@Composable
public fun PaymentDetailsContent(
    uiState: ParkingUiState,
    navController: NavController,
    onAction: (ParkingAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val payment: PaymentDetails? = uiState.paymentDetailsState.payment
    // The card the payment was made with: transport and payment cards both match by number (the
    // payment names no card id)
    val card: AbstractCard? = remember(uiState.cards, payment) {
        val cardNumber = payment?.cardNumber
        // The first card whose number equals the payment's card number wins; other card types
        // never match, and a null card number matches nothing, so no card is drawn.
        uiState.cards.firstOrNull { item ->
            when (item) {
                is TransportCard, is PaymentCard -> cardNumber != null && item.number == cardNumber
                else -> false
            }
        }
    }
    // Formatted as day, short month, weekday and 24-hour time; a missing or unparseable date
    // yields null and hides the time row.
    val paymentTime: String? = remember(payment?.createdDate) {
        val createdDate = payment?.createdDate
        val date = if (createdDate != null) DateUtils.parseDate(createdDate, true) else null
        if (date != null) SimpleDateFormat("d MMM, EE HH:mm", Locale.getDefault()).format(date) else null
    }
    val context: Context = LocalContext.current
    // The duration is converted with toLong and formatted by Formatters.formatDuration; with no
    // duration the row is left out.
    val duration: String? = remember(payment?.duration) {
        payment?.duration?.let { Formatters.formatDuration(context, it.toLong()) }
    }
    val regNumber: String? = remember(payment?.regNumber) {
        payment?.regNumber?.let { Formatters.formatRegNumber(it) }
    }
    // Cards are fetched only if none are held at first composition; the card lookup above runs
    // again when uiState.cards changes, so the card appears once they arrive.
    LaunchedEffect(Unit) {
        if (uiState.cards.isEmpty()) onAction(ParkingAction.LoadCards)
    }
    // onDispose sends ClearPaymentDetails when this screen leaves composition, so the held payment
    // does not outlive the screen.
    DisposableEffect(Unit) {
        onDispose { onAction(ParkingAction.ClearPaymentDetails) }
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        // A missing amount shows as zero in the header.
        val amount = payment?.amount?.let { divideByHundred(it) } ?: BigDecimal.ZERO
        // The header receives the amount and a back bar that pops the navigation back stack; its
        // two trailing arguments are null.
        PaymentAmountHeader(
            amount,
            { BackTopBar({ navController.popBackStack() }, null) },
            Modifier.padding(12.dp, 26.dp, 12.dp, 20.dp),
            null,
            null
        )
        // Falls back to the generic paid parking string when placeTitle is null.
        Text(
            payment?.placeTitle ?: stringResource(R.string.paid_parking),
            Modifier.padding(horizontal = 32.dp),
            color = LocalAppColors.current.text.secondary,
            style = MaterialTheme.typography.bodyLarge
        )
        if (card != null) {
            // Shadow, fill and border all use CardShape, and the card content gets 20, 16, 20 and
            // 20 dp of inner padding.
            CardItem(
                card,
                Modifier
                    .padding(horizontal = 12.dp, vertical = 20.dp)
                    .shadow(4.dp, CardShape, ambientColor = LocalAppColors.current.shadow)
                    .background(LocalAppColors.current.surface.primary, CardShape)
                    .border(1.dp, LocalAppColors.current.stroke.secondary, CardShape)
                    .padding(20.dp, 16.dp, 20.dp, 20.dp)
            )
        }
        Column(Modifier.fillMaxWidth().padding(top = 20.dp)) {
            // All detail rows share this modifier, so each is inset 20 dp at the sides and
            // separated by 20 dp below.
            val rowModifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
            if (payment?.placeTitle != null) {
                InfoRow(
                    painterResource(R.drawable.ic_parking_sign),
                    stringResource(R.string.parking),
                    payment.placeTitle ?: "-",
                    rowModifier
                )
            }
            if (payment?.placeAddress != null) {
                InfoRow(
                    painterResource(R.drawable.ic_parking_location),
                    stringResource(R.string.address),
                    payment.placeAddress ?: "-",
                    rowModifier
                )
            }
            if (paymentTime != null) {
                InfoRow(
                    painterResource(R.drawable.ic_calendar_v2),
                    stringResource(R.string.payment_time),
                    paymentTime,
                    rowModifier
                )
            }
            if (duration != null) {
                InfoRow(
                    painterResource(R.drawable.ic_parking_duration),
                    stringResource(R.string.parking_duration),
                    duration,
                    rowModifier
                )
            }
            if (regNumber != null) {
                InfoRow(
                    painterResource(R.drawable.ic_parking_car_valid),
                    stringResource(R.string.car_reg_number),
                    regNumber,
                    rowModifier
                )
            }
        }
        Spacer(Modifier.weight(1f))
        val fiscalQr = payment?.fiscalQr
        // The receipt button appears only when fiscalQr is present; tapping it parses the string
        // as a Uri and starts an ACTION_VIEW activity for it.
        if (fiscalQr != null) {
            val buttonContext: Context = LocalContext.current
            Button(
                onClick = { buttonContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fiscalQr))) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 20.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.button.primary),
                contentPadding = PaddingValues(16.dp)
            ) {
                Text(stringResource(R.string.fiscal_receipt))
            }
        }
    }
}
