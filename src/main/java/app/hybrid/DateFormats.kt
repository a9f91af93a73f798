package app.hybrid

import java.text.SimpleDateFormat

/** Date formats of the parking screens: `dateTime` prints when the parkings were last updated (the time of day, as the details screen does). */
object DateFormats {
    val dateTime: SimpleDateFormat get() = Formatters.timeFormat
}
