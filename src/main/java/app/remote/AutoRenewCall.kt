package app.remote

import app.api.TicketApi
import uz.atto.android.core.models.tickets.AutoRenewRequest

// Api calls run by TransportRepository to switch ticket auto-renewal off and on.
fun removeAutoRenewalCall(repository: TransportRepository, autoRenewRequest: AutoRenewRequest) =
    suspend { (repository.api as TicketApi).removeAutoRenewal(autoRenewRequest) }

/**
 * Each returns a suspend lambda, so no request is sent until the caller invokes it.
 */
fun addAutoRenewalCall(repository: TransportRepository, autoRenewRequest: AutoRenewRequest) =
    suspend { (repository.api as TicketApi).addAutoRenewal(autoRenewRequest) }
