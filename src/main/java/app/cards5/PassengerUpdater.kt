/*
 * Applies one edited form field to a passenger and passes the result to onUpdated. kind selects
 * first name (0), phone (1) or last name (any other value).
 */
package app.cards5

import androidx.compose.ui.text.input.TextFieldValue
import uz.atto.android.core.models.bus_tickets.Passenger

/**
 * The stored passenger is never reassigned, so each call starts from the passenger given at
 * construction, not from an earlier result.
 */
class PassengerUpdater(
    private val onUpdated: (Passenger) -> Unit,
    private val passenger: Passenger,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val passenger = passenger.copy(firstName = value as String)
                onUpdated(passenger)
            }
            1 -> {
                val value = value as TextFieldValue
                val digits = value.text.replace(PassengerForm.nonDigitRegex, "")
                // Empty digits stay empty instead of becoming a lone "+".
                val formattedPhone = if (digits.isNotEmpty()) "+$digits" else digits
                val passenger = passenger.copy(phone = formattedPhone)
                onUpdated(passenger)
            }
            else -> {
                val passenger = passenger.copy(lastName = value as String)
                onUpdated(passenger)
            }
        }
    }
}
