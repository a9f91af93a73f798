/*
 * Turns a selection callback into navigation. One handler class serves several lists, and variant
 * chooses how the argument is cast and which route is pushed on the shared NavController. Each
 * call must pass an argument of the type its variant expects.
 */
package app.coroutines2

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.route.HistoryOrder2
import app.route.MetroQr
import app.route.PassengersListRoute
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.stations.MetroStation
import app.scanner.codec.b5_2

/**
 * Variants 0, 1 and 2 navigate; any other value takes the else branch.
 */
class TicketSelectionHandler(
    val navController: NavController,
    val variant: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val controller: NavController = navController
        return when (variant) {
            0 -> {
                // These are hard casts, so a value of the wrong type for the variant throws
                // ClassCastException instead of being ignored.
                val station = o as MetroStation
                controller.navigate(MetroQr(station))
                Unit
            }
            1 -> {
                val index = o as Int
                controller.navigate(PassengersListRoute(index))
                Unit
            }
            2 -> {
                // Only history orders without a bus ticket order id open the order screen
                val fenraFenId = (o as? BusTicketOrder)?.orderId
                val historyOrderId = (o as? HistoryOrder)?.orderId
                // For example, a HistoryOrder with an orderId navigates. A plain BusTicketOrder, a
                // HistoryOrder with a null orderId, or any other value does nothing and returns
                // Unit.
                if (fenraFenId == null && historyOrderId != null) {
                    controller.navigate(HistoryOrder2(historyOrderId))
                }
                Unit
            }
            else -> {
                // This branch does not navigate. After the cast rejects any input that is not
                // b5_2, it returns a Boolean that is true when controller.a() yields null.
                o as b5_2
                controller.a() == null
            }
        }
    }
}
