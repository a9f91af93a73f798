/*
 * Renders the train seat-selection screen in Compose: passenger counters, seat-class chips, a
 * scrollable car list, the chosen car's details with a WebView seat map, and a Next button that
 * leads to passenger entry. SeatSelectionRoute collects the view model's UI state and schema URL
 * and hands them, with view-model method references, to SeatSelectionContent, so state flows down
 * and every user action flows back up through a callback. Seats load on first composition, and the
 * schema loads whenever a car is selected. The WebView effects wait for the page-loaded flag
 * before drawing or highlighting seats, and Next unlocks only when the selected seat range covers
 * every adult and child.
 */
@file:JvmName("SeatSelectionScreenKt")

package app.ui.flow

import android.os.Build
import android.view.MotionEvent
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.motionEventSpy
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.ui.colors.AppColors
import app.ui.colors.LocalThemeSettings
import theme.FontFamilies
import app.ui.format.formatAmount
import app.ui.navigation.loginIntent
import app.ui.navigation.navigateToPassengers
import app.ui.railways.SeatPosition
import app.railways.SeatsState
import app.railways.TicketBookingUiState
import app.railways.TrainSearchViewModel
import app.ui.theme.LocalAppColors
import app.ui.util.nonScaledSp
import app.ui.util.thenIf
import java.math.BigDecimal
import java.util.Locale
import uz.atto.android.core.models.railways.SeatClass
import uz.atto.android.core.models.railways.TrainCar
import uz.genesis.asop.R

/**
 * Shared 12dp rounded shape; TrainCarItem uses it both to clip the card and to draw its selected
 * border, so the two outlines match.
 */
private val cornerShape = RoundedCornerShape(12.dp)
/**
 * Same radius as cornerShape but with square end corners, for a shape that must join flush with
 * something on its end side.
 */
val noEndCornerShape = cornerShape.copy(
    topEnd = CornerSize(0.dp),
    bottomEnd = CornerSize(0.dp)
)

/**
 * Stateless screen body: it reads everything from state and schemaUrl and changes nothing itself,
 * except the local scroll flag that the seat map toggles. It reports user actions through the
 * callbacks and drives navigation directly through navController.
 */
