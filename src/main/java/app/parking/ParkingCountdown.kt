/*
 * Counts down the free parking period once per second, writing the remaining time into
 * remainingText as mm:ss followed by a unit word. When the period has passed, it calls onExpired
 * with ParkingAction(true) once and stops. Cancelling the scope also ends the loop.
 */
package app.parking

import android.content.Context
import androidx.compose.runtime.MutableState
import parking.ParkingAction
import parking.UiState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import uz.atto.android.core.models.parking.ParkingDetails
import uz.atto.android.core.models.parking.RegisteredCar
import uz.genesis.asop.R

suspend fun CoroutineScope.ParkingCountdown(
    timer: UiState2,
    details: ParkingDetails?,
    car: RegisteredCar?,
    onExpired: (ParkingAction) -> Unit,
    context: Context,
    remainingText: MutableState<String>,
) {
    // If the start date, the free time or the car is missing, it returns without writing anything.
    val startTimeMs = timer.startDate?.time ?: return
    val freeSeconds = details?.free ?: return
    car ?: return

    val endTimeMs = startTimeMs + (freeSeconds * 1000L)
    while (isActive) {
        val currentMs = System.currentTimeMillis()
        if (currentMs > endTimeMs) {
            onExpired(ParkingAction(true))
            break
        }
        var diffSec = (endTimeMs - currentMs) / 1000L
        // The value is clamped so the last partial second still shows 00:01; for example, 400 ms
        // left gives 0 here and is shown as 1.
        if (diffSec < 1L) {
            diffSec = 1L
        }
        val minutes = diffSec / 60L
        val secs = diffSec % 60L
        // For example, 125 s shows 02:05 with the minutes word, and 45 s shows 00:45 with the
        // seconds word.
        val label = if (minutes > 0L) context.getString(R.string.minutes)
        else context.getString(R.string.seconds)
        remainingText.value = "${minutes.toString().padStart(2, '0')}:" +
                "${secs.toString().padStart(2, '0')} $label"

        delay(1000L)
    }
}
