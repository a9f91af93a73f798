package app.coroutines2

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.utils.findComponentActivity
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import qrpayment.MetroPaymentType
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity

/**
 * The QR payment sheet's bus tab (TransportTabs, tab 0): the first commit's bus QR code screen,
 * HomeScreen.HomeContent, with its defaults (the view model of the enclosing activity).
 */
@Composable
fun BusTabContent() = HomeScreen.HomeContent(null, null, currentComposer, 0)

/**
 * The QR payment sheet's metro tab (TransportTabs, tab 1): the first commit's metro station
 * picker (MetroStationComponents.StationSelectionScreen) below the sheet's tabs; a pick goes to
 * [onSelected] as the station's id (a guess: the tab hands on an Int).
 */
@Composable
fun MetroTabContent(onSelected: (Int) -> Unit) {
    MetroStationComponents.StationSelectionScreen(
        modifier = Modifier.padding(top = 96.dp),
        onStationSelected = { station -> onSelected((station.id ?: 0L).toInt()) },
    )
}

/**
 * The QR payment sheet's body (written from ShowQrPaymentDialog's call; a guess where the first
 * commit is silent): a navigation host whose first screen is the bus/metro tabs (the route's
 * serial name, as QrPaymentScreen names its routes), the loading indicator and the snackbars. A
 * metro station picked opens QrPaymentActivity for metro with the controller's chosen card, as
 * the home tile's QR payment does; the sheet closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QrPaymentSheetContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    scope: CoroutineScope,
    sheetState: SheetState,
    loadingState: State<Boolean>,
) {
    val context = LocalContext.current
    val activity = context.findComponentActivity() ?: throw RuntimeException("No activity found in Composition")
    val paymentController: PaymentController = hiltViewModel(viewModelStoreOwner = activity)
    Box(
        Modifier.fillMaxWidth().fillMaxHeight(0.9f)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
    ) {
        NavHost(navController, startDestination = MAIN_ROUTE) {
            composable(MAIN_ROUTE) {
                TransportTabs(onSelected = {
                    val card = paymentController.uiStateFlow.value.selectedCard
                    if (card != null) {
                        val intent = Intent(context, QrPaymentActivity::class.java)
                        when (card) {
                            is TransportCard -> intent.putExtra("transport_card", card)
                            is PaymentCard -> intent.putExtra("payment_card", card)
                        }
                        intent.putExtra("qr_payment_type", MetroPaymentType.value)
                        context.startActivity(intent)
                    }
                    scope.launch { sheetState.hide() }
                })
            }
        }
        if (loadingState.value) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

private const val MAIN_ROUTE = "uz.genesis.asop.ui.navigation.Route.QrPayment.BottomSheet.Main"
