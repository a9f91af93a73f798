/*
 * StringDecryptLambda wraps a CaptureSession and, when invoked, passes itself and its argument to
 * dispatch. dispatch uses a GateMath result to choose a branch, and in one branch calls
 * CaptureSession.dispatchCall with one of two constant pairs depending on a Boolean. The companion
 * holds three text decoders that share keyBytes, charTable and the keyChar fields: decodeText
 * builds a short byte string, decryptString does pairwise grid substitution plus a final XOR, and
 * decryptName runs sixteen mixing rounds per two-char block. buildObjects uses these decoders to
 * name classes and methods that it reaches through reflection from a Context. It returns a
 * four-slot array whose contents depend on whether any derived value equals one of two constructed
 * objects. The counters stateA to stateD are updated modulo 128 as a side effect of most calls.
 */
package uz.myid.android.sdk.c.flow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import arith.IndexMath
import blend.BlendMath
import fold.FoldMath
import gate.GateMath
import guard.runtime.cipher.BlockState
import guard.runtime.cipher.PairState
import guard.runtime.cipher.reflect.MethodCache
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import uz.myid.android.sdk.common.seed.SeedSource
import java.lang.reflect.Array as ReflectArray

/**
 * Function of one argument that keeps the session it acts on in outer, which dispatch later passes
 * to CaptureSession.dispatchCall.
 */
