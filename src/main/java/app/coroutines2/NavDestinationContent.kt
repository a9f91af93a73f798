/*
 * Draws one of six navigation destinations inside a composable call, with the branch fixed by the
 * index given at construction. Each call casts its four untyped arguments to the scope, back stack
 * entry, composer and change mask, then passes the composer on to the chosen screen. Branches 1
 * and 2 first read their route arguments from the back stack entry. Branches 0, 1, 4 and 5 keep a
 * navigation callback in the composer's remembered slot, so recomposition reuses one instance
 * while navController stays the same.
 */
package app.coroutines2

import app.activity.ComposableFunction
import app.devices.ActiveDevicesScreen
import app.dispatch2.Composer
import app.dispatch2.ComposerSlots
import app.dispatch2.DefaultComposer
import app.navigation.NavBackStackEntry
import app.navigation.NavController
import app.route.BusQrPaymentInfo
import app.route.TicketReversal
import app.transition.ComposableOwner
import app.ui.flow.ReversalScreen
import app.ui.flow.TicketsScreen
import app.ui4.BackActionScreen
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.qr.QrPaymentInfo
import com.google.android.gms.internal.mlkit_vision_face_bundled.u9_2

/**
 * Hosts several navigation destinations in one class; index picks the screen (0 to 5). The last
 * branch, for any other index, is in NavDestinationContentUnreachedCases.kt: nothing starts it.
 */
class NavDestinationContent(val navController: NavController, val index: Int) :
    ComposableFunction {

    /**
     * Remembered values come back untyped, so the casts to function types below are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any?,
        entry: Any?,
        composer: Any?,
        changed: Any?
    ): Any {
        // This sentinel marks a slot that holds no remembered value yet, and it is compared by
        // identity.
        val empty = ComposerSlots.EMPTY
        // Each cast throws ClassCastException on a wrong argument type and smart-casts the
        // parameter for the branches below.
        scope as ComposableOwner
        entry as NavBackStackEntry
        composer as Composer
        changed as Int
        // An index outside 0 to 5 matches no branch here, so nothing is drawn and Unit is
        // returned.
        when (index) {
            0 -> {
                val composerImpl = composer as DefaultComposer
                // The cached callback is rebuilt only when navController changed or nothing is cached yet
                val navChanged = composerImpl.changed(navController)
                // Every caching branch calls changed before rememberedValue, so the calls come in
                // the same order.
                var remember = composerImpl.rememberedValue()
                if (navChanged || remember === empty) {
                    remember = TicketSelectionHandler(navController, 0)
                    composerImpl.updateRememberedValue(remember)
                }
                TicketSelectionScreen(remember as Function1<Any?, Unit>, composerImpl, 0)
            }
            1 -> {
                // The entry's arguments are read as BusQrPaymentInfo, and its three fields feed
                // the payment screen.
                val route = u9_2.a(entry, BusQrPaymentInfo::class) as BusQrPaymentInfo
                val selectedCard: AbstractCard = route.selectedCard
                val terminalId: String = route.terminalId
                val qrPaymentInfo: QrPaymentInfo = route.qrPaymentInfo
                val composerImpl = composer as DefaultComposer
                val navChanged = composerImpl.changed(navController)
                var onPaymentSuccess = composerImpl.rememberedValue()
                // This uses the same rule as branch 0: a new callback only on a new navController
                // or an empty slot.
                if (navChanged || onPaymentSuccess === empty) {
                    onPaymentSuccess = NavigationActionLambda(navController, 0)
                    composerImpl.updateRememberedValue(onPaymentSuccess)
                }
                ConfirmPaymentScreen(
                    selectedCard,
                    terminalId,
                    qrPaymentInfo,
                    onPaymentSuccess as () -> Unit,
                    null,
                    composerImpl,
                    0
                )
            }
            2 -> {
                // No callback is cached here, because ReversalScreen receives navController itself
                // along with both ids.
                val reverseTicketId = u9_2.a(entry, TicketReversal::class) as TicketReversal
                ReversalScreen(
                    reverseTicketId.orderId,
                    reverseTicketId.ticketId,
                    navController,
                    null,
                    composer,
                    0
                )
            }
            3 -> {
                // This destination needs no route arguments and no remembered state.
                TicketsScreen(navController, null, composer, 0)
            }
            4 -> {
                val composerImpl = composer as DefaultComposer
                val navChanged = composerImpl.changed(navController)
                var remember = composerImpl.rememberedValue()
                if (navChanged || remember === empty) {
                    // Wraps NavController.popBackStack, named with its JVM signature returning
                    // boolean, as a callback the screen calls with no arguments.
                    val popBackStack = DispatchAction(
                        0,
                        navController,
                        NavController::class.java,
                        "popBackStack",
                        "popBackStack()Z",
                        8,
                        13
                    )
                    // It is stored before the local is reassigned, so later recompositions find
                    // this same instance.
                    composerImpl.updateRememberedValue(popBackStack)
                    remember = popBackStack
                }
                BackActionScreen(remember as () -> Unit, null, null, composerImpl, 0)
            }
            5 -> {
                val composerImpl = composer as DefaultComposer
                val navChanged = composerImpl.changed(navController)
                var remember = composerImpl.rememberedValue()
                if (navChanged || remember === empty) {
                    // This branch follows the same caching pattern as branch 1, with a different
                    // number passed to NavigationActionLambda.
                    remember = NavigationActionLambda(navController, 22)
                    composerImpl.updateRememberedValue(remember)
                }
                ActiveDevicesScreen(remember as () -> Unit, null, composerImpl, 0, 2)
            }
        }
        // The result is Unit whichever branch ran.
        return Unit
    }

}