@Composable
fun SeatSelectionContent(
    state: TicketBookingUiState,
    schemaUrl: String?,

    onLoadSeats: () -> Unit,
    onChangeTickets: (Int, Int, Int) -> Unit,
    onSeatClassSelected: (SeatClass) -> Unit,
    onCarSelected: (TrainCar) -> Unit,
    onLoadSchema: () -> Unit,
    onFilterSeatPosition: (SeatPosition) -> Unit,
    onSeatClick: (Int) -> Unit,
    onCheckLogin: () -> Boolean,

    navController: NavController,
    modifier: Modifier,
) {
    val train = state.selectedTrain
    val seatSchemaLoader = state.seatsState
    val selectedClass = state.selectedClass
    val detailedTrain = state.detailedTrain
    // An empty list when the detailed train has not arrived yet, so TrainCarList renders no items
    // instead of failing on null.
    val carsOfClass = detailedTrain?.getCarsBySeatClass(selectedClass) ?: emptyList()
    // With no selected train, no class chips are drawn.
    val seatClasses = train?.seatClasses ?: emptyList()
    val selectedCar = state.selectedCar
    val passengers = state.tickets
    val adults = passengers.adults
    val children = passengers.children
    val babies = passengers.babies
    // Number of seats in the current selection range, counted inclusively. For example,
    // selectionStart 3 and selectionEnd 5 give 5 - 3 + 1 = 3. If either end is -1, the count is 0.
    // It is recomputed only when the seats state object changes.
    val amountPerSeat = remember(seatSchemaLoader) {
        if (seatSchemaLoader.selectionStart != -1 && seatSchemaLoader.selectionEnd != -1) {
            seatSchemaLoader.selectionEnd - seatSchemaLoader.selectionStart + 1
        } else 0
    }
    // Babies are left out because they travel without a seat. With 2 adults, 1 child and any
    // number of babies, exactly 3 selected seats are needed, and both fewer and more keep Next
    // disabled.
    val isAllPlacesChosen = amountPerSeat == adults + children
    // Disabled while the seat schema is being touched, so the page does not scroll with it
    val scrollEnabled = remember { mutableStateOf(true) }
    // The Unit key makes the seat list load once, when this content first enters composition, and
    // not again on recomposition.
    LaunchedEffect(Unit) {
        onLoadSeats()
    }
    val textColor = LocalAppColors.current.text.primary
    val surfaceColor = LocalAppColors.current.surface.main
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .systemBarsPadding()
            .verticalScroll(rememberScrollState(), enabled = scrollEnabled.value)
    ) {
        // The back arrow pops the back stack. It is clipped to a circle before clickable so the
        // touch ripple stays round.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp)
                .clip(CircleShape)
                .clickable { navController.popBackStack() },
            tint = AppColors.border
        )
        val titleSeatSelection = stringResource(R.string.seat_selection)
        Text(
            text = titleSeatSelection,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
            color = LocalAppColors.current.text.primary,
            fontSize = 24.nonScaledSp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamilies.golos,
            lineHeight = 32.nonScaledSp
        )

        LazyRow(
            modifier = Modifier.padding(top = 4.dp, bottom = 20.dp),
            contentPadding = PaddingValues(horizontal = 12.dp)
        ) {
            // Legend chips explaining the seat-map colours. They are drawn with the same text and
            // surface colours as the selectable chips below.
            seatLegendItems(textColor, surfaceColor)
        }

        // Every change reports the full (adults, children, babies) triple, so the view model
        // always receives a consistent set of counts.
        PassengerCounters(
            adults = adults,
            children = children,
            babies = babies,
            onChange = onChangeTickets,
            modifier = Modifier.padding(horizontal = 12.dp)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 24.dp)
        ) {
            // One chip per seat class of the train. The row scrolls horizontally, so any number of
            // classes fits.
            seatClasses.forEach { seatClass ->
                val type = seatClass.type ?: ""
                // A chip counts as selected when its type matches either the selected car's type
                // or its typeCode. The highlight therefore follows the chosen car, not
                // state.selectedClass. With no car selected, no chip is highlighted.
                val isSelected = type == selectedCar?.type || type == selectedCar?.typeCode
                // A selected chip gets a filled background in the text colour, with
                // surface-coloured text, and ignores taps so the same class is not reported again.
                Text(
                    text = type,
                    modifier = Modifier
                        .clip(CircleShape)
                        .thenIf(isSelected) { background(textColor) }
                        .clickable(enabled = !isSelected) { onSeatClassSelected(seatClass) }
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    color = if (isSelected) surfaceColor else AppColors.grayText,
                    fontSize = 18.nonScaledSp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamilies.golos,
                    lineHeight = 24.nonScaledSp
                )
            }
        }

        Text(
            text = stringResource(R.string.choose_train_car),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppColors.grayText,
            fontSize = 12.nonScaledSp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.golos,
            lineHeight = 12.nonScaledSp
        )

        // Only cars of the selected class are listed. Tapping one reports it upward, and the
        // selection comes back through state.selectedCar.
        TrainCarList(
            cars = carsOfClass,
            selected = state.selectedCar,
            onCarSelected = onCarSelected
        )

        // Keyed on the selected car, so the schema is requested again on each car change. The null
        // check skips the first run, before any car is chosen.
        LaunchedEffect(selectedCar) {
            if (state.selectedCar != null) {
                onLoadSchema()
            }
        }

        // The whole details card, including the seat map, exists only while a car is selected.
        if (selectedCar != null) {
            // Formatting is cached per amount. A null amount is shown as a formatted zero.
            val nformattedRounding = remember(selectedCar.amount) {
                formatAmount(selectedCar.amount ?: BigDecimal.ZERO)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .background(LocalAppColors.current.surface.main, RoundedCornerShape(16.dp))
            ) {
                // The price and currency texts align by first baseline, so the smaller currency
                // label sits on the same text line as the larger price.
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(
                        text = stringResource(R.string.train_car),
                        modifier = Modifier.weight(1f),
                        color = LocalAppColors.current.text.primary,
                        fontSize = 18.nonScaledSp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamilies.golos,
                        lineHeight = 24.nonScaledSp
                    )
                    Text(
                        text = nformattedRounding,
                        modifier = Modifier.alignBy(FirstBaseline),
                        color = LocalAppColors.current.text.primary,
                        fontSize = 18.nonScaledSp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamilies.golos,
                        lineHeight = 24.nonScaledSp
                    )
                    Text(
                        text = stringResource(R.string.uzs),
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .alignBy(FirstBaseline),
                        color = LocalAppColors.current.text.secondary,
                        fontSize = 12.nonScaledSp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamilies.golos,
                        lineHeight = 12.nonScaledSp
                    )
                }

                // A null conditioner flag counts as unavailable, so the row shows the red icon and
                // the "not available" text.
                val hasConditioner = selectedCar.conditioner == true
                InfoRow(
                    icon = painterResource(R.drawable.ic_air_conditioner),
                    iconTint = if (hasConditioner) AppColors.primary else AppColors.red,
                    title = stringResource(R.string.air_conditioner),
                    value = stringResource(if (hasConditioner) R.string.available else R.string.not_available),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                )
                // A missing service class shows an empty value after the title.
                InfoRow(
                    icon = painterResource(R.drawable.ic_train_car_class),
                    iconTint = AppColors.grayText,
                    title = stringResource(R.string.train_car_class),
                    value = selectedCar.classServiceType ?: "",
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 4.dp)
                )
                HorizontalDivider(
                    modifier = Modifier.padding(12.dp),
                    color = LocalAppColors.current.divider.main
                )

                // The upper/lower filter appears only for cars that support it. Its selection is
                // read from the seats state, not kept locally.
                if (selectedCar.hasSeatPositionFilter()) {
                    SeatPositionFilter(
                        selected = seatSchemaLoader.seatPosition,
                        onSelected = onFilterSeatPosition
                    )
                }

                // Without a schema URL no seat map is shown, so no seats can be picked and Next
                // stays disabled unless both counts are zero.
                if (schemaUrl != null) {
                    SchemaWebView(
                        car = selectedCar,
                        seatsState = state.seatsState,
                        schemaUrl = schemaUrl,
                        onTouchStart = { scrollEnabled.value = false },
                        onTouchEnd = { scrollEnabled.value = true },
                        onSeatClick = onSeatClick,
                        modifier = Modifier.padding(bottom = 16.dp)
                    )
                }

                // Carries per-language notices for the car. LocalizedMessage picks the one for the
                // device language.
                val localizedMessage = selectedCar.message
                if (localizedMessage != null) {
                    LocalizedMessage(
                        messages = localizedMessage,
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    )
                }
            }
        }

        val context = LocalContext.current
        // The login activity's result data is ignored. On return, the login state is checked
        // again, and the user goes on to passengers only if now logged in. Otherwise they stay on
        // this screen.
        val loginLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (onCheckLogin()) {
                navController.navigateToPassengers()
            }
        }
        // If already logged in, Next goes straight to passenger entry. If not, it opens login, and
        // the launcher callback above continues the flow.
        Button(
            onClick = {
                if (onCheckLogin()) {
                    navController.navigateToPassengers()
                } else {
                    loginLauncher.launch(loginIntent(context))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 40.dp),
            enabled = isAllPlacesChosen,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.primary,
                disabledContainerColor = AppColors.border
            ),
            contentPadding = PaddingValues(horizontal = 45.dp, vertical = 14.dp)
        ) {
            Text(text = stringResource(R.string.next))
        }
    }
}

