/*
 * Wraps a StringPairListener as a two-argument function, and sets a boolean on a MyIdStore object
 * reached through reflection, choosing the boolean from counter parity. invoke casts its arguments
 * to String and passes them to forwardPair, which calls onStringPair on the bound receiver.
 * callStoreFlagToggle decodes names with decodeLookupName, reads a NativeCallbackActivity static
 * field and a MyIdStore static field, then invokes the decoded boolean-taking method on the
 * handler with false when flagA + 17 is even and true otherwise. The flagA/flagB and
 * cursorA/cursorB counters are static, shared by all instances and updated without locking, so the
 * branches taken depend on earlier calls.
 */
package uz.myid.android.sdk.bridge.callbacks

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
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
class PairCallbackToggleReference(i: Int, i2: Int, c: Class<*>?, o: Any?, s: String?, s2: String?) :
    o_2(i, i2, c, o, s, s2),
    Function2<Any?, Any?, Any> {
    /**
     * On both paths the receiver is cast and onStringPair is called once, so a receiver that is
     * not a StringPairListener raises ClassCastException before any counter write.
     */
    fun forwardPair(s: String, s2: String) {
        val b = `flagB` + 31
        `flagA` = b % 128
        if (b % 2 != 0) {
            (receiver as StringPairListener).onStringPair(s, s2)
            throw NullPointerException()
        }
        (receiver as StringPairListener).onStringPair(s, s2)
        `flagB` = (`flagA` + 85) % 128
    }

    /**
     * Both arguments must be non-null Strings, because the casts throw for null or other types.
     * From the initial flagA of 0, b = 3, so flagB becomes 3 and b1 is 1.
     */
    override fun invoke(o: Any?, o2: Any?): Any {
        val b = `flagA` + 3
        `flagB` = b % 128
        val b1 = b % 2
        forwardPair(o as String, o2 as String)
        val unit: Unit = Unit
        if (b1 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Static state shared across every PairCallbackToggleReference instance and every thread.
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
         * initTable runs before the counters and mask chars are assigned, so dataTable is already
         * set by the time any decode runs.
         */
        init {
            initTable()
            `cursorA` = 0
            `cursorB` = 1
            `maskA` = 0xF582.toChar()
            `maskB` = 0xB4BD.toChar()
            `flagA` = 0
            `flagB` = 1
            `maskC` = 0x1F4F.toChar()
            `maskD` = 0xF135.toChar()
        }

        @JvmStatic
        fun initTable() {
            dataTable = ByteArray(0)
        }

        @JvmStatic
        fun callStoreFlagToggle(context: Context?, `b`: Long, d: Long) {
            val nameHolder = arrayOfNulls<Any>(1)
            // Color.red(0) is 0, so nine characters are requested.
            decodeLookupName(9 - Color.red(0), "", nameHolder)
            // The value read is discarded. Field.get initializes NativeCallbackActivity if needed.
            NativeCallbackActivity::class.java.getField(nameHolder[0] as String)[null]
            if (context == null) {
                return
            }
            // Worked example from the initial flagA of 0: step is 17, which is odd, so the else
            // branch sets flag to true, and flagA then becomes (17 + 53) % 128 = 70.
            val step: Int = `flagA` + 17
            `flagB` = step % 128
            val handler: Any?
            val flag: Boolean
            if (step % 2 == 0) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val fieldName = arrayOfNulls<Any>(1)
                decodeLookupName(
                    100 % (if (uptimeMillis < 1L) -1 else if (uptimeMillis == 1L) 0 else 1),
                    "",
                    fieldName
                )
                handler = MyIdStore::class.java.getField(fieldName[0] as String)[null]
                flag = false
            } else {
                val uptimeMillis = SystemClock.uptimeMillis()
                val fieldName = arrayOfNulls<Any>(1)
                // A positive uptime gives 1 + 7 = 8 characters for the field name.
                decodeLookupName(
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 7,
                    "",
                    fieldName
                )
                // The static field value becomes the handler passed to invoke below.
                handler = MyIdStore::class.java.getField(fieldName[0] as String)[null]
                flag = true
            }
            `flagA` = (`flagB` + 53) % 128
            try {
                val methodName = arrayOfNulls<Any>(1)
                // Shifting right by 16 yields 0 for any key-repeat timeout below 65536 ms, so the
                // method name then has 19 characters.
                decodeLookupName(19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), "", methodName)
                (MyIdStore::class.java.getMethod(
                    methodName[0] as String, Boolean::class.javaPrimitiveType
                ).also {
                    // Turning off access checks lets invoke succeed even when the method's
                    // declaring class is not public.
                    it.isAccessible = true
                }).invoke(handler, flag)
            } catch (t: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the original exception.
                throw t.cause ?: t
            }
        }

        @JvmStatic
        fun decodeString(b: Byte, b2: Byte, i: Int): String {
            // The output length is 3 * i + 1 bytes, for example 7 when i is 2. The table cursor s
            // starts at b + 5 and moves forward before each read.
            var s = (b + 5).toInt()
            var s2 = (i * 3 + 1).toInt()
            var i2: Int
            if (dataTable == null) {
                // Whether dataTable is null selects the starting byte value, from the two cursors
                // or from b2.
                i2 = s + -s2
            } else {
                i2 = b2 * 3 + 108
            }
            val bArr = ByteArray(s2)
            var i3 = 0
            while (true) {
                var i4 = i3 + 1
                bArr[i3] = i2.toByte()
                if (i4 == s2) {
                    // The hibyte constructor maps each byte to a char whose high byte is 0, so
                    // chars lie in 0..255.
                    return java.lang.String(bArr, 0).toString()
                }
                s += 1
                i2 += -dataTable!![s].toInt()
                i3 = i4
            }
        }

        // Decodes [s] two chars at a time through reflected helpers; the first [i] chars land in objArr[0].
        @JvmStatic
        fun decodeLookupName(i: Int, s: String, objArr: Array<Any?>) {
            // Every pass reads charArray[index] and charArray[index + 1], so s needs an even
            // length. The inner loop always runs exactly 16 rounds.
            `cursorB` = (`cursorA` + 75) % 128
            val charArray = s.toCharArray()
            val cx = DecodeCursor()
            val cArr = CharArray(charArray.size)
            cx.index = 0
            val cbArr = CharArray(2)
            while (cx.index < charArray.size) {
                `cursorA` = (`cursorB` + 121) % 128
                cbArr[0] = charArray[cx.index]
                cbArr[1] = charArray[cx.index + 1]
                // a2 starts at 58224 and falls by 40503 per round, so the third round already uses
                // -22782.
                var a2 = 58224
                var a1 = 0
                while (true) {
                    // dataTable is re-read each round and is used only when a Method has to be
                    // resolved, to build its name argument.
                    val bArr: ByteArray? = dataTable
                    if (a1 >= 16) {
                        break
                    }
                    val c1: Char = cbArr[1]
                    val c0: Char = cbArr[0]
                    // One half of the pair, shifted and offset by a2, feeds the update of the
                    // other half, so each round changes both chars in turn.
                    val mixed = (c0.code + a2) xor
                        ((c0.code shl 4) + (`maskC`.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val shifted = c0.code ushr 5
                    val c2: Class<Int> = Int::class.javaPrimitiveType!!
                    cbArr[1] = try {
                        // The Method is resolved only when the cache lookup returns null; the two
                        // calls differ only in the argument order passed to invoke.
                        var method: Any? = MethodCache.cached(-309397033)
                        if (method == null) {
                            method = MethodCache.resolve(
                                900 - TextUtils.indexOf("", '0'),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                Color.argb(0, 0, 0, 0) + 29,
                                590705911,
                                false,
                                decodeString(
                                    (bArr!![0] - 1).toByte(),
                                    bArr[0],
                                    bArr[0].toInt()
                                ),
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
                            method = MethodCache.resolve(
                                View.resolveSize(0, 0) + 901,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 29,
                                590705911,
                                false,
                                decodeString(
                                    (bArr!![0] - 1).toByte(),
                                    bArr[0],
                                    bArr[0].toInt()
                                ),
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
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = MethodCache.resolve(
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 929,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            36 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            451165224,
                            false,
                            decodeString(
                                (dataTable!![0] - 1).toByte(),
                                (-(dataTable!![0] - 1)).toByte(),
                                dataTable!![0].toInt()
                            ),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cx, cx)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // i must not exceed the length of s, or the String constructor throws
            // IndexOutOfBoundsException.
            objArr[0] = String(cArr, 0, i)
        }
    }
}
