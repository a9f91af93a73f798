package app.parking

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import parking.NearbyParkingViewModel
import parking.UiState2

// The parking view model's members under the names the parking screen reads them.

/** The screen's state. */
val NearbyParkingViewModel.uiState: StateFlow<UiState2> get() = state

/** The one-off effects the view model sends. */
val NearbyParkingViewModel.effects: Flow<Any?> get() = events

/**
 * The view model's errors (UseCaseViewModel.errors): the screen shows the first of them in its
 * snackbar (TransitSuspendLambda kind 16), as the app's other screens do with their error lists.
 */
fun NearbyParkingViewModel.cards(): StateFlow<List<Exception>> = errors

/** Whether the view model is loading: the screen shows its loading card while it is (ToggleSection.ShowToggle). */
fun NearbyParkingViewModel.searchEnabled(): StateFlow<Boolean> = loadingState

/** Material 3 ColorScheme's background under its R8 field name. */
val ColorScheme.n: Color get() = background

/** Restarts ParkingContent with the caller's arguments (the recompose scope's lambda). */
class ParkingContentRecomposeLambda(
    private val uiState: UiState2,
    private val effects: Flow<*>,
    private val onBackClick: () -> Unit,
    private val imageLoader: c9.m_2,
    private val onAction: (Any?) -> Unit,
    private val modifier: n3.q_2?,
    private val cards: List<*>?,
    private val isSearchEnabled: Boolean,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ParkingContent(uiState, effects, onBackClick, imageLoader, onAction, modifier, cards, isSearchEnabled, composer as Composer, changed or 1)
        return Unit
    }
}
