@file:Suppress("FunctionName")

package app.card.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.compose.slotOf
import kotlinx.coroutines.flow.Flow
import uz.atto.android.core.models.cards.CardPrefixPatterns

/**
 * The class the add-card screen compiled into, called with the Composer (from Java: its restart
 * lambda CardPaymentAction). Only the members the files call are here.
 */
object AddCardScreenKt {
    /** [app.card.ui.AddCardScreen] with the arguments in its own order; a null modifier is the plain Modifier. */
    @JvmStatic
    fun AddCardScreen(
        isMainScreen: Boolean, isNfcScannerRunning: State<*>, cardPrefixPatterns: CardPrefixPatterns?,
        onBackClick: Function0<*>, openCameraScanner: Function0<*>, onScanWithNfcClick: Function0<*>,
        onStopNfcScan: Function0<*>, onVerifyIdentity: Function0<*>, onAddCard: Function3<*, *, *, *>,
        flowCardScanResults: Flow<*>, flowAddCardEffects: Flow<*>, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val screen: @Composable () -> Unit = {
            app.card.ui.AddCardScreen(
                isMainScreen, slotOf(isNfcScannerRunning), cardPrefixPatterns, { onBackClick.invoke() },
                { openCameraScanner.invoke() }, { onScanWithNfcClick.invoke() }, { onStopNfcScan.invoke() },
                { onVerifyIdentity.invoke() }, slotOf(onAddCard), slotOf(flowCardScanResults), slotOf(flowAddCardEffects),
                modifier ?: Modifier,
            )
        }
        slotOf<(Composer, Int) -> Unit>(screen)(composer, 0)
    }
}
