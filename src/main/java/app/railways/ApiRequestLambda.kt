package app.railways

import app.remote.DeviceRepository
import app.remote.NotificationRepository
import uz.atto.android.core.models.devices.ActiveDevice
import uz.atto.android.core.models.notifications.NotificationRequest

/**
 * The API call a repository hands to ApiCallHandler.executeCall, chosen by index: 19 removes a
 * device of the account, 27 marks a notification seen.
 */
class ApiRequestLambda<T>(
    private val owner: Any,
    private val arg: Any?,
    continuation: Any?,
    private val index: Int
) : suspend () -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): T = when (index) {
        19 -> (owner as DeviceRepository).devicesApi.deleteDevice((arg as ActiveDevice).imei)
        27 -> (owner as NotificationRepository).notificationsApi.markNotificationsSeen(arg as NotificationRequest)
        else -> throw IllegalArgumentException("index $index")
    } as T
}
