/*
 * Pairs an optional Bitmap with an optional String label and sends equals and hashCode through the
 * shared static dispatchOp. dispatchOp folds fixed keys and OpaqueCounter values through
 * LinearHash into an opcode that picks a hash, label, equality or bitmap branch. The companion
 * also rebuilds strings: decodeString and decryptBytes sum byte deltas from tableB and tableA, and
 * decryptChars works pairwise over a character grid mapped through reflectively resolved methods.
 * checkEnvironment uses those decoders to name what it reads reflectively and returns four slots.
 * Most methods advance the shared stateA and stateB counters modulo 128, and the companion
 * initializer fills both tables before any decoder reads them.
 */
package uz.myid.android.sdk.capture2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.runtime.cipher.PairCipherState
import guard.runtime.cipher.reflect.ReflectCache
import hashing.LinearHash
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random
import math.ArithmeticHelper
import mixing.BitMixer
import uz.myid.android.sdk.callback7.OpaqueCounter

/** A bitmap together with an optional label. */
class CapturedImage(
    @JvmField val bitmap: Bitmap?,
    @JvmField val label: String? = null
) {

    /**
     * Packs the receiver and the candidate into args and hands them to dispatchOp, whose branch
     * for this call depends on the two fixed keys and four OpaqueCounter values. The fixed keys
     * sum to 1135661919 + (-1135661916) = 3, the opcode of the equality branch in dispatchOp. The
     * cast to Boolean only succeeds when that branch runs, because every other branch returns an
     * Int, a String or a Bitmap.
     */
    override fun equals(other: Any?): Boolean {
        val args = arrayOf<Any?>(this, other)
        val noise = OpaqueCounter.next()
        return dispatchOp(OpaqueCounter.next(), 1135661919, OpaqueCounter.next(), args, OpaqueCounter.next(), -1135661916,
            noise) as Boolean
    }

    /**
     * Sends only the receiver to dispatchOp. The fixed keys sum to -896614977 + 896614978 = 1, the
     * opcode of the hash branch, which computes 31 * bitmap hash + label hash. The result is cast
     * to Int, so any other branch would fail the cast.
     */
    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val noise = OpaqueCounter.next()
        return dispatchOp(OpaqueCounter.next(), -896614977, OpaqueCounter.next(), args, OpaqueCounter.next(), 896614978,
            noise) as Int
    }

    /**
     * Joins the bitmap's and label's string forms, with null printed as "null", and closes the
     * text with ')'; the counter update below does not affect the returned text.
     */
    override fun toString(): String {
        val text = StringBuilder("").append(bitmap).append("").append(label).append(')').toString()
        val state = stateA
        // masked + (state or 0x7d) equals state + 0x7d, because (a and b) + (a or b) = a + b; with
        // stateA 10 this gives stateB (10 + 125) % 128 = 7.
        val masked = state and 0x7d
        stateB = (masked + ((state xor 0x7d) or masked)) % 128
        return text
    }

    /**
     * Holds the static tables, cursors and counters that every instance and every helper below
     * reads and rewrites, so calls from different threads share and race on them.
     */
    companion object {
        /**
         * Byte table read by decryptBytes for its per-byte deltas and by checkEnvironment at
         * indices 9, 13, 21, 27 and 38, which needs at least 39 entries whenever a name has to be
         * resolved.
         */
        @JvmField
        var tableA: ByteArray? = null

        /**
         * Byte table of deltas read by decodeString; its size also seeds the name arguments built
         * in decryptChars when the column lookup has to be resolved.
         */
        @JvmField
        var tableB: ByteArray? = null

        /**
         * Cursor rewritten by decryptChars on entry and again on each pass of its key loop; always
         * kept in 0..127 by the modulo.
         */
        @JvmField
        var cursorA = 0

        /**
         * Companion of cursorA, set from it as (cursorA + 51) % 128 at the start of decryptChars.
         */
        @JvmField
        var cursorB = 1

        /**
         * Shared counter advanced modulo 128 by nearly every method, usually from stateB; several
         * branches test the parity of the sum before storing it.
         */
        @JvmField
        var stateA = 0

        /**
         * Second shared counter, updated alternately with stateA; for non-negative inputs each
         * update keeps it in 0..127.
         */
        @JvmField
        var stateB = 1

        /**
         * Table that decryptChars maps character by character through a reflectively resolved
         * method; its length fixes the size of the grid used for the pair lookups.
         */
        @JvmField
        val keyChars: CharArray = CharArray(0)

        /**
         * Passed through the same reflective character mapping as keyChars; the mapped code
         * becomes the grid width used in every row * width + column index.
         */
        const val xorKey: Char = '\u682b'

        /**
         * Runs once when the companion loads, before any static member is used, so the decoders
         * never see tables from a later call; tableB is filled first, then tableA.
         */
        init {
            initTableB()
            initTableA()
        }

        @JvmStatic
        fun initTableA() {
            // Replaces the reference outright, so any earlier table contents are dropped rather
            // than merged.
            tableA = ByteArray(0)
        }

        @JvmStatic
        fun initTableB() {
            // Same as initTableA, but for the delta table that decodeString reads.
            tableB = ByteArray(0)
        }

        /** Builds a string by summing successive deltas read from [tableB]. */
        @JvmStatic
        fun decodeString(offset: Int, start: Short, length: Short): String {
            // The output holds length * 3 + 1 bytes, reading starts at table index 4 - start * 3,
            // and the first byte is offset + 112 cut to 8 bits; with start 0 and length 0 a single
            // byte is stored and the loop returns before touching the table.
            var index = 4 - start * 3
            var current = offset + 112
            val last = length * 3
            val bytes = ByteArray(last + 1)
            val table = tableB
            var position: Int
            // With no table, the start index moves forward by one and current is raised by the old
            // index before the loop begins.
            if (table == null) {
                val step = index
                position = 0
                index++
                current += step
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits, so sums above 127 wrap into the negative byte
                // range.
                bytes[position] = current.toByte()
                if (position == last) {
                    // Each byte is widened with and 0xff and taken as a char code from 0 to 255,
                    // one char per byte, so no charset decoding happens.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Every later byte is the previous running value plus the next table delta, and
                // the table index advances by one per stored byte.
                position++
                val delta = table!![index]
                index++
                current += delta
            }
        }

        /** Decodes [source] pair by pair over the key table and stores the result in out[0]. */
        @JvmStatic
        fun decryptChars(key: Byte, length: Int, source: String, out: Array<Any?>) {
            // Advances the shared cursors before any decoding: from cursorA 0, cursorB becomes 51
            // and cursorA becomes (51 + 37) % 128 = 88.
            cursorB = (cursorA + 51) % 128
            cursorA = (cursorB + 37) % 128
            // source must hold at least length chars, because both the odd tail and the pair loop
            // index chars directly up to length - 1.
            val chars = source.toCharArray()
            // Scratch state shared with the reflective lookups: it carries the pair index, both
            // chars and the rows and columns that the branches below read back.
            val state = PairCipherState()
            val intType = Int::class.javaPrimitiveType
            var table = keyChars
            val size = table.size
            val converted = CharArray(size)
            var index = 0
            // Builds the converted grid by passing each keyChars code through the static one-int
            // method cached under 1604717207.
            while (index < size) {
                // cursorB does not change inside this loop, so step and its parity are the same on
                // every pass; only cursorA is rewritten.
                val step = cursorB + 77
                cursorA = step % 128
                if (step % 2 != 0) {
                    converted[index] = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // ReflectCache is consulted by numeric key first, and resolve runs only on
                        // a miss, with arguments partly built from system constants shifted right
                        // by 16.
                        var method = ReflectCache.lookup(1604717207)
                        if (method == null) {
                            method = ReflectCache.resolve(1241 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 26, -1860335689, false,
                                decodeString(0, 0, 0), arrayOf<Class<*>?>(intType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Reflection wraps failures of the invoked method in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // method's own exception, and the same unwrapping is used after every
                        // reflective call below.
                        throw t.cause ?: t
                    }
                    continue
                }
                // Mapping for the even-step case; it uses the same cached key as the other branch,
                // so whichever branch resolves the method first fills the cache for both.
                converted[index] = try {
                    val args = arrayOf<Any?>(table[index].code)
                    var method = ReflectCache.lookup(1604717207)
                    if (method == null) {
                        method = ReflectCache.resolve(1240 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26, -1860335689, false,
                            decodeString(0, 0, 0), arrayOf<Class<*>?>(intType))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The index advances only after the converted char has been stored.
                index++
            }
            // From here on, table refers to the converted grid, and every result lookup below
            // indexes into it as row * width + column.
            table = converted

            // The width comes from the same single-char mapping as the grid cells, applied to
            // xorKey, and is used both as a call argument and as the row stride.
            val width: Char = try {
                val args = arrayOf<Any?>(xorKey.code)
                var method = ReflectCache.lookup(1604717207)
                if (method == null) {
                    method = ReflectCache.resolve(1241 - TextUtils.getOffsetAfter("", 0),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 26, -1860335689, false,
                        decodeString(0, 0, 0), arrayOf<Class<*>?>(intType))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            // Odd lengths leave the last char out of the pairs: with length 5, pairEnd is 4,
            // result[4] is chars[4] minus key, and pairs (0,1) and (2,3) go through the grid.
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // Pairs are processed only when pairEnd is at least 2; a length of 0 or 1 goes
            // straight to the final XOR.
            if (pairEnd > 1) {
                state.index = 0
                while (true) {
                    // state.index is the left position of the current pair and rises by 2 each
                    // round until it reaches pairEnd.
                    val firstIndex = state.index
                    if (firstIndex >= pairEnd) {
                        break
                    }
                    val firstChar = chars[firstIndex]
                    state.firstChar = firstChar
                    val secondIndex = firstIndex + 1
                    val secondChar = chars[secondIndex]
                    state.secondChar = secondChar
                    // Two equal chars skip the grid entirely, and each is shifted back by key on
                    // its own.
                    if (firstChar == secondChar) {
                        result[firstIndex] = (firstChar.code - key).toChar()
                        result[secondIndex] = (secondChar.code - key).toChar()
                    } else {
                        // The static method cached under -717135355 receives the shared state and
                        // the width several times and returns a column number; the row and column
                        // fields read below depend on what this call leaves in state.
                        val foundColumn: Int = try {
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state, state,
                                width.code, state, state, width.code, state)
                            var method = ReflectCache.lookup(-717135355)
                            if (method == null) {
                                val nameOffset = 583 - TextUtils.getTrimmedLength("")
                                val nameChar = ((ViewConfiguration.getEdgeSlop() shr 16) + 25125).toChar()
                                val nameLength = 27 - Gravity.getAbsoluteGravity(0, 0)
                                // The resolve arguments are derived from tableB's size: for a size
                                // of 40, lengthByte is 40 and startByte is 36, and both feed
                                // decodeString.
                                val lengthByte = tableB!!.size.toByte()
                                val startByte = (lengthByte - 4).toByte()
                                method = ReflectCache.resolve(nameOffset, nameChar, nameLength, 469430053, false,
                                    decodeString(lengthByte.toInt(), startByte.toShort(), startByte.toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java, intType, Any::class.java,
                                        Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType, Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        val secondColumn = state.secondColumn
                        // When the returned column equals the second char's column, a second
                        // reflective call supplies the grid index for the first output char.
                        if (foundColumn == secondColumn) {
                            val target: Int = try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state, width.code,
                                    width.code, state, width.code, state)
                                var method = ReflectCache.lookup(1634309403)
                                if (method == null) {
                                    method = ReflectCache.resolve(4399 - TextUtils.indexOf("", '0', 0),
                                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 50, -1345185733,
                                        false, "",
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, Any::class.java, intType, intType, Any::class.java,
                                            intType, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            // In this case the second output char is taken from the second char's
                            // own cell, row * width + column, with no shift applied.
                            val next = state.secondRow * width.code + state.secondColumn
                            val pairIndex = state.index
                            result[pairIndex] = table[target]
                            result[pairIndex + 1] = table[next]
                        } else {
                            // Different columns: the pair either lies in one row or forms opposite
                            // corners of a rectangle in the grid.
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: both columns pass through ArithmeticHelper.addSubMod with
                            // the width as last argument, and the shifted columns are written back
                            // into state before the lookup.
                            if (firstRow == secondRow) {
                                val firstColumn = ArithmeticHelper.addSubMod(state.firstColumn, width.code, 1, width.code)
                                state.firstColumn = firstColumn
                                val shiftedColumn = ArithmeticHelper.addSubMod(secondColumn, width.code, 1, width.code)
                                state.secondColumn = shiftedColumn
                                val pairIndex = state.index
                                result[pairIndex] = table[firstRow * width.code + firstColumn]
                                result[pairIndex + 1] = table[secondRow * width.code + shiftedColumn]
                            } else {
                                // Rectangle case: each char takes the cell in its own row at the
                                // other char's column. With width 5, first at row 1 column 2 and
                                // second at row 3 column 4, the outputs are table[1*5+4] =
                                // table[9] and table[3*5+2] = table[17].
                                val swapped = secondRow * width.code + state.firstColumn
                                val pairIndex = state.index
                                result[pairIndex] = table[firstRow * width.code + secondColumn]
                                result[pairIndex + 1] = table[swapped]
                            }
                        }
                    }
                    // Steps to the next pair; since pairEnd is even, the index lands on pairEnd
                    // exactly and the loop ends there.
                    state.index += 2
                }
            }
            // Every output char, including the odd tail, is XORed with 0x359a last; for example
            // 0x0041 becomes 0x35db, and XORing again would give 0x0041 back.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The function returns nothing, so the decoded string is handed back through the first
            // slot of the caller's array.
            out[0] = String(result)
        }

        /** Builds a string by summing successive deltas read from [tableA] and stores it in out[0]. */
        @JvmStatic
        fun decryptBytes(key: Byte, start: Short, offset: Int, out: Array<Any?>) {
            // The output holds 22 - start bytes, so start must stay below 22; the first byte is
            // offset + 78 cut to 8 bits, and table reads begin at index 45 - key.
            val size = 22 - start
            var current = offset + 78
            var index = 44 - key
            val bytes = ByteArray(size)
            val table = tableA
            var position: Int
            // With no table, current is first moved by index - 8, using the starting index before
            // any increment.
            if (table == null) {
                current = current + index - 8
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // The index is raised before each read, so with key 0 the reads run from table[45]
                // onward, one per byte after the first.
                index++
                val next = position + 1
                bytes[position] = current.toByte()
                // The check runs before the next delta is read, so exactly size - 1 table entries
                // are used.
                if (next == size) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte is the previous running value plus the table entry minus 8;
                // for example a running value of 100 and an entry of 10 give 102.
                current = current + table!![index] - 8
                position = next
            }
        }

        /**
         * Returns { int[]{v}, int[]{value}, int[]{token}, null }; v differs from [value] when one of the
         * probed conditions holds.
         */
        @JvmStatic
        fun checkEnvironment(context: Context?, value: Int, options: Int, mode: Int): Array<Any?> {
            // (s xor 0x75) + ((s and 0x75) shl 1) equals s + 0x75, so stateB becomes (stateA +
            // 117) % 128; for stateA 4 that is 121.
            val entryState = stateA
            val entrySum = (entryState xor 0x75) + ((entryState and 0x75) shl 1)
            stateB = entrySum % 128
            if (entrySum % 2 == 0) {
                throw NullPointerException()
            }
            // Without a context nothing is probed: slots 0 and 1 both hold value unchanged, slot 2
            // holds a token and slot 3 stays null.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[2] = IntArray(1)
                second[0] = value
                first[0] = value
                result[3] = null
                // Elapsed realtime is cut to its low 32 bits and mixed with fixed constants into
                // the seed of the token.
                val clock = SystemClock.elapsedRealtime().toInt()
                val seed = ((0xebd026bc.toInt() or clock.inv()).inv() or 0x204943) * 191 +
                    (((clock or 0xebd026bc.toInt()).inv() or 0x20b06bcb) * 191 - 1725100779)
                val notSeed = seed.inv()
                val zeroTerm = ((-1 xor notSeed) or notSeed).inv()
                val notSeedAgain = seed.inv()
                val notValue = value.inv()
                val seedValueNor = ((notValue and notSeedAgain) or (notSeedAgain xor notValue)).inv()
                val allOnes = (-1 xor notSeedAgain) or notSeedAgain
                val notValueAgain = value.inv()
                val valueZero = (notValueAgain or (-1 xor notValueAgain)).inv()
                val seedZero = (seed or (-1 xor seed)).inv()
                val zeroUnion = (seedZero and valueZero) or (valueZero xor seedZero)
                val valueNotSeedNor = ((value and notSeed) or (notSeed xor value)).inv()
                val mixed = -(-(seed * -167)) - (((zeroTerm and seedValueNor) or (zeroTerm xor seedValueNor)) * 168).inv() - 1 -
                    (((allOnes and value) or (allOnes xor value)).inv() * 168).inv() - 1 -
                    (-(-(((valueNotSeedNor and zeroUnion) or (zeroUnion xor valueNotSeedNor)) * 168))).inv() - 1
                // (a and b) + (a or b) equals a + b, so total is mode + mixed with normal Int
                // overflow.
                val total = (mode and mixed) + (mode or mixed)
                // The next three steps are a xorshift scramble: x xor (x shl 13), then xor (x ushr
                // 17), then xor (x shl 5). For total 1 this gives 8193, then 8193, then 8193 xor
                // 262176 = 270369.
                val shifted = total xor (total shl 13)
                val high = shifted ushr 17
                val folded = (shifted or high) and (shifted and high).inv()
                val spread = folded shl 5
                (result[2] as IntArray)[0] = (folded.inv() and spread) or (spread.inv() and folded)
                // Leaves stateB at (stateA + 41) % 128 before the early return.
                stateB = (stateA + 41) % 128
                return result
            }
            // ((s or m) shl 1) - (s xor m) equals s + m, so stateB becomes (stateA + 113) % 128
            // and stateA becomes (stateB + 117) % 128 from that new stateB.
            val advanced = (((entryState or 0x71) shl 1) - (entryState xor 0x71)) % 128
            stateB = advanced
            stateA = (((advanced or 0x75) shl 1) - (advanced xor 0x75)) % 128
            // Bitwise complement of value, reused below by the mixing expressions and as the
            // default for mixed on several paths.
            val notValue = value.inv()
            // Loads a class and a no-argument method whose names come from decryptChars, then
            // invokes that method on the context; the returned object is the receiver for the
            // field read at the flag test.
            val appInfo: Any? = try {
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // The sign of the timeout is negated, so a positive timeout gives -1 and a zero
                // timeout gives 0.
                val timeoutSign = -(if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                val scaledSign = timeoutSign * 491 - 4401
                val notSign = timeoutSign.inv()
                val signValueTerm = -(-((((notSign xor 0xfffffff6.toInt()) or (notSign and 9.inv())) or notValue) * -490))
                val signMask = ((9.inv() and timeoutSign) or (0xfffffff6.toInt() xor timeoutSign)).inv()
                val valueMask = ((0xfffffff6.toInt() xor value) or (9.inv() and value)).inv()
                val classSum = ((signMask and valueMask) or (signMask xor valueMask)) * 490 +
                    (((scaledSign or signValueTerm) shl 1) - (scaledSign xor signValueTerm))
                val notSignScaled = notSign * 490
                // convertQuartSecToDecDegrees(0) is 0.0, so degreesSign is 0 and the decoded
                // length becomes ((0 or 0x17) shl 1) - (0 xor 0x17) = 46 - 23 = 23.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val degreesSign = -(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                val className = arrayOfNulls<Any>(1)
                decryptChars(((classSum xor notSignScaled) + ((classSum and notSignScaled) shl 1)).toByte(),
                    ((degreesSign or 0x17) shl 1) - (degreesSign xor 0x17), "", className)
                val contextClass = Class.forName(className[0] as String)
                val methodKey = (26 - (-Color.argb(0, 0, 0, 0)).inv()).toByte()
                // The length of the zero vector is 0, so lengthSign is 0 and the method name
                // length becomes (0 and 0x12) + (0 or 0x12) = 18.
                val pointLength = PointF.length(0.0f, 0.0f)
                val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                val methodName = arrayOfNulls<Any>(1)
                decryptChars(methodKey, (lengthSign and 0x12) + (lengthSign or 0x12), "", methodName)
                // getMethod finds only public methods, including inherited ones, and invoke passes
                // no arguments.
                contextClass.getMethod(methodName[0] as String).invoke(context)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val threadTime = SystemClock.currentThreadTimeMillis()
            // currentThreadTimeMillis is never negative, so the sign term is 1 and the key byte is
            // 57.
            val infoKey = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 56).toByte()
            val negatedBlack = -Color.rgb(0, 0, 0)
            val scaledBlack = negatedBlack * -183 - -1191188626
            val notBlack = negatedBlack.inv()
            val blackTerm = -(-(((((notBlack xor 0xff000022.toInt()) or (notBlack and 0xffffdd.inv())).inv()) or
                (((notValue xor 0xff000022.toInt()) or (notValue and 0xffffdd.inv())).inv())) * 184))
            val blackSum = (scaledBlack and blackTerm) + (scaledBlack or blackTerm) -
                ((((0xffffdd and negatedBlack) or (0xffffdd xor negatedBlack)).inv() or value) * -184).inv() - 1
            val invertedValue = value.inv()
            val valueTerm = -(-(((notBlack and invertedValue) or (notBlack xor invertedValue)).inv() * 184))
            val infoClassName = arrayOfNulls<Any>(1)
            decryptChars(infoKey, (blackSum xor valueTerm) + ((valueTerm and blackSum) shl 1), "", infoClassName)
            // Class.forName throws ClassNotFoundException if the decoded name matches no loadable
            // class; this call sits outside any try, so the exception propagates unchanged.
            val infoClass = Class.forName(infoClassName[0] as String)
            val tapShift = ViewConfiguration.getTapTimeout() shr 16
            val threadTimeAgain = SystemClock.currentThreadTimeMillis()
            val threadSign = -(if (threadTimeAgain < -1L) -1 else if (threadTimeAgain == -1L) 0 else 1)
            val flagsName = arrayOfNulls<Any>(1)
            // Decodes the field name read in the flag test, with a key built from the tap timeout
            // shifted right by 16.
            decryptChars(((tapShift and 0x36) + (tapShift or 0x36)).toByte(), ((threadSign or 6) shl 1) - (threadSign xor 6),
                "", flagsName)
            val result: Array<Any?>
            var mixed: Int
            // Reads a public int field from the object returned earlier and tests the bit with
            // value 2; only that bit decides which of the two result paths is built.
            if ((infoClass.getField(flagsName[0] as String).getInt(appInfo) and 2) != 0) {
                // Bit set: stateA becomes (stateB + 123) % 128 and slot 0 gets value with its
                // lowest bit flipped, for example 6 becomes 7.
                stateA = (stateB + 123) % 128
                result = arrayOfNulls(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[2] = IntArray(1)
                second[0] = value
                // (value and ~1) or (~value and 1) is value xor 1, so slot 0 now differs from
                // value; that makes the check after both branches return this result at once.
                first[0] = (value and 1.inv()) or (invertedValue and 1)
                result[3] = null
                val flagSeed = ((0xf52bed64.toInt() or value).inv() or (0x1ac7fec or invertedValue).inv()) * 333 +
                    (((0xf52bed64.toInt() or invertedValue).inv() or (value or 0x1ac7fec).inv()) * 333 + 604423729)
                val notFlagSeed = flagSeed.inv()
                val seedSum = ((0xffffffef.toInt() xor notFlagSeed) or (0x10.inv() and notFlagSeed)).inv() * 497 +
                    (flagSeed * -496 - 7936)
                val notFlagSeedAgain = flagSeed.inv()
                val maskedNotSeed = 0xffffffef.toInt() or notFlagSeedAgain
                val notSeedOrValue = (notFlagSeedAgain and invertedValue) or (notFlagSeedAgain xor invertedValue)
                val valueSum = ((((notSeedOrValue and 0x10) or (notSeedOrValue xor 0x10)).inv()) or
                    (((maskedNotSeed and value) or (maskedNotSeed xor value)).inv())) * 497
                val notSeedWith16 = (notFlagSeed xor 0x10) or (notFlagSeed and 0x10)
                val flagHash = ((((0x10.inv() and flagSeed) or (0xffffffef.toInt() xor flagSeed)).inv()) or
                    ((0xffffffef.toInt() or notValue).inv()) or
                    (((notSeedWith16 and value) or (notSeedWith16 xor value)).inv())) * 497 +
                    ((seedSum xor valueSum) + ((valueSum and seedSum) shl 1))
                // The token mixes flagHash, mode and a fresh OpaqueCounter value with Int
                // overflow, then goes through the same xorshift steps as the other tokens.
                val noise = OpaqueCounter.next()
                val hashScaled = flagHash * 193
                val modeScaled = mode * 193
                val notNoise = noise.inv()
                val notHash = flagHash.inv()
                val notMode = mode.inv()
                val hashAndMode = (flagHash.inv() or notMode).inv()
                val noiseOrMode = (notNoise and notMode) or (notMode xor notNoise)
                val noiseModeNor = noiseOrMode.inv()
                mixed = ((hashAndMode xor noiseModeNor) or (hashAndMode and noiseModeNor)) * -384 +
                    (((((notHash xor mode) or (notHash and mode)).inv()) or notNoise) * -192 +
                        ((hashScaled and modeScaled) + (hashScaled or modeScaled)))
                val hashModeNoiseNor = (((notHash and notMode) or (notHash xor notMode)) or noise).inv()
                val noiseModeHashNor = ((noiseOrMode and flagHash) or (noiseOrMode xor flagHash)).inv()
                val norUnion = (noiseModeHashNor and hashModeNoiseNor) or (hashModeNoiseNor xor noiseModeHashNor)
                val hashOrMode = (flagHash and mode) or (flagHash xor mode)
                val fullNor = ((hashOrMode and noise) or (hashOrMode xor noise)).inv()
                val norTerm = ((fullNor and norUnion) or (norUnion xor fullNor)) * 192
                // (a and b) + (a or b) is a + b, so total is mixed + norTerm.
                val total = (mixed and norTerm) + (norTerm or mixed)
                val shifted = total shl 13
                // (a or b) and (a and b).inv() is a xor b, so combined equals total xor (total shl
                // 13).
                val combined = (shifted or total) and (total and shifted).inv()
                val folded = combined xor (combined ushr 17)
                val spread = folded shl 5
                (result[2] as IntArray)[0] = (folded.inv() and spread) or (spread.inv() and folded)
                val current = stateB
                // stateA ends as (stateB + 0x65) % 128, that is stateB + 101.
                stateA = ((current and 0x65) + (current or 0x65)) % 128
            } else {
                result = arrayOfNulls(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[2] = IntArray(1)
                second[0] = value
                first[0] = value
                result[3] = null
                val memory = Runtime.getRuntime().totalMemory().toInt()
                val memorySeed = ((memory or 0xc053c28b.toInt()).inv() or 0x332baaec) * 502 +
                    ((memory.inv() or 0x3fafbffc).inv() * -502 +
                        (((0x332baaec or memory).inv() or 0x38288) * -502 - 652286895))
                val noise = OpaqueCounter.next()
                val seedScaled = memorySeed * 569
                val notSeed = memorySeed.inv()
                val seedZero = ((-1 xor notSeed) or notSeed).inv()
                val notNoise = noise.inv()
                val noiseZero = ((-1 xor notNoise) or notNoise).inv()
                val notNoiseAgain = noise.inv()
                val norTerm = -(-(((((notSeed and notNoiseAgain) or (notSeed xor notNoiseAgain)).inv()) or
                    ((seedZero and noiseZero) or (seedZero xor noiseZero))) * -1136))
                val plainZero = ((-1 xor noise) or noise).inv()
                val notSeedAgain = memorySeed.inv()
                val notSeedNoiseNor = ((notSeedAgain xor noise) or (notSeedAgain and noise)).inv()
                val zeroUnion = (plainZero xor notSeedNoiseNor) or (plainZero and notSeedNoiseNor)
                val noiseSeedNor = ((notNoiseAgain xor memorySeed) or (notNoiseAgain and memorySeed)).inv()
                val noiseCopy = notNoiseAgain.inv()
                val seedNotNoiseNor = ((memorySeed and notNoise) or (notNoise xor memorySeed)).inv()
                val allOnes = (-1 xor notSeedAgain) or notSeedAgain
                mixed = ((seedScaled or norTerm) shl 1) - (seedScaled xor norTerm) -
                    (((zeroUnion xor noiseSeedNor) or (zeroUnion and noiseSeedNor)) * -568).inv() - 1 -
                    ((((seedNotNoiseNor and noiseCopy) or (noiseCopy xor seedNotNoiseNor)) or
                        (((noise and allOnes) or (allOnes xor noise)).inv())) * 568).inv() - 1
                // (a xor b) + ((a and b) shl 1) is a + b, so total is mode + mixed.
                val total = (mode xor mixed) + ((mode and mixed) shl 1)
                val shifted = total shl 13
                // (~a and b) or (~b and a) is a xor b, so these steps form the same xorshift 13,
                // 17, 5 scramble used for every token.
                val combined = (total.inv() and shifted) or (shifted.inv() and total)
                val high = combined ushr 17
                val folded = (combined.inv() and high) or (high.inv() and combined)
                val spread = folded shl 5
                (result[2] as IntArray)[0] = (folded.inv() and spread) or (spread.inv() and folded)
            }
            // A slot 0 that differs from value marks a probe hit; the result then goes back at
            // once and the remaining probes are skipped. Here ((s or 1) shl 1) - (s xor 1) is s +
            // 1, so stateB becomes (stateA + 1) % 128.
            if ((result[0] as IntArray)[0] != value) {
                val current = stateA
                val step = ((current or 1) shl 1) - (current xor 1)
                stateB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

            // Resolves and invokes a static no-argument method that must return a non-null Set,
            // because the membership test below dereferences it with !!.
            var listMethod: Any? = try {
                ReflectCache.lookup(1661707298)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val table = tableA
            val set: Set<*>? = try {
                if (listMethod == null) {
                    val nameOffset = 1584 - Color.argb(0, 0, 0, 0)
                    // mixed is reused here as a char code for the resolve arguments; the detection
                    // paths below reassign it before any result reads it.
                    mixed = TextUtils.indexOf("", "").toChar().code
                    val volume = AudioTrack.getMaxVolume()
                    val nameLength = (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 35
                    // Name arguments come from tableA entries 9, 38 and 27, each adjusted by one
                    // where shown, and decryptBytes turns them into the method name.
                    val startByte = (table!![9] + 1).toByte()
                    val keyByte = (table[38] - 1).toByte()
                    val offsetByte = table[27]
                    val name = arrayOfNulls<Any>(1)
                    decryptBytes(keyByte, startByte.toShort(), offsetByte.toInt(), name)
                    listMethod = ReflectCache.resolve(nameOffset, mixed.toChar(), nameLength, -1380964094, false,
                        name[0] as String, arrayOf<Class<*>>())
                }
                (listMethod as Method).invoke(null) as Set<*>?
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Reads a static field resolved under -1235976863 and asks whether the set contains
            // its value.
            var firstField = ReflectCache.lookup(-1235976863)
            if (firstField == null) {
                val uptime = SystemClock.uptimeMillis()
                val nameOffset = 1585 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                val nameChar = (48 - AndroidCharacter.getMirror('0').code).toChar()
                val nameLength = 36 - (android.os.Process.myTid() shr 22)
                val startByte = (table!![9] + 1).toByte()
                val offsetByte = table[27]
                val name = arrayOfNulls<Any>(1)
                // The key byte is the start byte with the 0x14 bits set, while the start and
                // offset arguments repeat those used for the method name.
                decryptBytes((startByte.toInt() or 0x14).toByte(), startByte.toShort(), offsetByte.toInt(), name)
                firstField = ReflectCache.resolve(nameOffset, nameChar, nameLength, 2028990529, false, name[0] as String,
                    null)
            }
            var listed = set!!.contains((firstField as Field).get(null))
            // A second static field is consulted only when the first value is absent, so listed is
            // true if either value is in the set.
            if (!listed) {
                var secondField = ReflectCache.lookup(-770995527)
                if (secondField == null) {
                    val nameOffset = 1583 - TextUtils.indexOf("", '0', 0)
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val nameChar = ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toChar()
                    val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 36
                    val startByte = table!![13]
                    val keyByte = table[27]
                    val name = arrayOfNulls<Any>(1)
                    decryptBytes(keyByte, startByte.toShort(), startByte.toInt(), name)
                    secondField = ReflectCache.resolve(nameOffset, nameChar, nameLength, 481298329, false,
                        name[0] as String, null)
                }
                listed = set.contains((secondField as Field).get(null))
            }
            // When either value is listed and the SDK level is exactly 30, the method returns at
            // once with value unchanged in slot 0, so the later checks never run on that path.
            if (listed) {
                if (Build.VERSION.SDK_INT == 30) {
                    val sdkResult = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    sdkResult[0] = first
                    val second = IntArray(1)
                    sdkResult[1] = second
                    sdkResult[2] = IntArray(1)
                    second[0] = value
                    first[0] = value
                    sdkResult[3] = null
                    val maxMemory = Runtime.getRuntime().maxMemory().toInt()
                    val notMaxMemory = maxMemory.inv()
                    // The token seed comes from the low 32 bits of the runtime's maximum memory
                    // combined with fixed masks, passed with mode through BitMixer.mulAdd before
                    // the xorshift steps.
                    val memoryMix = BitMixer.mulAdd(
                        ((maxMemory or 0x860c288).inv() or 0x14811510) or (notMaxMemory or 0xf7ff7d77.toInt()).inv(), 988,
                        ((0x1ce1d798 or notMaxMemory).inv() or (0xf7ff7d77.toInt() or maxMemory).inv()) * 988 + 2146932323,
                        mode)
                    val shifted = memoryMix shl 13
                    val combined = (memoryMix.inv() and shifted) or (shifted.inv() and memoryMix)
                    val folded = combined xor (combined ushr 17)
                    val spread = folded shl 5
                    (sdkResult[2] as IntArray)[0] = (folded.inv() and spread) or (spread.inv() and folded)
                    // Advances the OpaqueCounter once without using the value.
                    OpaqueCounter.next()
                    return sdkResult
                }
            }
            // Probing runs only when bit 0x20 of options is clear; with the bit set, mixed becomes
            // the complement of value and the plain result is built.
            if ((options and 0x20) == 0) {
                // The labeled block yields true only on the two success checks; each caught
                // Exception yields false, and most paths set mixed to invertedValue first.
                val detected = run detection@{
                    val sdk = try {
                        Build.VERSION.SDK_INT
                    } catch (e: Exception) {
                        mixed = invertedValue
                        return@detection false
                    }
                    // SDK levels above 33 read a Long through a reflectively resolved getter;
                    // lower levels compare a reflectively fetched value with an expected decoded
                    // string.
                    if (sdk > 33) {
                        val current = stateA
                        // ((s or 0x11) shl 1) - (s xor 0x11) equals s + 17, so stateB becomes
                        // (stateA + 17) % 128.
                        stateB = (((current or 0x11) shl 1) - (current xor 0x11)) % 128
                        // Builds the name passed to the getter; its key byte adds 15 to
                        // KeyEvent.keyCodeFromString's result, and its length comes from the delay
                        // sign and a fresh OpaqueCounter value.
                        val propertyName: String = try {
                            val keyByte = (KeyEvent.keyCodeFromString("") + 15).toByte()
                            val delaySign = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val noise = OpaqueCounter.next()
                            val delayScaled = delaySign * 367
                            val delaySum = ((delaySign xor 0x1c) or (delaySign and 0x1c)) * -366 +
                                (((delayScaled or 0x2824) shl 1) - (delayScaled xor 0x2824))
                            val noiseMask = (0xffffffe3.toInt() or noise).inv()
                            val noiseTerm = -(-(((noiseMask and delaySign) or (delaySign xor noiseMask)) * -366))
                            val notDelay = delaySign.inv()
                            val delayNor = ((notDelay and 0x1c) or (notDelay xor 0x1c)).inv()
                            val delayMask = (delaySign and 0x1c.inv()) or (0xffffffe3.toInt() xor delaySign)
                            val delayNoiseNor = ((delayMask and noise) or (delayMask xor noise)).inv()
                            val name = arrayOfNulls<Any>(1)
                            decryptChars(keyByte, ((delayNoiseNor and delayNor) or (delayNor xor delayNoiseNor)) * 366 +
                                (((delaySum or noiseTerm) shl 1) - (delaySum xor noiseTerm)), "", name)
                            name[0] as String
                        } catch (e: Exception) {
                            mixed = invertedValue
                            return@detection false
                        }
                        // The getter resolved under -629105993 takes one String and its result is
                        // cast to Long, so a non-Long result throws ClassCastException inside this
                        // try.
                        val propertyValue: Long = try {
                            val args = arrayOf<Any?>(propertyName)
                            var getter = ReflectCache.lookup(-629105993)
                            if (getter == null) {
                                val nameOffset = (ViewConfiguration.getTouchSlop() shr 8) + 1460
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val nameChar = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 24284).toChar()
                                val nameLength = ImageFormat.getBitsPerPixel(0) + 29
                                val startByte = (-table!![21]).toByte()
                                val keyByte = table[13]
                                val name = arrayOfNulls<Any>(1)
                                decryptBytes(keyByte, startByte.toShort(), (keyByte.toInt() or 0x17).toByte().toInt(), name)
                                getter = ReflectCache.resolve(nameOffset, nameChar, nameLength, 339416983, false,
                                    name[0] as String, arrayOf<Class<*>>(String::class.java))
                            }
                            (getter as Method).invoke(null, *args) as Long
                        } catch (t: Throwable) {
                            mixed = invertedValue
                            // The cause is rethrown and caught again: an Exception cause makes the
                            // block yield false, while an Error cause leaves the method.
                            try {
                                throw t.cause ?: t
                            } catch (e: Exception) {
                                return@detection false
                            }
                        }
                        // Fixed term mixed with the property value in the 64-bit combination
                        // below.
                        val constantTerm = 1916698781L
                        val combinedValue: Long = try {
                            val memoryFree = Runtime.getRuntime().freeMemory()
                            val factor = 193L
                            // Only the low 32 bits of free memory are used, sign-extended back to
                            // Long, so a value above Int.MAX_VALUE turns negative here.
                            val lowMemory = memoryFree.toInt().toLong()
                            mixed = invertedValue
                            val ones = -1L
                            val notLow = lowMemory xor ones
                            val notConstant = constantTerm xor ones
                            val notProperty = propertyValue xor ones
                            val constantOrProperty = notConstant or notProperty
                            val propertyOrLow = notProperty or notLow
                            // Combines the property value, the fixed term and lowMemory with Long
                            // overflow, then adds -2034511380; the high and low halves of the
                            // result are tested separately below.
                            192 * ((((constantOrProperty or lowMemory) xor ones) or ((propertyOrLow or constantTerm) xor ones)) or
                                (ones xor ((constantTerm or propertyValue) or lowMemory))) +
                                (-384 * ((constantOrProperty xor ones) or (propertyOrLow xor ones)) +
                                    (-192 * (notLow or ((notConstant or propertyValue) xor ones)) +
                                        (factor * propertyValue + factor * constantTerm))) + -2034511380
                        } catch (e: Exception) {
                            mixed = invertedValue
                            return@detection false
                        }
                        // shr 32 keeps the sign, so the upper half is the arithmetic high word of
                        // combinedValue.
                        val upper = (combinedValue shr 32).toInt()
                        val randomMask: Int
                        val lower: Int
                        val clock: Long
                        try {
                            // nextInt with a positive bound returns a value from 0 up to
                            // 1204725172, which feeds the mask applied to the upper half.
                            val nextInt = Random().nextInt(1204725173)
                            randomMask = upper and ((nextInt.inv() or 0xd67fbfff.toInt()).inv() * 501 +
                                (((0xd67fbfff.toInt() or nextInt).inv() or 0x8025100a.toInt()) * 501 + 1428468248))
                            // toInt keeps the low 32 bits of combinedValue.
                            lower = combinedValue.toInt()
                            clock = SystemClock.elapsedRealtime()
                        } catch (e: Exception) {
                            return@detection false
                        }
                        val clockInt = clock.toInt()
                        // The lower half is masked with a BitMixer.mulAdd value built from the low
                        // 32 bits of elapsed realtime and fixed constants.
                        val lowerMask = lower and BitMixer.mulAdd(
                            (clockInt.inv() or 0xbff6f7be.toInt()).inv() or 0x1a0a010, 576,
                            ((0x8ba0f6bc.toInt() or clockInt).inv() or 0x34560102) * 576 + 1771465493, -1048427392)
                        // (a and b) or (a xor b) is a or b, so detection needs the two masked
                        // halves to OR together to exactly 1, meaning only bit 0 set.
                        if (((randomMask and lowerMask) or (randomMask xor lowerMask)) == 1) {
                            val state = stateA
                            // Advances the counters by 0x15 and then 0x67: stateB = (stateA + 21)
                            // % 128 and stateA = (stateB + 103) % 128.
                            val step = ((state xor 0x15) + ((state and 0x15) shl 1)) % 128
                            stateB = step
                            stateA = ((step xor 0x67) + ((step and 0x67) shl 1)) % 128
                            return@detection true
                        }
                        false
                    } else {
                        // Any Exception in this path, including a failed name decode, a failed
                        // reflective call or a bad cast, makes the block yield false.
                        try {
                            // Set before the probe, so a later true result flips bits of value
                            // through the complement.
                            mixed = invertedValue
                            val uptime = SystemClock.uptimeMillis()
                            val uptimeSign = -(if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                            val noise = OpaqueCounter.next()
                            val signScaled = uptimeSign * -496
                            val notSign = uptimeSign.inv()
                            val signSum = ((notSign xor 0xffffffec.toInt()) or (notSign and 0x13.inv())).inv() * 497 +
                                (((signScaled or 0xffffdb30.toInt()) shl 1) - (signScaled xor 0xffffdb30.toInt()))
                            val notSignAgain = uptimeSign.inv()
                            val signMask = (notSignAgain and 0x13.inv()) or (notSignAgain xor 0xffffffec.toInt())
                            val signNoiseNor = ((signMask and noise) or (signMask xor noise)).inv()
                            val notNoise = noise.inv()
                            val noiseMask = (0xffffffec.toInt() xor notNoise) or (notNoise and 0x13.inv())
                            val noiseSignNor = ((noiseMask and uptimeSign) or (noiseMask xor uptimeSign)).inv()
                            val norSum = ((signNoiseNor and noiseSignNor) or (signNoiseNor xor noiseSignNor)) * 497
                            val notNoiseAgain = noise.inv()
                            val signUnion = (((notSign and 0x13) or (notSign xor 0x13)).inv()) or
                                (((notNoiseAgain and notSign) or (notSign xor notNoiseAgain)).inv())
                            val plainSignMask = (uptimeSign and 0x13.inv()) or (0xffffffec.toInt() xor uptimeSign)
                            val plainSignNor = ((plainSignMask and noise) or (plainSignMask xor noise)).inv()
                            val nameLength = 12 - (-(-KeyEvent.normalizeMetaState(0))).inv()
                            val name = arrayOfNulls<Any>(1)
                            decryptChars((((signSum or norSum) shl 1) - (norSum xor signSum) -
                                (((plainSignNor and signUnion) or (signUnion xor plainSignNor)) * 497).inv() - 1).toByte(),
                                nameLength, "", name)
                            // The decoded property name is the single argument of the getter
                            // resolved under 1744500384.
                            val propertyName = name[0] as String
                            val propertyResult: Any? = try {
                                val args = arrayOf<Any?>(propertyName)
                                var getter = ReflectCache.lookup(1744500384)
                                if (getter == null) {
                                    val nameOffset = 1553 - TextUtils.lastIndexOf("", '0')
                                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val nameChar = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1).toChar()
                                    val getterLength = 30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    val startByte = (-table!![21]).toByte()
                                    val keyByte = table[13]
                                    val getterName = arrayOfNulls<Any>(1)
                                    decryptBytes(keyByte, startByte.toShort(), (keyByte.toInt() or 0x17).toByte().toInt(),
                                        getterName)
                                    getter = ReflectCache.resolve(nameOffset, nameChar, getterLength, -1455326336, false,
                                        getterName[0] as String, arrayOf<Class<*>>(String::class.java))
                                }
                                (getter as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val offsetBefore = -TextUtils.getOffsetBefore("", 0)
                            val noiseAgain = OpaqueCounter.next()
                            val notNoiseB = noiseAgain.inv()
                            val notOffset = offsetBefore.inv()
                            val notNoiseCopy = noiseAgain.inv()
                            val offsetSum = offsetBefore * -958 - 17244 -
                                ((((0xffffffed.toInt() xor notNoiseB) or (0x12.inv() and notNoiseB)).inv() or
                                    ((notOffset and noiseAgain) or (notOffset xor noiseAgain)).inv() or
                                    ((notNoiseCopy and offsetBefore) or (notNoiseCopy xor offsetBefore)).inv()) * 959).inv() - 1
                            val offsetTerm = -(-(((offsetBefore xor 0x12) or (offsetBefore and 0x12)).inv() * -959))
                            val offsetTotal = (offsetSum xor offsetTerm) + ((offsetSum and offsetTerm) shl 1)
                            val notOffsetAgain = offsetBefore.inv()
                            val offsetNoiseNor = ((notOffsetAgain and notNoiseB) or (notOffsetAgain xor notNoiseB)).inv()
                            val noiseMaskNor = ((0xffffffed.toInt() xor noiseAgain) or (0x12.inv() and noiseAgain)).inv()
                            val norUnion = (offsetNoiseNor and noiseMaskNor) or (offsetNoiseNor xor noiseMaskNor)
                            val plainNor = (offsetBefore or noiseAgain).inv()
                            val norTerm = -(-(((plainNor and norUnion) or (norUnion xor plainNor)) * 959))
                            val expectedLength = -TextUtils.indexOf("", '0')
                            val expectedName = arrayOfNulls<Any>(1)
                            // Decodes the expected string, with the key byte built from
                            // OpaqueCounter and offset terms.
                            decryptChars(((offsetTotal xor norTerm) + ((norTerm and offsetTotal) shl 1)).toByte(),
                                expectedLength, "", expectedName)
                            // == on Any? calls equals, so a match needs an equal String, and a
                            // null result never matches.
                            propertyResult == expectedName[0] as String
                        } catch (e: Exception) {
                            false
                        }
                    }
                }
                // On detection stateA becomes (stateB + 0x45) % 128 and slot 0 receives value with
                // bits 0x2 and 0x8 flipped; both success paths set mixed to invertedValue, so
                // value 0 becomes 10.
                if (detected) {
                    val current = stateB
                    stateA = ((current xor 0x45) + ((current and 0x45) shl 1)) % 128
                    val flagged = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    flagged[0] = first
                    val second = IntArray(1)
                    flagged[1] = second
                    flagged[2] = IntArray(1)
                    second[0] = value
                    // (value and ~0xa) or (mixed and 0xa) keeps every bit of value except 0x2 and
                    // 0x8, which are taken from mixed.
                    first[0] = (value and 0xa.inv()) or (mixed and 0xa)
                    flagged[3] = null
                    val flagSeed = (0xdc2e00f or (0x1424d87 or mixed).inv()) * 160 +
                        (((mixed or 0xdc2e00f).inv() or 0xd80) * -160 + 1924987175)
                    val noise = OpaqueCounter.next()
                    val seedScaled = flagSeed * 503
                    // ((a or b) shl 1) - (a xor b) is a + b, so seedSum is 503 * flagSeed +
                    // 0x1f70.
                    val seedSum = ((0x1f70 or seedScaled) shl 1) - (seedScaled xor 0x1f70)
                    val seedWithBit = (flagSeed xor 0x10) or (flagSeed and 0x10)
                    val seedBitTerm = -(-(seedWithBit * -502))
                    val notSeed = flagSeed.inv()
                    val notNoise = noise.inv()
                    val maskUnion = (((0x10.inv() and notSeed) or (0xffffffef.toInt() xor notSeed)).inv()) or
                        (((0xffffffef.toInt() xor notNoise) or (0x10.inv() and notNoise)).inv())
                    val seedNoiseNor = ((seedWithBit and noise) or (seedWithBit xor noise)).inv()
                    val firstSum = ((seedNoiseNor and maskUnion) or (maskUnion xor seedNoiseNor)) * -502 +
                        ((seedSum and seedBitTerm) + (seedBitTerm or seedSum))
                    val noiseSeedNor = (((0xffffffef.toInt() xor notNoise) or (0x10.inv() and notNoise)) or flagSeed).inv()
                    val seedOrBit = flagSeed or 0x10
                    val bitNoiseNor = ((seedOrBit and noise) or (seedOrBit xor noise)).inv()
                    val secondTerm = -(-(((bitNoiseNor and noiseSeedNor) or (noiseSeedNor xor bitNoiseNor)) * 502))
                    val flagHash = (firstSum xor secondTerm) + ((secondTerm and firstSum) shl 1)
                    val noiseAgain = OpaqueCounter.next()
                    val hashScaled = flagHash * -244
                    val modeScaled = -(-(mode * 246))
                    // (a and b) + (a or b) is a + b, so scaledSum is -244 * flagHash + 246 * mode.
                    val scaledSum = (hashScaled and modeScaled) + (hashScaled or modeScaled)
                    val notMode = mode.inv()
                    val notNoiseAgain = noiseAgain.inv()
                    val modeNoiseNor = ((notMode and notNoiseAgain) or (notMode xor notNoiseAgain)).inv()
                    val notModeAgain = mode.inv()
                    val modeHashNor = ((notModeAgain xor flagHash) or (notModeAgain and flagHash)).inv()
                    val pairTerm = ((modeNoiseNor and modeHashNor) or (modeNoiseNor xor modeHashNor)) * -245
                    val noiseModeNor = ((noiseAgain and notModeAgain) or (notModeAgain xor noiseAgain)).inv()
                    val total = (noiseModeNor or flagHash) * 245 +
                        (((scaledSum or pairTerm) shl 1) - (pairTerm xor scaledSum) - (noiseModeNor * -245).inv() - 1)
                    val shifted = total xor (total shl 13)
                    val high = shifted ushr 17
                    val folded = (shifted.inv() and high) or (high.inv() and shifted)
                    val spread = folded shl 5
                    (flagged[2] as IntArray)[0] = (folded or spread) and (folded and spread).inv()
                    val state = stateA
                    // Sum of stateA and 0x31, stored in stateB modulo 128.
                    val step = (state and 0x31) + (state or 0x31)
                    stateB = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    return flagged
                }
            } else {
                // Probing is skipped here, but mixed still needs a value because the plain token
                // below reads it.
                mixed = invertedValue
            }
            // Reached when no probe hit: slots 0 and 1 hold value unchanged, slot 2 holds a token
            // from value, mixed and mode, and slot 3 is null.
            val plain = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            plain[0] = first
            val second = IntArray(1)
            plain[1] = second
            val third = IntArray(1)
            plain[2] = third
            second[0] = value
            first[0] = value
            plain[3] = null
            // Seeds the plain token from value and mixed with fixed masks; the multiplications
            // overflow as normal Int arithmetic.
            val plainSeed = (0xea7f6287.toInt() or value) * 397 +
                (((((0xcc95457b.toInt() or mixed).inv()) or 0x226a2284) or (0xd915d803.toInt() or mixed).inv()) * -397 -
                    1014215200)
            val seedScaled = plainSeed * 477
            val modeScaled = mode * -475
            // ((a or b) shl 1) - (a xor b) is a + b, so scaledSum is 477 * plainSeed - 475 * mode.
            val scaledSum = ((seedScaled or modeScaled) shl 1) - (seedScaled xor modeScaled)
            val seedNotMode = (plainSeed.inv() or mode).inv()
            val notMode = mode.inv()
            val notModeOrSeed = (notMode xor plainSeed) or (notMode and plainSeed)
            val valueNor = ((notModeOrSeed and value) or (notModeOrSeed xor value)).inv()
            val pairTerm = ((seedNotMode and valueNor) or (seedNotMode xor valueNor)) * -476
            val firstSum = (scaledSum xor pairTerm) + ((pairTerm and scaledSum) shl 1)
            val notModeAgain = mode.inv()
            val notModeSeed = (notModeAgain and plainSeed) or (notModeAgain xor plainSeed)
            val valueScaled = -(-(((value and notModeSeed) or (notModeSeed xor value)).inv() * 952))
            val secondSum = (firstSum and valueScaled) + (valueScaled or firstSum)
            val notModeMixed = (notMode xor mixed) or (notMode and mixed)
            val mixedTerm = ((notModeMixed and plainSeed) or (notModeMixed xor plainSeed)).inv() * 476
            // total is secondSum + mixedTerm by the same identity, then goes through the xorshift
            // 13, 17, 5 steps.
            val total = ((secondSum or mixedTerm) shl 1) - (mixedTerm xor secondSum)
            val shifted = total shl 13
            val combined = (shifted and total.inv()) or (shifted.inv() and total)
            val folded = combined xor (combined ushr 17)
            val spread = folded shl 5
            // (a or b) and (a and b).inv() is a xor b, so slot 2 gets folded xor (folded shl 5).
            third[0] = (folded or spread) and (folded and spread).inv()
            val state = stateA
            // Leaves stateB at (stateA + 25) % 128 on the plain path.
            stateB = (((state or 0x19) shl 1) - (state xor 0x19)) % 128
            return plain
        }

        /** Selects one of hash code, label, equality or bitmap for args[0], depending on the mixed keys. */
        @JvmStatic
        fun dispatchOp(first: Int, selector: Int, second: Int, args: Array<Any?>, third: Int, complement: Int, fourth: Int): Any? {
            // The complements and masks feed the opcode arithmetic; with the OpaqueCounter values
            // from the callers, every key goes through LinearHash.combine and LinearHash.fold.
            val notSelector = selector.inv()
            val notFourth = fourth.inv()
            val orMask = complement or notSelector or notFourth
            val norMask = (fourth or notSelector).inv()
            val mixMask = (notSelector or notFourth).inv() or complement.inv()
            val combined = LinearHash.combine(third, -1176924877, -1537480081 * second + (complement + selector + first))
            val opcode = LinearHash.fold(combined, -1647378432,
                third * -595421667 + (second * -758184159 + (first * 1018572655 + (mixMask * 431 + (norMask * 431 +
                    (orMask * -431 + (selector * 1018572224 + (complement * 1018573086 + 1206756779))))))),
                1518272512,
                1201733632 * combined + (-1044512768 * third + (1226178560 * second + (1263140864 * first +
                    (-1588055615 * mixMask + (norMask * -1588055615 + (1588055615 * orMask + (-1443770816 * selector +
                        (-324914750 * complement - 1179058176)))))))))
            // Stays 0 when the label is null, so a missing label adds nothing to the hash.
            var labelHash = 0
            // Opcode 1 computes the hash, 2 returns the label, 3 compares for equality, and any
            // other value returns the bitmap.
            if (opcode != 1) {
                if (opcode != 2) {
                    if (opcode != 3) {
                        // Bitmap branch: low + (state or 0x3d) equals stateB + 61, and stateA is
                        // set to that sum modulo 128 before the parity test.
                        val image = args[0] as CapturedImage
                        val state = stateB
                        val low = state and 0x3d
                        val high = -(-((state xor 0x3d) or low))
                        val sum = (low xor high) + ((low and high) shl 1)
                        stateA = sum % 128
                        val parity = sum % 2
                        val bitmap = image.bitmap
                        if (parity != 0) {
                            throw NullPointerException()
                        }
                        // The same identity with 0xd overwrites stateA with (stateB + 13) % 128
                        // before the bitmap is returned.
                        val lowAgain = state and 0xd
                        val highAgain = -(-((state xor 0xd) or lowAgain))
                        stateA = ((lowAgain xor highAgain) + ((highAgain and lowAgain) shl 1)) % 128
                        return bitmap
                    }
                    // Equality branch: args[1] is the object passed to equals and may be null or
                    // of any type.
                    val image = args[0] as CapturedImage
                    val other = args[1]
                    val noise = OpaqueCounter.next()
                    val noiseNor = ((0x576e67b9 and noise) or (0x576e67b9 xor noise)).inv()
                    val xorTerm = 0x28809044 xor noiseNor
                    val andTerm = noiseNor and 0x28809044
                    val scaledTerm = -(-(((andTerm and xorTerm) or (xorTerm xor andTerm)) * -140))
                    val offsetTerm = (0xc2d5a916.toInt() xor scaledTerm) + ((scaledTerm and 0xc2d5a916.toInt()) shl 1)
                    val noiseAnd = 0x7feef7fd and noise
                    val noiseXor = (0x7feef7fd or noise) and noiseAnd.inv()
                    val noiseOr = (noiseXor and noiseAnd) or (noiseXor xor noiseAnd)
                    val notNoiseOr = noiseOr.inv()
                    val halfTerm = -(-(((noiseOr or notNoiseOr) and notNoiseOr) * 70))
                    val sharedBits = offsetTerm and halfTerm
                    val unionBits = (halfTerm xor offsetTerm) or sharedBits
                    val sumTerm = (sharedBits and unionBits) + (unionBits or sharedBits)
                    val secondNoiseXor = 0x7bc4d6f5 xor noise
                    val secondNoiseAnd = noise and 0x7bc4d6f5
                    val secondNoiseOr = (secondNoiseAnd and secondNoiseXor) or (secondNoiseXor xor secondNoiseAnd)
                    val notSecondNoiseOr = secondNoiseOr.inv()
                    val maskedNoise = (secondNoiseOr or notSecondNoiseOr) and notSecondNoiseOr
                    val maskXor = 0x2caab14c xor maskedNoise
                    val maskAnd = maskedNoise and 0x2caab14c
                    val maskTerm = ((maskAnd and maskXor) or (maskXor xor maskAnd)) * 70
                    val diff = sumTerm xor maskTerm
                    val noiseBound = (((maskTerm and sumTerm) or diff) shl 1) - (-diff).inv() - 1
                    val identity = System.identityHashCode(image)
                    val identityNor = ((0xd3943c99.toInt() and identity) or (0xd3943c99.toInt() xor identity)).inv()
                    val identityXor = (identityNor.inv() and 0x42a4244) or (0xfbd5bdbb.toInt() and identityNor)
                    val identityAnd = identityNor and 0x42a4244
                    val identityBase = -131054735 -
                        (-(((identityAnd and identityXor) or (identityXor xor identityAnd)) * 104).inv()).inv()
                    val doubled = identityBase.inv() + (identityBase shl 1)
                    val notIdentity = identity.inv()
                    val idAnd = notIdentity and 0xc73a4adc.toInt()
                    val idXor = (notIdentity or 0xc73a4adc.toInt()) and idAnd.inv()
                    val idOr = (idXor and idAnd) or (idXor xor idAnd)
                    val idMaskAnd = idOr and 0x2c6bc366
                    val idMaskXor = (idOr or 0x2c6bc366) and idMaskAnd.inv()
                    val idMaskOr = (idMaskXor and idMaskAnd) or (idMaskXor xor idMaskAnd)
                    val notIdMaskOr = idMaskOr.inv()
                    val idTerm = ((idMaskOr or notIdMaskOr) and notIdMaskOr) * -104
                    val sharedId = doubled and idTerm
                    val diffId = (doubled or idTerm) and sharedId.inv()
                    val carry = -(-(sharedId shl 1))
                    val idSum = (diffId xor carry) + ((diffId and carry) shl 1)
                    val rawXor = 0xc73a4adc.toInt() xor identity
                    val rawAnd = identity and 0xc73a4adc.toInt()
                    val rawTerm = ((rawAnd and rawXor) or (rawXor xor rawAnd)) * 104
                    val rawShared = idSum and rawTerm
                    if (noiseBound > rawShared - ((rawTerm xor idSum) or rawShared).inv() - 1) {
                        throw NullPointerException()
                    }
                    // The same reference is equal to itself; ((s and ~0xd) or (~s and 0xd)) + ((s
                    // and 0xd) shl 1) is s + 13, so stateB becomes (stateA + 13) % 128.
                    if (image === other) {
                        val state = stateA
                        stateB = (((state and 0xd.inv()) or (state.inv() and 0xd)) + ((state and 0xd) shl 1)) % 128
                        return true
                    }
                    // Any object that is not a CapturedImage, null included, is unequal.
                    if (other !is CapturedImage) {
                        val step = stateB + 99
                        stateA = step % 128
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        return false
                    }
                    // != on nullable values calls equals with null handling, so two null bitmaps
                    // count as equal and the labels are compared next.
                    if (image.bitmap != other.bitmap) {
                        val state = stateB
                        val step = (state xor 0x73) + ((state and 0x73) shl 1)
                        stateA = step % 128
                        if (step % 2 != 0) {
                            val quotient = 72 / 0
                            return false
                        }
                        return false
                    }
                    // Labels use String equality; two null labels match, while null and non-null
                    // do not.
                    if (image.label != other.label) {
                        val state = stateB
                        val merged = state or 0x6d
                        // (merged shl 1) - (s xor 0x6d) is s + 0x6d, so stateA becomes (stateB +
                        // 109) % 128 before false is returned.
                        val step = (merged shl 1) - ((state and 0x6d).inv() and merged)
                        stateA = step % 128
                        return false
                    }
                    // All fields match: (x and c) + (c or x) equals x + c = s + 0x43, so stateA
                    // becomes (stateB + 67) % 128 and true is returned.
                    val state = stateB
                    val xorPart = state xor 0x43
                    val carryPart = (state and 0x43) shl 1
                    stateA = ((xorPart and carryPart) + (carryPart or xorPart)) % 128
                    return true
                }
                // Label branch: ((s and ~0x6d) or (~s and 0x6d)) + ((s and 0x6d) shl 1) is s +
                // 109, and stateA takes that sum modulo 128.
                val image = args[0] as CapturedImage
                val state = stateB
                val step = ((state and 0x6d.inv()) or (state.inv() and 0x6d)) + ((state and 0x6d) shl 1)
                stateA = step % 128
                val parity = step % 2
                val label = image.label
                if (parity != 0) {
                    throw NullPointerException()
                }
                // Returns the label as stored, null included.
                return label
            }
            // Hash branch: stateB becomes (stateA + 117) % 128 before the bitmap is read.
            val image = args[0] as CapturedImage
            val state = stateA
            val step = state + 117
            stateB = step % 128
            val parity = step % 2
            val bitmap = image.bitmap
            if (parity == 0) {
                val quotient = 53 / 0
            }
            val bitmapHash: Int
            // A null bitmap contributes 0; stateB becomes (stateA + 103) % 128, and sum.inv() +
            // (sum shl 1) is sum - 1, so stateA becomes (stateB + 91) % 128.
            if (bitmap == null) {
                val shared = state and 0x67
                val doubled = ((state xor 0x67) or shared) shl 1
                val negated = -((state or 0x67) and shared.inv())
                val next = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
                stateB = next
                val sum = (next xor 0x5c) + ((next and 0x5c) shl 1)
                stateA = (sum.inv() + (sum shl 1)) % 128
                bitmapHash = 0
            } else {
                // A non-null bitmap contributes its own hashCode, and stateA becomes (stateB + 37)
                // % 128.
                bitmapHash = image.bitmap.hashCode()
                val current = stateB
                val doubled = ((current xor 0x25) or (current and 0x25)) shl 1
                val negated = -((current.inv() and 0x25) or (current and 0x25.inv()))
                stateA = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
            }
            // The bitmap part is weighted by 31 before the label part is added, so swapping which
            // field carries a given hash changes the result.
            val scaled = bitmapHash * 31
            val label = image.label
            if (label == null) {
                val current = stateA
                stateB = ArithmeticHelper.addSubMod(current and 0x3a, current or 0x3a, 1, 128)
            } else {
                labelHash = label.hashCode()
                val current = stateA
                val merged = current or 0x2b
                // (merged shl 1) - (s xor 0x2b) is s + 43, so stateB becomes (stateA + 43) % 128.
                stateB = ((merged shl 1) - ((current and 0x2b).inv() and merged)) % 128
            }
            // -((-(-h)).inv()) equals h + 1: h.inv() is -h - 1, and negating gives h + 1.
            val adjusted = -((-(-labelHash)).inv())
            // (a and b) + (a or b) - 1 is scaled + adjusted - 1 = 31 * bitmapHash + labelHash; for
            // a bitmap hash 2 and label hash 5 the result is 62 + 6 - 1 = 67.
            val hash = (scaled and adjusted) + (adjusted or scaled) - 1
            val current = stateA
            val doubled = ((current xor 0x7d) or (current and 0x7d)) shl 1
            val negated = -((current.inv() and 0x7d) or (current and 0x7d.inv()))
            // ((s or 0x7d) shl 1) - (s xor 0x7d) is s + 125, so stateB ends as (stateA + 125) %
            // 128.
            stateB = ((doubled and negated) + (negated or doubled)) % 128
            return hash
        }

        /** Calls the resolved two-int static method and returns its result. */
        @JvmStatic
        fun reflectIntCall(first: Int, second: Int): Int {
            // Calls a static method that takes two ints and returns an Int, resolved under
            // -1754486153 only when the cache lookup misses.
            try {
                val args = arrayOf<Any?>(first, second)
                var method = ReflectCache.lookup(-1754486153)
                if (method == null) {
                    val nameOffset = 1240 - android.os.Process.getGidForName("")
                    val nameChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    val nameLength = TextUtils.getCapsMode("", 0, 0) + 26
                    // The method name comes from decodeString with offset 9 and zero start and
                    // length, so a single byte of tableB's output is used and no table entries are
                    // read.
                    val name = decodeString(9, 0, 0)
                    val types = arrayOfNulls<Class<*>>(2)
                    types[0] = Int::class.javaPrimitiveType
                    // Both parameter slots hold the same primitive int class, matching the two
                    // boxed Int arguments passed to invoke.
                    types[1] = types[0]
                    method = ReflectCache.resolve(nameOffset, nameChar, nameLength, 1507272535, false, name, types)
                }
                // The receiver is null because the resolved method is static; the boxed result is
                // cast back to Int.
                return (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                // Unwraps the reflective wrapper so callers receive the invoked method's own
                // exception.
                throw t.cause ?: t
            }
        }
    }
}
