package app.text2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import lazylist.DrawHelpers

/**
 *
 *
 * Holds the two six-digit ("yyMMdd") date formatters.
 *
 */
object DateFormats {

    /**
     * Rolling state for the branch checks in [pickFormat], kept below 128.
     */
    @JvmField
    var stateCounter = 0

    @JvmField
    var stepCounter = 1

    /**
     *
     *
     * 6-digit formatter using a century window starting 100 years ago.
     *
     */
    val centuryWindowFormat: SimpleDateFormat =
        SimpleDateFormat("yyMMdd", Locale.US).apply {
            // A two-digit year resolves into the 100 years ending when this object loads, so
            // parsing never yields a later year.
            set2DigitYearStart(Calendar.getInstance().apply { add(Calendar.YEAR, -100) }.time)
        }

    /**
     *
     *
     * Default 6-digit formatter without century window adjustments.
     *
     */
    val defaultFormat: SimpleDateFormat = SimpleDateFormat("yyMMdd", Locale.US)

    init {
        // The sum is always even, so this never throws.
        if (((1 and 0x3d) + (1 or 0x3d)) % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     *
     *
     * Picks one of the two formatters from an opaque check on the arguments.
     *
     * @return [centuryWindowFormat] or [defaultFormat].
     */
    fun pickFormat(a: Int, b: Int, c: Int, d: Int, e: Int, f: Int): SimpleDateFormat {
        val notE = e.inv()
        val notC = c.inv()
        val maskEcA = (notE or notC or a).inv() or (e or c or a).inv()
        val notA = a.inv()
        val maskCeA = (notC or e).inv() or (notC or notA).inv()
        val maskAcE = (a or c).inv() or (notE or notA).inv()
        val outer = DrawHelpers.squareOfLinear(b, 483938512, -564018846 * d + (e + c + f))

        if (
            DrawHelpers.polynomialValue(
                outer,
                1868693504,
                b * 1098359728 + (d * 578355822 + (f * 1456093799 +
                        (maskAcE * 877 + (maskCeA * -1754 + (maskEcA * -877 +
                                (c * 1456095553 + (e * 1456092922 - 824780772))))))),
                2110914560,
                -1135738880 * outer + (452984832 * b + (1390411776 * d + (477102080 * f +
                        (-996813045 * maskAcE + (1993626090 * maskCeA + (996813045 * maskEcA +
                                (-1516524009 * c + (1473915126 * e + 752877568))))))))
            ) != 1
        ) {
            // With stateCounter 0: sum is 51, stepCounter becomes 51, stateCounter (51 + 99) % 128
            // = 22.
            val sum = stateCounter + 0x33
            stepCounter = sum % 128
            // Both branches keep stateCounter even and stepCounter odd, so neither parity throw
            // fires while that holds.
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
            stateCounter = (stepCounter + 0x63) % 128
            // Every caller shares these formatters, and SimpleDateFormat holds mutable parse
            // state.
            return defaultFormat
        }

        // With stepCounter 1: sum is 88, stateCounter becomes 88, stepCounter (88 + 19) % 128 =
        // 107.
        val sum = stepCounter + 87
        stateCounter = sum % 128
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        stepCounter = (stateCounter + 0x13) % 128
        return centuryWindowFormat
    }
}
