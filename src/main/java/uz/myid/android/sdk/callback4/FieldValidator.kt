/*
 * Validates day.month.year date strings and converts them: it checks a day against its month and
 * against leap years, rewrites the date to year-month-day, and compares an age with a configured
 * threshold. A single entry point, dispatch, turns integer keys into a selector and runs one
 * private check. v6 builds on the smaller checks through route, which fetches keys from
 * CallbackIds and calls dispatch again, so a full date check runs several nested checks in turn.
 * Every check updates the shared currentState and previousState modulo 128, and many steps throw
 * when a running sum has a given parity. These fields persist across calls, so whether a call
 * throws depends on earlier calls.
 */
package uz.myid.android.sdk.callback4

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import mixing.IntMixer
import modular.ModularMath
import uz.myid.android.sdk.callback10.CallbackIds
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.core.MyIdStore

/**
 * Date field checks. Every path advances the two state counters, and some
 * counter parities end in an exception on purpose.
 */
object FieldValidator {
    /**
     * Each step sets this field or previousState from the other plus a constant, modulo 128. That
     * keeps the value in 0..127 while the sum is non-negative. It starts at 1.
     */
    @JvmField
    var currentState: Int = 1

    /**
     * Starts at 0. It is read and written in turn with currentState, so the order of calls across
     * checks changes which parity branches later calls take.
     */
    @JvmField
    var previousState: Int = 0

    /**
     * Mixes the keys into a selector and runs the matching check. Returns a Boolean,
     * or a String for the date conversion.
     */
    @JvmStatic
    fun dispatch(k1: Int, k2: Int, k3: Int, k4: Array<out Any?>, k5: Int, k6: Int, k7: Int): Any {
        // m, n and p are bitwise mixes of k1, k3 and k6. p is k3 or'ed with the bits of k6 that
        // are clear in k1. They only feed the selector arithmetic below.
        val m = (k3 or k1).inv()
        val n = k6 or m
        val p = k3 or (k6.inv() or k1).inv()
        val m1 = IntMixer.mix(k2, 1521317780, -1932811043 * k7 + (k3 + k6 + k5))
        // The branch depends on n1 alone. All products and sums wrap on Int overflow, so the
        // result relies on exact 32-bit arithmetic.
        val n1 = IntMixer.select(
            m1,
            -394526720,
            k2 * -1188939004 + (-1844343719 * k7 + (1794637741 * k5 + (p * 161 + (n * 161 + (m * -161 +
                (k6 * 1794637580 + (k3 * 1794637580 + 2133191799))))))),
            821297152,
            -1444151296 * m1 + (-1398800384 * k2 + (-2098724864 * k7 + (201850880 * k5 + (1121407813 * p +
                (n * 1121407813 + (-1121407813 * m + (-919556932 * k6 + (k3 * -919556932 - 154402816))))))))
        )
        // Selectors 1 to 7 each pick one check, and any other value falls to s2. Every case
        // returns a Boolean except 4, which returns a String, so a caller that casts the result
        // must pass keys that select a matching check.
        return when (n1) {
            1 -> {
                val a = k4[0] as String?
                v1(a)
            }
            2 -> {
                val a = k4[0] as String?
                v2(a)
            }

            3 -> {
                val a = k4[0] as String?
                val b = k4[1] as String?
                v3(a, b)
            }
            // Cases 4, 5 and 6 read the second array element, while the others read the first
            // (case 3 reads both). args must therefore hold at least two entries for these cases,
            // and the non-null casts here throw when the element is null.
            4 -> {
                val a = k4[1] as String
                v4(a)
            }
            5 -> {
                val a = k4[1] as String
                v5(a)
            }
            6 -> {
                val a = k4[1] as String?
                v6(a)
            }
            7 -> {
                val a = k4[0] as String?
                s1(a)
            }
            else -> {
                // Handles every selector not listed above, including 0 and negative values.
                val a = k4[0] as String?
                s2(a)
            }
        }
    }

    /** Calls [dispatch] with fresh callback keys, in the order the keys are fetched. */
    private fun route(code: Int, offset: Int, args: Array<out Any?>): Boolean {
        // Keys are fetched in this order and land in k1, k5 and k7. A fourth key, fetched inline,
        // becomes k2. Reordering these lines changes which key fills which slot.
        val key1 = CallbackIds.callbackTwo()
        val key5 = CallbackIds.callbackTwo()
        val key7 = CallbackIds.callbackTwo()
        // code becomes k3 and offset becomes k6. The cast to Boolean requires the selected check
        // to return a Boolean.
        return dispatch(key1, CallbackIds.callbackTwo(), code, args, key5, offset, key7) as Boolean
    }

