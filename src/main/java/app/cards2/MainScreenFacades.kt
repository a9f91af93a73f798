package app.cards2

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import app.railways.ContentLambda
import app.transit.HomeState
import app.transit.MainViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import uz.atto.android.core.models.ads.AdInfo

// MainScreen's names for the home view model's and the ads manager's state (MainScreenNames holds its type names).

/** The pending messages: the view model's error queue, newest first. */
val MainViewModel.messages: StateFlow<List<Exception>> get() = errorHandler.items

/** A queued error shown as a snackbar: its message (or the error's text when it has none). */
suspend fun SnackbarHostState.showSnackbar(message: Exception): SnackbarResult =
    showSnackbar(message.message ?: message.toString())

/** The home state's debts by card number. */
val HomeState.cardDebts: Map<String, java.math.BigDecimal> get() = cardDebtsMap

/** The full-page ad as it changes: the manager's current ad (null once it is dismissed). */
val app.di.AdsManager.fullPageAds: Flow<AdInfo?> get() = snapshotFlow { currentAd }

/**
 * The full-page ad sheet's content: app.railways.ContentLambda case 4 (image, title, description,
 * the ad's button and the close button) over a state holding [ad].
 */
@Composable
fun ColumnScope.FullPageAdContent(adManager: app.di.AdsManager, ad: AdInfo?, context: Context) {
    val state = remember { mutableStateOf<Any?>(ad) }
    state.value = ad
    ContentLambda(adManager, state, context, 4).invoke(this, currentComposer, 0)
}
