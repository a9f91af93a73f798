/*
 * Serializable route that names an order by its orderId, under a fixed serial name.
 */
package app.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uz.genesis.asop.ui.navigation.Route.Railways.Order")
data class Order(val orderId: String) : Route
