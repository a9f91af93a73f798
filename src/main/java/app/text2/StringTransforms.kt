/*
 * Provides a set of string helpers behind one entry point, dispatch. The helpers split text into
 * equal chunks, turn pattern matches into line breaks or spaces, parse a substring as an Int and
 * convert a date to dd.MM.yyyy. They also split text at "<<" into a pair, compute a 7-3-1 weighted
 * last digit and map a character to a number. dispatch mixes its six integer inputs through
 * DrawHelpers into a selector and runs the matching case. Cases reach one another through
 * dispatchWithTicks, which fills most inputs from NativeCallbackActivity.getElapsedTicks. Every
 * case reads and rewrites the shared companion counters state and seed, and several end by testing
 * a counter's parity and throwing on one outcome, so earlier calls shape later ones, with no
 * locking in this code.
 */
package app.text2

import java.text.SimpleDateFormat
import java.util.Locale
import constraints.ConstraintLinks
import dl.ColorMath
import lazylist.DrawHelpers
import math.ArithmeticHelper
import uz.myid.android.sdk.c.flow.ExtrasProvider
import uz.myid.android.sdk.callback2.NativeCallbackActivity

abstract class StringTransforms {
    companion object {
        /**
         * Number of nextValue calls so far; it alone decides when cachedValue is refreshed.
         */
        @JvmField
        var callCount: Int = 0

        /**
         * Last value fetched from ConstraintLinks.lookup, returned unchanged between refreshes.
         */
        @JvmField
        var cachedValue: Int = 0

        // Scrambling counters, updated on every branch and deciding the parity checks
        @JvmField
        var state: Int = 0

        /**
         * Second scrambling counter, starting at 1; cases alternate writing it and state, adding
         * small constants and taking % 128 or passing modulus 128 to the DrawHelpers and
         * ArithmeticHelper reducers.
         */
        @JvmField
        var seed: Int = 1

        /**
         * Increments callCount before testing the old count, so only counts that are multiples of
         * 9527349 refetch: the first call (count 0) looks up, the next 9527348 calls return the
         * cache, and the call that sees count 9527349 looks up again.
         */
        @JvmStatic
        fun nextValue(): Int {
            val count = callCount
            callCount = count + 1
            if (count % 9527349 != 0) return cachedValue
            cachedValue = ConstraintLinks.lookup(745427591)
            return cachedValue
        }

        /**
         * Runs one operation picked by a selector computed from all six integers; args holds that
         * case's operands and is read with plain casts and indexes, so a wrong type throws
         * ClassCastException and too few elements throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            jitter: Int, drift: Int, skew: Int, selectorKey: Int, selectorBias: Int, offset: Int
        ): Any? {
            // By De Morgan, shared is selectorBias and selectorKey, withOffset is (offset and key)
            // or shared, and withoutOffset is (offset.inv() and key) or shared; with key 1100,
            // bias 1010 and offset 0110 (binary) they give shared 1000, withOffset 1100,
            // withoutOffset 1000 and either 1110.
            val inverted = selectorKey.inv()
            val shared = (selectorBias.inv() or inverted).inv()
            val withOffset = (offset.inv() or inverted).inv() or shared
            val either = selectorBias or selectorKey
            val withoutOffset = (offset or inverted).inv() or shared
            val linear = DrawHelpers.linearMix(drift, -126594725, 1258674323 * skew + (selectorBias + selectorKey + jitter))
            // All products and sums here are Int and wrap silently on overflow, so changing any
            // constant, coefficient or operand changes which case runs.
            val selector = DrawHelpers.polynomialValue(
                linear,
                -275906560,
                drift * 1378977669 + (-2121497779 * skew + (-1656160097 * jitter + (withoutOffset * 621 + (either * 621
                        + (withOffset * 621 + (selectorKey * -1656161339 + (selectorBias * -1656160718 - 817430035))))))),
                -372375552,
                -541982720 * linear + (-991690752 * drift + (881065984 * skew + (1609302016 * jitter
                        + (-1236376205 * withoutOffset + (either * -1236376205 + (withOffset * -1236376205
                        + (-212912869 * selectorKey + (-1449289074 * selectorBias + 1954676736))))))))
            )

            // Values 1 to 8 pick the commented operations; any other value, negatives included,
            // falls to the character mapping.
            return when (selector) {
                1 -> {
                    // Split string into N parts
                    val s = args[0] as String
                    // A parts value of zero makes the next division throw ArithmeticException, and
                    // chunkSize rounds down: "abcdefg" with 3 parts gives 2, so the usual path
                    // passes spans starting at 0, 2 and 4 whose last end is 6, leaving the seventh
                    // character in no part.
                    val parts = (args[1] as Number).toInt()
                    val chunkSize = s.length / parts
                    val result = ArrayList<String>()
                    state = (seed + 43) % 128
                    var i = 0
                    while (i < parts) {
                        val mixed = state + 0x4D
                        seed = mixed % 128
                        if (mixed % 2 == 0) {
                            result.add(s.substring(ColorMath.span(i - chunkSize, (i % chunkSize) shl chunkSize)))
                            i += 101
                        } else {
                            val start = i * chunkSize
                            result.add(s.substring(ColorMath.span(start, start + chunkSize)))
                            i++
                        }
                        state = (seed + 0x5F) % 128
                    }
                    val current = seed
                    state = DrawHelpers.reduceModulo((current or 0x5D) shl 1, (current xor 0x5D) - 1, 1, 128)
                    result
                }
                2 -> {
                    // Replace pattern matches with line breaks, trim and split into lines
                    val s = args[0] as String
                    seed = (state + 0x67) % 128
                    // Four callbackTwo results, read in this order, are handed to
                    // TextPatterns.pickPattern in a shuffled order together with two constants.
                    val first = ExtrasProvider.Callbacks.callbackTwo()
                    val second = ExtrasProvider.Callbacks.callbackTwo()
                    val third = ExtrasProvider.Callbacks.callbackTwo()
                    // trim drops whitespace at both ends, including line breaks made by leading or
                    // trailing matches, so an input that trims to nothing yields a one-element
                    // list holding an empty string.
                    val lines = TextPatterns.pickPattern(
                        second, 1237104488, first, -1237104487, ExtrasProvider.Callbacks.callbackTwo(), third
                    ).replace(s, "\n").trim().split("\n")
                    val check = state + 0x1D
                    seed = check % 128
                    if (check % 2 == 0) throw NullPointerException()
                    lines
                }
                3 -> {
                    // Parse the normalized substring as a number, 0 if it isn't one
                    val s = args[0] as String
                    // substring(IntRange) includes both range ends; that text goes through the
                    // case chosen by this key pair, and its String result is what gets parsed.
                    val range = args[1] as IntRange
                    val mixed = state + 27
                    seed = mixed % 128
                    val number = (dispatchWithTicks(arrayOf<Any?>(s.substring(range)), 2122266721, -2122266713) as String)
                        .toIntOrNull()
                    if (mixed % 2 == 0) throw ArithmeticException("/ by zero")
                    // Normalized text that is not a valid Int, such as an empty string or a number
                    // past Int.MAX_VALUE, yields 0 instead of throwing.
                    if (number == null) {
                        state = (seed + 0x7A - 1) % 128
                        return 0
                    }
                    NativeCallbackActivity.getElapsedTicks()
                    NativeCallbackActivity.getElapsedTicks()
                    val check = state + 0x37
                    seed = check % 128
                    if (check % 2 == 0) throw NullPointerException()
                    number
                }
                4 -> {
                    // Convert date format, keeping the input if it can't be parsed
                    val dateStr = args[0] as String
                    // The caller supplies the source pattern, while output always uses dd.MM.yyyy
                    // with Locale.US through a formatter built fresh on every call.
                    val fromFormat = args[1] as SimpleDateFormat
                    val outcome = try {
                        val toFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)
                        val formatted = Result.success(toFormat.format(fromFormat.parse(dateStr)!!))
                        seed = (state + 0x10 - 1) % 128
                        formatted
                    } catch (t: Throwable) {
                        Result.failure(t)
                    }
                    val result: String
                    // Any Throwable from parsing or formatting, such as a ParseException for text
                    // not in fromFormat's pattern, returns dateStr unchanged.
                    if (outcome.isFailure) {
                        state = (seed + 61) % 128
                        seed = (state + 100 - 1) % 128
                        result = dateStr
                    } else {
                        state = (seed + 0x41) % 128
                        result = outcome.getOrThrow()
                    }
                    state = (seed + 43) % 128
                    result
                }
                5 -> {
                    // Split the whole string at "<<"
                    val s = args[0] as String
                    val mixed = state + 0x39
                    seed = mixed % 128
                    // s.indices covers the whole string, so the entire text goes to the
                    // pair-producing case; for an empty string the range is 0..-1 and the
                    // substring is empty.
                    val pair = dispatchWithTicks(arrayOf<Any?>(s, s.indices), -1989110479, 1989110485) as Pair<*, *>
                    if (mixed % 2 == 0) throw ArithmeticException("/ by zero")
                    state = (seed + 0x23) % 128
                    pair
                }
                6 -> {
                    // Split the range at "<<" and normalize both halves into a pair
                    val s = args[0] as String
                    // Only the text inside the inclusive range is split, so any "<<" outside it is
                    // ignored.
                    val range = args[1] as IntRange
                    val mixed = seed + 0x4D
                    state = mixed % 128
                    val parts: List<String> = if (mixed % 2 != 0) {
                        val section = s.substring(range)
                        val delimiters = Array(1) { "" }
                        delimiters[1] = "<<"
                        section.split(*delimiters, ignoreCase = true, limit = 1)
                    } else {
                        s.substring(range).split("<<")
                    }
                    val hasParts: Boolean
                    if (parts.size > 0) {
                        val next = (state + 91) % 128
                        seed = next
                        state = (next + 0x6D) % 128
                        hasParts = true
                    } else {
                        val current = state
                        seed = DrawHelpers.reduceModulo(current and 0x53, (current or 0x53).inv(), 1, 128)
                        hasParts = false
                    }
                    val first: String
                    if (hasParts) {
                        val pick = seed + 0x46 - 1
                        state = pick % 128
                        first = if (pick % 2 != 0) parts[1] else parts[0]
                    } else {
                        seed = (state + 39) % 128
                        first = ""
                    }
                    // Each half goes through the same key pair that case 3 uses before parsing.
                    val head = dispatchWithTicks(arrayOf<Any?>(first), 2122266721, -2122266713) as String
                    // second stays empty unless the split produced at least two parts, so a
                    // section without "<<" gets a tail built from an empty string.
                    var second = ""
                    if (1 < parts.size) {
                        val mix = state + 0x4B
                        val mixMod = mix % 128
                        seed = mixMod
                        if (mix % 2 != 0) {
                            state = (mixMod + 0x23) % 128
                            second = parts[1]
                        } else {
                            seed = (state + 33) % 128
                        }
                    } else {
                        seed = (state + 0x45) % 128
                        seed = (state + 33) % 128
                    }
                    val tail = dispatchWithTicks(arrayOf<Any?>(second), 2122266721, -2122266713) as String
                    val pair = head to tail
                    state = (seed + 0x37) % 128
                    pair
                }
                7 -> {
                    // Weighted checksum of characters (weights 7, 3, 1), last digit
                    val s = args[0] as String
                    val current = state
                    seed = DrawHelpers.reduceModulo(current and 0x6D, (current or 0x6D).inv(), 1, 128)
                    // Weights repeat by index % 3: for characters mapping to 1, 2, 3 and 4 the sum
                    // is 7 + 6 + 3 + 28 = 44, giving 4.
                    val weights = arrayOf(7, 3, 1)
                    val chars = s.toCharArray()
                    val length = chars.size
                    state = (seed + 0x49) % 128
                    var index = 0
                    var sum = 0
                    while (index < length) {
                        state = (seed + 29) % 128
                        val ch = chars[index]
                        // Each character's value comes from the case this key pair selects, and
                        // its result is cast to Int.
                        val value = dispatchWithTicks(arrayOf<Any?>(ch), -1896040052, 1896040052) as Int
                        sum += weights[index % 3] * value
                        index++
                        seed = (state + 117) % 128
                    }
                    // An empty string skips the loop, so sum and checkDigit are 0.
                    val checkDigit = sum % 10
                    val check = seed + 0x7B
                    state = check % 128
                    if (check % 2 != 0) throw ArithmeticException("/ by zero")
                    checkDigit
                }
                8 -> {
                    // Replace pattern matches with spaces and trim
                    val s = args[0] as String
                    state = (seed + 105) % 128
                    val first = ExtrasProvider.Callbacks.callbackTwo()
                    val second = ExtrasProvider.Callbacks.callbackTwo()
                    val third = ExtrasProvider.Callbacks.callbackTwo()
                    // Uses the same four-value pattern lookup as case 2 with a different constant
                    // pair, and puts a single space where case 2 puts a line break; trim then
                    // strips only the two ends.
                    val result = TextPatterns.pickPattern(
                        second, 630253717, first, -630253717, ExtrasProvider.Callbacks.callbackTwo(), third
                    ).replace(s, " ").trim()
                    val current = seed
                    state = DrawHelpers.reduceModulo((current or 0x63) shl 1, (current xor 0x63) - 1, 1, 128)
                    result
                }
                else -> {
                    // char → Int mapping: letters from 10 upwards, digits as their value, else 0
                    val charValue = args[0] as Char
                    val start = seed
                    val mixed = (start + 0x53) % 128
                    state = mixed
                    // '[' is the character after 'Z' and ':' the one after '9', so those bounds
                    // cap the uppercase and digit ranges; for example 'C' gives 67 - 65 + 10 = 12
                    // on the letter path.
                    if ('A' <= charValue) {
                        val shifted = mixed + 3
                        val shiftedMod = shifted % 128
                        seed = shiftedMod
                        if (if (shifted % 2 == 0) charValue < '}' else charValue < '[') {
                            val check = shiftedMod + 0x45
                            state = check % 128
                            if (check % 2 == 0) {
                                val branch = shiftedMod + 0x7C - 1
                                state = branch % 128
                                return if (branch % 2 != 0) {
                                    (charValue.code ushr 121) % 69
                                } else {
                                    charValue.code - 'A'.code + 10
                                }
                            }
                        } else {
                            seed = (mixed + 0x33) % 128
                        }
                    } else {
                        state = (start + 0x6D) % 128
                    }
                    // Characters below 'A', and letters not returned above, reach the digit test;
                    // '7' returns 7, while '<' (code 60) is at least '0' but not below ':', so it
                    // reaches the final 0.
                    if ('0' <= charValue) {
                        val shifted = seed + 0x11
                        val shiftedMod = shifted % 128
                        state = shiftedMod
                        if (if (shifted % 2 != 0) charValue < 'i' else charValue < ':') {
                            val combined = ArithmeticHelper.combineModulo(shiftedMod and 0x1B, shiftedMod or 0x1B, 1, 128)
                            seed = combined
                            state = DrawHelpers.reduceModulo((combined or 0x0D) shl 1, (combined xor 0x0D) - 1, 1, 128)
                            NativeCallbackActivity.getElapsedTicks()
                            val digit = charValue.code - '0'.code
                            val check = state + 57
                            seed = check % 128
                            if (check % 2 == 0) throw NullPointerException()
                            return digit
                        }
                        seed = (shiftedMod + 1) % 128
                    } else {
                        state = (seed + 97) % 128
                    }
                    val check = seed + 29
                    state = check % 128
                    if (check % 2 != 0) throw NullPointerException()
                    0
                }
            }
        }

        /**
         * Reads elapsed ticks four times, for offset, jitter and skew first and for drift while
         * building the call, and passes them to dispatch with the caller's key pair; the cases
         * above use it to call one another.
         */
        private fun dispatchWithTicks(args: Array<Any?>, selectorKey: Int, selectorBias: Int): Any? {
            val offset = NativeCallbackActivity.getElapsedTicks()
            val jitter = NativeCallbackActivity.getElapsedTicks()
            val skew = NativeCallbackActivity.getElapsedTicks()
            return dispatch(args, jitter, NativeCallbackActivity.getElapsedTicks(), skew, selectorKey, selectorBias, offset)
        }
    }
}
