package app.util

/** The phone number as +998 and its digits (app.hybrid.Formatters.formatPhone). */
fun formatPhoneNumber(phoneNumber: String): String = app.hybrid.Formatters.formatPhone(phoneNumber)

/** The time left until [deadlineMillis] as "m:ss" (utils.formatTime). */
fun formatTime(deadlineMillis: Long): String = utils.formatTime(deadlineMillis)
