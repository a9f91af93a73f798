/*
 * Holds the values a ConstraintLayout content block needs and lays them out when invoked, choosing
 * the layout by kind. Kind 0 draws a registered-car card with model, brand, plate, picture and an
 * optional settings icon. Kind 1 runs a caller-supplied slot in the same scope and then draws a
 * paid amount with its currency. Because slotContent and dataItem are typed Any?, their meaning
 * depends on kind, and invoke casts them back. At the start of every call, stateHolder is written
 * and themeHolder is reset before new references are created.
 */
package app.parking

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon as LegacyIcon
import androidx.compose.material.MaterialTheme as LegacyMaterialTheme
import androidx.compose.material.Text as LegacyText
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.common.scaledSp
import app.theme.LocalParkingColors
import app.hybrid.DateParser
import app.hybrid.Formatters
import java.util.Calendar
import uz.atto.android.core.models.notifications.AppNotification
import uz.atto.android.core.models.parking.RegisteredCar
import uz.genesis.asop.R

class ParkingContentLambda2(
    val stateHolder: MutableState<Unit>,
    val themeHolder: ConstraintLayoutScope,
    val onSettings: () -> Unit,
    val slotContent: Any?,
    val dataItem: Any?,
    val kind: Int,
) {
    /**
     * Builds the car-card form. It fixes kind to 0, puts the optional settings callback into
     * slotContent and puts the car into dataItem, which are the slots the kind 0 branch casts them
     * back from.
     */
    constructor(
        stateHolder: MutableState<Unit>,
        themeHolder: ConstraintLayoutScope,
        onSettings: () -> Unit,
        car: RegisteredCar,
        onSettingsClick: (() -> Unit)?,
    ) : this(stateHolder, themeHolder, onSettings, onSettingsClick, car, 0)

    /**
     * The casts are unchecked because both holders are Any?. A null dataItem, or one of the wrong
     * type for its kind, fails at its cast when this runs.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // marks the layout content as read and clears the scope before the references are created again
        stateHolder.value = Unit
        themeHolder.reset()
        with(themeHolder) {
            when (kind) {
                0 -> {
                    val car = dataItem as RegisteredCar
                    val onSettingsClick = slotContent as (() -> Unit)?
                    val (modelRef, brandRef, plateRef, settingsRef, imageRef) = createRefs()
                    // The picture is pinned to the bottom-end corner while the plate takes
                    // bottom-start, so both share the card's bottom edge on opposite sides.
                    Image(
                        painter = painterResource(R.drawable.img_parking_car),
                        contentDescription = null,
                        modifier = Modifier.constrainAs(imageRef) {
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        },
                    )
                    ParkingTitleText(
                        car.model ?: "",
                        Modifier.constrainAs(modelRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                    )
                    // The brand sits directly under the model, aligned to its start. A null model
                    // or brand is shown as an empty string rather than skipped.
                    Text(
                        text = car.brand ?: "",
                        modifier = Modifier.constrainAs(brandRef) {
                            top.linkTo(modelRef.bottom)
                            start.linkTo(modelRef.start)
                        },
                        color = LocalParkingColors.current.text.secondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    showPlate(
                        carNumber = car.regNumber ?: "",
                        modifier = Modifier.constrainAs(plateRef) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        },
                    )
                    // The icon is drawn and made clickable only when a callback was given; without
                    // one, the top-end corner stays empty.
                    if (onSettingsClick != null) {
                        Icon(
                            painter = painterResource(R.drawable.ic_settings_v2),
                            contentDescription = null,
                            modifier = Modifier.constrainAs(settingsRef) {
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                            }.clickable(onClick = onSettingsClick),
                            tint = LocalParkingColors.current.icon.secondary,
                        )
                    }
                }
                1 -> {
                    val (paidRef, amountRef, currencyRef) = createRefs()
                    (slotContent as @Composable ConstraintLayoutScope.() -> Unit)(themeHolder)
                    ParkingTitleText(
                        stringResource(R.string.paid),
                        Modifier.constrainAs(paidRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                        scaledSp(28),
                        FontWeight.Normal,
                        scaledSp(32),
                    )
                    // In kind 1, dataItem carries the amount as a String, and it is shown exactly
                    // as given.
                    Text(
                        text = dataItem as String,
                        modifier = Modifier.constrainAs(amountRef) {
                            top.linkTo(paidRef.bottom)
                            start.linkTo(paidRef.start)
                        },
                        color = LocalParkingColors.current.text.primary,
                        style = MaterialTheme.typography.headlineLarge,
                    )
                    Text(
                        text = stringResource(R.string.uzs),
                        modifier = Modifier.constrainAs(currencyRef) {
                            // Linking the baselines keeps the smaller currency text on the same
                            // text line as the larger amount, and linking its start to the
                            // amount's end places it right after the amount.
                            baseline.linkTo(amountRef.baseline)
                            start.linkTo(amountRef.end)
                        },
                        color = LocalParkingColors.current.text.secondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // Any other kind (a notification card) is in ParkingContentLambda2UnreachedCases.kt.
            }
        }
    }
}
