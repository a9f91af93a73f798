/*
 * Adapts a two-argument function call into a StringPairListener callback, and separately sets a
 * boolean on a MyIdStore object reached through reflection. invoke casts both arguments to String
 * and passes them to forwardPair, which calls onStringPair on the bound receiver.
 * callStoreFlagTrue uses decodeLookupName to build a field name and a method name, reads that
 * static MyIdStore field to get the handler, then invokes the named boolean-taking method on it
 * with true. The companion counters flagA/flagB and cursorA/cursorB are static, shared by all
 * instances and updated without locking, so the parity checks depend on the order of earlier
 * calls.
 */
package uz.myid.android.sdk.bridge.callbacks

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.o_2
import shield.runtime.strings.DecodeCursor
import shield.runtime.strings.reflect.MethodCache
import uz.myid.android.sdk.NativeCallbackActivity
import uz.myid.android.sdk.capture.core.MyIdStore
import uz.myid.android.sdk.core.listeners.StringPairListener

/**
 * Function2 whose bound receiver must be a StringPairListener; the six constructor arguments are
 * handed unchanged to the o_2 constructor.
 */
class PairCallbackReference(i: Int, i2: Int, c: Class<*>?, o: Any?, s: String?, s2: String?) :
    o_2(i, i2, c, o, s, s2),
    Function2<Any?, Any?, Any> {
    /**
     * The receiver is cast on every call, so a receiver of any other type raises
     * ClassCastException; both counter updates take % 128, keeping the values in 0..127 because
     * the sums stay non-negative.
     */
    fun forwardPair(s: String, s2: String) {
        `flagB` = (`flagA` + 9) % 128
        (receiver as StringPairListener).onStringPair(s, s2)
        `flagA` = (`flagB` + 91) % 128
    }

    /**
     * Both arguments must be non-null Strings, because the casts throw for null or other types.
     * Worked example from the initial flagB of 1: b = 120, so flagA becomes 120 and b1 is 0.
     */
    override fun invoke(o: Any?, o2: Any?): Any {
        val b: Int = `flagB` + 119
        `flagA` = b % 128
        val b1 = b % 2
        forwardPair(o as String, o2 as String)
        val unit: Unit = Unit
        if (b1 != 0) {
            val co = 54 / 0
        }
        val b2: Int = `flagB` + 7
        `flagA` = b2 % 128
        return if (b2 % 2 != 0) {
            throw NullPointerException()
        } else unit
    }

    /**
     * Static state shared across every PairCallbackReference instance and every thread.
     */
    companion object {
        @JvmField
        var dataTable: ByteArray? = null
        @JvmField
        var `cursorA`: Int = 0
        @JvmField
        var `cursorB`: Int = 0
        @JvmField
        var `flagA`: Int = 0
        @JvmField
        var `flagB`: Int = 1
        @JvmField
        val `maskA`: Char
        @JvmField
        val `maskB`: Char
        @JvmField
        val `maskC`: Char
        @JvmField
        val `maskD`: Char

        /**
         * initTable runs first so dataTable is already assigned when the counters and mask chars
         * are set.
         */
        init {
            initTable()
            `cursorA` = 0
            `cursorB` = 1
            `maskA` = 0x7310.toChar()
            `maskB` = 0x8D57.toChar()
            `flagA` = 0
            `flagB` = 1
            `maskC` = 0x8CA1.toChar()
            `maskD` = 0xA405.toChar()
        }

        @JvmStatic
        fun initTable() {
            dataTable = ByteArray(0)
        }

        @JvmStatic
        fun callStoreFlagTrue(context: Context?, `b`: Long, d: Long) {
            val b2: Int = `flagB` + 1
            `flagA` = b2 % 128
            if (b2 % 2 != 0) {
                val nameHolder = arrayOfNulls<Any>(1)
                // The measure spec 1 has UNSPECIFIED mode bits, so resolveSize returns 0 and the
                // requested length is 99 ushr 0 = 99.
                decodeLookupName(99 ushr View.resolveSize(0, 1), "", nameHolder)
                // The value read is discarded. Field.get initializes NativeCallbackActivity if
                // needed, and getField throws NoSuchFieldException when no public field has the
                // decoded name.
                NativeCallbackActivity::class.java.getField(nameHolder[0] as String)[null]
                if (context == null) {
                    return
                }
            } else {
                val nameHolder = arrayOfNulls<Any>(1)
                // resolveSize(0, 0) returns 0, so this branch asks for 9 characters.
                decodeLookupName(View.resolveSize(0, 0) + 9, "", nameHolder)
                NativeCallbackActivity::class.java.getField(nameHolder[0] as String)[null]
                if (context == null) {
                    return
                }
            }
            // The sign of the scroll friction picks the length: a positive friction gives 1 + 7 =
            // 8.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val fieldName = arrayOfNulls<Any>(1)
            decodeLookupName(
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 7,
                "",
                fieldName
            )
            // Passing null to get reads a static field, and its value becomes the receiver for the
            // invoke below.
            val handler: Any? = MyIdStore::class.java.getField(fieldName[0] as String)[null]
            `flagB` = (`flagA` + 49) % 128
            try {
                val methodName = arrayOfNulls<Any>(1)
                // makeMeasureSpec(0, 0) is 0, so the method name is 20 characters long.
                decodeLookupName(20 - View.MeasureSpec.makeMeasureSpec(0, 0), "", methodName)
                (MyIdStore::class.java.getMethod(
                    methodName[0] as String, Boolean::class.javaPrimitiveType
                ).also {
                    // Turning off access checks lets invoke succeed even when the method's
                    // declaring class is not public.
                    it.isAccessible = true
                }).invoke(handler, true)
            } catch (t: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to give callers the original exception.
                throw t.cause ?: t
            }
        }

        @JvmStatic
        fun decodeString(b: Byte, i: Int, s: Short): String {
            val b2 = (4 * i).toInt()
            var s2 = (111 - 3 * s).toInt()
            var i2: Int
            if (dataTable == null) {
                i2 = b * 3 + 4
                s2 += i2
                i2++
            } else {
                i2 = b * 3 + 4
            }
            // The output holds 4 * i + 1 bytes, for example 9 bytes when i is 2. Each byte after
            // the first adds the next dataTable entry to a running sum.
            val bArr = ByteArray(b2 + 1)
            var i3 = 0
            while (true) {
                bArr[i3] = s2.toByte()
                if (i3 == b2) {
                    // The hibyte constructor maps each byte to a char whose high byte is 0, so
                    // every char lies in 0..255.
                    return java.lang.String(bArr, 0).toString()
                }
                i3++
                s2 += dataTable!![i2].toInt()
                i2++
            }
        }

        // Decodes [s] two chars at a time through reflected helpers; the first [i] chars land in objArr[0].
        @JvmStatic
        fun decodeLookupName(i: Int, s: String, objArr: Array<Any?>) {
            // Each outer pass turns one pair of chars into a new pair through 16 rounds of
            // reflected mixing and stores it at cx.index in cArr.
            val charArray = s.toCharArray()
            val cx = DecodeCursor()
            val cArr = CharArray(charArray.size)
            cx.index = 0
            val cbArr = CharArray(2)
            while (cx.index < charArray.size) {
                val start: Int = cx.index
                val step: Int = `cursorA` + 49
                `cursorB` = step % 128
                var a1: Int
                // Even parity takes the second char from index 0 and starts the round counter at
                // 1, giving 15 rounds. Odd parity reads start + 1, which must lie inside the
                // array.
                if (step % 2 == 0) {
                    cbArr[0] = charArray[start]
                    cbArr[1] = charArray[0]
                    a1 = 1
                } else {
                    cbArr[0] = charArray[start]
                    cbArr[1] = charArray[start + 1]
                    a1 = 0
                }
                `cursorA` = (`cursorB` + 115) % 128
                // a2 falls by 40503 each round: 58224, then 17721, then -22782, continuing through
                // negative Int values.
                var a2 = 58224
                while (a1 < 16) {
                    `cursorB` = (`cursorA` + 69) % 128
                    val c1: Char = cbArr[1]
                    val c0: Char = cbArr[0]
                    // Each round feeds one half of the pair, shifted and offset by a2, into the
                    // update of the other half, as a Feistel round does.
                    val mixed = (c0.code + a2) xor
                        ((c0.code shl 4) + (`maskC`.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val shifted = c0.code ushr 5
                    val c2: Class<Int> = Int::class.javaPrimitiveType!!
                    cbArr[1] = try {
                        // The Method is built with MethodCache.resolve only when the cache lookup
                        // returns null.
                        var method: Any? = MethodCache.cached(-309397033)
                        if (method == null) {
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodCache.resolve(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 902,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                TextUtils.indexOf("", '0') + 30,
                                590705911,
                                false,
                                decodeString(b1, b.toInt(), (b1 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(c2, c2, c2, c2)
                            )
                        }
                        (method as Method).invoke(null, c1.code, mixed, shifted, `maskD`.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    val value: Char = cbArr[1]
                    val c3: Char = cbArr[0]
                    val mixed2 = (value.code + a2) xor
                        ((value.code shl 4) + (`maskA`.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val shifted2 = value.code ushr 5
                    cbArr[0] = try {
                        var method: Any? = MethodCache.cached(-309397033)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodCache.resolve(
                                Color.red(0) + 901,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                29 - KeyEvent.keyCodeFromString(""),
                                590705911,
                                false,
                                decodeString(b1, b.toInt(), (b1 + 1).toByte().toShort()),
                                arrayOf<Class<*>>(c2, c2, c2, c2)
                            )
                        }
                        (method as Method).invoke(null, c3.code, mixed2, shifted2, `maskB`.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    a2 -= 40503
                    a1 += 1
                }
                val num: Int = cx.index
                // index + 1 must stay below cArr.size, so each pass writes a full pair.
                cArr[num] = cbArr[0]
                cArr[num + 1] = cbArr[1]
                try {
                    var method: Any? = MethodCache.cached(-731926264)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.resolve(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 929,
                            (AndroidCharacter.getMirror('0').code - 48).toChar(),
                            View.getDefaultSize(0, 0) + 36,
                            451165224,
                            false,
                            decodeString(b1, b.toInt(), b1.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cx, cx)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                `cursorA` = (`cursorB` + 59) % 128
            }
            // i must not exceed the length of s, or the String constructor throws
            // IndexOutOfBoundsException.
            objArr[0] = String(cArr, 0, i)
        }
    }
}