/**
 * Connects the view model to SeatSelectionContent. Both flows are collected with lifecycle
 * awareness, so collection pauses while the screen is below the started state.
 */
@Composable
fun SeatSelectionRoute(
    viewModel: TrainSearchViewModel,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    val state = viewModel.state.collectAsStateWithLifecycle().value
    val schemaUrl = viewModel.schemaUrl.collectAsStateWithLifecycle().value
    SeatSelectionContent(
        state = state,
        schemaUrl = schemaUrl,
        onLoadSeats = viewModel::loadSeatsList,
        onChangeTickets = viewModel::onChangeTickets,
        onSeatClassSelected = viewModel::onSeatClassSelected,
        onCarSelected = viewModel::onCarSelected,
        onLoadSchema = viewModel::loadSchemaSvg,
        onFilterSeatPosition = viewModel::onFilterSeatPosition,
        onSeatClick = viewModel::onSeatClick,
        onCheckLogin = viewModel::checkIsLoggedIn,
        navController = navController,
        modifier = modifier
    )
}

@Composable
fun PassengerCounters(
    adults: Int,
    children: Int,
    babies: Int,
    onChange: (Int, Int, Int) -> Unit,
    modifier: Modifier,
) {
    // One shape is used for the shadow, its clipping and the background, so all three share the
    // same rounded outline.
    val shape = RoundedCornerShape(16.dp)
    val shadowColor = LocalAppColors.current.shadow
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(4.dp, shape, clip = true, ambientColor = shadowColor, spotColor = shadowColor)
            .background(LocalAppColors.current.surface.main, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // At most four passengers with seats in total
        CounterRow(
            label = stringResource(R.string.adults),
            description = stringResource(R.string.adults_desc),
            value = adults,
            onValueChange = { onChange(it, children, babies) },
            enabledMinus = adults > 1,
            enabledPlus = adults + children < 4
        )
        HorizontalDivider(color = LocalAppColors.current.divider.main)
        CounterRow(
            label = stringResource(R.string.children),
            description = stringResource(R.string.children_desc),
            value = children,
            onValueChange = { onChange(adults, it, babies) },
            enabledMinus = children > 0,
            enabledPlus = adults + children < 4
        )
        HorizontalDivider(color = LocalAppColors.current.divider.main)
        // Babies have the "without place" note and are not counted against the four-seat limit.
        CounterRow(
            label = stringResource(R.string.children),
            description = stringResource(R.string.babies_desc),
            value = babies,
            onValueChange = { onChange(adults, children, it) },
            note = stringResource(R.string.without_place),
            enabledMinus = babies > 0,
            enabledPlus = babies < adults
        )
    }
}

