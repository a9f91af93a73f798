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
