/*
 * Converts events collected from a flow into navigation calls on NavigationHelper. The mode given
 * at construction fixes which event type the value must be: modes 0, 1 and 3 cast it and branch on
 * its subtype, while mode 2 and any other mode ignore it and navigate unconditionally. Plain
 * destinations use navigateTo; success screens use navigate with a lambda object as first
 * argument.
 */
package app.coroutines2

import app.coroutines2.ActionLambda
import home.HomeRoute
import homenav.HomeNavLambda
import kotlinx.coroutines.flow.FlowCollector
import menu.MenuNavLambda
import navigation.NavigationHelper
import app.ui.flow.NavigationLambda
import payment.PaymentDone
import payment.PaymentEvent
import payment.RequireSms
import app.route.BusQrPaymentInfo
import app.route.BusQrPaymentSuccess
import app.route.Confirmation
import app.route.MenuOverview
import app.route.PaymentSuccessfulRoute
import app.route.SmsConfirmationStepRoute
import app.route.TransferSuccess
import transfers.ConfirmTransfer
import transfers.TransferCompleted
import transfers.TransferEvent
import transfers.TransferNavLambda
import uz.genesis.asop.ui.transfers.TransfersActivity

/** Navigates in response to events collected from one of several screens, selected by [mode]. */
class TicketEventCollector(
    val navigator: NavigationHelper,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes mode to 3, the transfer-event branch.
     */
    constructor(
        activity: TransfersActivity,
        navigator: NavigationHelper,
    ) : this(navigator, 3)

    override suspend fun emit(value: Any?) {
        when (mode) {
            // The value must be a TicketPurchaseEvent or the cast throws ClassCastException; each
            // subtype supplies the arguments for its route.
            0 -> when (val event = value as TicketPurchaseEvent) {
                is ShowQrPayment -> navigator.navigateTo(
                    BusQrPaymentInfo(event.qrCode, event.card, event.paymentInfo),
                )

                is ShowPaymentSuccess -> navigator.navigate(
                    ActionLambda(9),
                    BusQrPaymentSuccess(event.payment, event.details),
                )
            }

            1 -> when (val event = value as PaymentEvent) {
                is RequireSms -> navigator.navigateTo(SmsConfirmationStepRoute)

                // PaymentDone is matched by equality rather than type, so it is a single object.
                PaymentDone -> navigator.navigate(
                    NavigationLambda(4),
                    PaymentSuccessfulRoute,
                )
            }

            // Any emitted value, including null, triggers the same menu navigation.
            2 -> navigator.navigate(
                MenuNavLambda(3),
                MenuOverview,
            )

            3 -> when (val event = value as TransferEvent) {
                is ConfirmTransfer -> {
                    val request = event.request
                    TransfersActivity.requestCode
                    navigator.navigateTo(Confirmation(request))
                }

                is TransferCompleted -> {
                    val request = event.request
                    TransfersActivity.requestCode
                    navigator.navigate(
                        TransferNavLambda(0),
                        TransferSuccess(request),
                    )
                }
            }

            else -> navigator.navigate(
                HomeNavLambda(16),
                HomeRoute,
            )
        }
    }
}
