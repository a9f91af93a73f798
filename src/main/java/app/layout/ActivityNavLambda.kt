package app.layout

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity

/**
 * A screen's callbacks that act on its activity and then navigate; [kind] selects the body. Kind 17
 * (the QR payment's station picker): the picked station becomes the selected one of the activity's
 * stations view model, and the picker navigates up to the QR payment screen, which shows it.
 */
class ActivityNavLambda(
    private val kind: Int,
    private val activity: Any?,
    private val navController: NavController,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            else -> {
                val stations = (activity as QrPaymentActivity).paymentViewModel.value
                val station = arg as MetroStation
                stations.viewModelScope.launch {
                    stations.flowProvider.update { it.copy(selectedStation = station) }
                }
                navController.navigateUp()
            }
        }
    }
}
