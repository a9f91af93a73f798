package app.text2

import kotlin.text.Regex
import lazylist.DrawHelpers

/**
 *
 *
 * Holds regular expressions for splitting and filtering text.
 *
 */
internal object TextPatterns {

    /**
     * Rolling state for the branch checks in [pickPattern], kept below 128.
     */
    @JvmField
    var counter = 1

    /**
     *
     *
     * Matches runs of one or more '<' characters (e.g., "<", "<<").
     *
     */
    val angleBrackets = Regex("(<)+")

    /**
     *
     *
     * Matches the sequence "\n\r" and a lone "\r".
     *
     */
    val lineBreaks = Regex("(\n\r)|(\r)")

    /**
     *
     *
     * Chooses one of the two patterns from an opaque check on the arguments.
     *
     * @return Either [lineBreaks] or [angleBrackets]
     */
    fun pickPattern(a: Int, b: Int, c: Int, d: Int, e: Int, f: Int): Regex {
        val part1 = b or c
        val notB = b.inv()
        val part2 = (c.inv() or b).inv() or (notB or d or c).inv()
        val part3 = (c or notB).inv() or d

        val outer = DrawHelpers.squareOfLinear(e, 1026174006, 2127773517 * f + (b + d + a))

        if (
            DrawHelpers.polynomialValue(
                outer,
                287244288,
                e * 664464834 + (f * 1708896471 + (a * 21309107 +
                        (part3 * 947 + (part2 * -947 + (part1 * 947 +
                                (d * 21308160 + (b * 21308160 + 1622758390))))))),
                966983680,
                1105526784 * outer + (-1434976256 * e + (367263744 * f + (-2089549824 * a +
                        (-1605095679 * part3 + (1605095679 * part2 + (part1 * -1605095679 +
                                (-484454144 * d + (b * -484454144 + 743702528))))))))
            ) != 1
        ) {
            // While counter is odd, counter + 119 is even and this throw is skipped. This branch
            // never changes counter.
            if ((counter + 0x77) % 2 != 0) {
                throw NullPointerException()
            }
            return angleBrackets
        }

        // With counter 1: sum is 30, next is 30 + 103 = 133, counter becomes 5.
        val sum = counter + 0x1d
        if (sum % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = sum % 128 + 0x67
        counter = next % 128
        // An odd counter gives an even sum and an odd next, so counter stays odd and neither throw
        // fires.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // In "a\r\nb" only the "\r" matches and the "\n" stays.
        return lineBreaks
    }
}
