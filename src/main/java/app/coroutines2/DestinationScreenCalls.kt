package app.coroutines2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.coroutines5.ActiveDevicesViewModel
import app.devices.ActiveDevicesScreen
import app.ui.flow.ReversalScreen
import app.ui.flow.TicketsScreen
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.qr.QrPaymentInfo

// The destinations' screens as NavDestinationContent calls them in compiled form: the screen's
// arguments, then the composer and the changed flags. A null optional argument takes the
// screen's default.

fun ConfirmPaymentScreen(
    selectedCard: AbstractCard,
    terminalId: String,
    qrPaymentInfo: QrPaymentInfo,
    onBackClick: () -> Unit,
    qrViewModel: QrCodeViewModel?,
    composer: Composer,
    changed: Int
) {
    val content: @Composable () -> Unit = {
        if (qrViewModel == null) ConfirmPaymentScreen(selectedCard, terminalId, qrPaymentInfo, onBackClick)
        else ConfirmPaymentScreen(selectedCard, terminalId, qrPaymentInfo, onBackClick, qrViewModel)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

fun ReversalScreen(orderId: String, ticketId: String, navController: NavController, modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        ReversalScreen(orderId, ticketId, navController, modifier ?: Modifier)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The bus tickets screen; the nav host's controller is the NavHostController it was made as. */
fun TicketsScreen(navController: NavController, modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        TicketsScreen(navController as NavHostController, modifier ?: Modifier)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

fun ActiveDevicesScreen(onBackClick: () -> Unit, viewModel: ActiveDevicesViewModel?, composer: Composer, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = {
        if (viewModel == null) ActiveDevicesScreen(onBackClick) else ActiveDevicesScreen(onBackClick, viewModel)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The metro station list (MetroStationComponents.StationSelectionScreen): the picked station goes to [onStationSelected]. */
fun TicketSelectionScreen(onStationSelected: Function1<Any?, Unit>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        MetroStationComponents.StationSelectionScreen(onStationSelected = onStationSelected)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
