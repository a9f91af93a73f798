@file:Suppress("UNCHECKED_CAST")

package app.cards2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.di.AdsManager
import app.di.AppSettings
import app.transit.HomeState
import app.transit.MainViewModel
import app.ui5.r2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.atto.android.core.models.tickets.Ticket

/**
 * The Home tab's destination content (NavGraphBuilderBlock registers it for Home): the first
 * commit's CardsScreen over the home state, the view model's active tickets and card pager
 * signal. A ticket tapped becomes the selected ticket (MainScreen's ticket sheet), "top up without
 * saving" opens its sheet ([route]), an ad tapped becomes the full-page ad ([detailState]).
 */
class CaptureSession(
    val stateHolder: AdsManager,
    val appState: AppSettings,
    val enabled: Boolean,
    val visible: Boolean,
    val onAction: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val navigator: MainViewModel,
    val scope: CoroutineScope,
    val route: r2,
    val viewModelState: State<HomeState>,
    val itemsState: MutableState<Ticket?>,
    val detailState: MutableState<*>,
) : xk.c_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val content: @Composable () -> Unit = {
            CardsScreen(
                adManager = stateHolder,
                appSettings = appState,
                isQrPaymentEnabled = enabled,
                isBrivaLixEnabled = visible,
                onEvent = onAction,
                uiState = viewModelState.value,
                onBackPressed = onDismiss,
                flowUserActiveTickets = navigator.activeTicketsFlow,
                flowNavigateToCardWithNumber = navigator.flowNavigateToCardWithNumber,
                onTicketClick = { itemsState.value = it },
                onTopUpWithoutSavingClick = { scope.launch { route.show() } },
                onAdClick = { (detailState as MutableState<Any?>).value = it },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(p3 as Composer, 0)
        return Unit
    }
}
