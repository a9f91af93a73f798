package app.parking

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.parking.ParkingDetails

// The unpaid parking card's (ParkingScreens2.ParkingCard) parts under the names it builds them by.

/**
 * The card's free-time countdown effect (ParkingCountdown2: mm:ss left of the free time into
 * [freeMinutes] once a second, [onTimerExpire] when it runs out), built as the card builds it:
 * (startedAt, parking, onTimerExpire, context, freeMinutes, continuation).
 */
@Suppress("UNUSED_PARAMETER")
fun FreeTimeCountdown(
    startedAt: Long?,
    parking: ParkingDetails,
    onTimerExpire: Function0<Unit>,
    context: Context,
    freeMinutes: MutableState<String>,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = { ParkingCountdown2(startedAt, parking, onTimerExpire, context, freeMinutes) }

/**
 * The card's ConstraintLayout body: ParkingDetailsContent, built with the same arguments (content
 * tracker, scope, helpers-changed action, label, parking, context, free flag, click, amount text,
 * title text).
 */
typealias ParkingCardContent = ParkingDetailsContent
