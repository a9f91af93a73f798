package utils

import java.util.Locale

/** The time left until [deadlineMillis] (epoch milliseconds) as minutes and seconds, "m:ss"; 0:00 once past. */
fun formatTime(deadlineMillis: Long): String {
    val seconds = ((deadlineMillis - System.currentTimeMillis()).coerceAtLeast(0L) + 999L) / 1000L
    return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
}
