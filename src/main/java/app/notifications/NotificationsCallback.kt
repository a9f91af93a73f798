package app.notifications

import uz.genesis.asop.ui.notifications.NotificationsActivity

// Selects which of the activity's value providers to call, based on the index it was created with.
internal class NotificationsCallback(private val activity: NotificationsActivity, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any index other than 0 or 1, negatives included, falls through to the default provider.
        return when (index) {
            0 -> activity.createPrimaryValue()
            1 -> activity.createSecondaryValue()
            else -> activity.createDefaultValue()
        }
    }
}