/**
 * One labelled counter with minus and plus buttons. It only reports value - 1 or value + 1; the
 * caller decides the limits through enabledMinus and enabledPlus.
 */
@Composable
fun CounterRow(
    label: String,
    description: String,
    value: Int,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    note: String? = null,
    enabledMinus: Boolean,
    enabledPlus: Boolean,
) {
    // Enabled and disabled colours depend on dark mode, and a disabled button uses the same muted
    // colour for its icon and its border.
    val isDark = LocalThemeSettings.current.themeMode.isDark()
    val enabledColor = if (isDark) Color.White else AppColors.textDark
    val borderColor = AppColors.border
    val disabledColor = if (isDark) AppColors.darkDisabled else AppColors.lightGray
    val disabledBorderColor = if (isDark) AppColors.darkDisabled else AppColors.lightGray
    val minusTint = if (enabledMinus) enabledColor else disabledColor
    val minusBorder = if (enabledMinus) borderColor else disabledBorderColor
    val plusTint = if (enabledPlus) enabledColor else disabledColor
    val plusBorder = if (enabledPlus) borderColor else disabledBorderColor

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Taking the remaining width with weight pushes the buttons and the number to the end of
        // the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = label,
                    color = LocalAppColors.current.text.primary,
                    fontSize = 14.nonScaledSp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamilies.golos,
                    lineHeight = 20.nonScaledSp
                )
                // The note is drawn after the label on the same line, only when one is given.
                if (note != null) {
                    Text(
                        text = note,
                        color = LocalAppColors.current.text.secondary,
                        fontSize = 14.nonScaledSp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamilies.golos,
                        lineHeight = 20.nonScaledSp
                    )
                }
            }
            Text(
                text = description,
                color = LocalAppColors.current.text.secondary,
                fontSize = 12.nonScaledSp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamilies.golos,
                lineHeight = 12.nonScaledSp
            )
        }

        // The modifier order is clip, then border, then clickable, so the ripple and the outline
        // both follow the circle. A disabled button ignores taps.
        Icon(
            painter = painterResource(R.drawable.ic_minus),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .padding(2.dp)
                .clip(CircleShape)
                .border(1.dp, minusBorder, CircleShape)
                .clickable(enabled = enabledMinus) { onValueChange(value - 1) },
            tint = minusTint
        )

        // A fixed 52dp width keeps the buttons from shifting when the number changes from one
        // digit to two.
        Text(
            text = value.toString(),
            modifier = Modifier.width(52.dp),
            color = LocalAppColors.current.text.primary,
            fontSize = 20.nonScaledSp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.golos,
            textAlign = TextAlign.Center,
            lineHeight = 28.nonScaledSp
        )

        // The extra inner padding after clickable shrinks only the plus icon's drawn glyph. The
        // 32dp tap area stays the same.
        Icon(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .padding(2.dp)
                .clip(CircleShape)
                .border(1.dp, plusBorder, CircleShape)
                .clickable(enabled = enabledPlus) { onValueChange(value + 1) }
                .padding(7.dp),
            tint = plusTint
        )
    }
}

