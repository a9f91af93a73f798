@file:Suppress("UNCHECKED_CAST")

package app.parking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import uz.atto.android.core.models.parking.RegisteredCar

// ParkingCarViews' parts under the names it builds them by.

/**
 * CarItem's ConstraintLayout body, built as (content tracker, scope, helpers-changed action, car,
 * settings click): the car card, ParkingContentLambda2's kind 0 (model, brand, plate, the car
 * picture, and the settings icon when there is a settings click), as the composition calls it.
 */
fun CallbackHelper(
    contentTracker: MutableState<*>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: Function0<*>,
    car: RegisteredCar,
    onSettingsClick: (() -> Unit)?,
): Function2<Any?, Any?, Any?> {
    val content = ParkingContentLambda2(
        contentTracker as MutableState<Unit>, scope, onHelpersChanged as () -> Unit, car, onSettingsClick
    )
    val body: @Composable () -> Unit = { content() }
    return body as Function2<Any?, Any?, Any?>
}

/** AddCarButton's restart (RetryAction's four-argument form: changed, defaults, click, modifier). */
typealias AddCarButtonRestart = RetryAction

/** The parking cards' gradient title (ThemedText: its size, weight and line height). */
@Composable
fun ParkingTitleText(
    text: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    fontSize: androidx.compose.ui.unit.TextUnit = app.util.spOf(20),
    fontWeight: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
    lineHeight: androidx.compose.ui.unit.TextUnit = app.util.spOf(28),
) = ThemedText(text, modifier, fontSize, fontWeight, lineHeight)
