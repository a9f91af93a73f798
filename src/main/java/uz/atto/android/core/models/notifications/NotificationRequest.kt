package uz.atto.android.core.models.notifications

/** Marks the notification with this id seen (customer/notification/seen). */
data class NotificationRequest(
    val id: Long?
)
