/*
 * Fetches a ticket list from the repository's ticket service, either all tickets or only active
 * ones, and returns it untyped.
 */
package app.remote

import app.api.TicketApi

/**
 * Lambda wrapper for ticket list requests.
 */
class ServiceCallLambda2(
    private val repository: TransportRepository,
    private val mode: Int
) {
    /**
     * Only mode 0 lists all tickets; any other value lists the active ones.
     */
    suspend operator fun invoke(): Any = when (mode) {
        MODE_ALL -> (repository.api as TicketApi).getAllTickets()
        else -> (repository.api as TicketApi).getActiveTickets()
    }

    companion object {
        const val MODE_ALL = 0
        const val MODE_ACTIVE = 1
    }
}
