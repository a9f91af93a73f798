package screens

import app.base.launchRequest
import uz.atto.android.core.models.notifications.AppNotification
import uz.genesis.asop.ui.notifications.NotificationsActivity

/**
 * A row's click bound to its screen and item (app.compose.ComposeLambda kind 10 builds it with
 * kind 23): a tapped notification of NotificationsActivity is dismissed on the server
 * (NotificationRepository.dismissNotification, customer/notification/seen).
 */
class BoundAction(private val kind: Int, private val target: Any?, private val item: Any?) : () -> Unit {
    override fun invoke() {
        val viewModel = (target as NotificationsActivity).notificationsViewModel
        viewModel.launchRequest { viewModel.notificationsRepo.dismissNotification(item as AppNotification) }
    }
}
