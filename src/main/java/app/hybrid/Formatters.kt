/*
 * Turns server dates, money amounts, card and car numbers, phone numbers and durations into
 * display strings. Most date helpers parse with DateParser.parseIsoDate or a given pattern, then
 * format with one of the shared formatters below. convertDate keeps a per-pattern formatter cache
 * and restores any time zones it changes on those cached objects. Failures are absorbed: null or
 * unreadable input yields null, an empty string or the input itself, depending on the method.
 */
package app.hybrid

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap
import uz.genesis.asop.R
import app.hybrid.DateParser.parseIsoDate

object Formatters {

    /**
     * Captured once when the object is first used, so the fixed-pattern formatters below keep this
     * locale even if the device locale changes later.
     */
    private val locale = Locale.getDefault()

    /**
     * Keys follow Calendar.MONTH, which is zero-based, so 0 maps to January.
     */
    @JvmField
    val monthNames: Map<Int, Int> =
        mapOf(
            0 to R.string.january,
            1 to R.string.february,
            2 to R.string.march,
            3 to R.string.april,
            4 to R.string.may,
            5 to R.string.june,
            6 to R.string.july,
            7 to R.string.august,
            8 to R.string.september,
            9 to R.string.october,
            10 to R.string.november,
            11 to R.string.december,
        )

    /**
     * Keys follow Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday is 7.
     */
    val weekdayNames: Map<Int, Int> =
        mapOf(
            2 to R.string.monday,
            3 to R.string.tuesday,
            4 to R.string.wednesday,
            5 to R.string.thursday,
            6 to R.string.friday,
            7 to R.string.saturday,
            1 to R.string.sunday,
        )

    /**
     * Indices into the formatted buffer, applied left to right, so each later index already counts
     * the spaces inserted before it: "+998901234567" becomes "+99890 123 45 67".
     */
    val phoneGroupPositions = listOf(6, 10, 13)
    val nonDigitRegex = """\D""".toRegex()

    /**
     * Pattern "#" prints no fraction digits and groups thousands with a space. Any fraction is
     * rounded with DecimalFormat's default half-even mode unless the caller truncates first.
     */
    val amountFormat: DecimalFormat =
        DecimalFormat("#").apply {
            groupingSize = 3
            isGroupingUsed = true
            decimalFormatSymbols = DecimalFormatSymbols().apply { groupingSeparator = ' ' }
        }

    val dateTimeFormat = SimpleDateFormat("HH:mm '/' dd.MM.yyyy", locale)
    val shortDateFormat = SimpleDateFormat("d.MM.yyyy", locale)
    val dayMonthYearFormat = SimpleDateFormat("d MMM yyyy", locale)
    val dayMonthFormat = SimpleDateFormat("d MMM", locale)
    val longDateFormat = SimpleDateFormat("d MMMM yyyy", locale)
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
    val timeFormat = SimpleDateFormat("HH:mm", locale)
    val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
    /**
     * Weak keys let an entry be dropped once its pattern string is no longer referenced elsewhere;
     * convertDate then just builds a new formatter.
     */
    val formatCache = WeakHashMap<String, SimpleDateFormat>()

    /**
     * Reads the ISO text in the device zone and keeps only HH:mm; null or unreadable input gives
     * an empty string.
     */
    fun formatTimeOnly(input: String?): String =
        input
            ?.runCatching {
                parseIsoDate(false)?.let(timeFormat::format)
            }
            ?.getOrNull()
            ?: ""

    @Suppress("unused")
    fun formatDateLong(input: String?): String? =
        input
            ?.runCatching {
                parseIsoDate(false)?.let(longDateFormat::format)
            }
            ?.getOrNull()

    /**
     * Reads the text as UTC but formats it in the device zone, so the clock time shifts: on a
     * UTC+5 device, 10:00 becomes 15:00.
     */
    fun formatTime(input: String?): String? = input
        ?.runCatching {
            parseIsoDate(true)?.let(timeFormat::format)
        }
        ?.getOrNull()

    @JvmStatic
    fun formatAmount(value: BigDecimal?): String {
        if (value == null) return "0"
        // Truncates toward zero before formatting, so 1234567.89 gives "1 234 567"; formatPrice
        // would round the same value to "1 234 568".
        val adjusted = value.setScale(0, RoundingMode.DOWN)
        return amountFormat.format(adjusted)
    }

    fun formatPrice(price: BigDecimal): String = amountFormat.format(price)

