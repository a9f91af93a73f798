/*
 * Keeps the notification list and a loading flag in state flows, each with a read-only view,
 * alongside paging settings; fetchNotifications passes this view model and case 18 to
 * MultiStateSuspendLambda and invokes it.
 */
package app.notifications

import app.base.UseCaseViewModel
import app.coroutines2.MultiStateSuspendLambda
import app.remote.NotificationRepository
import app.ui2.createStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import uz.atto.android.core.models.notifications.AppNotification as Notification

class NotificationsViewModel(
    val notificationsRepo: NotificationRepository
) : UseCaseViewModel() {
    override val flowProvider = createStore(Unit)

    /**
     * Starts as an empty list, so observers see no notifications before any fetch.
     */
    val mutableNotifications = MutableStateFlow(emptyList<Notification>())
    val notifications = mutableNotifications.asStateFlow()

    val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    val pageSize = 20
    var hasMore = true

    /** Loads the next page (MultiStateSuspendLambda case 18). */
    suspend fun fetchNotifications() {
        MultiStateSuspendLambda(this, 18).invoke()
    }
}
