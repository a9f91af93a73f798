package app.hybrid

import app.hybrid.DateParser.parseIsoDate
import java.util.Date

/** The date parser under the name the parking screens call it: `parseDate(date, utc)` is [DateParser.parseIsoDate]. */
object DateUtils {
    fun parseDate(date: String?, utc: Boolean): Date? = date.parseIsoDate(utc)
}
