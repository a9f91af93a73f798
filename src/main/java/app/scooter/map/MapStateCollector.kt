/*
 * Applies each event emitted by the map view model to the screen's state holders and side effects.
 * Every value is cast to AuthViewModel, so any other type throws. RideFinished is matched by type;
 * the other events are matched by equality, in a fixed order. A value that matches none of them
 * leaves all state unchanged. Only RideFinished, RawGainMap and EventListener touch the busy flag.
 */
package app.scooter.map

import android.content.Context
import app.ui2.AuthIntents
import app.coroutines3.m_2
import app.dispatch2.f1_2
import kotlinx.coroutines.flow.FlowCollector
import app.cards5.ServiceCategory
import uz.atto.android.core.models.scooters.izzy.RideInfo

class MapStateCollector(
    private val viewModel: MapViewModel,
    private val onRetry: () -> Any,
    private val launcher: m_2,
    private val context: Context,
    private val rideState: f1_2<RideInfo?>,
    private val busyState: f1_2<Boolean>,
    private val pendingState: f1_2<Boolean>,
    private val infoDialogState: f1_2<MenuSheetState>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val q = value as AuthViewModel
        if (q is RideFinished) {
            rideState.value = q.rideInfo
            viewModel.selectedVehicleState.k(null)
            busyState.value = false
        } else if (q == DefaultTimerCodecsImpl) {
            viewModel.selectedVehicleState.k(null)
            pendingState.value = true
        } else if (q == DeadlineCountdown) {
            infoDialogState.value = MenuSheetState(true, true)
        } else if (q == RawGainMap) {
            infoDialogState.value = MenuSheetState(2)
            busyState.value = false
        } else if (q == EventListener) {
            busyState.value = true
            infoDialogState.value = MenuSheetState(3)
        } else if (q == CallbackHelper) {
            onRetry()
        } else if (q == DetectionResult) {
            // The sign-in intent is built for the Scooters category and handed to the launcher
            // passed in at construction.
            val authIntent = AuthIntents.createAuthIntent(
                context,
                ServiceCategory.Scooters
            )
            launcher.a(authIntent)
        }
    }
}
