/*
 * Runs one of two suspend bodies: it flips a ticket's auto-renew through the view model, or
 * animates a FloatAnimator to 1.0 or 0.8. Both public constructors fill the same four slots. The
 * ticket form puts the ticket and the view model in target and extra; the animator form puts the
 * animator and its spec there. The argument passed to invoke is never read.
 */
package app.transit

import app.anim.AnimSpec
import app.anim.FloatAnimator
import app.anim.TweenAnimSpec
import app.events.AutoRenewChangedEvent
import kotlin.coroutines.Continuation
import uz.atto.android.core.models.tickets.Ticket

// Each mode runs a different suspend body. Mode 1 (a library case) is in
// TicketSuspendLambdaLibraryCases.kt.
class TicketSuspendLambda private constructor(
    private val mode: Int,
    private val target: Any?,
    private val flag: Boolean,
    private val extra: Any?,
) : suspend (Any?) -> Unit {

    constructor(animator: FloatAnimator, flag: Boolean, spec: AnimSpec, mode: Int) :
        this(mode, animator, flag, spec)

    /**
     * This form always runs mode 0, and the completion argument is not used.
     */
    constructor(ticket: Ticket, viewModel: TicketsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
        this(0, ticket, false, viewModel)

    override suspend fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val ticket = target as Ticket
                val viewModel = extra as TicketsViewModel
                try {
                    // A null auto-renew counts as off, so such a ticket gets auto-renew enabled.
                    val autoRenew = ticket.autoRenew == true
                    val changed = if (autoRenew) {
                        viewModel.transportRepo.disableAutoRenew(ticket)
                    } else {
                        viewModel.transportRepo.enableAutoRenew(ticket)
                    }
                    // Tickets are refreshed even when the change call returns false. The event
                    // carries the auto-renew state from before the switch.
                    viewModel.refreshTickets()
                    if (changed) {
                        viewModel.sendEvent(AutoRenewChangedEvent(ticket, autoRenew))
                    }
                } catch (e: Exception) {
                    viewModel.errorHandler.handle(e)
                } finally {
                    viewModel.loading.hide()
                }
            }
            // full scale when the flag is set, slightly shrunk otherwise
            2 -> (target as FloatAnimator).animateTo(if (flag) 1.0f else 0.8f, extra as TweenAnimSpec)
            else -> (target as FloatAnimator).animateTo(if (flag) 1.0f else 0.8f, extra as AnimSpec)
        }
    }
}
