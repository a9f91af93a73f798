package app.railways

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.d0_2
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.railways.HistoryOrder

/**
 * BusAndTrainTicketsViewModel.loadTickets's merge: walks the loaded bus and train orders side by
 * side from the shared cursors and adds them to allTickets newest departure first; an order whose
 * departure is still ahead also goes to activeTickets, any other to archivedTickets. A train leaves
 * at its departure date and time read with the view model's dateFormat (dd.MM.yyyy H:mm), a bus at
 * its departureTime (yyyy-MM-dd HH:mm:ss); a departure that can't be read counts as past.
 * completion is the merged lambda's.
 */
class TicketsMergeTask(
    private val busIndex: d0_2,
    private val viewModel: BusAndTrainTicketsViewModel,
    private val trainIndex: d0_2,
    private val allTickets: MutableList<Any?>,
    private val archivedTickets: MutableList<Any?>,
    private val activeTickets: MutableList<Any?>,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {

    private val busDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override suspend fun invoke(scope: CoroutineScope) {
        val now = Date()
        val busTickets = viewModel.busTickets
        val trainTickets = viewModel.trainTickets
        while (busIndex.a < busTickets.size || trainIndex.a < trainTickets.size) {
            val busDeparture = busTickets.getOrNull(busIndex.a)?.let(::departureOf)
            val trainDeparture = trainTickets.getOrNull(trainIndex.a)?.let(::departureOf)
            val takeBus = trainIndex.a >= trainTickets.size ||
                (busIndex.a < busTickets.size &&
                    (busDeparture?.time ?: Long.MIN_VALUE) >= (trainDeparture?.time ?: Long.MIN_VALUE))
            val order = if (takeBus) busTickets[busIndex.a++] else trainTickets[trainIndex.a++]
            val departure = if (takeBus) busDeparture else trainDeparture
            allTickets.add(order)
            if (departure != null && departure.after(now)) activeTickets.add(order) else archivedTickets.add(order)
        }
    }

    private fun departureOf(order: Any?): Date? = try {
        when (order) {
            is BusTicketOrder -> order.departureTime?.let(busDateFormat::parse)
            is HistoryOrder -> order.departure?.let { viewModel.dateFormat.parse("${it.date} ${it.time}") }
            else -> null
        }
    } catch (e: ParseException) {
        null
    }
}
