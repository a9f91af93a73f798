package uz.genesis.asop.ui.pinlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowInsetsControllerCompat
import app.base.BaseActivity
import app.settings.AppSettings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import pinlock.PinLockUiState
import security.PinLockAction
import pinlock.PinLockScreen
import pinlock.PinLockViewModel

/** The activity's settings, where the biometrics choice is kept. */
val BaseActivity.localData: AppSettings get() = localePrefs

/** `setAppearanceLightNavigationBars(light)`. */
fun WindowInsetsControllerCompat.b(light: Boolean) {
    isAppearanceLightNavigationBars = light
}

/** The PIN screen: the view model's state drawn by PinLockScreen (kind 0, the PIN pad). */
@Composable
fun PinLockRoot(viewModel: PinLockViewModel, events: Channel<Any?>) {
    val activity = LocalContext.current as PinLockActivity
    val uiState = viewModel.state.collectAsState()
    // A set PIN goes on to the other sign-in ways (PinLockCollector kind 0 sends to [events]).
    var showMethods by remember { mutableStateOf(false) }
    LaunchedEffect(events) {
        events.receive()
        showMethods = true
    }
    PinLockScreen(activity, uiState, if (showMethods) 1 else 0).invoke(null, events, currentComposer, 0)
}

/** The new PIN was set: it was typed twice alike and stored (PinLockViewModel keeps the repeat). */
val PinLockUiState.upload: Boolean get() = confirmPinCode.isNotEmpty() && confirmPinCode == pinCode

/** A PIN screen finished what it was opened for ([action]). */
class PinCodeEvent(val action: PinLockAction)

/** App-wide events: what a screen publishes, the others collect from [EventBus.events]. */
object ProjectEvents {
    object EventBus {
        val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

        fun publish(event: Any) {
            events.tryEmit(event)
        }
    }
}
