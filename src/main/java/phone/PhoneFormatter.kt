package phone

import app.hybrid.Formatters

/** The phone number as the app shows it (+998 and its digit groups): [Formatters.formatPhone]. */
object PhoneFormatter {
    @JvmStatic
    fun format(phoneNumber: String): String = Formatters.formatPhone(phoneNumber)
}
