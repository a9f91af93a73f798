/*
 * Declares a serializable screen route that carries only an order id.
 */
package app.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * orderId has no default, so decoding fails if the field is absent.
 */
@Serializable
@SerialName("uz.genesis.asop.ui.navigation.Route.Railways.PayOrder")
data class PayOrder(val orderId: String) : ScreenRoute
