package app.notifications

import app.base.UseCaseViewModel
import app.remote.NotificationRepository
import app.ui2.createStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NotificationsViewModel(
    private val notificationsRepo: NotificationRepository
) : UseCaseViewModel() {
    override val flowProvider = createStore(Unit)

    /**
     * Starts as an empty list, so collectors get a non-null value before anything loads.
     */
    private val _notifications = MutableStateFlow(emptyList<Notification>())
    /**
     * Exposed read-only, so only this view model can change it.
     */
    val notifications = _notifications.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val pageSize = 20
    private var hasMore = true
}