/**
 * A single icon, "title:" and value line. The colon is appended here, so callers pass the bare
 * title.
 */
@Composable
fun InfoRow(icon: Painter, iconTint: Color, title: String, value: String, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = icon, contentDescription = null, tint = iconTint)
        Text(
            text = "$title:",
            modifier = Modifier.padding(start = 8.dp, end = 4.dp),
            color = LocalAppColors.current.text.secondary,
            fontSize = 14.nonScaledSp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.golos,
            lineHeight = 20.nonScaledSp
        )
        Text(
            text = value,
            color = LocalAppColors.current.text.primary,
            fontSize = 14.nonScaledSp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.golos,
            lineHeight = 20.nonScaledSp
        )
    }
}

/**
 * A card for one car: its number on the left and its seat count on the right. A selected card gets
 * a primary border, and its number block is filled with the primary colour.
 */
@Composable
fun TrainCarItem(
    car: TrainCar,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean
) {
    // The minimum intrinsic height makes the row as tall as its tallest child. This lets the
    // number's fillMaxHeight fill the whole card height. A selected card does not react to taps.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clip(cornerShape)
            .thenIf(selected) { border(1.dp, AppColors.primary, cornerShape) }
            .background(LocalAppColors.current.surface.main)
            .clickable(enabled = !selected, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = car.number ?: "",
            modifier = Modifier
                .fillMaxHeight()
                .thenIf(selected) { background(AppColors.primary) }
                .padding(16.dp),
            color = if (selected) Color.White else LocalAppColors.current.text.primary,
            fontSize = 20.nonScaledSp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamilies.golos,
            lineHeight = 28.nonScaledSp
        )
        // The divider appears only on unselected cards. On a selected card, the filled number
        // block already separates the two parts.
        if (!selected) {
            VerticalDivider(
                modifier = Modifier.padding(vertical = 4.dp),
                color = LocalAppColors.current.divider.main
            )
        }
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The count is the size of the places list, and a null list shows 0.
            val seatsCount = car.places?.size ?: 0
            Text(
                text = seatsCount.toString(),
                color = LocalAppColors.current.text.primary,
                fontSize = 18.nonScaledSp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.golos,
                lineHeight = 24.nonScaledSp
            )
            // The plural form of the word "seats" is chosen by the same count shown above it.
            Text(
                text = pluralStringResource(R.plurals.seats, seatsCount),
                color = LocalAppColors.current.text.secondary,
                fontSize = 12.nonScaledSp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamilies.golos,
                lineHeight = 12.nonScaledSp
            )
        }
    }
}

/**
 * Shows the message for the device's current language, looked up by lowercase language code. If
 * the map has no entry for that language, nothing is drawn, with no fallback to another language.
 */
@Composable
fun LocalizedMessage(
    messages: Map<String, String>,
    modifier: Modifier
) {
    val config = LocalConfiguration.current
    // From API 24 the configuration holds a locale list, and its first entry is used. Older
    // versions fall back to the single deprecated locale.
    val currentLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Lowercasing with Locale.ROOT keeps the key independent of the device locale's own case
        // rules.
        config.locales[0].language.lowercase(Locale.ROOT)
    } else {
        @Suppress("DEPRECATION")
        config.locale.language.lowercase(Locale.ROOT)
    }

    val message = messages[currentLanguage]
    if (message != null) {
        Text(
            text = message,
            modifier = modifier
                .fillMaxWidth()
                .background(AppColors.warningBackground, RoundedCornerShape(12.dp))
                .padding(12.dp),
            color = AppColors.grayText,
            fontSize = 14.nonScaledSp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.golos,
            lineHeight = 20.nonScaledSp
        )
    }
}

/**
 * One chip per SeatPosition value, in declaration order. The selected chip is filled and ignores
 * taps, the same as the seat-class chips.
 */
@Composable
fun SeatPositionFilter(
    selected: SeatPosition,
    onSelected: (SeatPosition) -> Unit,
    modifier: Modifier = Modifier
) {
    val textColor = LocalAppColors.current.text.primary
    val surfaceColor = LocalAppColors.current.surface.main
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SeatPosition.entries.forEach { position ->
            val label = when (position) {
                SeatPosition.ALL -> stringResource(R.string.all)
                SeatPosition.TOP -> stringResource(R.string.only_upper_seats)
                SeatPosition.BOTTOM -> stringResource(R.string.only_lower_seats)
            }
            val isSelected = selected == position
            Text(
                text = label,
                modifier = Modifier
                    .clip(CircleShape)
                    .thenIf(isSelected) { background(textColor) }
                    .clickable(enabled = !isSelected) { onSelected(position) }
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                color = if (isSelected) surfaceColor else AppColors.grayText,
                fontSize = 18.nonScaledSp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.golos,
                lineHeight = 24.nonScaledSp
            )
        }
    }
}

