/*
 * Supplies the composable body for a navigation destination, building callbacks from the shared
 * BusTicketViewModel, AppSettings and navigation controller. Each branch reads the current locale
 * and passes it, with the view model, to a screen composable. Callbacks are wrapped in remember so
 * they survive recomposition until their keys change.
 */
package app.railways

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.fenrafen.PaymentRoute
import app.fenrafen.SuccessScreen
import app.fenrafen.TicketScreen
import app.tickets.BusTicketViewModel
import app.compose.ComposableContent
import app.settings.AppSettings
import app.tickets.NavigationAction

// Destination content; variant 0 shows the ticket screen, 1 the payment screen, anything else the success screen.
class TicketScreenContent(
    val sheetState: BusTicketViewModel,
    val appSettings: AppSettings,
    val navController: c8.g0,
    val variant: Int
) : ComposableContent<AnimatedContentScope, NavBackStackEntry> {

    /**
     * Takes settings before the view model and always selects variant 1.
     */
    constructor(
        appSettings: AppSettings,
        sheetState: BusTicketViewModel,
        navController: c8.g0
    ) : this(sheetState, appSettings, navController, 1)

    @Composable
    override fun Content(
        scope: AnimatedContentScope,
        contentEntry: NavBackStackEntry
    ) {
        when (variant) {
            0 -> {
                val language = appSettings.locale()
                // Keyed on both the controller and the view model, so a new callback is built only
                // if either instance changes.
                val onNavigate = remember(navController, sheetState) {
                    ScreenNavigationAction(1, navController, sheetState)
                }
                val onClose = remember(sheetState) { TicketEventHandler(sheetState, 1) }
                TicketScreen(sheetState, language, onNavigate, onClose, null)
            }
            1 -> {
                val context = LocalContext.current
                // May be null; PaymentRoute receives the raw value, and the handler below then
                // opens nothing.
                val privacyPolicyUrl = appSettings.preferences().getString("tickets_privacy_policy", null)
                val language = appSettings.locale()
                // Variants 8, 9 and 10 of NavigationAction share one controller, and each is keyed
                // only on it.
                val onGoToOrders = remember(navController) { NavigationAction(navController, 8) }
                val onGoToOffert = remember(navController) { NavigationAction(navController, 9) }
                val onBack = remember(navController) { NavigationAction(navController, 10) }
                // Also keyed on the URL, so a different value read on a later recomposition yields
                // a new handler.
                val onOpenPrivacyPolicy = remember(privacyPolicyUrl, context) {
                    OpenUrlHandler(0, context, privacyPolicyUrl)
                }
                PaymentRoute(
                    sheetState,
                    language,
                    onGoToOrders,
                    onGoToOffert,
                    onBack,
                    privacyPolicyUrl,
                    onOpenPrivacyPolicy,
                    null
                )
            }
            else -> {
                val language = appSettings.locale()
                val onHomeClick = remember(sheetState, navController) {
                    // The success screen uses the two-argument ScreenNavigationAction constructor,
                    // remembered until the view model or controller changes.
                    ScreenNavigationAction(sheetState, navController)
                }
                SuccessScreen(sheetState, language, onHomeClick, null)
            }
        }
    }
}
