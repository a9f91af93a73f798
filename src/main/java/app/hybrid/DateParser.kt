/*
 * Parses and formats date strings, route numbers, countdowns and ranges through stateless helpers
 * that share two ISO formatters and a digit regex. parseIsoDate is an extension declared inside
 * the object, so code elsewhere must import it, as Formatters does. Each parsing helper turns null
 * input or a failed parse into null rather than throwing.
 */
package app.hybrid

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateParser {
    val numberRegex = """(\d+)""".toRegex()

    val localIsoFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    /**
     * Same pattern as localIsoFormat, but it reads the wall-clock text as UTC; parseIsoDate(utc =
     * true) picks this one.
     */
    val utcIsoFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * Returns the first run of digits, so "Bus 12A" gives "12"; null input or text with no digits
     * gives "-".
     */
    fun extractRouteNumber(value: String?): String {
        if (value != null) {
            val regexMatch = numberRegex.find(value)
            if (regexMatch != null) {
                val groups = regexMatch.groupValues
                if (groups.size > 1) {
                    return groups[1]
                }
            }
        }
        return "-"
    }

    fun String?.parseIsoDate(utc: Boolean = false): Date? {
        val formatter = if (utc) utcIsoFormat else localIsoFormat
        // DateFormat.parse reads from the start and ignores trailing text, so fractional seconds
        // or an offset after the seconds do not make it fail.
        return this?.runCatching { formatter.parse(this) }?.getOrNull()
    }

    fun formatCountdown(endMillis: Long): String {
        val builder = StringBuilder()
        var interval = endMillis - System.currentTimeMillis()
        // Remaining seconds are rounded up by integer division plus one: 3,725,000 ms gives 3726
        // s, written "1:02:06". An end time that is now or past gives "00:00". Hours appear only
        // from one hour on and are not zero-padded.
        interval = if (interval > 0) interval / 1000 + 1 else 0
        if (interval >= 3600) {
            builder.append(interval / 3600)
            builder.append(':')
            interval %= 3600
        }
        val mins = interval / 60
        val secs = interval % 60
        if (mins < 10) {
            builder.append(0)
        }
        builder.append(mins)
        builder.append(':')
        if (secs < 10) {
            builder.append(0)
        }
        builder.append(secs)
        return builder.toString()
    }

    /**
     * Builds a new formatter on each call; its zone changes only when tz is given, otherwise the
     * device default applies.
     */
    fun parseDate(dateFormat: String, date: String?, tz: TimeZone? = null): Date? = date?.runCatching {
        SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
            tz?.let { timeZone = it }
        }.parse(this)
    }?.getOrNull()

    fun splitRange(range: String?): Pair<String, String> {
        if (range.isNullOrEmpty() || !range.contains(" - ")) {
            return Pair("", "")
        }
        // Only the first two parts are kept, so "09:00 - 18:00" gives ("09:00", "18:00") and any
        // further " - " segment is dropped.
        with(range.split(" - ")) {
            return Pair(this[0], this[1])
        }
    }
}
