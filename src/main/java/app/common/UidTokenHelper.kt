/*
 * Keeps a cached process uid and shared integer state for two static functions. nextUid counts
 * calls in uidCount and reloads cachedUid from Process.myUid on a fixed period. mixKey turns the
 * string in row[0] into a new string one character at a time while rewriting nextUidA and
 * nextUidB; on one path it instead calls itself with four fresh nextUid results, so both functions
 * advance the same counters.
 */
package app.common

import android.os.Process
import lazylist.DrawHelpers

object UidTokenHelper {
    /**
     * nextUidA and nextUidB are read and overwritten by mixKey, so each call's arithmetic depends
     * on all earlier calls.
     */
    @JvmField
    var nextUidA = 0

    @JvmField
    var nextUidB = 1

    @JvmField
    var uidCount = 0

    @JvmField
    var cachedUid = 0

    /** Returns the process uid; it is read on the first call and again every 7,960,945 calls. */
    @JvmStatic
    fun nextUid(): Int {
        // uidCount starts at 0, so the first call reads the uid; because of the post-increment,
        // the call that sees 7,960,945 reloads it.
        if ((uidCount++) % 7_960_945 == 0) {
            cachedUid = Process.myUid()
        }
        return cachedUid
    }

    /**
     * Decodes the string in row[0]: it is reversed, escaped bracket pairs are unescaped and bracket
     * characters are mapped. The arithmetic only picks the branch and updates the state fields.
     */
    @JvmStatic
    fun mixKey(salt: Int, key: Int, offset: Int, row: Array<Any?>, column: Int, index: Int, position: Int): String {
        // positionMix, columnMix and keyMix are bitwise mixes of position, column and key that
        // feed only into branch.
        val notPosition = position.inv()
        val positionMix = (notPosition or key).inv() or column
        val notColumn = column.inv()
        val notKey = key.inv()
        val columnMix = (notPosition or notColumn).inv() or (notColumn or notKey).inv()
        val keyMix = (key or notColumn).inv() or (notPosition or notKey).inv()
        val square = DrawHelpers.squareOfLinear(index, 566850886, 417615942 * salt + (position + column + offset))
        val branch = DrawHelpers.polynomialValue(
            square,
            1282146304,
            index * 304092074 + (salt * 1137340586 + (offset * -1357469401 +
                (keyMix * 108 + (columnMix * 108 + (positionMix * 108 + (column * -1357469617 + (position * -1357469509 + 140661806))))))),
            1158414336,
            -608960512 * square + (-85983232 * index + (-354418688 * salt + (1406140416 * offset + (1776748468 * keyMix +
                (columnMix * 1776748468 + (positionMix * 1776748468 + (-2147356519 * column + (-370608051 * position + 147849216)))))))),
        )
        var charIndex = 0
        // Only branch == 1 takes the recursive path; any other value decodes row[0] right here.
        if (branch != 1) {
            val encoded = row[0] as String
            // Reversal runs before unescaping, so each escape is matched with its backslash after
            // the bracket: an encoded backslash followed by [ reads as [ then backslash once
            // reversed, and is replaced by backslash followed by ].
            val unescaped = encoded.reversed()
                .replace("[\\", "\\]")
                .replace("]\\", "\\[")
                .replace("{\\", "\\}")
                .replace("}\\", "\\{")
            // One character is added per pass, so the list ends with the unescaped length.
            val chars = ArrayList<Char>(unescaped.length)
            val startState = nextUidB
            nextUidA = DrawHelpers.computeModulo((startState or 0x46) shl 1, startState xor 0x46, 1, 128)
            while (charIndex < unescaped.length) {
                val loopState = nextUidA
                nextUidB = DrawHelpers.computeModulo(
                    (loopState and 0x39.inv()) or (loopState.inv() and 0x39),
                    ((loopState and 0x39) shl 1).inv(),
                    1,
                    128,
                )
                var ch = unescaped[charIndex]
                // Only bracket characters change: '{' always becomes '}', while '[' gives a
                // vertical tab or ']', ']' gives '$' or '[', and '}' gives a tab or '{', each by
                // the parity of the value computed in its branch.
                when (ch) {
                    '[' -> {
                        val state = nextUidA
                        val doubled = ((state xor 0x73) or (state and 0x73)) shl 1
                        val negated = -((state.inv() and 0x73) or (state and 0x73.inv()))
                        val mixed = ((doubled or negated) shl 1) - (negated xor doubled)
                        nextUidB = mixed % 128
                        ch = if (mixed % 2 == 0) '\u000b' else ']'
                    }
                    ']' -> {
                        val mixed = nextUidB + 115
                        nextUidA = mixed % 128
                        ch = if (mixed % 2 != 0) '$' else '['
                    }
                    '{' -> {
                        val state = nextUidB
                        val low = state and 0x3d
                        val next = DrawHelpers.computeModulo((state or 0x3d) and low.inv(), (low shl 1).inv(), 1, 128)
                        nextUidA = next
                        val common = next and 0x3b
                        val diff = (next or 0x3b) and common.inv()
                        val carry = common shl 1
                        nextUidB = ((diff xor carry) + ((diff and carry) shl 1)) % 128
                        ch = '}'
                    }
                    '}' -> {
                        val state = nextUidB
                        val low = state and 0x2d
                        val merged = -(-((state xor 0x2d) or low))
                        val sum = (low and merged) + (merged or low)
                        val next = sum % 128
                        nextUidA = next
                        val code = if (sum % 2 != 0) 9 else 123
                        val common = next and 0x57
                        nextUidB = (common + ((next xor 0x57) or common)) % 128
                        ch = code.toChar()
                    }
                    else -> {
                        val state = nextUidA
                        nextUidB = ((state xor 0x39) + ((state and 0x39) shl 1)) % 128
                    }
                }
                chars.add(ch)
                val masked = charIndex and 0x2c.inv()
                val merged = -(-(charIndex or 0x2c.inv()))
                val step = (masked and merged) + (merged or masked) + 47
                // Each pass advances charIndex by exactly one: for 0, step is 0 + (0 or -45) + 47
                // = 2, and 2.inv() + (2 shl 1) = -3 + 4 = 1.
                charIndex = step.inv() + (step shl 1)
                val stepState = nextUidA
                val common = stepState and 0x6d
                nextUidB = DrawHelpers.computeModulo(
                    ((stepState xor 0x6d) or common) shl 1,
                    (-((stepState or 0x6d) and common.inv())).inv(),
                    1,
                    128,
                )
            }
            val decoded = chars.joinToString("")
            nextUidB = (nextUidA + 33) % 128
            return decoded
        } else {
            // Kotlin evaluates arguments left to right, so key and offset are the first two
            // nextUid results, salt the third and index the fourth, while column and position are
            // fixed opposite values.
            val encoded = row[0] as String
            val state = nextUidB
            val low = state and 0x13
            nextUidA = DrawHelpers.computeModulo((state or 0x13) and low.inv(), (-(-(low shl 1))).inv(), 1, 128)
            val args = arrayOf<Any?>(encoded)
            val first = nextUid()
            val second = nextUid()
            val decoded = mixKey(nextUid(), first, second, args, -71012022, nextUid(), 71012022)
            val after = nextUidA
            val flipped = (after and 0x71.inv()) or (after.inv() and 0x71)
            val carry = (after and 0x71) shl 1
            val mixed = ((flipped or carry) shl 1) - (carry xor flipped)
            nextUidB = mixed % 128
            // When mixed is even the decoded string is discarded and NullPointerException is
            // thrown instead.
            if (mixed % 2 == 0) {
                throw NullPointerException()
            }
            return decoded
        }
    }
}
