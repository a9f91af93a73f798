@file:Suppress("ClassName")

package okhttp3.internal.cache

import uz.genesis.asop.ui.tickets.TicketsActivity
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity
import uz.atto.android.core.models.tickets.Ticket
import androidx.navigation.NavOptionsBuilder

/**
 * A merged one-argument callback that R8 moved under this name; kind picks the body and owner is
 * what it works on. Kind 6: a ticket of the tickets list was tapped — it becomes the activity's
 * selected ticket, which opens its auto-renew sheet. Kind 21: the navigation options of the bus QR
 * payment's success sheet, which replaces the payment step (owner) on the back stack. Kind 17: the
 * number typed in the trip rating screen's registration-number dialog (app.ui.SubmitDialog) closes
 * the dialog and looks that vehicle up, as a scanned link does. Only the kinds written here are
 * built by the files compiled so far.
 */
class a_2(private val kind: Int, private val owner: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            6 -> (owner as TicketsActivity).selectedTicket.value = value as Ticket
            17 -> (owner as TripFeedbackActivity).run { scanning.value = false; viewModel.loadTransport(value as String) }
            21 -> (value as NavOptionsBuilder).popUpTo(owner!!) { inclusive = true }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
