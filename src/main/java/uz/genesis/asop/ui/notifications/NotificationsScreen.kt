package uz.genesis.asop.ui.notifications

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.coroutines2.ScreenContentLambda
import app.theme.state

/**
 * The notifications screen: the theme colors, the list and the loading flag as states, handed to
 * the screen's scaffold (ScreenContentLambda case 11).
 */
@Composable
fun Notifications(activity: NotificationsActivity) {
    val scaffoldState = rememberScaffoldState()
    val colors = activity.themeState.state.collectAsState()
    val notifications = activity.notificationsViewModel.notifications.collectAsState()
    val loading = activity.notificationsViewModel.loading.collectAsState()
    ScreenContentLambda(scaffoldState, colors, notifications, activity, loading, 0, 11).invoke(currentComposer, 0)
}
