package uz.atto.android.core.models.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One item of the notification feed (customer/notification/list). */
@Parcelize
data class AppNotification(
    val id: Long? = null,
    val title: String? = null,
    val message: String? = null,
    val createdDate: String? = null,
    val seen: Boolean? = null
) : Parcelable
