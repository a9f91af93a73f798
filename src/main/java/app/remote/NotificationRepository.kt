/*
 * Turns a notification into a request carrying only its id and sends it through the shared
 * apiHelper via a call object bound to this repository, reporting the status as a Boolean.
 */
package app.remote

import app.api.ApiCallHandler
import app.api.NotificationApi
import app.base.BaseRepository
import app.railways.ApiRequestLambda
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.notifications.AppNotification
import uz.atto.android.core.models.notifications.NotificationRequest

/**
 * Repository for notification management API calls.
 */
class NotificationRepository(
    val notificationsApi: NotificationApi,
    apiHelper: ApiCallHandler
) : BaseRepository(apiHelper) {

    suspend fun dismissNotification(notification: AppNotification): Boolean {
        val request = NotificationRequest(notification.id)
        val response: StatusResponse = apiHelper.executeCall(ApiRequestLambda(this, request, null, 27))
        // A null success is reported as false.
        return response.success == true
    }
}
