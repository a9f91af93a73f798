package utils

import app.hybrid.DateParser
import app.hybrid.Formatters
import java.math.BigDecimal
import java.util.Date
import java.util.TimeZone

/** app.hybrid.Formatters.convertDate, as the izzy screens import it. */
fun convertDate(inFormat: String, outFormat: String, date: String?, inTz: TimeZone? = null, outTz: TimeZone? = null): String? =
    Formatters.convertDate(inFormat, outFormat, date, inTz, outTz)

/** app.hybrid.DateParser.parseDate, as the izzy screens import it. */
fun parseDate(dateFormat: String, date: String?, tz: TimeZone? = null): Date? = DateParser.parseDate(dateFormat, date, tz)

/** app.hybrid.Formatters.formatAmount, as the izzy screens import it. */
fun formatAmount(value: BigDecimal?): String = Formatters.formatAmount(value)

/**
 * The server's date ("yyyy-MM-dd'T'HH:mm:ss", or "yyyy-MM-dd" alone), read in the device time zone
 * or, when [utc], in UTC; null if it can't be read.
 */
fun toDate(date: String, utc: Boolean): Date? {
    val tz = if (utc) TimeZone.getTimeZone("UTC") else null
    return DateParser.parseDate("yyyy-MM-dd'T'HH:mm:ss", date, tz) ?: DateParser.parseDate("yyyy-MM-dd", date, tz)
}
