/*
 * Shows the passenger step of a rail booking flow: one card per selected seat, each with its
 * passenger and, where needed, a bound baby passenger, plus an order button. PassengersScreen
 * collects the view model state and hands it, with view model methods as callbacks, to
 * PassengersContent. PassengersContent works out the selected seat ids and whether every required
 * passenger is filled, then draws a PassengerRow for each seat. Every PassengerRow draws a
 * TrainCarSeatInfo header and a PassengerCard or an empty button for the adult slot and the baby
 * slot. Tapping a slot first calls the selection setup callback and then the choose callback, in
 * that order.
 */
package app.ui.flow

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import app.railways.TicketBookingUiState
import app.railways.TrainSearchViewModel
import app.common.applyIf
import app.common.textSize
import theme.FontFamilies
import app.design.LocalThemeSettings
import app.design.Palette
import app.dispatch4.BrushFactory
import app.theme.addCardIconLocal
import app.hybrid.Formatters
import c5.K
import c5.L
import c5.M

import uz.atto.android.core.models.railways.Passenger
import uz.genesis.asop.R

/**
 * Rounded shape with 16 dp corners, used in PassengerRow for both the shadow outline and the
 * surface background, so the two match.
 */
private val spacingLarge = RoundedCornerShape(16.dp)
/**
 * Same corners as spacingLarge but with square bottom corners; only read through
 * PassengerScreensKt.cardShape via passengerCardShape.
 */
private val cardShape = spacingLarge.copy(
    bottomEnd = CornerSize(0.dp),
    bottomStart = CornerSize(0.dp)
)
/**
 * Gradient drawn behind a filled seat header when the theme mode is dark.
 */
private val blueGradient = BrushFactory.gradient(
    listOf(
        Color(0xFF0F341B),
        Color(0xFF0C251A)
    )
)
/**
 * Gradient drawn behind a filled seat header when the theme mode is not dark.
 */
private val pinkGradient = BrushFactory.gradient(
    listOf(
        Color(0xFFDCFADC),
        Color(0xFFAAFAAA)
    )
)

// --- Main Content ---

/**
 * Passenger list for the selected seats with a back icon and the order button.
 */
