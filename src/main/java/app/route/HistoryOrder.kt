/*
 * Serializable route that names a history order by its orderId.
 */
package app.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uz.genesis.asop.ui.navigation.Route.Railways.HistoryOrder")
data class HistoryOrder(val orderId: String) : Route
