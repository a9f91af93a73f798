/*
 * Renders a bus ticket order step in one of two modes fixed at construction, reading the current
 * order and order details from the two state holders on every call. Mode 0 passes both values to
 * OrderScreen with a remove callback. Mode 1 launches OrderLoadEffect, then shows
 * OrderDetailsScreen while details are non-null, or calls key.d() when they are null. Callbacks
 * are kept in the composer and rebuilt only when their keyed inputs report a change.
 */
package app.railways

import app.dispatch2.n1_2
import app.dispatch2.o_2
import app.dispatch2.w_2
import app.dispatch2.z2_2
import c8.g0
import navactions.NavigateAction
import navactions.OrderLoadEffect
import screens.OrderDetailsScreen
import screens.OrderScreen
import app.tickets.BusTicketViewModel
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails
import xk.c_2

class TicketOrderContent : c_2 {
    val variant: Int
    val orderState: z2_2<BusTicketOrder?>
    val detailsState: z2_2<BusTicketOrderDetails?>
    val navigator: BusTicketViewModel
    val key: g0

    /**
     * Only argument order tells the constructors apart: passing the state holders first sets
     * variant 1, while passing navigator and key first (below) sets variant 0.
     */
    constructor(
        orderState: n1_2<BusTicketOrder?>,
        detailsState: n1_2<BusTicketOrderDetails?>,
        navigator: BusTicketViewModel,
        key: g0,
    ) {
        variant = 1
        this.orderState = orderState
        this.detailsState = detailsState
        this.navigator = navigator
        this.key = key
    }

    constructor(
        navigator: BusTicketViewModel,
        key: g0,
        orderState: n1_2<BusTicketOrder?>,
        detailsState: n1_2<BusTicketOrderDetails?>,
    ) {
        variant = 0
        this.navigator = navigator
        this.key = key
        this.orderState = orderState
        this.detailsState = detailsState
    }

    override fun f(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        // p2 must be a w_2 for either mode; any other value makes this cast throw.
        val comp = p2 as w_2
        when (variant) {
            0 -> {
                val order = orderState.value
                val details = detailsState.value
                val keyChanged = comp.h(key)
                var onRemoveTicket: Any? = comp.P()
                if (keyChanged || onRemoveTicket === o_2.a) {
                    onRemoveTicket = NavigateAction(key, 7)
                    comp.m0(onRemoveTicket)
                }
                OrderScreen.render(navigator, key, order, details, onRemoveTicket as Function0<*>, null, comp, 0)
            }
            else -> {
                val order = orderState.value
                val details = detailsState.value
                val orderId = order?.orderId
                // Plain or evaluates all three checks each time, so h, f and h are each called on
                // every pass even when an earlier one already returned true.
                val changed = comp.h(order) or comp.f(orderId) or comp.h(navigator)
                var loadEffect: Any? = comp.P()
                if (changed || loadEffect === o_2.a) {
                    loadEffect = OrderLoadEffect(order, orderId, navigator, null, 2)
                    comp.m0(loadEffect)
                }
                // Effect keyed on Unit, so it is launched once for this composition.
                b3.c_2.f(comp, Unit, loadEffect as Function2<*, *, *>)
                if (details != null) {
                    // Each branch opens with b0 under its own constant and closes with p(false),
                    // so the call pair stays balanced whichever way details goes.
                    comp.b0(-2115740804)
                    val addChanged = comp.h(key)
                    var onAddPassengers: Any? = comp.P()
                    if (addChanged || onAddPassengers === o_2.a) {
                        onAddPassengers = NavigateAction(key, 3)
                        comp.m0(onAddPassengers)
                    }
                    // Key is checked again for this callback, so the add and remove callbacks are
                    // cached separately even though both depend only on key.
                    val removeChanged = comp.h(key)
                    var onRemoveTicket: Any? = comp.P()
                    if (removeChanged || onRemoveTicket === o_2.a) {
                        onRemoveTicket = NavigateAction(key, 4)
                        comp.m0(onRemoveTicket)
                    }
                    val navigatorChanged = comp.h(navigator)
                    var onFacePayUploaded: Any? = comp.P()
                    if (navigatorChanged || onFacePayUploaded === o_2.a) {
                        onFacePayUploaded = FacePayUploadLambda(navigator, 0)
                        comp.m0(onFacePayUploaded)
                    }
                    OrderDetailsScreen.render(
                        details,
                        onAddPassengers as Function0<*>,
                        onRemoveTicket as Function0<*>,
                        onFacePayUploaded as Function1<*, *>,
                        null,
                        comp,
                        0
                    )
                    comp.p(false)
                } else {
                    comp.b0(-2115359101)
                    comp.p(false)
                    // Runs on every call in which details is null, after the b0/p pair has closed.
                    key.d()
                }
            }
        }
        return Unit
    }
}