@Composable
fun PassengersContent(
    state: TicketBookingUiState,
    onChoosePassenger: (Int) -> Unit,
    onSetupPassengerSelection: (Int, Boolean) -> Unit,
    onCreateOrder: () -> Unit,
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    // Snapshots of the parts of state this screen reads; each recomposition with a new state
    // re-reads them.
    val seatStates = state.seatsState
    val passengerCounts = state.passengerCounts
    val selectedCar = state.selectedCar

    // Calculate selected seats
    val seatIds = remember(seatStates.visibleSeats, seatStates.selectionStart, seatStates.selectionEnd) {
        // A selectionStart or selectionEnd of -1 means no seat range is selected. The end is
        // inclusive, hence +1: with visibleSeats [12, 13, 14, 15], start 1 and end 2 give
        // subList(1, 3) = [13, 14].
        if (seatStates.selectionStart != -1 && seatStates.selectionEnd != -1) {
            seatStates.visibleSeats.subList(
                seatStates.selectionStart,
                seatStates.selectionEnd + 1
            )
        } else {
            // With no selected range the screen lists no rows, and the passenger count reads 0.
            emptyList()
        }
    }

    // Map keyed by the seat id as a string for the main passenger and by "<seatId>_baby" for the
    // bound baby; values are cast to Passenger? where they are read.
    val selectedSeats = state.selectedPassengers

    // Every seat needs a passenger; the first seats (up to the baby count) also need a bound baby
    val shouldAllowCreateOrder = remember(passengerCounts, selectedSeats, seatIds) {
        // Example with babies = 1 and seatIds [13, 14]: keys "13", "13_baby" and "14" must all be
        // present, and "14_baby" is not needed because index 1 >= 1. On an empty seatIds list, all
        // returns true.
        seatIds.withIndex().all { (index, seatId) ->
            selectedSeats["$seatId"] != null &&
                    (index >= passengerCounts.babies || selectedSeats["${seatId}_baby"] != null)
        }
    }

    // The column scrolls vertically, so every seat card stays reachable however many seats are
    // selected.
    Column(
        modifier = s1.d_2.k(
            modifier.fillMaxSize()
                .background(addCardIconLocal.current.background)
                .verticalScroll(rememberScrollState())
        )
    ) {
        // Back arrow with a circular clip and hit area; tapping it pops the navigation back stack
        // and does not touch the booking state.
        Icon(
            imageVector = gc.sh_2.a(),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp, top = 9.dp, bottom = 16.dp)
                .clip(CircleShape)
                .clickable { navController.popBackStack() },
            tint = Palette.muted
        )
        Text(
            text = stringResource(R.string.railways_passengers),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = addCardIconLocal.current.text.primary,
            fontSize = textSize(24),
            fontWeight = c5.t_2.M,
            fontFamily = FontFamilies.main,
            lineHeight = textSize(32)
        )
        // Count of selected seats followed by the plural form that matches that count.
        Text(
            text = "${seatIds.size} ${pluralStringResource(R.plurals.passengers, seatIds.size)}",
            modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 16.dp),
            color = addCardIconLocal.current.text.secondary,
            fontSize = textSize(14),
            fontWeight = c5.t_2.K,
            fontFamily = FontFamilies.main,
            lineHeight = textSize(20)
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The position in the selection, not the seat id, decides the passenger type. With
            // adults = 2 and babies = 1, index 0 is an adult with a bound baby slot, index 1 is an
            // adult and index 2 is a child.
            seatIds.forEachIndexed { index, seatId ->
                PassengerRow(
                    number = selectedCar?.number ?: "",
                    seatNumber = seatId.toString(),
                    passenger = selectedSeats["$seatId"] as Passenger?,
                    passengerBaby = selectedSeats["${seatId}_baby"] as Passenger?,
                    isChild = index >= passengerCounts.adults,
                    hasChild = index < passengerCounts.babies,
                    onPassengerClick = {
                        onSetupPassengerSelection(seatId, index >= passengerCounts.adults)
                        onChoosePassenger(seatId)
                    },
                    onBabyClick = {
                        onSetupPassengerSelection(seatId, true)
                        onChoosePassenger(seatId)
                    }
                )
            }
        }
        // Takes the free height in the column and pushes the order button toward the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Enabled only when shouldAllowCreateOrder holds; while disabled it uses the muted
        // container color.
        Button(
            onClick = onCreateOrder,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 40.dp),
            enabled = shouldAllowCreateOrder,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Palette.accent,
                disabledContainerColor = Palette.muted
            ),
            contentPadding = (PaddingValues(45.dp, 14.dp, 45.dp, 14.dp))
        ) {
            Text(
                text = stringResource(R.string.railways_passengers)
            )
        }
    }
}

/**
 * Collects the view model state and shows [PassengersContent].
 */
@Composable
fun PassengersScreen(
    viewModel: TrainSearchViewModel,
    navController: NavHostController,
    onChoosePassenger: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsStateWithLifecycle gathers the state flow only while the lifecycle is at least
    // STARTED, and every new value recomposes PassengersContent.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Passes the view model methods as references, so a slot tap reaches
    // setupForPassengerSelection before the screen's own onChoosePassenger callback.
    PassengersContent(
        state = state,
        onChoosePassenger = onChoosePassenger,
        onSetupPassengerSelection = viewModel::setupForPassengerSelection,
        onCreateOrder = viewModel::createOrder,
        navController = navController,
        modifier = modifier
    )
}

// --- Cards ---

