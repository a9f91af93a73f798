package app.hybrid

import java.util.TimeZone

/** Date conversion between two patterns (Formatters.convertDate), under the name the order screens call. */
object DateFormatter {
    /** [date] read with [inFormat] and written with [outFormat]; null when absent or unparseable. */
    @JvmStatic
    fun format(inFormat: String, outFormat: String, date: String?, inTz: TimeZone?, outTz: TimeZone?): String? =
        Formatters.convertDate(inFormat, outFormat, date, inTz, outTz)

    /** format in the default time zone. */
    @JvmStatic
    fun reformat(inFormat: String, outFormat: String, date: String?): String? =
        Formatters.convertDate(inFormat, outFormat, date)
}
