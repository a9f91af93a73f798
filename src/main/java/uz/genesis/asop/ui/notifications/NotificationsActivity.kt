/*
 * Hosts the notifications screen: it draws edge to edge, hands itself to the Notifications
 * composable, and asks its NotificationsViewModel to fetch notifications each time it starts.
 */
package uz.genesis.asop.ui.notifications

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.base.launchRequest
import app.ui.bridge.InjectableActivity
import app.notifications.NotificationsViewModel

class NotificationsActivity: InjectableActivity(22) {

    val notificationsViewModel: NotificationsViewModel by viewModels()

    /** The view model's store, factory and creation extras, as the activity's view-model lambdas read them. */
    fun createPrimaryValue(): androidx.lifecycle.ViewModelStore = viewModelStore

    fun createSecondaryValue(): androidx.lifecycle.ViewModelProvider.Factory = defaultViewModelProviderFactory

    fun createDefaultValue(): androidx.lifecycle.viewmodel.CreationExtras = defaultViewModelCreationExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enabled before super.onCreate and setContent, so the window is edge to edge before any
        // content is drawn.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            Notifications(this)
        }
    }

    override fun onStart() {
        super.onStart()
        val viewModel = notificationsViewModel
        // Placed in onStart, so the list is fetched again whenever the activity comes back into
        // view, not only when it is first created.
        viewModel.launchRequest {
            viewModel.fetchNotifications()
        }
    }

}