@Composable
fun PassengerCard(
    passenger: Passenger,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Full name as firstname, a space, then lastname, with null parts read as empty, so a missing
    // lastname leaves a trailing space. It is kept until a different passenger is passed.
    val fio = remember(passenger) {
        buildString {
            append(passenger.firstname ?: "")
            append(" ")
            append(passenger.lastname ?: "")
        }
    }
    val infoText = remember(passenger) {
        // Reformats the birthday between the two given patterns; a null result drops the date and
        // its separator.
        val birthdate = Formatters.reformatDate(
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd.MM.yyyy",
            passenger.birthday,
            null,
            null
        )
        // With a date, the line reads as date • sex • doc, for example "01.05.1990 • sex • doc";
        // without one it starts at sex.
        buildString {
            if (birthdate != null) append(birthdate).append(" • ")
            append(passenger.sex).append(" • ")
            append(passenger.doc)
        }
    }

    // Name and details take the free width through weight(1f), and the round action button sits at
    // the end.
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = fio,
                color = addCardIconLocal.current.text.primary,
                fontSize = textSize(18),
                fontWeight = c5.t_2.M,
                fontFamily = FontFamilies.main,
                lineHeight = textSize(24)
            )
            Text(
                text = infoText,
                color = addCardIconLocal.current.text.secondary,
                fontSize = textSize(12),
                fontWeight = c5.t_2.K,
                fontFamily = FontFamilies.main,
                lineHeight = textSize(12)
            )
        }
        // In PassengerRow this button gets the slot's click callback, so tapping it reopens
        // selection for that seat rather than removing anything locally.
        Button(
            onClick = onRemove,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = addCardIconLocal.current.text.primary),
            contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 8.dp)
        ) {
            Text(text = "")
        }
    }
}

// --- Components ---

@Composable
fun PassengerRow(
    number: String,
    seatNumber: String,
    passenger: Passenger?,
    passengerBaby: Passenger?,
    isChild: Boolean,
    hasChild: Boolean,
    onPassengerClick: () -> Unit,
    onBabyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Picks the header gradient from the current theme mode.
    val scheme = if (LocalThemeSettings.current.mode.isDark()) {
        blueGradient
    } else {
        pinkGradient
    }
    val shadowColor = addCardIconLocal.current.shadow
    // A filled adult slot tints the seat header with the gradient.
    val hasPassenger = passenger != null

    // clip = true together with spacingLarge clips the header gradient and the card contents to
    // the rounded outline.
    Column(
        modifier = modifier.fillMaxWidth()
            .shadow(
                elevation = 4.dp,
                shape = spacingLarge,
                clip = true,
                ambientColor = shadowColor,
                spotColor = shadowColor
            )
            .background(addCardIconLocal.current.surface.primary, spacingLarge)
    ) {
        TrainCarSeatInfo(
            trainCarNumber = number,
            seatNumber = seatNumber,
            isChild = isChild,
            modifier = Modifier
                .applyIf(hasPassenger) { background(scheme) }
                .padding(vertical = 16.dp)
        )
        // Checks passenger itself rather than hasPassenger, so Kotlin smart-casts it to a non-null
        // Passenger for PassengerCard.
        if (passenger != null) {
            PassengerCard(
                passenger = passenger,
                onRemove = onPassengerClick
            )
        } else {
            // Empty adult slot: tapping runs onPassengerClick, the same callback a filled card
            // uses.
            Button(
                onClick = onPassengerClick,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 20.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(containerColor = addCardIconLocal.current.button.secondary),
                border = BorderStroke(1.dp, Palette.outline),
                contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 8.dp)
            ) {
                Text(text = "")
            }
        }
        // hasChild is true only for seats whose index is below the baby count. Only then are the
        // bound-child notice and the baby slot drawn.
        if (hasChild) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(addCardIconLocal.current.surface.secondary)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_child),
                    contentDescription = null,
                    tint = Palette.accent
                )
                Text(
                    text = stringResource(R.string.bound_child_information),
                    color = addCardIconLocal.current.text.secondary,
                    fontSize = textSize(14),
                    fontWeight = c5.t_2.K,
                    fontFamily = FontFamilies.main,
                    lineHeight = textSize(20)
                )
            }
            // The baby slot mirrors the adult slot, but both branches use onBabyClick, which
            // PassengersContent wires to set up selection with the child flag forced to true.
            if (passengerBaby != null) {
                PassengerCard(
                    passenger = passengerBaby,
                    onRemove = onBabyClick
                )
            } else {
                Button(
                    onClick = onBabyClick,
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(containerColor = addCardIconLocal.current.button.secondary),
                    border = BorderStroke(1.dp, Palette.outline),
                    contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 8.dp)
                ) {
                    Text(text = "")
                }
            }
        }
    }
}

