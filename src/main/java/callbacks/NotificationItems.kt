@file:Suppress("UNCHECKED_CAST")

package callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.compose.ComposeLambda
import uz.genesis.asop.ui.notifications.NotificationsActivity

/**
 * The notifications list's lazy-column content (BottomSheetContent variant 6): one item a
 * notification of [notifications], each drawn by ComposeLambda case 10 (the row that opens the
 * notification on [activity]). [dialogState] and [kind] are the captured slots the call site
 * passes.
 */
class NotificationItems(
    @JvmField val notifications: MutableState<Any?>,
    @JvmField val activity: NotificationsActivity,
    @JvmField val dialogState: MutableState<Any?>,
    @JvmField val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items = notifications.value as List<Any?>
        for (item in items) {
            scope.item(null, null, ComposeLambda(10, item, activity) as @Composable LazyItemScope.() -> Unit)
        }
    }
}