    fun formatCardNumber(cardNumber: String?): String {
        if (cardNumber == null) return ""
        // Keeps digits and masking stars, at most 16 of them, in groups of four:
        // "8600-12**-****-3456" gives "8600 12** **** 3456".
        return cardNumber
            .filterTo(StringBuilder()) { it == '*' || it.isDigit() }
            .take(16)
            .chunked(4)
            .joinToString(separator = " ")
    }

    fun formatCardExpiry(expireDate: String?): String {
        if (expireDate == null) return ""
        // Keeps up to four digits and joins them in pairs with a slash: "09-27" gives "09/27", and
        // three digits such as "092" give "09/2".
        return expireDate
            .filterTo(StringBuilder()) { it.isDigit() }
            .take(4)
            .chunked(2)
            .joinToString(separator = "/")
    }

    /**
     * Drops whitespace, keeps eight characters and upper-cases them. It puts a space before the
     * first character and wherever the text switches between digits and non-digits, so "01a123bc"
     * gives " 01 A 123 BC", with a leading space.
     */
    fun formatCarNumber(carNumber: String): String {
        val digitsAndLetter = carNumber.filterNot { it.isWhitespace() }.take(8)
        return buildString {
            var isLastCharDigit = false
            digitsAndLetter.forEachIndexed { index, c ->
                when {
                    index == 0 -> {
                        isLastCharDigit = c.isDigit()
                        append(' ')
                    }

                    isLastCharDigit && !c.isDigit() -> {
                        append(' ')
                        isLastCharDigit = false
                    }

                    !isLastCharDigit && c.isDigit() -> {
                        append(' ')
                        isLastCharDigit = true
                    }
                }
                append(c.toString().uppercase(Locale.ROOT))
            }
        }
    }

    @JvmStatic
    fun formatPhone(phoneNumber: String): String {
        val prefix = "+998"
        // The plus sign is added only for the prefix test; the fallback below reads digits from
        // the raw argument.
        val normalized = if (phoneNumber.startsWith('+')) phoneNumber else "+$phoneNumber"
        if (!normalized.startsWith(prefix)) {
            val digits = phoneNumber.filterTo(StringBuilder()) { it.isDigit() }
            // Numbers without the prefix come back as the prefix plus all their digits, ungrouped:
            // "12345" gives "+99812345".
            return "$prefix$digits"
        }
        val buffer = StringBuilder(prefix)
        // At most nine digits follow the prefix, so any extra digits are dropped before grouping.
        val cleaned = normalized.removePrefix(prefix).replace(nonDigitRegex, "").take(9)
        buffer.append(cleaned)
        phoneGroupPositions.forEach { position ->
            if (buffer.length > position) {
                buffer.insert(position, ' ')
            }
        }
        return buffer.toString()
    }

    fun formatRelativeDate(context: Context, input: String?): String {
        if (input.isNullOrEmpty()) {
            return ""
        }

        // now is cloned for yesterday and for the target, so shifting or resetting those leaves
        // now untouched.
        val now = Calendar.getInstance()
        val yesterday = now.clone() as Calendar
        yesterday.add(Calendar.DAY_OF_MONTH, -1)

        val today = isoDateFormat.format(now.time)
        val yesterdayFormatted = isoDateFormat.format(yesterday.time)

        return when {
            // Today and yesterday are matched against the input's leading yyyy-MM-dd text in the
            // device zone, without parsing.
            input.startsWith(today) -> context.getString(R.string.today)
            input.startsWith(yesterdayFormatted) -> context.getString(R.string.yesterday)
            else -> {
                // Other dates become "day month, weekday" within the current year, or "day month,
                // year" otherwise. An unreadable date or any exception, such as getValue on a
                // missing key, returns the input unchanged.
                runCatching {
                    val date = input.parseIsoDate()
                    if (date != null) {
                        val target = now.clone() as Calendar
                        target.time = date
                        val day = target[Calendar.DAY_OF_MONTH]
                        val month = monthNames.getValue(target[Calendar.MONTH])
                        val sameYear = now[Calendar.YEAR] == target[Calendar.YEAR]
                        val dayName =
                            if (sameYear) {
                                context.getString(weekdayNames.getValue(target[Calendar.DAY_OF_WEEK]))
                            } else {
                                target[Calendar.YEAR].toString()
                            }

                        val monthStr = context.getString(month)

                        "$day $monthStr, ${dayName}"
                    } else {
                        input
                    }
                }.getOrDefault(input)
            }
        }
    }

