package app.cards2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.flow4.UiFlow
import app.transit.CardHistoryViewModel

/**
 * The trip history screen in the compiled form (Composer, changed flags, defaults mask) that the
 * trip history destination (app.fares.ScreenLambda kind 4) calls from Kotlin, where the file class
 * TripHistoryScreenKt can't be named: ScreenLambda imports this object under that name. A null
 * modifier, filter callback or view model is the default.
 */
object TripHistoryScreenCalls {
    @JvmStatic
    fun TripHistoryScreen(
        flowHistoryFilterApplied: UiFlow,
        flowPickedDate: UiFlow,
        showRecentQrPaymentsHint: Boolean,
        onShowRecentQrPaymentsHint: () -> Unit,
        onRecentQrClick: (Any?) -> Unit,
        onPickDate: (Any?, Any?) -> Unit,
        onTripClick: (Any?) -> Unit,
        modifier: Modifier?,
        onFilterClick: ((Any?) -> Unit)?,
        viewModel: CardHistoryViewModel?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            if (viewModel == null) {
                TripHistoryScreen(
                    flowHistoryFilterApplied, flowPickedDate, showRecentQrPaymentsHint, onShowRecentQrPaymentsHint,
                    onRecentQrClick, onPickDate, onTripClick, modifier ?: Modifier, onFilterClick
                )
            } else {
                TripHistoryScreen(
                    flowHistoryFilterApplied, flowPickedDate, showRecentQrPaymentsHint, onShowRecentQrPaymentsHint,
                    onRecentQrClick, onPickDate, onTripClick, modifier ?: Modifier, onFilterClick, viewModel
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
