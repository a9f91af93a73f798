/*
 * Serializable route that carries both an orderId and a ticketId under a fixed serial name.
 */
package app.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uz.genesis.asop.ui.navigation.Route.Railways.TicketReversal")
data class TicketReversal(
    val orderId: String,
    val ticketId: String,
) : Route
