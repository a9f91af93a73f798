/*
 * Extension helpers that let an activity vibrate briefly, open the dialer, keep the screen on at
 * full brightness, hide the keyboard, register result callbacks and run coroutines tied to its
 * lifecycle. The helpers share no state. As AndroidX requires, the registration helpers must be
 * called before the activity reaches STARTED.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import compat.VibrationEffects
import contract.BooleanResultContract
import contract.ResultContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import receiver.AppCompatHost
import result.FlowResult

/**
 * Shortcut for a single buzz through vibrateFor, passing 100 ms.
 */
fun AppCompatHost.vibrate() {
    vibrateFor(100L)
}

// The duration is fixed at 100 ms; the argument is not used.
@Suppress("UNUSED_PARAMETER", "DEPRECATION")
fun Activity.vibrateFor(durationMillis: Long) {
    // From API 31 the vibrator comes from VibratorManager; older versions get the Vibrator service
    // directly.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    } else {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    // VibrationEffect exists only from API 26, so older versions use the deprecated millisecond
    // overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffects.oneShot())
    } else {
        vibrator.vibrate(100L)
    }
}

fun AppCompatHost.dialNumber(number: String?) {
    // A null number skips dialing, as does any failure while cleaning it; for example "+1 (555)
    // 010-2000" becomes "+15550102000".
    runCatching {
        // Keeps only digits and '+'.
        number?.replace(Regex("[^\\d+]"), "")
            ?.trim()
    }.getOrNull()?.let { dialableNumber ->
        runCatching {
            // ACTION_DIAL only opens the dialer with the number filled in; any failure, such as
            // having no dialer app, is swallowed by runCatching.
            startActivity(Intent(Intent.ACTION_DIAL).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("tel:$dialableNumber")
            })
        }
    }
}

fun AppCompatHost.keepScreenOn() {
    // Editing the returned attributes object alone changes nothing; assigning it back to
    // window.attributes applies the full brightness.
    val layoutParams =
        window.attributes.apply { screenBrightness = 1.0f }
    window.attributes = layoutParams
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun AppCompatHost.hideKeyboard() {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val focusedView = currentFocus
    // Without a focused view there is no window token, so there is nothing to hide.
    if (focusedView == null) {
        return
    }
    inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
}

fun AppCompatHost.registerResultCallback(onResult: (FlowResult) -> Unit): ActivityResultLauncher<Unit?> {
    return registerForActivityResult(ResultContract(0)) { result -> onResult(result) }
}

fun ComponentActivity.registerBooleanResultCallback(onResult: (Boolean) -> Unit) =
    registerForActivityResult(BooleanResultContract(0)) { result -> onResult(result) }

fun AppCompatHost.launchWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        // Runs block each time the lifecycle reaches STARTED, cancels it when the lifecycle falls
        // below STARTED, and stops for good on destruction.
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
