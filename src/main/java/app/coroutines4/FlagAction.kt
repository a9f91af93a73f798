/*
 * Wraps a captured target as a no-argument function whose integer kind picks the action. Kinds 0
 * and 1 may emit Unit into a flow, kind 2 builds a ticket request, and any other kind returns a
 * Boolean.
 */
package app.coroutines4

import app.flow4.BufferedFlow
import app.flow4.FlowSink
import app.tasks.TaskHolder
import app.transit.TicketRequest
import uz.atto.android.core.models.tickets.Ticket
import progress.ProgressHolder

/**
 * Action over a captured target; [kind] selects the behaviour and [flag] parameterises it.
 */
class FlagAction(
    private val target: Any,
    private val kind: Int,
    private val flag: Boolean
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {

            0 -> {
                val requester = target as FlowSink
                // Emission happens only when flag is true, and Unit is returned either way.
                if (flag) {
                    requester.tryEmit(Unit)
                }
                return Unit
            }

            1 -> {
                val holder = target as TaskHolder
                // If sink() returns null, the ?. call skips the emit.
                if (flag) {
                    (holder.sink() as BufferedFlow?)?.tryEmit(Unit)
                }
                return Unit
            }

            2 -> {
                val ticket = target as Ticket
                // The copy's isFreezed is the inverse of flag, so flag false gives a frozen
                // ticket.
                return TicketRequest(
                    ticket.copy(isFreezed = !flag)
                )
            }

            else -> {
                val holder = target as ProgressHolder
                // Progress counts only when flag is false and must be strictly above 0.5, so a
                // value of exactly 0.5 yields false.
                return flag || (holder.progress.current() > 0.5f)
            }
        }
    }

    /**
     * Builds the kind 2 ticket-request action.
     */
    constructor(
        ticket: Ticket,
        flag: Boolean
    ) : this(
        target = ticket,
        kind = 2,
        flag = flag
    )
}
