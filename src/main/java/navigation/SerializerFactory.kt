@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The lazy serializer factories of the navigation route objects in app.route (Java classes whose
 * singleton is INSTANCE, so the serialization plugin made none for them): [kind] names the route,
 * and the serializer is the one the plugin makes for an object, keyed by the class's full name.
 */
class SerializerFactory(private val kind: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (kind) {
        12 -> ObjectSerializer("app.route.CheckoutRoute", app.route.CheckoutRoute.INSTANCE)
        13 -> ObjectSerializer("app.route.OrderDetailsRoute", app.route.OrderDetailsRoute.INSTANCE)
        14 -> ObjectSerializer("app.route.PaidOrderDetailsRoute", app.route.PaidOrderDetailsRoute.INSTANCE)
        15 -> ObjectSerializer("app.route.PassengersRoute", app.route.PassengersRoute.INSTANCE)
        16 -> ObjectSerializer("app.route.PaymentRoute", app.route.PaymentRoute.INSTANCE)
        17 -> ObjectSerializer("app.route.PaymentResultRoute", app.route.PaymentResultRoute.INSTANCE)
        18 -> ObjectSerializer("app.route.SeatsListRoute", app.route.SeatsListRoute.INSTANCE)
        19 -> ObjectSerializer("app.route.SmsConfirmationRoute", app.route.SmsConfirmationRoute.INSTANCE)
        20 -> ObjectSerializer("app.route.TripsRoute", app.route.TripsRoute.INSTANCE)
        21 -> ObjectSerializer("app.route.AddCard", app.route.AddCard.INSTANCE)
        22 -> ObjectSerializer("app.route.AddVirtualCard", app.route.AddVirtualCard.INSTANCE)
        23 -> ObjectSerializer("app.route.CardList", app.route.CardList.INSTANCE)
        24 -> ObjectSerializer("app.route.EditCard", app.route.EditCard.INSTANCE)
        25 -> ObjectSerializer("app.route.List2", app.route.List2.INSTANCE)
        26 -> ObjectSerializer("app.route.Home", app.route.Home.INSTANCE)
        27 -> ObjectSerializer("app.route.MenuOverview", app.route.MenuOverview.INSTANCE)
        else -> throw IllegalArgumentException("no route serializer of kind $kind")
    }
}
