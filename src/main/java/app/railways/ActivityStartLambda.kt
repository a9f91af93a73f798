/*
 * Runs one of two actions on a RailwayTicketsActivity as a suspending block, chosen by variant.
 * Variant 0 refreshes the ad manager, and any other value starts the booking and route loads if
 * the app lock's state is false.
 */
package app.railways

import app.coroutines2.PaymentActionLambda
import app.remote.DispatchSuspendLambda
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.railways.RailwayTicketsActivity

class ActivityStartLambda(
    private val activity: RailwayTicketsActivity,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                activity.adManager.refresh()
            }

            else -> {
                // Only an explicit false lets the three loads run.
                if (activity.appLock.lockState.value == false) {
                    activity.bookingViewModel.launchAction(PaymentActionLambda(activity.bookingViewModel, null, 3))
                    activity.bookingViewModel.search()
                    activity.routesViewModel.launchAction(DispatchSuspendLambda(activity.routesViewModel, 20))
                }
            }
        }
    }
}
