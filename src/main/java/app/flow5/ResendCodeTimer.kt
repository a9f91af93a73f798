/*
 * Runs a resend-code countdown against a fixed wall-clock deadline, writing the label to textState
 * and the button availability to enabledState once per second. Cases 0 and 1 show a localized
 * "resend after" message and switch to "send code again" at the deadline. Other cases show a
 * locally formatted remaining time and clear the text once the deadline passes. Each loop exits
 * only after the deadline, or when the calling coroutine is cancelled during delay.
 */
package app.flow5

import android.content.Context
import androidx.compose.runtime.MutableState
import app.hybrid.DateParser
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import uz.genesis.asop.R

class ResendCodeTimer(
    private val deadlineMillis: Long,
    private val context: Context,
    private val enabledState: MutableState<Boolean>,
    private val textState: MutableState<String>,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0, 1 -> resendCountdown()
            else -> formatCountdownLoop()
        }
    }

    private suspend fun resendCountdown() {
        // A deadline that has already been reached skips the countdown and enables resending at
        // once.
        val diff = deadlineMillis - System.currentTimeMillis()
        if (diff > 0) {
            // Writes only when the value would change, which avoids redundant state writes.
            if (enabledState.value) enabledState.value = false
            delay(1000)
            while (true) {
                textState.value =
                    context.getString(
                        R.string.resend_code_after_format,
                        DateParser.formatCountdown(deadlineMillis),
                    ).lowercase(Locale.ROOT)
                // Checked after the text update, so the last countdown frame is shown before the
                // label switches to send-again.
                if (System.currentTimeMillis() >= deadlineMillis) break
                if (enabledState.value) enabledState.value = false
                delay(1000)
            }
            textState.value = context.getString(R.string.send_code_again).lowercase(Locale.ROOT)
            enabledState.value = true
            return
        }
        textState.value = context.getString(R.string.send_code_again).lowercase(Locale.ROOT)
        enabledState.value = true
    }

    private suspend fun formatCountdownLoop() {
        while (true) {
            val time = deadlineMillis - System.currentTimeMillis()
            // Negative remainders are clamped to zero, so formatRemaining never receives a
            // negative value.
            val formatted = if (time < 0) 0L else time
            enabledState.value = System.currentTimeMillis() > deadlineMillis
            textState.value = if (!enabledState.value) formatRemaining(formatted) else ""
            delay(1000)
            // The exit check comes after the delay, so the final enabled state and empty text are
            // already written when the loop ends.
            if (enabledState.value) break
        }
    }

    // Renders the remaining milliseconds as "[N days ][h:]m:ss", padding minutes only when hours are shown.
    private fun formatRemaining(remaining: Long): String {
        // For example, 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds, rendered
        // "1:02:05"; 65,000 ms renders as "1:05".
        val days = (remaining / 86400000L).toInt()
        val dayRest = remaining % 86400000L
        val hours = dayRest / 3600000L
        val hourRest = dayRest % 3600000L
        val minutes = hourRest / 60000L
        val seconds = hourRest % 60000L / 1000
        val builder = StringBuilder()
        if (days > 0) {
            builder.append(days)
            builder.append(' ')
            // The day label comes from the days plural resource, so its wording follows the
            // locale's quantity rules.
            builder.append(context.resources.getQuantityString(R.plurals.days, days))
            builder.append(' ')
        }
        if (days > 0 || hours > 0L) {
            builder.append(hours)
            builder.append(':')
        }
        if (minutes < 10L && (days > 0 || hours > 0L)) {
            builder.append('0')
        }
        builder.append(minutes)
        builder.append(':')
        if (seconds < 10L) {
            builder.append('0')
        }
        return builder.append(seconds).toString()
    }
}