    /** Day check for February of a common year: 29, 30 and 31 are rejected. */
    private fun v1(value: String?): Boolean {
        // Example with currentState 1 and value "15": previousState becomes 20, step is 27 (odd,
        // so no throw), next is 46 (even, so no throw), and the call returns true.
        previousState = (currentState + 19) % 128
        if (value != "29") {
            val step = previousState + 7
            currentState = step % 128
            val isThirty = value == "30"
            // An even step throws before isThirty is used, so even "30" can end in an exception
            // instead of false.
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            } else if (isThirty) {
                currentState = (previousState + 0x6d) % 128
                return false
            }
            val next = currentState + 0x13
            previousState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            // Reached for any value other than "29" and "30". "31" falls through to the shared
            // false exit below.
            if (value != "31") {
                val prev = previousState
                currentState = IntMixer.subtractMod(prev and 0x45, (prev or 0x45).inv(), 1, 128)
                return true
            }
        }
        // Shared false exit, reached directly for "29" and for "31" once both parity checks pass.
        currentState = (previousState + 0x6d) % 128
        return false
    }

    /** Day check for February of a leap year: 30 and 31 are rejected. */
    private fun v2(value: String?): Boolean {
        // This check has no parity throw. Example with previousState 0 and value "29":
        // currentState becomes 91, previousState 118, currentState 37, and the result is true.
        currentState = (previousState + 91) % 128
        if (value != "30") {
            previousState = (currentState + 27) % 128
            if (value != "31") {
                currentState = (previousState + 47) % 128
                return true
            }
        }
        // Shared false exit for "30" and "31".
        previousState = (currentState + 0x41) % 128
        return false
    }

    /** True when day 31 is given for a month that has only 30 days. */
    private fun v3(value1: String?, value2: String?): Boolean {
        previousState = (currentState + 0x1d) % 128
        // Any day other than "31" goes to the false exit at the bottom, so only this single
        // impossible day is flagged.
        if (value1 == "31") {
            val prev = previousState
            currentState = IntMixer.subtractMod(prev xor 0x41, ((prev and 0x41) shl 1).inv(), 1, 128)
            // Months are matched in both forms, "4"/"04", "6"/"06" and "9"/"09", while "11" has
            // one form. A match at any level jumps to the true exit after the nested ifs. An even
            // sum at either of the two step checks throws before later months are compared.
            if (value2 != "4") {
                val firstStep = previousState + 0x41
                currentState = firstStep % 128
                if (firstStep % 2 == 0) {
                    throw NullPointerException()
                }
                if (value2 != "6") {
                    currentState = (previousState + 119) % 128
                    if (value2 != "9") {
                        val current = currentState
                        previousState = IntMixer.subtractMod(current xor 0x73, ((current and 0x73) shl 1).inv(), 1, 128)
                        if (value2 != "11") {
                            val secondStep = previousState + 0x4f
                            currentState = secondStep % 128
                            if (secondStep % 2 == 0) {
                                throw NullPointerException()
                            }
                            if (value2 != "04") {
                                previousState = (currentState + 9) % 128
                                if (value2 != "06") {
                                    previousState = (currentState + 0x6d) % 128
                                    if (value2 != "09") {
                                        previousState = (currentState + 13) % 128
                                        return false
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // True exit for all seven 30-day month strings. One more parity check can still throw
            // here.
            val lastStep = previousState + 9
            currentState = lastStep % 128
            if (lastStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
        // False exit when the day is not "31".
        previousState = (currentState + 13) % 128
        return false
    }

    /** Converts dd.MM.yyyy to yyyy-MM-dd; other input is returned unchanged. */
    private fun v4(value: String): String {
        var result = value
        // Empty input, and input whose length is not 10, skip parsing and are returned as given,
        // after the tail parity check.
        previousState = (currentState + 9) % 128
        if (value.isEmpty()) {
            currentState = (previousState + 0x21) % 128
        } else {
            val next = (currentState + 0x7b) % 128
            previousState = next
            currentState = (next + 0xf) % 128
            if (value.length == 10) {
                val converted = kotlin.runCatching {
                    // Both formats use GMT, so parsing and formatting agree and the day does not
                    // shift. SimpleDateFormat is lenient by default: "05.03.2021" becomes
                    // "2021-03-05", and "31.02.2021" rolls over to "2021-03-03".
                    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    dateFormatter.timeZone = TimeZone.getTimeZone("GMT")
                    val date = dateFormat.parse(value)
                    val formatted = if (date != null) {
                        val step = previousState + 3
                        currentState = step % 128
                        // This throw happens inside runCatching, so it lands in the failure branch
                        // and the input is returned unchanged.
                        if (step % 2 == 0) {
                            dateFormatter.format(date)
                            throw NullPointerException()
                        }
                        dateFormatter.format(date)
                    } else {
                        currentState = (previousState + 0x67) % 128
                        value
                    }
                    previousState = (currentState + 0x15) % 128
                    formatted
                }
                // A ParseException or the throw above both leave result as the original value.
                // This branch can still throw on an even failStep.
                if (converted.isFailure) {
                    val prev = previousState
                    val failStep = prev + 105
                    currentState = failStep % 128
                    if (failStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    currentState = (prev + 0x63) % 128
                } else {
                    currentState = (previousState + 113) % 128
                    result = converted.getOrThrow()
                }
                // Shared exit for length-10 input, whether conversion succeeded or not. An odd sum
                // throws out of the method.
                val endStep = currentState + 0x43
                previousState = endStep % 128
                if (endStep % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return result
            }
        }
        // Tail exit for empty input or input whose length is not 10.
        val tailStep = currentState + 0x11
        previousState = tailStep % 128
        if (tailStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /** Whether the age from the given dd.MM.yyyy birth date reaches [MyIdOptions.timeout]. */
    private fun v5(value: String): Boolean {
        val outcome = kotlin.runCatching {
            // Parsed in the default time zone. An unparseable string throws inside runCatching and
            // makes the result false.
            val currentDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(value)
            if (currentDate == null) {
                val state = currentState
                previousState = ModularMath.addMod(state xor 0x2c, (state and 0x2c) shl 1, 1, 128)
                // Returning from inside the inline runCatching leaves v5 directly and skips the
                // closing parity check.
                return false
            }
            // Date's constructor takes epoch milliseconds, so the value from
            // MyIdStore.currentTime() is read as a millisecond timestamp.
            val current = Date(MyIdStore.currentTime())
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            val calNow = Calendar.getInstance()
            calNow.time = current

            // Whole years, less one if this year's month and day have not reached the birth
            // month and day. Example: born in 2000, now 2024 at an earlier month and day, so the
            // age is 23.
            var diffYear = calNow.get(Calendar.YEAR) - calendar.get(Calendar.YEAR)
            // Same-month example: born 15.06.2000 and now 10.06.2024, the months are equal and 10
            // is less than 15, so the age is 23.
            if (calNow.get(Calendar.MONTH) < calendar.get(Calendar.MONTH) ||
                (calNow.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                    calNow.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH))
            ) {
                diffYear -= 1
                currentState = (previousState + 0x41) % 128
            }

            var isOldEnough = false
            // The threshold is inclusive. With MyIdOptions.timeout at 18, an age of exactly 18
            // passes.
            if (diffYear >= MyIdOptions.timeout) {
                previousState = (currentState + 0x71) % 128
                isOldEnough = true
            } else {
                currentState = (previousState + 0x67) % 128
            }
            val state = currentState
            previousState = IntMixer.subtractMod(state and 0x65, (state or 0x65).inv(), 1, 128)
            isOldEnough
        }
        // Any exception in the block, including a parse error, gives false instead of propagating.
        val result = if (outcome.isFailure) {
            currentState = (previousState + 0x45) % 128
            false
        } else {
            previousState = (currentState + 13) % 128
            outcome.getOrThrow()
        }
        // The closing parity check runs on every path except the null-date return above.
        val step = currentState + 0x19
        previousState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /** Validates a dd.MM.yyyy date, including month lengths and February in leap years. */
    private fun v6(value: String?): Boolean {
        val current = currentState
        // current holds the value from before this update. The null branch therefore computes from
        // the old currentState, not from the new previousState.
        previousState = ModularMath.addMod(current xor 0x5e, (current and 0x5e) shl 1, 1, 128)
        // Null is rejected before the regex runs, and this path has no parity check.
        if (value == null) {
            val nullStep = current + 0x2b
            previousState = nullStep % 128
            return false
        }
        val outcome = kotlin.runCatching {
            var isValid = false
            // The pattern limits the day to 01–31, the month to 01–12 and the year to 1800–2099,
            // all zero-padded. Month strings passed on are therefore always two digits, and split
            // always yields three parts. Whether the day exists in that month is left to the
            // checks below.
            val pattern = "^(0[1-9]|1\\d|2\\d|3[0-1])\\.(0[1-9]|1[0-2])\\.(18\\d\\d|19\\d\\d|20\\d\\d)$"
            val matcher = Pattern.compile(pattern).matcher(value)
            if (matcher.matches()) {
                // An odd sum throws inside runCatching, which becomes a false result, not an
                // exception.
                val matchStep = currentState + 0x31
                previousState = matchStep % 128
                if (matchStep % 2 != 0) {
                    // reset clears the position left by matches() so that find scans from the
                    // start.
                    matcher.reset()
                    matcher.find()
                    throw NullPointerException()
                }
                matcher.reset()
                if (!matcher.find()) {
                    previousState = (currentState + 41) % 128
                } else {
                    previousState = (currentState + 0x2d) % 128
                    // Kotlin's split with a String delimiter treats "." literally, not as a regex.
                    val regex = value.split(".")

                    val day = regex[0]
                    val month = regex[1]
                    val year = regex[2]

                    // Day 31 in a 30-day month
                    if (!route(-328643244, 328643247, arrayOf(day, month))) {
                        val dayStep = currentState + 0x73
                        previousState = dayStep % 128
                        if (dayStep % 2 != 0) {
                            route(766610557, -766610550, arrayOf(month))
                            throw NullPointerException()
                        }
                        // February
                        if (route(766610557, -766610550, arrayOf(month))) {
                            val monthStep = previousState + 0x49
                            currentState = monthStep % 128
                            if (monthStep % 2 == 0) {
                                route(2060283451, -2060283451, arrayOf(year))
                                throw NullPointerException()
                            }
                            // Leap year
                            if (route(2060283451, -2060283451, arrayOf(year))) {
                                previousState = (currentState + 0xd) % 128
                                isValid = route(-724832152, 724832154, arrayOf(day))
                                previousState = (currentState + 0xf) % 128
                            } else {
                                isValid = route(-477737404, 477737405, arrayOf(day))
                                previousState = (currentState + 0x33) % 128
                            }
                        } else {
                            // Any month other than February that passed the day-31 test is valid,
                            // because the regex already caps days at 31.
                            val prev = previousState
                            currentState = IntMixer.subtractMod(prev xor 3, ((prev and 3) shl 1).inv(), 1, 128)
                            isValid = true
                        }
                    } else {
                        // A day of 31 in a 30-day month leaves isValid false.
                        previousState = (currentState + 111) % 128
                    }
                }
            } else {
                // Strings that fail the pattern, such as "1.1.2000" or a year before 1800, give
                // false.
                previousState = (currentState + 111) % 128
            }
            currentState = (previousState + 0x4f) % 128
            isValid
        }
        // Both branches set currentState the same way. The failure branch also updates
        // previousState before returning false.
        val result = if (outcome.isFailure) {
            currentState = (previousState + 0x11) % 128
            val state = currentState
            previousState = ModularMath.addMod(state xor 0x26, (state and 0x26) shl 1, 1, 128)
            false
        } else {
            currentState = (previousState + 0x11) % 128
            outcome.getOrThrow()
        }
        // Runs on every non-null path after the result is known, and can still throw.
        val endStep = currentState + 0x29
        previousState = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /** Whether the month is February. */
    private fun s1(value: String?): Boolean {
        // Accepts "2" and "02". Any other string, including null, returns false unless the odd-sum
        // check throws.
        currentState = (previousState + 0xf) % 128
        if (value != "2") {
            currentState = (previousState + 99) % 128
            if (value != "02") {
                val step = currentState + 1
                previousState = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }
        }
        previousState = (currentState + 0xd) % 128
        return true
    }

    /** Whether the year is a leap year in the Gregorian calendar. */
    private fun s2(value: String?): Boolean {
        previousState = (currentState + 0x2b) % 128
        // Integer.parseInt throws NumberFormatException for null or non-numeric text. When reached
        // through v6, that exception is caught by v6's runCatching and becomes a false result.
        val year = Integer.parseInt(value)
        // Gregorian rule: 2024 and 2000 are leap years, while 1900 and 2023 are not.
        if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
            val leapStep = currentState + 43
            previousState = leapStep % 128
            if (leapStep % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        // Non-leap exit. An even step throws instead of returning false.
        val step = previousState + 0x37
        currentState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return false
    }
}
