package wallet.cards.actions

import android.os.Vibrator
import app.base.BaseActivity
import app.hybrid.AppLockMonitor
import app.transit.MainViewModel
import app.window.WindowSize
import kotlinx.coroutines.flow.MutableStateFlow
import uz.genesis.asop.ui.main.MainActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity

// The screens' members under the names their effect collectors read them by.

fun MainActivity.getViewModel(): MainViewModel = viewModel

fun BaseActivity.getAppLock(): AppLockMonitor = appLock

/** The PIN screen's vibrator (PinLockFactories kind 0). */
val PinLockActivity.biometricLazy: Lazy<Vibrator> get() = biometricManager as Lazy<Vibrator>

/** The biometric manager's canAuthenticate() (weak biometrics) under the name the PIN screen's collector reads: 0 when usable. */
fun WindowSize.size(): Int = a()

/** The state flow's `updateState(expected, new)`: a null [expected] sets the value whatever it was. */
fun <T> MutableStateFlow<T>.setValueOf(expected: Any?, new: T): Boolean =
    if (expected == null) {
        value = new
        true
    } else {
        @Suppress("UNCHECKED_CAST")
        compareAndSet(expected as T, new)
    }