class StringDecryptLambda(@JvmField val outer: CaptureSession) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Packs this and p1 into a two-slot array, because dispatch's first branch reads slot 0 as the
     * lambda and slot 1 as the Boolean; p1 must therefore be a Boolean on that path.
     */
    override fun invoke(p1: Any?): Any? {
        val os = arrayOf<Any?>(this, p1)
        val b = PayloadSender.currentPid()
        val b1 = PayloadSender.currentPid()
        val b2 = PayloadSender.currentPid()
        // The last two constants sum to 1, and that sum reaches GateMath.weigh through the term i6
        // + i5 + i4, alongside the PayloadSender.currentPid() values.
        return dispatch(PayloadSender.currentPid(), b2, b, os, b1, 1074692457, -1074692456)
    }

    companion object {
        /**
         * Read by decodeText and, through its size, by decryptString at every reflective load
         * site; bArr!! there needs this to be non-null.
         */
        @JvmField
        var keyBytes: ByteArray? = null

        /**
         * Companion initializers run in textual order, so this block has to stay below the
         * keyBytes declaration; above it, the null initializer would run afterwards and overwrite
         * the array that initKeys sets.
         */
        init {
            initKeys()
        }

        /**
         * stateA and stateB are rewritten by decryptString and decryptName, each as another state
         * plus a small constant, reduced modulo 128.
         */
        @JvmField
        var stateA: Int = 0

        @JvmField
        var stateB: Int = 1

        /**
         * stateC and stateD are rewritten by dispatch in turn, each from the other plus a
         * constant, modulo 128.
         */
        @JvmField
        var stateC: Int = 0

        @JvmField
        var stateD: Int = 1

        /**
         * Grid that decryptString reads as rows of rowLength chars; it is non-null, so
         * decryptString always enters its remapping loop, and the loop runs once per cell (zero
         * times while the array is empty).
         */
        @JvmField
        val charTable: CharArray = charArrayOf()

        /**
         * Passed through the reflective Int-to-Char method in decryptString, and the char that
         * comes back is used as the row width of the grid.
         */
        @JvmField
        val keyCharA: Char = '\u682a'

        /**
         * keyCharB and keyCharD enter the shift-by-4 term of decryptName's rounds after an XOR
         * with a 64-bit constant; keyCharC and keyCharE are passed to the reflective round helper
         * instead.
         */
        @JvmField
        val keyCharB: Char = '\u60fe'

        @JvmField
        val keyCharC: Char = '\ufdfe'

        @JvmField
        val keyCharD: Char = '\u3393'

        @JvmField
        val keyCharE: Char = '\u1bbc'

        /**
         * Called only from the companion init block; it replaces the null initial value with an
         * array before any decoder reads it.
         */
        @JvmStatic
        fun initKeys() {
            keyBytes = byteArrayOf()
        }

        /**
         * Writes 1 - 3*b bytes, starting from b1 + 108 and subtracting keyBytes entries from i + 5
         * onwards, then maps them one-to-one to chars. For b = 0 the array has length 1: the loop
         * stores one byte and returns before it ever reads keyBytes.
         */
        @JvmStatic
        fun decodeText(b: Byte, b1: Byte, i: Int): String {
            val i1 = b * 3
            var i2 = b1 + 108
            var i3 = i + 4
            // A negative b gives a longer result, for example b = -1 gives a size of 4 and i4 = 3,
            // so the loop runs four times.
            val bArr = ByteArray(1 - i1)
            val i4 = 0 - i1
            var i5 = -1
            val bArr2 = keyBytes
            // When keyBytes is null, the start value is raised by i4 (which equals 3*b); for b = 0
            // nothing changes.
            if (bArr2 == null) {
                i2 += -i4
            }
            while (true) {
                i5++
                bArr[i5] = i2.toByte()
                i3++
                if (i5 == i4) {
                    // Every byte becomes the char of the same value.
                    return String(bArr, Charsets.ISO_8859_1)
                }
                // The running value goes down by the key byte at the advanced index i3; toByte()
                // on the next pass keeps only its low 8 bits.
                i2 += -bArr2!![i3]
            }
        }

        /**
         * Decodes the first i chars of s into osArr[0]. Chars are handled in pairs against a
         * remapped grid, in the manner of a Playfair-style digraph substitution, then every output
         * char is XORed with 13722. b is subtracted from any pair of equal chars and from a
         * trailing odd char.
         */
        @JvmStatic
        fun decryptString(b: Byte, i: Int, s: String, osArr: Array<Any?>) {
            // The state updates in this method have no effect on the decoded text.
            stateA = (stateB + 59) % 128
            val cArray = s.toCharArray()
            val passportData = PairState()
            val passClass = Int::class.java
            val bArr = keyBytes
            var table = charTable
            // Remaps each cell through the reflective Int-to-Char method, so every lookup below
            // reads the remapped copy and charTable itself is left unchanged.
            if (table != null) {
                stateA = (stateB + 33) % 128
                val length = table.size
                val charArray = CharArray(length)
                for (i1 in 0 until length) {
                    val cell = table[i1]
                    val decoded = try {
                        val args = arrayOf<Any?>(cell.code)
                        // MethodCache.cached is keyed by the int id; only on a miss are the load
                        // arguments built and MethodCache.load called, so that work happens once
                        // per id if the cache keeps the result.
                        var method: Any? = MethodCache.cached(1604717207)
                        if (method == null) {
                            val i2 = 1240 - MotionEvent.axisFromString("")
                            val startChar = TextUtils.indexOf("", "", 0).toChar()
                            val i3 = 26 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val zero: Byte = 0
                            // The descriptor name comes from decodeText with b = 0, so it is one
                            // character derived from the size of keyBytes; the single parameter
                            // type is Int.
                            method = MethodCache.load(i2, startChar, i3, -1860335689, false,
                                decodeText(zero, bArr!!.size.toByte(), (zero - 1).toByte().toInt()),
                                arrayOf<Class<*>>(passClass))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets the callee's own
                        // exception reach the caller.
                        throw e.cause ?: e
                    }
                    charArray[i1] = decoded
                }
                table = charArray
            }
            // Width of one table row.
            val rowLength = try {
                val args = arrayOf<Any?>(keyCharA.code)
                // The id and descriptor match the table loop above, so after that loop has run
                // this lookup is normally a cache hit.
                var method: Any? = MethodCache.cached(1604717207)
                if (method == null) {
                    val i1 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1241
                    val startChar = TextUtils.indexOf("", "", 0, 0).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val i2 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 26
                    val zero: Byte = 0
                    method = MethodCache.load(i1, startChar, i2, -1860335689, false,
                        decodeText(zero, bArr!!.size.toByte(), (zero - 1).toByte().toInt()),
                        arrayOf<Class<*>>(passClass))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Sized by i rather than by s, so s must hold at least i chars or the indexing below
            // throws.
            val charArray2 = CharArray(i)
            val i2: Int
            // For odd i, the last char is decoded alone. For example i = 5 gives i2 = 4: slot 4
            // becomes cArray[4] - b and the pairs are (0,1) and (2,3).
            if (i % 2 != 0) {
                i2 = i - 1
                charArray2[i2] = (cArray[i2].code - b).toChar()
            } else {
                i2 = i
            }
            // The pair loop runs only when at least one full pair exists; it keeps its cursor in
            // passportData.index so the reflective helpers can read it.
            if (i2 > 1) {
                stateA = (stateB + 31) % 128
                var rv = 0
                while (true) {
                    passportData.index = rv
                    val index = passportData.index
                    // The cursor goes up by 2 each pass, so it stops at the first even index that
                    // is not below the even length i2.
                    if (index >= i2) break
                    val char1 = cArray[index]
                    passportData.first = char1
                    val next = index + 1
                    val char2 = cArray[next]
                    passportData.second = char2
                    // Equal chars are not looked up in the grid; each is shifted down by b like an
                    // odd trailer.
                    if (char1 == char2) {
                        charArray2[index] = (char1.code - b).toChar()
                        charArray2[next] = (char2.code - b).toChar()
                    } else {
                        // Thirteen arguments alternate passportData and the row width; the Int
                        // that comes back is compared with passportData.secondColumn to choose
                        // between the column case and the other cases.
                        val column = try {
                            val args = arrayOf<Any?>(
                                passportData, passportData, rowLength.code,
                                passportData, passportData, rowLength.code,
                                passportData, passportData, rowLength.code,
                                passportData, passportData, rowLength.code,
                                passportData
                            )
                            var method: Any? = MethodCache.cached(-717135355)
                            if (method == null) {
                                val i4 = Color.green(0) + 583
                                val startChar = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 25125).toChar()
                                val i5 = 27 - TextUtils.indexOf("", "")
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                method = MethodCache.load(i4, startChar, i5, 469430053, false,
                                    decodeText(zero, (minusOne.toInt() and 8).toByte(), minusOne.toInt()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, passClass,
                                        Any::class.java, Any::class.java, passClass,
                                        Any::class.java, Any::class.java, passClass,
                                        Any::class.java, Any::class.java, passClass,
                                        Any::class.java
                                    ))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = passportData.secondColumn
                        // Column case: the first char comes from an index that a reflective helper
                        // computes, and the second from the cell at secondRow and secondColumn.
                        if (column == secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    passportData, passportData, rowLength.code, rowLength.code,
                                    passportData, passportData, rowLength.code, rowLength.code,
                                    passportData, rowLength.code, passportData
                                )
                                var method: Any? = MethodCache.cached(1634309403)
                                if (method == null) {
                                    val i4 = (ViewConfiguration.getScrollBarSize() shr 8) + 4400
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = MethodCache.load(i4,
                                        ((if (currentThreadTimeMillis < -1L) -1
                                        else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                                        50 - (ViewConfiguration.getTapTimeout() shr 16), -1345185733, false, "",
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, passClass, passClass,
                                            Any::class.java, Any::class.java, passClass, passClass,
                                            Any::class.java, passClass, Any::class.java
                                        ))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: row * rowLength + column. For example, row 2 and
                            // column 3 with rowLength 5 gives 13.
                            val i4 = passportData.secondRow * rowLength.code + passportData.secondColumn
                            val index1 = passportData.index
                            charArray2[index1] = table[firstIndex]
                            charArray2[index1 + 1] = table[i4]
                        } else {
                            val firstRow = passportData.firstRow
                            val secondRow = passportData.secondRow
                            // Row case: both columns are moved by IndexMath.step with step 1 and
                            // bound rowLength, the new columns are stored back into passportData,
                            // and both chars are read from their own rows.
                            if (firstRow == secondRow) {
                                val i15: Int = (stateA + 33) % 128
                                stateB = i15
                                // The result is written back to firstColumn before the second
                                // step, so later reads of passportData see the moved columns.
                                val i6 = IndexMath.step(passportData.firstColumn, rowLength.code, 1, rowLength.code)
                                passportData.firstColumn = i6
                                val i7 = IndexMath.step(secondColumn, rowLength.code, 1, rowLength.code)
                                passportData.secondColumn = i7
                                val index1 = passportData.index
                                charArray2[index1] = table[firstRow * rowLength.code + i6]
                                charArray2[index1 + 1] = table[secondRow * rowLength.code + i7]
                                // stateA is derived from i15, which was itself set from stateA, so
                                // the two updates must happen in this order.
                                stateA = (i15 + 59) % 128
                            } else {
                                // Rectangle case: the two chars swap columns. With rowLength 5,
                                // (row 1, column 2) and (row 3, column 4) give table[1*5+4] =
                                // table[9] and table[3*5+2] = table[17].
                                val i5 = secondRow * rowLength.code + passportData.firstColumn
                                val index1 = passportData.index
                                charArray2[index1] = table[firstRow * rowLength.code + secondColumn]
                                charArray2[index1 + 1] = table[i5]
                            }
                        }
                    }
                    // Advances by one pair; the next pass stores this in passportData.index before
                    // it checks the bound.
                    rv = (passportData.index + 2)
                }
            }
            // Applied to all i chars after substitution, including the equal-pair and odd-trailer
            // chars.
            for (i3 in 0 until i) {
                charArray2[i3] = (charArray2[i3].code xor 13722).toChar()
            }
            // The result goes out through osArr[0] instead of a return value, which is how every
            // caller in buildObjects reads it.
            osArr[0] = String(charArray2)
        }

        /**
         * Decodes s two chars at a time with sixteen rounds per block and writes the first i
         * decoded chars into osArr[0]. Each round first updates the right char from the left, then
         * the left from the new right, while a running sum goes down by 40503.
         */
        @JvmStatic
        fun decryptName(i: Int, s: String, osArr: Array<Any?>) {
            stateB = (stateA + 121) % 128
            val cArray = s.toCharArray()
            val fullNameYippie = BlockState()
            val charArray = CharArray(cArray.size)
            // BlockState holds the block cursor; it starts at 0 here and is moved forward only by
            // the reflective call at the end of each block.
            fullNameYippie.position = 0
            val charArray2 = CharArray(2)
            while (true) {
                val start = fullNameYippie.position
                if (start >= cArray.size) break
                charArray2[0] = cArray[start]
                charArray2[1] = cArray[start + 1]
                stateB = (stateA + 63) % 128
                // The sum starts at 58224 for every block; after sixteen steps of -40503 it
                // reaches -589824, which stays well within Int range.
                var i2 = 58224
                var rv: Int = 0
                while (rv < 16) {
                    val right = charArray2[1]
                    val left = charArray2[0]
                    // Mixes the left char: (left + sum) XOR ((left shl 4) + the low 16 bits of
                    // keyCharD XOR the constant), with left ushr 5 computed beside it for the
                    // helper.
                    val i4 = (left.code + i2) xor
                        ((left.code shl 4) + (keyCharD.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val i5 = left.code ushr 5
                    val keyRight = keyCharE
                    val intClass = Int::class.java
                    // The helper takes the old right char, both mixed terms and keyCharE, and
                    // returns the new right char; later rounds depend on its result.
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, i4, i5, keyRight.code)
                        var method: Any? = MethodCache.cached(-309397033)
                        if (method == null) {
                            val i6 = Drawable.resolveOpacity(0, 0) + 901
                            val startChar = TextUtils.indexOf("", "").toChar()
                            val i7 = 29 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodCache.load(i6, startChar, i7, 590705911, false,
                                decodeText(zero, (minusOne + 1).toByte(), minusOne.toInt()),
                                arrayOf<Class<*>>(intClass, intClass, intClass, intClass))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right has to be stored before the left is updated, because the
                    // second half-round mixes from it.
                    charArray2[1] = newRight
                    val left2 = charArray2[0]
                    val i6 = (newRight.code + i2) xor
                        ((newRight.code shl 4) + (keyCharB.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val i7 = newRight.code ushr 5
                    val keyLeft = keyCharC
                    val newLeft = try {
                        val args = arrayOf<Any?>(left2.code, i6, i7, keyLeft.code)
                        var method: Any? = MethodCache.cached(-309397033)
                        if (method == null) {
                            val i8 = 901 - TextUtils.indexOf("", "", 0)
                            val startChar = (-1 - TextUtils.indexOf("", '0')).toChar()
                            val i9 = TextUtils.getCapsMode("", 0, 0) + 29
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = MethodCache.load(i8, startChar, i9, 590705911, false,
                                decodeText(zero, (minusOne + 1).toByte(), minusOne.toInt()),
                                arrayOf<Class<*>>(intClass, intClass, intClass, intClass))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray2[0] = newLeft
                    // The sum changes once per full round, after both halves, so the two halves of
                    // a round share the same sum.
                    i2 += -40503
                    rv += 1
                }
                // The decoded block is stored at the cursor position that was read before the
                // reflective advance, so the advance must come after these writes.
                val position = fullNameYippie.position
                charArray[position] = charArray2[0]
                charArray[position + 1] = charArray2[1]
                // Advances the block position.
                try {
                    val args = arrayOf<Any?>(fullNameYippie, fullNameYippie)
                    var method: Any? = MethodCache.cached(-731926264)
                    if (method == null) {
                        val i5 = View.MeasureSpec.makeMeasureSpec(0, 0) + 930
                        val startChar = Drawable.resolveOpacity(0, 0).toChar()
                        val i6 = 36 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = MethodCache.load(i5, startChar, i6, 451165224, false,
                            decodeText(zero, (minusOne + 4).toByte(), minusOne.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first i chars are kept, so i may be shorter than s but must not be longer.
            osArr[0] = String(charArray, 0, i)
        }

        /**
         * Returns four slots: two one-element IntArrays holding i or a value derived from it, a
         * third IntArray holding a value mixed from i2, and null. The slots differ depending on
         * whether the context-based checks find a match.
         */
        @JvmStatic
        fun buildObjects(context: Context?, i: Int, i2: Int): Array<Any?> {
            // With no context there is nothing to look up, so slots 0 and 1 both hold i and slot 2
            // is mixed from i and i2 alone.
            if (context == null) {
                val objArr = arrayOfNulls<Any>(4)
                val iArr = IntArray(1)
                objArr[0] = iArr
                val iArr2 = IntArray(1)
                objArr[1] = iArr2
                val iArr3 = IntArray(1)
                objArr[2] = iArr3
                iArr2[0] = i
                iArr[0] = i
                objArr[3] = null
                val notI = i.inv()
                // Many of the forms in this method are arithmetic identities: (a or b) shl 1 minus
                // (a xor b) equals a + b, and so do (a and b) + (a or b), (a xor b) + ((a and b)
                // shl 1), and a - b.inv() - 1.
                val z1 = i2 - (-(-(((i or 0x31b1d0f4).inv() or 0x30304074 or (0xce4e2f0b.toInt() or notI).inv()) * 988 +
                    (((0x3e32637c or notI).inv() or 0xc04c0c03.toInt()) * -1976 + ((i or 0x30304074) * 988 + 760101851))))).inv() - 1
                val z2 = z1 shl 13
                // (not a and b) or (not b and a) is a XOR b, and (a or b) and not(a and b) is XOR
                // too, so z1 goes through one xorshift step: XOR with its own shl 13, then ushr
                // 17, then shl 5.
                val z3 = (z1.inv() and z2) or (z2.inv() and z1)
                val z4 = z3 ushr 17
                val z5 = (z3 or z4) and (z3 and z4).inv()
                val z6 = z5 shl 5
                iArr3[0] = (z5 or z6) and (z5 and z6).inv()
                return objArr
            }
            // Any failure in the reflective checks falls back to the default result below.
            try {
                // Key and length for the first decryptString call; its result is used as a class
                // name for a two-element reflective array.
                val arrayTypeKey = (102 - (-KeyEvent.getModifierMetaStateMask().toByte()).inv()).toByte()
                val resolvedSize = -View.resolveSize(0, 0)
                val typeName = arrayOfNulls<Any>(1)
                decryptString(arrayTypeKey, (resolvedSize and 0x26) + (resolvedSize or 0x26), "", typeName)
                @Suppress("UNCHECKED_CAST")
                val expected = ReflectArray.newInstance(Class.forName(typeName[0] as String), 2) as Array<Any?>
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val i8 = -(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                val i9 = i8 * 829 + 24870
                val i10 = i8.inv()
                val notI = i.inv()
                val i11 = (notI xor i8) or (notI and i8)
                val i12 = -(-((((i10 xor 0xffffffe1.toInt()) or (i10 and 0x1e.inv())).inv() or
                    ((i11 xor 0x1e) or (i11 and 0x1e)).inv()) * -828))
                val i13 = (i8 xor 0x1e) or (i8 and 0x1e)
                val notIAlt = i.inv()
                val i4 = (i9 xor i12) + ((i12 and i9) shl 1) - ((i13 or notIAlt) * -828).inv() - 1
                val i5 = -(-(i13.inv() * 828))
                val i6 = i4 or i5
                val nameOut = arrayOfNulls<Any>(1)
                // By the identity (a shl 1) - (b xor a) = a + b with i6 = i4 or i5, the length
                // passed here is i4 + i5.
                decryptName((i6 shl 1) - (i5 xor i4), "", nameOut)
                val s = nameOut[0] as String
                // Builds the first expected object by calling the String constructor of a decoded
                // class with the decoded text s.
                val first = run {
                    val args = arrayOf<Any?>(s)
                    val i7 = ViewConfiguration.getMaximumFlingVelocity() shr 16
                    val i8 = i7 * -523 + 27352
                    val i9 = i7.inv()
                    val i10 = ((i9 xor 0x68) or (i9 and 0x68)).inv()
                    val i11 = (0xffffff97.toInt() or i7).inv()
                    val i12 = (i10 xor i11) or (i10 and i11)
                    val i13 = ((0xffffff97.toInt() xor i) or (0x68.inv() and i)).inv()
                    val i14 = -(-(((i12 xor i13) or (i12 and i13)) * 262))
                    val i15 = ((i8 or i14) shl 1) - (i14 xor i8)
                    val i16 = ((0xffffff97.toInt() xor i7) or (0x68.inv() and i7)).inv() * -786
                    val i17 = ((0xffffff97.toInt() xor notI) or (0x68.inv() and notI)).inv()
                    val i18 = ((i9 xor 0x68) or (i9 and 0x68)).inv()
                    val i19 = (i17 and i18) or (i17 xor i18)
                    val i20 = ((0x68.inv() and i7) or (0xffffff97.toInt() xor i7)).inv()
                    val packedPositionChild = ExpandableListView.getPackedPositionChild(0L)
                    val className = arrayOfNulls<Any>(1)
                    decryptString(((i15 and i16) + (i16 or i15) - (-(-(((i20 and i19) or (i19 xor i20)) * 262))).inv() - 1).toByte(),
                        ((packedPositionChild or 0x27) shl 1) - (packedPositionChild xor 0x27),
                        "",
                        className)
                    // getDeclaredConstructor requires an exact (String) signature; a missing
                    // constructor throws, and the catch below turns that into the fallback result.
                    Class.forName(className[0] as String).getDeclaredConstructor(String::class.java).newInstance(*args)
                }
                expected[0] = first
                val secondKey = (3 - ExpandableListView.getPackedPositionChild(0L)).toByte()
                val capsMode = -TextUtils.getCapsMode("", 0, 0)
                val secondNameOut = arrayOfNulls<Any>(1)
                decryptString(secondKey, ((capsMode or 0x1f) shl 1) - (capsMode xor 0x1f), "", secondNameOut)
                val s1 = secondNameOut[0] as String
                val second = run {
                    val args = arrayOf<Any?>(s1)
                    val axisFromString = MotionEvent.axisFromString("")
                    val pid = PayloadSender.currentPid()
                    val i8 = axisFromString * 592
                    val i9 = axisFromString.inv()
                    val i10 = (i9 and 0x69.inv()) or (i9 xor 0xffffff96.toInt())
                    val i11 = pid.inv()
                    val i12 = ((i10 xor i11) or (i10 and i11)).inv()
                    val i13 = ((axisFromString xor 0x69) or (axisFromString and 0x69)).inv()
                    val i14 = ((i12 xor i13) or (i12 and i13)) * -591 +
                        (((i9 xor 0x69) or (i9 and 0x69)).inv() * -1182 +
                            (((i8 or 0xffff0e02.toInt()) shl 1) - (i8 xor 0xffff0e02.toInt())))
                    val i15 = axisFromString.inv()
                    val i16 = (i15 and pid) or (pid xor i15)
                    val i17 = ((i16 and 0x69.inv()) or (i16 xor 0xffffff96.toInt())) * 591
                    val minVolume = AudioTrack.getMinVolume()
                    val i18 = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                    val className = arrayOfNulls<Any>(1)
                    decryptString(((i14 and i17) + (i17 or i14)).toByte(), (i18 xor 0x26) + ((i18 and 0x26) shl 1),
                        "",
                        className)
                    Class.forName(className[0] as String).getDeclaredConstructor(String::class.java).newInstance(*args)
                }
                expected[1] = second
                // Calls a decoded no-argument method on the context and keeps the result as the
                // receiver of the later lookup.
                val lookupTarget = run {
                    val i8 = ViewConfiguration.getTouchSlop() shr 8
                    val i9 = i8 * 595
                    val i10 = i8.inv()
                    val i11 = ((i10 and 0x6c) or (i10 xor 0x6c)).inv()
                    val i12 = ((notI xor 0x6c) or (notI and 0x6c)).inv()
                    val i13 = ((i11 and i12) or (i11 xor i12)) * -1188 +
                        (((i9 or 0xfffe0b3c.toInt()) shl 1) - (i9 xor 0xfffe0b3c.toInt()))
                    val i14 = (i8.inv() or 0x6c).inv()
                    val i15 = ((0xffffff93.toInt() xor i) or (0x6c.inv() and i)).inv()
                    val i16 = (i14 and i15) or (i14 xor i15)
                    val i17 = (notIAlt or i8).inv()
                    val i18 = -(-(((i16 and i17) or (i16 xor i17)) * 594))
                    val i19 = ((i13 or i18) shl 1) - (i13 xor i18)
                    val i20 = ((0xffffff93.toInt() xor notIAlt) or (0x6c.inv() and notIAlt)).inv()
                    val i21 = ((0xffffff93.toInt() xor i8) or (0x6c.inv() and i8)).inv()
                    val i22 = (i20 and i21) or (i20 xor i21)
                    val i23 = ((i8 and notIAlt) or (notIAlt xor i8)).inv()
                    val i24 = -(-(((i23 and i22) or (i22 xor i23)) * 594))
                    // Every sum here uses the a + b identities; the key byte keeps only the low 8
                    // bits of the total.
                    val key = (((i19 or i24) shl 1) - (i24 xor i19)).toByte()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val i25 = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                    val pid = PayloadSender.currentPid()
                    val i26 = i25 * 595
                    val i27 = i25.inv()
                    val i28 = (i27 or 0x17).inv()
                    val i29 = pid.inv()
                    val i30 = ((i29 xor 0x17) or (i29 and 0x17)).inv()
                    val i31 = ((i28 xor i30) or (i30 and i28)) * -1188 + ((i26 and 0x6aa4.inv()) + (i26 or 0xffff955b.toInt()))
                    val i32 = ((i27 xor 0x17) or (i27 and 0x17)).inv()
                    val i33 = ((0xffffffe8.toInt() xor pid) or (0x17.inv() and pid)).inv()
                    val i34 = (i32 xor i33) or (i32 and i33)
                    val i35 = ((i29 xor i25) or (i29 and i25)).inv()
                    val i36 = ((i34 xor i35) or (i34 and i35)) * 594
                    val i37 = pid.inv()
                    val i38 = ((i37 and 0x17.inv()) or (0xffffffe8.toInt() xor i37)).inv()
                    val i39 = ((0xffffffe8.toInt() xor i25) or (0x17.inv() and i25)).inv()
                    val i40 = (i38 and i39) or (i38 xor i39)
                    val i41 = ((i25 and i29) or (i29 xor i25)).inv()
                    val className = arrayOfNulls<Any>(1)
                    decryptString(key, (i31 and i36) + (i31 or i36) - (((i40 and i41) or (i40 xor i41)) * 594).inv() - 1,
                        "", className)
                    val type = Class.forName(className[0] as String)
                    val i42 = -(ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val pid2 = PayloadSender.currentPid()
                    val i43 = i42 * -433 - 3672
                    val i44 = i42.inv()
                    val i45 = pid2.inv()
                    val i46 = ((i44 xor i45) or (i45 and i44)).inv()
                    val i47 = (0xffffffee.toInt() or pid2).inv()
                    val i48 = ((i46 xor i47) or (i47 and i46)) * 217
                    val i49 = (i43 xor i48) + ((i43 and i48) shl 1)
                    val i50 = (i42.inv() or 0xffffffee.toInt()).inv()
                    val i51 = ((i44 and pid2) or (i44 xor pid2)).inv()
                    val i52 = -(-(((i50 and i51) or (i50 xor i51)) * 217))
                    val i53 = (0xffffffee.toInt() or pid2.inv()).inv()
                    val methodName = arrayOfNulls<Any>(1)
                    decryptName((i49 xor i52) + ((i52 and i49) shl 1) - (((i42 and i53) or (i42 xor i53)) * 217).inv() - 1,
                        "",
                        methodName)
                    // getMethod finds public methods only, including inherited ones; invoke passes
                    // the context as the receiver.
                    type.getMethod(methodName[0] as String).invoke(context)
                }
                // Calls a second decoded no-argument method on the context; its result becomes the
                // String argument of the lookup below.
                val lookupKey = run {
                    val i8 = ViewConfiguration.getTapTimeout() shr 16
                    val pid = PayloadSender.currentPid()
                    val i9 = i8 * 450 - 48384
                    val i10 = i8.inv()
                    val i11 = ((i10 and 0x6c) or (i10 xor 0x6c)).inv()
                    val i12 = (0xffffff93.toInt() xor i8) or (0x6c.inv() and i8)
                    val i13 = ((i12 and pid) or (i12 xor pid)).inv()
                    val i14 = ((i13 and i11) or (i11 xor i13)) * 449
                    val i15 = i8.inv()
                    val i16 = ((i15 and 0x6c) or (i15 xor 0x6c)).inv() * -1347 + ((i9 and i14) + (i9 or i14))
                    val i17 = pid.inv()
                    val i18 = (i8 or ((0x6c.inv() and i17) or (0xffffff93.toInt() xor i17))).inv()
                    val i19 = ((i18 and i11) or (i11 xor i18)) * 449
                    val i20 = -TextUtils.getCapsMode("", 0, 0)
                    val i21 = i20 * -755
                    val i22 = ((i21 or 0xffffbc2b.toInt()) shl 1) - (i21 xor 0xffffbc2b.toInt()) -
                        ((i20.inv() or 0xffffffe8.toInt()).inv() * 1512).inv() - 1
                    val i23 = i20.inv()
                    val i24 = ((i23 and 0x17.inv()) or (i23 xor 0xffffffe8.toInt())).inv()
                    val i25 = ((i20 xor 0x17) or (i20 and 0x17) or i).inv()
                    val i26 = -(-(((i24 and i25) or (i24 xor i25)) * -756))
                    val i27 = ((i22 or i26) shl 1) - (i26 xor i22)
                    val i28 = i20 or 0x17
                    val i29 = ((i28 and notI) or (i28 xor notI)) * 756
                    val className = arrayOfNulls<Any>(1)
                    decryptString(((i16 and i19) + (i19 or i16)).toByte(), (i27 xor i29) + ((i29 and i27) shl 1),
                        "", className)
                    val type = Class.forName(className[0] as String)
                    val offsetBefore = TextUtils.getOffsetBefore("", 0)
                    val i30 = offsetBefore.inv()
                    val i31 = offsetBefore * -496 - 6944 -
                        (((i30 xor 0xfffffff1.toInt()) or (i30 and 0xe.inv())).inv() * 497).inv() - 1
                    val i32 = offsetBefore.inv()
                    val i33 = (i32 xor 0xfffffff1.toInt()) or (i32 and 0xe.inv())
                    val i34 = notI or 0xfffffff1.toInt()
                    val i35 = -(-((((i34 xor offsetBefore) or (i34 and offsetBefore)).inv() or
                        ((i33 and i) or (i33 xor i)).inv()) * 497))
                    val i36 = ((i31 or i35) shl 1) - (i35 xor i31)
                    val i37 = ((i32 xor notIAlt) or (i32 and notIAlt)).inv()
                    val i38 = ((i30 xor 0xe) or (i30 and 0xe)).inv()
                    val i39 = (i37 and i38) or (i37 xor i38)
                    val i40 = ((offsetBefore and 0xe.inv()) or (0xfffffff1.toInt() xor offsetBefore) or i).inv()
                    val i41 = ((i40 and i39) or (i39 xor i40)) * 497
                    val methodName = arrayOfNulls<Any>(1)
                    decryptName((i36 xor i41) + ((i41 and i36) shl 1),
                        "", methodName)
                    type.getMethod(methodName[0] as String).invoke(context)
                }
                // Calls a decoded method with parameters (String, Int) on lookupTarget, passing
                // lookupKey and 64.
                val lookupResult = run {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 64
                    args[0] = lookupKey
                    val i8 = -Color.blue(0)
                    val className = arrayOfNulls<Any>(1)
                    decryptName((i8 xor 0x21) + ((i8 and 0x21) shl 1),
                        "",
                        className)
                    val type = Class.forName(className[0] as String)
                    val key = (21 - (-(-android.os.Process.getGidForName(""))).inv()).toByte()
                    val i9 = -(ViewConfiguration.getTouchSlop() shr 8)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString(key, (i9 and 0xe) + (i9 or 0xe), "", methodName)
                    // The array spread gives the receiver lookupTarget the arguments in slot
                    // order: lookupKey, then 64.
                    type.getMethod(methodName[0] as String, String::class.java, Int::class.java).invoke(lookupTarget, *args)
                }
                // Reads a decoded public field from lookupResult, which has to hold an object
                // array; a field of another type fails the cast and reaches the catch.
                val entries = run {
                    val i8 = -TextUtils.lastIndexOf("", '0', 0, 0)
                    val i9 = i8 * -167
                    val i10 = i8.inv()
                    val i11 = ((i10 xor 0xffffffc3.toInt()) or (i10 and 0x3c.inv())).inv()
                    val i12 = ((0xffffffc3.toInt() xor notIAlt) or (0x3c.inv() and notIAlt)).inv()
                    val i13 = (i9 and 0x2723.inv()) + (i9 or 0xffffd8dc.toInt()) -
                        (((i11 and i12) or (i11 xor i12)) * 168).inv() - 1
                    val i14 = i10 or 0xffffffc3.toInt()
                    val i15 = -(-(((i14 and i) or (i14 xor i)).inv() * 168))
                    val i16 = ((i10 xor notIAlt) or (i10 and notIAlt)).inv()
                    val i17 = ((i10 and 0x3c) or (i10 xor 0x3c)).inv()
                    val i18 = (i17 and i16) or (i16 xor i17)
                    val i19 = i8 or 0xffffffc3.toInt()
                    val i20 = ((i19 and i) or (i19 xor i)).inv()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val i21 = 30 - (-(if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).inv()
                    val className = arrayOfNulls<Any>(1)
                    decryptString((((i20 and i18) or (i18 xor i20)) * 168 + ((i13 xor i15) + ((i13 and i15) shl 1))).toByte(),
                        i21,
                        "",
                        className)
                    val type = Class.forName(className[0] as String)
                    val i22 = -Color.rgb(0, 0, 0)
                    val fieldName = arrayOfNulls<Any>(1)
                    decryptName(((i22 or 0xff00000a.toInt()) shl 1) - (i22 xor 0xff00000a.toInt()),
                        "", fieldName)
                    @Suppress("UNCHECKED_CAST")
                    type.getField(fieldName[0] as String).get(lookupResult) as Array<Any?>
                }
                // Walks every entry; the first entry whose parsed value matches either expected
                // object returns at once.
                val length = entries.size
                var i23 = 0
                while (i23 < length) {
                    val entry = entries[i23]
                    val mirror = AndroidCharacter.getMirror('0').code
                    val pid = PayloadSender.currentPid()
                    val i24 = mirror * -380
                    val i25 = (pid xor 0xffffffd5.toInt()) or (pid and 0x2a.inv())
                    val i26 = mirror.inv()
                    val i27 = mirror.inv()
                    val i28 = pid.inv()
                    val i29 = ((i28 xor 0xffffffd5.toInt()) or (i28 and 0x2a.inv())).inv() or
                        ((i27 xor 0x2a) or (i27 and 0x2a)).inv()
                    val i30 = ((mirror and 0x2a.inv()) or (mirror xor 0xffffffd5.toInt())).inv()
                    val i31 = (i24 and 0x4029.inv()) + (i24 or 0xffffbfd6.toInt()) -
                        (-(-(((i25 xor i26) or (i25 and i26)) * -381))).inv() - 1 -
                        (-(-(((i30 and i29) or (i29 xor i30)) * 381))).inv() - 1
                    val i32 = -(-((i26 or 0xffffffd5.toInt()).inv() * 381))
                    val entryNameOut = arrayOfNulls<Any>(1)
                    decryptName((i31 and i32) + (i32 or i31), "", entryNameOut)
                    val s2 = entryNameOut[0] as String
                    // Gets a factory object from a decoded static method that takes a String, so
                    // invoke gets null as its receiver.
                    val factory = run {
                        val args = arrayOf<Any?>(s2)
                        val indexOf = TextUtils.indexOf("", '0', 0, 0)
                        val pid2 = PayloadSender.currentPid()
                        val i33 = indexOf * 193
                        val i34 = pid2.inv()
                        val i35 = indexOf.inv()
                        val i36 = (i35 or 0x26).inv()
                        val i37 = (i33 xor 0x1ca6) + ((i33 and 0x1ca6) shl 1) - (((i34 xor i36) or (i36 and i34)) * -192).inv() - 1
                        val i38 = indexOf.inv()
                        val i39 = ((i38 xor 0xffffffd9.toInt()) or (i38 and 0x26.inv())).inv()
                        val i40 = ((0xffffffd9.toInt() xor i34) or (0x26.inv() and i34)).inv()
                        val i41 = -(-(((i39 xor i40) or (i39 and i40)) * -384))
                        val i42 = ((i37 or i41) shl 1) - (i41 xor i37)
                        val i43 = (i35 xor 0xffffffd9.toInt()) or (i35 and 0x26.inv())
                        val i44 = ((i43 and pid2) or (i43 xor pid2)).inv()
                        val i45 = (0xffffffd9.toInt() xor i34) or (i34 and 0x26.inv())
                        val i46 = ((i45 and indexOf) or (i45 xor indexOf)).inv()
                        val i47 = (i44 and i46) or (i44 xor i46)
                        val i48 = (indexOf xor 0x26) or (indexOf and 0x26)
                        val i49 = ((i48 and pid2) or (i48 xor pid2)).inv()
                        val i50 = ((i47 and i49) or (i47 xor i49)) * 192
                        val className = arrayOfNulls<Any>(1)
                        decryptName(((i42 or i50) shl 1) - (i42 xor i50),
                            "",
                            className)
                        val type = Class.forName(className[0] as String)
                        val i51 = 10 - (-(-(ViewConfiguration.getTapTimeout() shr 16))).inv()
                        val methodName = arrayOfNulls<Any>(1)
                        decryptName(i51, "", methodName)
                        type.getMethod(methodName[0] as String, String::class.java).invoke(null, *args)
                    }
                    // Calls a decoded no-argument method on the entry, which must return a
                    // ByteArray.
                    val entryBytes = run {
                        val i33 = -(ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val className = arrayOfNulls<Any>(1)
                        decryptName((i33 and 0x1c) + (i33 or 0x1c),
                            "",
                            className)
                        val type = Class.forName(className[0] as String)
                        val lastIndexOf = TextUtils.lastIndexOf("", '0')
                        val pid2 = PayloadSender.currentPid()
                        val i34 = lastIndexOf * -344 - 4128
                        val i35 = lastIndexOf.inv()
                        val i36 = lastIndexOf.inv()
                        val i37 = (((i35 xor 0xfffffff3.toInt()) or (i35 and 0xc.inv())).inv() or
                            ((i36 xor pid2) or (i36 and pid2)).inv()) * 345
                        val i38 = pid2.inv()
                        val i39 = ((i38 and i35) or (i35 xor i38)).inv()
                        val i40 = (lastIndexOf or 0xfffffff3.toInt()).inv()
                        val i41 = ((i34 or i37) shl 1) - (i37 xor i34) - (((i39 xor i40) or (i39 and i40)) * 345).inv() - 1
                        val i42 = (i35 xor 0xfffffff3.toInt()) or (i35 and 0xc.inv())
                        val i43 = ((i42 and pid2) or (i42 xor pid2)).inv() * 345
                        val methodName = arrayOfNulls<Any>(1)
                        decryptName((i41 and i43) + (i41 or i43),
                            "", methodName)
                        type.getMethod(methodName[0] as String).invoke(entry) as ByteArray
                    }
                    // Wraps the bytes so that the factory's method, which takes an InputStream,
                    // can read them.
                    val stream = ByteArrayInputStream(entryBytes)
                    // Calls a decoded (InputStream) method on the factory; its result is what the
                    // derived values below are taken from.
                    val parsed = run {
                        val args = arrayOf<Any?>(stream)
                        val i34 = -Color.green(0)
                        val pid2 = PayloadSender.currentPid()
                        val i35 = i34 * 450
                        val i36 = (i35 xor 0xffffbf40.toInt()) + ((i35 and 0x40bf.inv()) shl 1)
                        val i37 = i34.inv()
                        val i38 = ((i37 and 0x25) or (i37 xor 0x25)).inv()
                        val i39 = (0xffffffda.toInt() xor i34) or (0x25.inv() and i34)
                        val i40 = ((i39 and pid2) or (i39 xor pid2)).inv()
                        val i41 = -(-(((i38 and i40) or (i38 xor i40)) * 449))
                        val i42 = (i36 xor i41) + ((i41 and i36) shl 1)
                        val i43 = i34.inv()
                        val i44 = -(-(((i43 xor 0x25) or (i43 and 0x25)).inv() * -1347))
                        val i45 = pid2.inv()
                        val i46 = (i45 and 0x25.inv()) or (0xffffffda.toInt() xor i45)
                        val className = arrayOfNulls<Any>(1)
                        decryptName((((i34 and i46) or (i46 xor i34)).inv() or ((i43 and 0x25) or (i43 xor 0x25)).inv()) * 449 +
                            ((i42 xor i44) + ((i44 and i42) shl 1)),
                            "",
                            className)
                        val type = Class.forName(className[0] as String)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val i47 = -(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val pid3 = PayloadSender.currentPid()
                        val i48 = i47 * 615 - 12260
                        val i49 = i47.inv()
                        val i50 = (i49 or 0x14).inv()
                        val i51 = (i50 and pid3) or (pid3 xor i50)
                        val i52 = ((0xffffffeb.toInt() xor i47) or (0x14.inv() and i47)).inv()
                        val i53 = -(-(((i51 xor i52) or (i51 and i52)) * 614))
                        val i54 = ((i48 or i53) shl 1) - (i48 xor i53)
                        val i55 = pid3.inv()
                        val i56 = (i47.inv() or i55).inv()
                        val i57 = ((i49 xor 0x14) or (i49 and 0x14)).inv()
                        val i58 = (i56 xor i57) or (i57 and i56)
                        val i59 = (i55 or 0x14).inv()
                        val i60 = -(-(((i58 xor i59) or (i58 and i59)) * -1228))
                        val i61 = (i54 and i60) + (i60 or i54)
                        val i62 = (i49 xor 0xffffffeb.toInt()) or (i49 and 0x14.inv())
                        val i63 = pid3.inv()
                        val i64 = ((i62 and i63) or (i62 xor i63)).inv()
                        val i65 = (i47 and i55) or (i55 xor i47)
                        val i66 = ((i65 and 0x14) or (i65 xor 0x14)).inv()
                        val i67 = -(-(((i64 and i66) or (i64 xor i66)) * 614))
                        val methodName = arrayOfNulls<Any>(1)
                        decryptName(((i61 or i67) shl 1) - (i67 xor i61),
                            "",
                            methodName)
                        type.getMethod(methodName[0] as String, InputStream::class.java).invoke(factory, *args)
                    }
                    // Compares against both expected slots; the step at the bottom adds 1, so the
                    // loop runs for 0 and 1.
                    var i33 = 0
                    while (i33 < 2) {
                        val candidate = expected[i33]
                        // Calls a decoded no-argument method on parsed; the value it returns is
                        // compared with the candidate.
                        val derived = run {
                            val i34 = -TextUtils.indexOf("", '0', 0, 0)
                            val pid2 = PayloadSender.currentPid()
                            val i35 = i34 * -183
                            val i36 = i34.inv()
                            val i37 = pid2.inv()
                            val i38 = (i36 xor i37) or (i36 and i37)
                            val i39 = ((i38 xor 0x65) or (i38 and 0x65)).inv()
                            val i40 = (0xffffff9a.toInt() xor i37) or (0x65.inv() and i37)
                            val i41 = ((i40 xor i34) or (i40 and i34)).inv()
                            val i42 = ((i35 or 0xffffb7cd.toInt()) shl 1) - (i35 xor 0xffffb7cd.toInt()) -
                                (-(-(((i39 xor i41) or (i41 and i39)) * -184))).inv() - 1
                            val i43 = (i36 or 0xffffff9a.toInt()).inv()
                            val i44 = (pid2.inv() or i34.inv()).inv()
                            val i45 = ((i44 and i43) or (i43 xor i44) or
                                ((0xffffff9a.toInt() xor i37) or (0x65.inv() and i37)).inv()) * 184
                            val i46 = (i42 xor i45) + ((i45 and i42) shl 1)
                            val i47 = (i34 or 0x65) * 184
                            val i48 = 33 - (-(-Color.alpha(0))).inv()
                            val className = arrayOfNulls<Any>(1)
                            decryptString((((i46 or i47) shl 1) - (i47 xor i46)).toByte(), i48,
                                "",
                                className)
                            val type = Class.forName(className[0] as String)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val i49 = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                            val i50 = i49 * 567
                            val i51 = ((i50 or 0xffffcf72.toInt()) shl 1) - (i50 xor 0xffffcf72.toInt())
                            val i52 = i49.inv()
                            val i53 = ((i52 xor 0x16) or (i52 and 0x16)).inv()
                            val i54 = ((i52 xor i) or (i52 and i)).inv()
                            val i55 = ((i53 xor i54) or (i53 and i54)) * -566
                            val i56 = (0x16.inv() and i52) or (i52 xor 0xffffffe9.toInt())
                            val methodName = arrayOfNulls<Any>(1)
                            decryptName((i49 or 0xffffffe9.toInt()).inv() * 566 + ((i51 and i55) + (i51 or i55)) -
                                (-(-(((i56 and i) or (i56 xor i)).inv() * 566))).inv() - 1,
                                "",
                                methodName)
                            type.getMethod(methodName[0] as String).invoke(parsed)
                        }
                        // Kotlin's == calls equals when candidate is not null, so matching depends
                        // on the candidate class's equals.
                        if (candidate == derived) {
                            val result = arrayOfNulls<Any>(4)
                            val iArr = IntArray(1)
                            result[0] = iArr
                            val iArr2 = IntArray(1)
                            result[1] = iArr2
                            result[2] = IntArray(1)
                            iArr2[0] = i
                            // (i or 1) and not(i and 1) is i XOR 1, so a match stores i with its
                            // lowest bit flipped, while the fallback stores i unchanged; for
                            // example i = 6 gives 7.
                            iArr[0] = (i and 1).inv() and (i or 1)
                            result[3] = null
                            // Slot 2 on a match is built from BlendMath.combine over i, then mixed
                            // with i2 and a PayloadSender.currentPid() value before the xorshift
                            // below.
                            val blended = BlendMath.combine((notIAlt or 0x2442363e).inv(), 886,
                                (0x2442363e or (0xe83e5c49.toInt() or notIAlt).inv()) * -1772 +
                                    (((0x17c1a3b6 or i).inv() or 0x20021408 or (0xec7e7e7f.toInt() or notIAlt).inv()) * 886 + 1056744201),
                                -16)
                            val pid2 = PayloadSender.currentPid()
                            val i34 = blended * -519
                            val i35 = i2 * 521
                            val i36 = (i34 xor i35) + ((i34 and i35) shl 1)
                            val i37 = blended.inv()
                            val i38 = i2.inv()
                            val i39 = (i37 and i38) or (i37 xor i38)
                            val i40 = pid2.inv()
                            val i41 = ((i39 and i40) or (i39 xor i40)).inv()
                            val i42 = ((i2 xor pid2) or (i2 and pid2)).inv()
                            val i43 = -(-(((i41 and i42) or (i41 xor i42)) * 520))
                            val i44 = pid2.inv()
                            val i45 = (i2.inv() or i44).inv()
                            val i46 = pid2 or blended
                            val i47 = i46.inv()
                            val i48 = ((i36 or i43) shl 1) - (i43 xor i36) - (((i45 and i47) or (i45 xor i47)) * -1040).inv() - 1
                            val i49 = blended.inv()
                            val i50 = ((i49 and i44) or (i49 xor i44)).inv()
                            val i51 = ((blended and i38) or (i38 xor blended)).inv()
                            val i52 = (i51 and i50) or (i50 xor i51)
                            val i53 = i46.inv()
                            val i54 = ((i52 and i53) or (i52 xor i53)) * 520
                            val i55 = (i48 and i54) + (i54 or i48)
                            // The same xorshift step as in the null-context path: XOR with shl 13,
                            // then (using the XOR identity) with ushr 17, then with shl 5.
                            val i56 = (i55 shl 13) xor i55
                            val i57 = i56 ushr 17
                            val i58 = (i56.inv() and i57) or (i57.inv() and i56)
                            val i59 = i58 shl 5
                            (result[2] as IntArray)[0] = (i58 or i59) and (i58 and i59).inv()
                            return result
                        }
                        // Equals i33 + 1; for example i33 = 1 gives (1 shl 1) + 0 = 2, which ends
                        // the loop.
                        i33 = ((i33 and 1) shl 1) + (i33 xor 1)
                    }
                    // Equals i23 + 1 by the same identity.
                    i23 = (i23 xor 1) + ((i23 and 1) shl 1)
                }
            } catch (e: Throwable) {
            }
            // Reached when no entry matches or when any step above throws; slots 0 and 1 both hold
            // i.
            val objArr = arrayOfNulls<Any>(4)
            val iArr = IntArray(1)
            objArr[0] = iArr
            val iArr2 = IntArray(1)
            objArr[1] = iArr2
            objArr[2] = IntArray(1)
            iArr2[0] = i
            iArr[0] = i
            objArr[3] = null
            // The caller's uid is folded into FoldMath.mix together with i2, so slot 2 on this
            // path depends on the process uid.
            val maskedUid = (android.os.Process.myUid() or 0xe91e9cfb.toInt()).inv()
            val folded = FoldMath.mix(maskedUid or 0x14800200, 220, (0xdc9e0a73.toInt() or maskedUid) * -220 + 59802681, 46092578, i2)
            // The xorshift step written with plain XOR for the first and last shifts; the middle
            // step uses the or/and-not form of XOR.
            val i3 = folded xor (folded shl 13)
            val i4 = i3 ushr 17
            val i5 = (i3 or i4) and (i3 and i4).inv()
            (objArr[2] as IntArray)[0] = i5 xor (i5 shl 5)
            return objArr
        }

        /**
         * Chooses between two paths based on GateMath.select over mixed products of the six ints.
         * One path casts osArr to the lambda and a Boolean and calls dispatchCall; the other calls
         * dispatch again with new constants and returns Unit.
         */
        @JvmStatic
        fun dispatch(i: Int, i2: Int, i3: Int, osArr: Array<Any?>, i4: Int, i5: Int, i6: Int): Unit? {
            val i7 = i6.inv()
            val i8 = i3.inv() or i7
            val i9 = (i5.inv() or i7 or i3).inv() or (i8 or i5).inv() or (i6 or i5 or i3).inv()
            val i10 = i8.inv()
            val i11 = (i3 or i6).inv() or (i5 or i10)
            val i12 = (i7 or i5).inv() or i10
            // The third argument includes i6 + i5 + i4, so the constant pair from each caller
            // changes the weight.
            val weight = GateMath.weigh(i, -1037598838, 933655473 * i2 + (i6 + i5 + i4))
            // All products wrap in Int arithmetic; only a result other than 1 takes the
            // cast-and-call path.
            if (GateMath.select(weight, 556466176,
                    i * -747900794 + (i2 * 1532828727 + (i4 * -727609241 +
                        (i12 * 956 + (i11 * -956 + (i9 * 956 + (i5 * -727608285 + (i6 * -727610197 - 1081761860))))))),
                    -1911357440,
                    -1633878016 * weight + (-393216000 * i + (-1691877376 * i2 + (1604845568 * i4 + (-1134012188 * i12 +
                        (1134012188 * i11 + (i9 * -1134012188 + (470833381 * i5 + (-1556109539 * i6 - 925892608))))))))) != 1) {
                // These casts throw ClassCastException if the slots do not hold a
                // StringDecryptLambda and a Boolean.
                val lambda = osArr[0] as StringDecryptLambda
                val booleanValue = osArr[1] as Boolean
                val i13 = stateD
                // Equals stateD + 37 by the XOR-plus-carry identity; for example stateD = 1 gives
                // stateC = 38.
                val i14 = (i13 xor 0x25) + ((i13 and 0x25) shl 1)
                stateC = i14 % 128
                if (i14 % 2 != 0) {
                    val trap = 50 / 0
                }
                // The Boolean picks between two dispatchCall constant pairs whose sums differ (13
                // for true, 76 for false); both pass the outer session as the only array slot.
                if (booleanValue) {
                    val session = lambda.outer
                    val seed = CaptureSession.stateSeed
                    val objArr = arrayOf<Any?>(session)
                    val seed1 = SeedSource.next()
                    val seed2 = SeedSource.next()
                    val seed3 = SeedSource.next()
                    // The three seeds are read first and then passed in the order seed1, seed3,
                    // seed2, after a fourth SeedSource.next() value.
                    CaptureSession.dispatchCall(1118603870, SeedSource.next(), -1118603857, objArr, seed1, seed3, seed2)
                    val i15 = stateC + 71
                    stateD = i15 % 128
                    if (i15 % 2 == 0) {
                        val trap = 8 / 0
                        return null
                    }
                    return null
                }
                // The false path passes the same session but the other constant pair.
                val session = lambda.outer
                val seed = CaptureSession.stateSeed
                val objArr = arrayOf<Any?>(session)
                val seed1 = SeedSource.next()
                val seed2 = SeedSource.next()
                val seed3 = SeedSource.next()
                CaptureSession.dispatchCall(949388383, SeedSource.next(), -949388307, objArr, seed1, seed3, seed2)
                val blarg: Int = stateC
                // i15 + i16 equals (stateC XOR 69) + 2*(stateC AND 69), which is stateC + 69.
                val i15: Int = blarg xor 69
                val i16 = (blarg and 69) shl 1
                val i17 = (i15 xor i16) + ((i16 and i15) shl 1)
                stateD = i17 % 128
                if (i17 % 2 == 0) {
                    throw NullPointerException()
                }
                return null
            }
            // The other path forwards the same two objects to a nested dispatch, casting slot 1 to
            // Boolean before it does so.
            val c1 = osArr[0] as StringDecryptLambda
            val boll1 = osArr[1]
            val blarpe: Int = stateC
            val i13 = blarpe xor 19
            val blarf = ((blarpe and 19) or i13) shl 1
            val negated = -i13
            // blarf is 2*(stateC or 19) and negated is -(stateC XOR 19); their sum works out to
            // stateC + 19, reduced modulo 128.
            stateD = (((blarf or negated) shl 1) - (blarf xor negated)) % 128
            val boolla = boll1 as Boolean
            val objArr = arrayOf<Any?>(c1, boolla)
            val b1 = PayloadSender.currentPid()
            val b2 = PayloadSender.currentPid()
            val b3 = PayloadSender.currentPid()
            // The constants -352126729 and 352126729 sum to 0, unlike the pair from invoke, which
            // changes the weight term of the nested call.
            dispatch(PayloadSender.currentPid(), b3, b1, objArr, b2, -352126729, 352126729)
            val unit1 = Unit
            val i16: Int = stateD
            val i17: Int = i16 and 57
            val i18: Int = -(-((i16 xor 57) or i17))
            // (stateD and 57) + (stateD or 57) equals stateD + 57; for example stateD = 20 gives
            // stateC = 77.
            stateC = ((i17 xor i18) + ((i18 and i17) shl 1)) % 128
            return unit1
        }
    }
}
