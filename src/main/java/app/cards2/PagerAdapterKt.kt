@file:Suppress("UNCHECKED_CAST", "FunctionName")

package app.cards2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.slotOf
import app.di.AdsManager
import app.transit.HomeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The R8-merged class that held the home's card pager screen, called with the Composer (from
 * Java: its restart lambda ScreenHost). Only the members the files call are here.
 */
object PagerAdapterKt {
    /** The cards pager screen ([app.cards2.CardsScreen]) with the arguments in its own order. */
    @JvmStatic
    fun CardsScreen(
        adManager: AdsManager, appSettings: AppSettings, isQrPaymentEnabled: Boolean, isBrivaLixEnabled: Boolean,
        onEvent: Function1<*, *>, uiState: HomeState, onBackPressed: Function0<*>, flowUserActiveTickets: StateFlow<*>,
        flowNavigateToCardWithNumber: Flow<*>, onTicketClick: Function1<*, *>, onTopUpWithoutSavingClick: Function0<*>,
        onAdClick: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val screen: @Composable () -> Unit = {
            app.cards2.CardsScreen(
                adManager, appSettings, isQrPaymentEnabled, isBrivaLixEnabled, slotOf(onEvent), uiState,
                { onBackPressed.invoke() }, slotOf(flowUserActiveTickets),
                slotOf(flowNavigateToCardWithNumber), slotOf(onTicketClick), { onTopUpWithoutSavingClick.invoke() },
                slotOf(onAdClick), modifier ?: Modifier,
            )
        }
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