/**
 * Hosts the seat schema page in a WebView. It loads the URL, draws the car's seats once the page
 * is ready, re-highlights the selection whenever it changes, and resizes itself to the height the
 * page reports.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SchemaWebView(
    car: TrainCar,
    seatsState: SeatsState,
    schemaUrl: String,
    onTouchStart: () -> Unit,
    onTouchEnd: () -> Unit,
    onSeatClick: (Int) -> Unit,
    modifier: Modifier
) {
    val seats = seatsState.seats
    val selectionEnd = seatsState.selectionEnd
    val selectionStart = seatsState.selectionStart
    val places = seatsState.places
    // The selected places are the inclusive index range from selectionStart to selectionEnd. For
    // example, 2 and 4 give the places at indices 2, 3 and 4. If either end is -1, the list is
    // empty.
    val selectedPlaces = remember(places, selectionStart, selectionEnd) {
        if (selectionStart != -1 && selectionEnd != -1) {
            places.subList(selectionStart, selectionEnd + 1)
        } else {
            emptyList()
        }
    }
    // Height reported by the schema page through the JS interface
    val schemaHeight = remember { mutableFloatStateOf(200f) }
    // Gates every script call below, so seats are not drawn into a page that has not finished
    // loading.
    val isPageLoaded = remember { mutableStateOf(false) }
    val context = LocalContext.current
    LocalAppColors.current
    // Built once per context and kept across recompositions. Because of this, the JS interface
    // keeps the onSeatClick passed when the view was first created for this context.
    val webView = remember(context) {
        val jsInterface = SeatSchemaJsInterface(schemaHeight, onSeatClick)
        WebView(context).apply {
            setBackgroundColor(0x01000000)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = ConsoleLogChromeClient()
            webViewClient = SchemaWebViewClient(isPageLoaded)
            // A consumed long click with long-clicking turned off means holding a finger on the
            // map starts no text selection or context menu.
            setOnLongClickListener { true }
            isLongClickable = false
            // Page scripts reach the interface under the name JsObject. Through it, the page sends
            // seat clicks and its height back to Compose.
            addJavascriptInterface(jsInterface, "JsObject")
        }
    }

    // The URL is reloaded only when it changes, not on every recomposition.
    LaunchedEffect(schemaUrl) {
        webView.loadUrl(schemaUrl)
    }
    // The seats are drawn again when the car changes or when the page becomes loaded, whichever
    // happens later. Before loading, this effect does nothing.
    LaunchedEffect(car, isPageLoaded.value) {
        if (isPageLoaded.value) {
            webView.showSeats(seats)
        }
    }
    // The highlight is refreshed whenever the seats, the selected range or the load flag changes.
    // This keeps the map in step with selections made from the view model.
    LaunchedEffect(seats, selectedPlaces, isPageLoaded.value) {
        if (isPageLoaded.value) {
            webView.highlightSeats(seats, selectedPlaces)
        }
    }

    // The factory returns the remembered WebView, so the same instance is shown on every
    // composition.
    AndroidView(
        factory = { webView },
        modifier = modifier
            .fillMaxWidth()
            .motionEventSpy { event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> onTouchStart()
                    // CANCEL is handled along with UP so an interrupted gesture still turns page
                    // scrolling back on.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchEnd()
                }
            }
            .height(schemaHeight.floatValue.dp)
    )
}

/**
 * A horizontal list of car cards. A card is highlighted when it equals the selected car, and
 * tapping one passes that car to onCarSelected.
 */
@Composable
fun TrainCarList(
    cars: List<TrainCar>,
    selected: TrainCar?,
    onCarSelected: (TrainCar) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The items have no keys, so positions identify them. If a car's position changes, its
        // card is recomposed rather than moved.
        items(cars) { car ->
            TrainCarItem(
                car = car,
                onClick = { onCarSelected(car) },
                selected = car == selected
            )
        }
    }
}
