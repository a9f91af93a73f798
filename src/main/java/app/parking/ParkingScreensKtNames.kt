package app.parking

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.colors.ColorsProvider
import app.ui.flow.BottomSheetContent
import app.ui.flow.ContextStateAction
import cardflow.CardScreens
import parking.AddCar
import parking.EditCar
import parking.Garage
import uz.atto.android.core.models.parking.ParkingDetails
import uz.atto.android.core.models.parking.RegisteredCar

// The parking garage, history and menu screens (ParkingScreensKt) call these by the names below;
// each hands on to the part of the first commit that does the work.

/** The parking graph's routes as the menu and garage navigate to them (the route objects of package parking). */
object ParkingRoutes {
    val MY_GARAGE: Garage get() = Garage.INSTANCE
    val ADD_CAR: AddCar get() = AddCar.INSTANCE

    /** A registered car's screen (its edit route). */
    fun carDetails(carId: Long): EditCar = EditCar(carId)
}

/** The menu's "my cards": the card list (CardsActivity), as the tickets menu opens it. */
fun openMyCards(context: Context) = CardScreens.start(context, null, 14)

/** The theme in force's colour roles, as the parking screens read them. */
val ColorsProvider.palette: theme.ThemeColors get() = colors

/** The round background behind a list icon: the theme's field background (a guess). */
val theme.ThemeColors.iconBackground: Color get() = fieldBackground

/**
 * The menu's support sheet: the contact sheet (BottomSheetContent variant 2, as the tickets menu
 * shows it), whose rows open the support chat or dial support; either row and the close button
 * dismiss it.
 */
@Composable
fun ColumnScope.SupportChatSheet(context: Context, palette: theme.ThemeColors, onDismiss: () -> Unit) {
    val sheetOpen = remember(onDismiss) { SheetDismissState(onDismiss) }
    BottomSheetContent(
        ContextStateAction(context, sheetOpen, 3), palette, ContextStateAction(context, sheetOpen, 4), onDismiss, 2
    ).invoke(this, currentComposer, 0)
}

/** The open flag that ContextStateAction clears, handed on to the sheet's dismiss callback. */
private class SheetDismissState(private val onDismiss: () -> Unit) : MutableState<Any?> {
    override var value: Any?
        get() = true
        set(open) {
            if (open == false) onDismiss()
        }

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
}

/** The garage's add-car card (ParkingCarViews.AddCarButton). */
@Composable
fun AddCarButton(onClick: () -> Unit, modifier: Modifier = Modifier) =
    ParkingCarViews.AddCarButton(0, 0, currentComposer, onClick, modifier)

/** A registered car's card in the garage (ParkingCarViews.CarItem); a car without an id has no actions. */
@Composable
fun CarItem(car: RegisteredCar, modifier: Modifier, onClick: (() -> Unit)?, onSecondary: (() -> Unit)?) =
    ParkingCarViews.CarItem(car, modifier, onClick, onSecondary, currentComposer, 0, 0)

/** A paid parking's card with its countdown (ParkingScreens2's ParkingPaidCard). */
@Composable
fun ParkingCardPaid(remainingSeconds: Long, onClick: () -> Unit, modifier: Modifier?) =
    ParkingPaidCard(remainingSeconds, onClick, modifier, currentComposer, 0)

/** An unpaid parking's card (ParkingScreens2's ParkingCard). */
@Composable
fun ParkingCardUnpaid(
    parking: ParkingDetails,
    startedAt: Long?,
    label: String?,
    onClick: () -> Unit,
    onTimerExpire: () -> Unit,
    modifier: Modifier?,
) = ParkingCard(parking, startedAt, label, onClick, onTimerExpire, modifier, currentComposer, 0)

/** The back bar of the history and payment screens (ParkingScreens' BackButton). */
@Composable
fun BackTopBar(onBackClick: () -> Unit, modifier: Modifier?) = BackButton(onBackClick, modifier ?: Modifier)

/** The garage / history / menu tabs (ParkingScreens' BottomTabBar). */
@Composable
fun ParkingTabs(selectedTab: Int, onSelectTab: (Int) -> Unit, modifier: Modifier) =
    BottomTabBar(selectedTab, onSelectTab, modifier)
