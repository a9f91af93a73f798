/*
 * Builds the graph handed to NavHost. It creates three destinations, each a tracked composable
 * lambda that is paired with a route class and passed to gb_2.a along with an empty map and an
 * empty list. The constructor values are split among them. The first twelve go to CaptureSession
 * for Home. The two screen state holders, onAction and listState go to the trip history screen.
 * The menu sees only onAction and viewModelState.
 */
package app.cards2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder

import app.coroutines2.RouteContentLambda
import app.di.AdsManager
import app.di.AppSettings
import app.fares.ScreenLambda
import app.flow4.ScreenStateHolder
import app.route.Home
import app.route.MenuOverview
import app.route.HistoryRoute as TripHistoryRoute
import app.transit.HomeState
import app.transit.MainViewModel

import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2

import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.tickets.Ticket

import app.ui5.r2

/**
 * Implementing Function1 lets an instance stand in for a NavGraphBuilder receiver lambda, since
 * both have the same function type. This is how it can be passed as the NavHost builder.
 */
class NavGraphBuilderBlock(
    val stateHolder: AdsManager,
    val appState: AppSettings,
    val enabled: Boolean,
    val visible: Boolean,
    val onAction: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val navigator: MainViewModel,
    val scope: CoroutineScope,
    val route: r2,
    val viewModelState: State<HomeState>,
    val itemsState: MutableState<Ticket?>,
    val detailState: MutableState<*>,
    val leadingContent: ScreenStateHolder,
    val trailingContent: ScreenStateHolder,
    val listState: MutableState<*>,
) : Function1<NavGraphBuilder, Unit> {

    /**
     * Fresh lambda instances are created on every call. The three destinations are passed in a
     * fixed order: Home, then trip history, then the menu.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder): Unit {
        // The integer is a fixed key for this lambda, and true marks it as tracked, so Compose can
        // recompose its content in place.
        val composableLambda = composableLambdaInstance(
            1694349469,
            true,
            CaptureSession(
                stateHolder = stateHolder,
                appState = appState,
                enabled = enabled,
                visible = visible,
                onAction = onAction,
                onDismiss = onDismiss,
                navigator = navigator,
                scope = scope,
                route = route,
                viewModelState = viewModelState,
                itemsState = itemsState,
                detailState = detailState
            )
        )
        gb_2.a(
            navGraphBuilder,
            Home::class,
            emptyMap(),
            emptyList(),
            composableLambda
        )
        // Only the two screen state holders, onAction and listState reach this screen.
        val tripHistoryLambda = composableLambdaInstance(
            936086292,
            true,
            ScreenLambda(leadingContent, trailingContent, onAction, listState, 4)
        )
        gb_2.a(
            navGraphBuilder,
            TripHistoryRoute::class,
            emptyMap(),
            emptyList(),
            tripHistoryLambda
        )
        // The menu screen gets only onAction and viewModelState, with 5 as the first argument.
        val menuLambda = composableLambdaInstance(
            838753365,
            true,
            RouteContentLambda(5, onAction, viewModelState)
        )
        gb_2.a(
            navGraphBuilder,
            MenuOverview::class,
            emptyMap(),
            emptyList(),
            menuLambda
        )
    }
}
