package app.ui.flow

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import uz.atto.android.core.models.railways.HistoryOrder

class ExpiryCountdown(
    val order: HistoryOrder,
    val onExpired: () -> Unit,
    val timerText: b3.f1_2<String?>
) {
    /**
     * Run the countdown loop until the deadline passes or the coroutine is cancelled.
     * The text is cleared and the expiry callback runs only after at least one tick.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null expiryAt returns at once, leaving the text as it is and never calling onExpired.
        val expiry = order.expiryAt ?: return
        var changed = false
        var now = System.currentTimeMillis()
        while (scope.isActive && expiry > now) {
            // Integer division truncates. For example, 125,400 ms left gives 125 s and "02:05",
            // and anything under 1,000 ms shows "00:00".
            val remaining = (expiry - now) / 1000
            // Minutes are not capped, so 150 minutes shows "150:00".
            val minutes = remaining / 60
            val seconds = remaining % 60
            CarSelectionSerializer.state
            timerText.value = String.format(
                Locale.getDefault(),
                "%02d:%02d",
                *arrayOf(minutes, seconds)
            )
            delay(1000)
            now = System.currentTimeMillis()
            changed = true
        }
        // If the deadline had already passed on entry, changed stays false and nothing is cleared.
        if (changed) {
            CarSelectionSerializer.state
            timerText.value = ""
            onExpired()
        }
    }
}
