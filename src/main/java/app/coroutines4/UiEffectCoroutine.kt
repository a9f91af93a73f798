/*
 * Runs one of six UI side effects chosen by stateIndex, and casts the four untyped arguments to
 * types that differ by branch. A mismatched argument throws at its cast. Branch 0 starts two
 * undispatched coroutines, 1 sends seat lists to a WebView script, 2 sets a resend-code countdown,
 * 3 launches a message task for the first error, 4 updates and commits a preference holder, and
 * any other index launches an intent task.
 */
package app.coroutines4

import app.coroutines2.ScooterActionLambda
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import app.base.BaseActivity
import app.railways.PaymentUiState
import booking.SeatFormatter
import handler.GestureHandler
import intents.IntentHandler
import kotlin.collections.joinToString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import messaging.MessageTask
import pointer.SyncTarget
import prefs.ComponentHolder
import prefs.PrefKey
import routing.IntentTask
import androidx.compose.runtime.MutableState
import seatmap.ScriptCallback
import app.scanner.codec.AuthState
import sync.PreferenceSync
import uz.genesis.asop.R
import uz.genesis.asop.ui.auth.AuthActivity

suspend fun runUiEffect(
    stateIndex: Int,
    firstValue: Any?,
    secondValue: Any?,
    context: Any?,
    input: Any?,
) {
    if (stateIndex == 0) {
        val scope = firstValue as CoroutineScope
        val lifecycleOwner = secondValue as SyncTarget
        val state = context as ReversalCall
        val snapshot = input as GestureHandler
        // UNDISPATCHED runs each block on the caller's thread until its first suspension, so the
        // observer starts before the second launch.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { renderEffect(lifecycleOwner, state, 0) }
        scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = ScooterActionLambda(lifecycleOwner, snapshot, null, 1),
        )
    } else if (stateIndex == 1) {
        // The script runs only while this flag is true. Each list is formatted as a bracketed,
        // comma-joined array, giving a call like changeSeatStatuses([...], [...]).
        if ((input as MutableState<Boolean>).value) {
            val statuses = firstValue as List<Any?>
            val availableSeats = secondValue as List<Any?>
            (context as WebView).evaluateJavascript(
                "changeSeatStatuses(" +
                    statuses.joinToString(separator = ",", prefix = "[", postfix = "]", transform = SeatFormatter(24)) +
                    ", " +
                    availableSeats.joinToString(separator = ",", prefix = "[", postfix = "]", transform = SeatFormatter(25)) +
                    ")",
                ScriptCallback(),
            )
        }
    } else if (stateIndex == 2) {
        val appContext = secondValue as Context
        val mutableState = input as MutableState<String>
        val mutableState2 = context as MutableState<Boolean>
        val now = System.currentTimeMillis()
        val state = firstValue as PaymentUiState
        val expireAt = state.smsCodeExpireAt
        // A null or past expiry enables resending and shows the plain resend text.
        if (expireAt != null && expireAt > now) {
            // Integer division truncates the time. For example, 125400 ms left gives 125 seconds,
            // which formats as 2 minutes and 5 seconds.
            val seconds = (expireAt - now) / 1000
            val minutes = seconds / 60
            val rest = seconds % 60
            // Resending stays disabled while the countdown text is shown.
            mutableState2.value = false
            mutableState.value = appContext.getString(
                R.string.resend_sms_code_after_format,
                minutes,
                rest,
            )
        } else {
            mutableState2.value = true
            mutableState.value = appContext.getString(R.string.resend_sms_code)
        }
    } else if (stateIndex == 3) {
        val snapshot = secondValue as MutableState<List<Throwable>>
        // Only the first error in the list is reported. An empty list or a null message launches
        // nothing.
        val firstOrNull = snapshot.value.firstOrNull()
        if (firstOrNull != null) {
            val message = firstOrNull.message
            if (message != null) {
                (firstValue as CoroutineScope).launch(
                    block = MessageTask(context as AuthState, message, input as AuthActivity, null, 29),
                )
            }
        }
    } else if (stateIndex == 4) {
        val index = context as PrefKey
        val snapshot = firstValue as ComponentHolder
        // A null value removes only that key, and the holder is committed in both cases.
        if (secondValue != null) {
            snapshot.put(index, secondValue)
        } else {
            snapshot.entries.remove(index)
        }
        PreferenceSync.commit(input as PreferenceSync, snapshot)
    } else {
        val scope = firstValue as CoroutineScope
        val activity: Activity = secondValue as BaseActivity
        // A finishing activity gets no intent task.
        if (!activity.isFinishing) {
            scope.launch(block = IntentTask(context as IntentHandler, activity, input as Intent, null, 23))
        }
    }
}