    fun formatDurationSeconds(context: Context, duration: Long): String {
        // Hours and minutes are truncated and leftover seconds dropped, so 3725 gives 1 hour and 2
        // minutes with the resource suffixes. Anything under a minute, including zero or a
        // negative value, shows 1 minute.
        val hours = (duration / 3600).toInt()
        val mins = ((duration % 3600) / 60).toInt()
        val suffixHour = context.getString(R.string.h)
        val suffixMin = context.getString(R.string.m)
        return when {
            hours > 0 && mins > 0 -> {
                "$hours $suffixHour $mins $suffixMin"
            }

            hours > 0 -> {
                "$hours $suffixHour"
            }

            else -> {
                "${if (mins < 1) 1 else mins} $suffixMin"
            }
        }
    }

    /**
     * Same arithmetic as formatDurationSeconds but with the short hour and minute suffixes; a null
     * duration gives null.
     */
    fun formatNullableDuration(context: Context, duration: Long?): String? = duration?.let {
        val hours = (it / 3600).toInt()
        val mins = ((it % 3600) / 60).toInt()
        val suffixHour = context.getString(R.string.hours_short)
        val suffixMin = context.getString(R.string.minutes_short)
        when {
            hours > 0 && mins > 0 -> {
                "$hours $suffixHour $mins $suffixMin"
            }

            hours > 0 -> {
                "$hours $suffixHour"
            }

            else -> {
                "${if (mins < 1) 1 else mins} $suffixMin"
            }
        }
    }

    fun reformatDate(input: String?, outputFormat: String): String? {
        if (input == null) {
            return null
        }
        try {
            // Reads the ISO text in the device zone; an unreadable date falls through to return
            // null.
            val isoDate = input.parseIsoDate(false)
            val sdf = SimpleDateFormat(outputFormat, Locale.getDefault())
            if (isoDate != null) {
                return sdf.format(isoDate)
            }
        } catch (e: ParseException) {
        }
        return null
    }

    /** [date] read with [inFormat] and written with [outFormat] (convertDate). */
    fun formatDate(inFormat: String, outFormat: String, date: String?, inTz: TimeZone? = null, outTz: TimeZone? = null): String? =
        convertDate(inFormat, outFormat, date, inTz, outTz)

    /** An ISO date-time from the server written with [outFormat] in the local zone; null when it can't be read. */
    fun formatDate(date: String?, outFormat: String): String? =
        date?.runCatching { parseIsoDate(false)?.let { java.text.SimpleDateFormat(outFormat, java.util.Locale.getDefault()).format(it) } }?.getOrNull()

    /** [date] read with [inFormat] and written with [outFormat] (convertDate). */
    fun reformatDate(inFormat: String, outFormat: String, date: String?, inTz: TimeZone?, outTz: TimeZone?): String? =
        convertDate(inFormat, outFormat, date, inTz, outTz)

    /**
     * Reads date with inFormat and writes it with outFormat, optionally in the given zones; null
     * input or any exception while parsing or formatting gives null.
     */
    fun convertDate(inFormat: String, outFormat: String, date: String?, inTz:
    TimeZone? = null, outTz: TimeZone? = null): String? {
        if (date == null) return null
        val inputFormat = formatCache.getOrPut(inFormat) { SimpleDateFormat(inFormat, Locale.getDefault()) }
        // When both patterns match, the cache would hand back one object for both, and setting
        // outTz would overwrite inTz; a separate output formatter avoids that.
        val outputFormat = if (outFormat == inFormat) SimpleDateFormat(outFormat, Locale.getDefault()) else formatCache.getOrPut(outFormat) { SimpleDateFormat(outFormat, Locale.getDefault()) }
        // Cached formatters are shared, so their original time zones are restored afterwards.
        val inTzPrev = inputFormat.timeZone
        val outTzPrev = outputFormat.timeZone
        inTz?.let { inputFormat.timeZone = it }
        outTz?.let { outputFormat.timeZone = it }
        try {
            return inputFormat.parse(date)?.let { outputFormat.format(it) }
        } catch (e: Exception) {
        } finally {
            inputFormat.timeZone = inTzPrev
            outputFormat.timeZone = outTzPrev
        }
        return null
    }

    /**
     * Passes no zones, so both formatters keep the zone they already have, which is the device
     * default for newly built ones.
     */
    fun convertDateDefaultZone(inFormat: String, outFormat: String, date: String?) = convertDate(inFormat, outFormat, date)

    /**
     * A "yyyy-MM-dd" date (the server's form of a birth date) as the date picker's millis: that
     * day's midnight in UTC. Null when it doesn't parse.
     */
    fun parseDate(date: String): Long? =
        runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)?.time }.getOrNull()

    /** The date picker's millis (a day's midnight in UTC) as "yyyy-MM-dd", the form [parseDate] reads. */
    fun formatDate(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(java.util.Date(millis))
}
