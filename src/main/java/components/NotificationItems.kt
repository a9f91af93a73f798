package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cards5.NotificationItem
import app.cards5.TransitComposablesKt
import uz.atto.android.core.models.notifications.AppNotification

/** The notifications list's row (TransitComposablesKt.NotificationItem) under the name the files use. */
object NotificationItems {
    @JvmStatic
    fun notificationItem(notification: AppNotification, modifier: Modifier, composer: Composer, changed: Int) =
        TransitComposablesKt.NotificationItem(notification, modifier, composer, changed)
}
