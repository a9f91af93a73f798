package app.hybrid

import java.util.Date
import java.util.TimeZone

/** DateParser.parseDate, as the passenger form imports it. */
fun parseDate(dateFormat: String, date: String?, tz: TimeZone? = null): Date? = DateParser.parseDate(dateFormat, date, tz)
