/*
 * Once a second, writes the time left until the parking end as mm:ss plus a minutes or seconds
 * label into remainingText. It calls onExpired once, when that time has passed, then stops.
 */
package app.parking

import android.content.Context

import androidx.compose.runtime.MutableState

import uz.atto.android.core.models.parking.ParkingDetails
import uz.genesis.asop.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.ParkingCountdown2(
    timeOffset: Long?,
    details: ParkingDetails,
    onExpired: () -> Unit,
    context: Context,
    remainingText: MutableState<String>,
) {
    if (timeOffset == null) return
    // free is treated as seconds and converted to milliseconds, then shifted by timeOffset. A null
    // timeOffset or a null free ends the countdown at once.
    val end = (details.free ?: return) * 1000 + timeOffset

    while (isActive) {
        val now = System.currentTimeMillis()
        if (now > end) {
            onExpired()
            break
        }

        // Counts whole seconds, rounded down and never below 1. For example, 125400 ms left gives
        // 02:05 with the minutes label. Minutes are not wrapped, so 3700 s gives 61:40.
        var duration: Long = (end - now) / 1000
        if (duration < 1) duration = 1

        val minutes = duration / 60
        val seconds = duration % 60

        val label: String = if (minutes > 0)
            context.getString(R.string.minutes)
        else
            context.getString(R.string.seconds)

        val minutesString = minutes.toString().padStart(2, '0')
        val secondsString = seconds.toString().padStart(2, '0')
        remainingText.value = "$minutesString:$secondsString $label"
        delay(1000)
    }
}
