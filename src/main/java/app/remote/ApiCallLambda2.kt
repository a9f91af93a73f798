package app.remote

import app.base.BaseRepository

/**
 * Suspend call that loads a page of items with the given offset and limit:
 * orders of a [BusTicketRepository] (kind 0) or notifications of a
 * [NotificationRepository] (any other kind).
 */
class ApiCallLambda2(private val owner: BaseRepository, private val offset: Int, private val limit: Int, private val kind: Int) {
    /**
     * kind picks the repository: kind 0 needs a BusTicketRepository and any other kind a
     * NotificationRepository, or the cast throws ClassCastException.
     */
    suspend fun invoke(): Any {
        return if (kind == 0) {
            (owner as BusTicketRepository).busTicketsApi.getOrders(offset, limit)
        } else {
            (owner as NotificationRepository).notificationsApi.getNotifications(offset, limit)
        }
    }
}