/**
 * Header strip with three label and value pairs: passenger type, train car and seat. It takes both
 * numbers as ready-made strings.
 */
@Composable
fun TrainCarSeatInfo(
    trainCarNumber: String,
    seatNumber: String,
    isChild: Boolean,
    modifier: Modifier = Modifier
) {
    // The first column takes all leftover width through weight(1f), so the car and seat columns
    // keep their natural width at the end.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(R.string.railways_passenger),
                color = addCardIconLocal.current.text.secondary,
                fontSize = textSize(12),
                fontWeight = c5.t_2.K,
                fontFamily = FontFamilies.main,
                lineHeight = textSize(12)
            )
            Text(
                text = if (isChild) {
                    stringResource(R.string.child)
                } else {
                    stringResource(R.string.adult)
                },
                color = addCardIconLocal.current.text.primary,
                fontSize = textSize(14),
                fontWeight = c5.t_2.L,
                fontFamily = FontFamilies.main,
                lineHeight = textSize(20)
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(R.string.train_car),
                color = addCardIconLocal.current.text.secondary,
                fontSize = textSize(12),
                fontWeight = c5.t_2.K,
                fontFamily = FontFamilies.main,
                lineHeight = textSize(12)
            )
            Text(
                text = trainCarNumber,
                color = addCardIconLocal.current.text.primary,
                fontSize = textSize(14),
                fontWeight = c5.t_2.L,
                fontFamily = FontFamilies.main,
                lineHeight = textSize(20)
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = stringResource(R.string.seat),
                color = addCardIconLocal.current.text.secondary,
                fontSize = textSize(12),
                fontWeight = c5.t_2.K,
                fontFamily = FontFamilies.main,
                lineHeight = textSize(12)
            )
            Text(
                text = seatNumber,
                color = addCardIconLocal.current.text.primary,
                fontSize = textSize(14),
                fontWeight = c5.t_2.L,
                fontFamily = FontFamilies.main,
                lineHeight = textSize(20)
            )
        }
    }
}

/** The passenger card's shape under the class name its callers use (PassengerScreensKt.cardShape). */
object PassengerScreensKt {
    /**
     * The getter calls the file-private passengerCardShape, which returns the top-level cardShape.
     */
    val cardShape: RoundedCornerShape get() = passengerCardShape()

    /** [TrainCarSeatInfo] in its compiled form, as ComposeLambda4 kind 0 restarts it from Java. */
    @JvmStatic
    fun TrainCarSeatInfo(trainCarNumber: String, seatNumber: String, isChild: Boolean, modifier: Modifier?,
                         composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // A null modifier falls back to the empty Modifier before the composable TrainCarSeatInfo
        // is called.
        val body: @Composable () -> Unit = { app.ui.flow.TrainCarSeatInfo(trainCarNumber, seatNumber, isChild, modifier ?: Modifier) }
        // Wraps body with slotOf as a function of composer and Int, then runs it with the given
        // composer and 0; changed and defaults are not passed on.
        app.compose.slotOf<(androidx.compose.runtime.Composer, Int) -> Unit>(body)(composer, 0)
    }
}

/**
 * Outside the object, so cardShape here resolves to the top-level private shape, not to the
 * object's property of the same name.
 */
private fun passengerCardShape(): RoundedCornerShape = cardShape
