package app.fenrafen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.atto.android.core.models.bus_tickets.Passenger

/**
 * The passengers screen's "to payment" click: every form needs a full name of two characters or
 * more and a phone of ten digits or more (the first form's phone is required, the others' may be
 * left empty), as PassengerForm marks them. The first form that fails is scrolled into view and
 * the forms start showing their errors ([showErrors]); when all pass, the passengers go to
 * [onContinue].
 */
class PaymentClickHandler(
    private val stateList: List<Any?>,
    private val itemPositions: List<Any?>,
    private val scope: CoroutineScope,
    private val onContinue: (Any?) -> Unit,
    private val showErrors: MutableState<Boolean>,
    private val scrollState: ScrollState,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val passengers = stateList.map { (it as MutableState<Passenger>).value }
        val firstInvalid = passengers.indexOfFirst { !isValid(it, it === passengers.first()) }
        if (firstInvalid == -1) {
            onContinue(passengers)
            return
        }
        showErrors.value = true
        val position = (itemPositions.getOrNull(firstInvalid) as Float?) ?: 0f
        scope.launch { scrollState.animateScrollTo(position.toInt()) }
    }

    private fun isValid(passenger: Passenger, phoneRequired: Boolean): Boolean {
        if ((passenger.fullName?.length ?: 0) < 2) return false
        val phone = passenger.phone.orEmpty()
        if (!phoneRequired && phone.isEmpty()) return true
        return phone.replace(nonDigits, "").length >= 10
    }
}
