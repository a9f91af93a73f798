/*
 * Ignoring the ResultEvent itself, it stops when enabledCheck gives false, else hands
 * onSelectionChanged the seats, in list order, whose seatNumber maps to a true state.
 */
package app.fenrafen

import androidx.compose.runtime.MutableState
import app.result.ResultEvent
import uz.atto.android.core.models.bus_tickets.BusSeat

class SeatFilterCallback(
    val enabledCheck: () -> Boolean,
    val seats: List<BusSeat>,
    val onSelectionChanged: (List<BusSeat>) -> Unit,
    val selectionStates: Map<Int?, MutableState<Boolean>>
) : (ResultEvent) -> Unit {

    override fun invoke(result: ResultEvent) {
        if (!enabledCheck()) return
        val selected = seats.filter { selectionStates[it.seatNumber]?.value == true }
        onSelectionChanged(selected)
    }
}
