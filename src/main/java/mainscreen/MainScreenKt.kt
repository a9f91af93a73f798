/*
 * Adapts an untyped call into app.cards2.MainScreen. Each argument arrives as Any? or a nullable
 * value and is cast, by position, to the type MainScreen declares there. The whole call is wrapped
 * in a composable lambda, which is then invoked as a function of the caller's composer and changed
 * flags. The unchecked casts suppressed for the file are the generic flow casts: type arguments
 * are erased, so only the StateFlow or Flow type itself is checked, and an element of the wrong
 * type fails only later, where it is read.
 */
@file:Suppress("UNCHECKED_CAST")

package mainscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.hybrid.AppLockMonitor
import app.transit.MainViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The main screen as MainScreenContent calls it: MainScreen's arguments in its order, then the
 * composer. A null modifier or view model keeps MainScreen's default.
 */
object MainScreenKt {
    /**
     * The argument order must match MainScreen's parameter list exactly, because position alone
     * decides which cast each value gets. A value of a non-generic wrong type, such as an
     * appSettings that is not AppSettings, throws ClassCastException when the lambda runs.
     */
    @JvmStatic
    fun MainScreen(
        onEvent: Any?, onBackPressed: Any?, appSettings: Any?, canCardBeAddedFromCamera: Boolean,
        canCardBeAddedFromNfc: Boolean, flowShowEnableNfcDialog: Any?, onDismissEnableNfcDialog: Any?, onEnableNfc: Any?,
        flowFareRegions: Any?, flowCardToBuyFare: Any?, flowCardToQrPayment: Any?, flowSelectedCard: Any?,
        flowCardToDelete: Any?, flowCardToBiometricPaymentInfo: Any?, flowBiometricPaymentType: Any?,
        flowCardToFacePay: Any?, flowChangeFacePayCardObject: Any?, flowCardToJalreVo: Any?,
        flowChangeJalreVoCardObject: Any?, flowHistoryCards: Any?, flowHistoryFilterApplied: Any?, flowTripDetails: Any?,
        flowPickDate: Any?, flowPickedDate: Any?, flowSelectedTicket: Any?, flowShowRepaymentRequestWasSentDialog: Any?,
        flowNavigateToMenu: Any?, onMonitoringSelected: Any?, appLock: Any?, adManager: Any?,
        modifier: Modifier?, viewModel: MainViewModel?, composer: Composer, changed: Int,
    ) {
        // The casts sit inside the lambda, so they run only when it is invoked below, during
        // composition. hiltViewModel needs that composable context as well.
        val screen: @Composable () -> Unit = {
            app.cards2.MainScreen(
                onEvent as (Any?) -> Unit, onBackPressed as () -> Unit, appSettings as app.settings.AppSettings,
                canCardBeAddedFromCamera, canCardBeAddedFromNfc, flowShowEnableNfcDialog as StateFlow<Boolean>,
                onDismissEnableNfcDialog as () -> Unit, onEnableNfc as () -> Unit,
                flowFareRegions as StateFlow<Nothing>, flowCardToBuyFare as StateFlow<Nothing>,
                flowCardToQrPayment as StateFlow<Nothing>, flowSelectedCard as StateFlow<Nothing>,
                flowCardToDelete as StateFlow<Nothing>, flowCardToBiometricPaymentInfo as StateFlow<Nothing>,
                flowBiometricPaymentType as StateFlow<Nothing>, flowCardToFacePay as StateFlow<Nothing>,
                flowChangeFacePayCardObject as StateFlow<Nothing>, flowCardToJalreVo as StateFlow<Nothing>,
                flowChangeJalreVoCardObject as StateFlow<Nothing>, flowHistoryCards as StateFlow<Nothing>,
                flowHistoryFilterApplied as StateFlow<Nothing>, flowTripDetails as StateFlow<Nothing>,
                flowPickDate as StateFlow<Nothing>, flowPickedDate as StateFlow<Nothing>,
                flowSelectedTicket as StateFlow<Nothing>, flowShowRepaymentRequestWasSentDialog as StateFlow<Boolean>,
                flowNavigateToMenu as Flow<Unit>, onMonitoringSelected as () -> Unit, appLock as AppLockMonitor,
                adManager as app.di.AdsManager,
                modifier ?: Modifier,
                viewModel ?: androidx.hilt.navigation.compose.hiltViewModel(),
            )
        }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }
}
