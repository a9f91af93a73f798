/*
 * Implements a two-argument coroutine lambda whose create, invoke and invokeSuspend each pack
 * their arguments into an array and pass it, with a fixed pair of integers, to resumeState.
 * resumeState picks a branch from the value OpaqueMath.dispatch returns. One branch builds a new
 * lambda that keeps the first argument in suspendValue, one chains that step into the body, and
 * runBody reads or rebuilds a static four-slot array through reflected fields and methods before
 * it hands the stored CallbackEvent to NativeCallbackActivity.handleCallback. Each branch rewrites
 * the shared counters stateSeed and stateCounter, and the companion's init block fills the three
 * byte tables that the string builders read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package uz.myid.android.sdk.callback8

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import mixing.OpaqueMath
import protect.strings.cipher.CipherState
import protect.strings.cipher.reflect.ReflectCache
import uz.myid.android.sdk.callback10.NativeStateHelper

/**
 * Each instance keeps the activity it was built for. The constructing branch of resumeState copies
 * this field from the lambda in args[0], so every lambda in a chain reports to the same activity.
 * The arity 2 given to SuspendLambda matches the Function2 interface that invoke implements.
 */
class CallbackSuspendLambda(
    @JvmField val activity: NativeCallbackActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the value passed to create. Only the resumeState branch that constructs a new instance
     * writes it, and only runBody reads it, casting it to CallbackEvent? and passing it to
     * handleCallback. A null value is carried through as null.
     */
    @JvmField
    var suspendValue: Any? = null

    /**
     * Packs the receiver, the value and the completion as [lambda, value, completion], the layout
     * every three-element branch of resumeState reads. It passes the pair 1702580544 and
     * -1702580543, which is the same pair the default branch of resumeState uses when it needs a
     * new lambda. The cast to Continuation<Unit> holds for the constructing branch, which returns
     * a fresh CallbackSuspendLambda; any other result fails here with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val os = arrayOf<Any?>(this, value, completion)
        // The values from NativeStateHelper.opaqueValue fill resumeState's four int parameters
        // first, second, third and fourth, which resumeState uses only as inputs to OpaqueMath.mix
        // and OpaqueMath.dispatch.
        val opaque = NativeStateHelper.opaqueValue()
        val opaque1 = NativeStateHelper.opaqueValue()
        return resumeState(NativeStateHelper.opaqueValue(), NativeStateHelper.opaqueValue(),
            opaque1, os, opaque, 1702580544, -1702580543) as Continuation<Unit>
    }

    /**
     * Passes [lambda, p1, p2] with the pair -1128039734 and 1128039737. The branches that read
     * three elements cast p2 to a Continuation, and the default and forwarding branches also cast
     * p1 to CallbackEvent?, so arguments of other types fail with ClassCastException. The value
     * returned is whatever the chosen branch returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val os = arrayOf<Any?>(this, p1, p2)
        val opaque = NativeStateHelper.opaqueValue()
        val opaque1 = NativeStateHelper.opaqueValue()
        return resumeState(NativeStateHelper.opaqueValue(), NativeStateHelper.opaqueValue(), opaque1, os,
            opaque, -1128039734, 1128039737)
    }

    /**
     * Passes only [lambda, result], so the array has no third element. Of the branches in
     * resumeState, only the one that calls runBody reads nothing beyond args[0], and runBody never
     * looks at the Result. Any exception runBody throws propagates out of invokeSuspend to the
     * coroutine machinery.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val os = arrayOf<Any?>(this, result)
        val opaque = NativeStateHelper.opaqueValue()
        val opaque1 = NativeStateHelper.opaqueValue()
        return resumeState(NativeStateHelper.opaqueValue(), NativeStateHelper.opaqueValue(), opaque1, os,
            opaque, 508436381, -508436379)
    }

    companion object {

        /**
         * Byte source for decodeStringA. Each name built there folds successive bytes of this
         * table into a running value, starting at table index 5 - indexKey.
         */
        @JvmField
        var tableM: ByteArray? = null

        /**
         * Byte source for decodeStringB. runBody also reads indices 0, 4, 7, 16, 25 and 31 of this
         * table directly to form the keys it passes to decodeStringB.
         */
        @JvmField
        var tableQ: ByteArray? = null

        /**
         * Byte source for the method name that resolveName builds inline the first time its
         * character transform is missing from ReflectCache.
         */
        @JvmField
        var tableX: ByteArray? = null

        /**
         * Shared counter pair with stateCounter. Most updates set one of the two from the other
         * plus a constant, reduced modulo 128, and several steps throw when the unreduced new
         * value is odd. stateSeed starts at 0.
         */
        @JvmField
        var stateSeed = 0

        /**
         * Starts at 1. If the constructing branch of resumeState is the first code to read it, it
         * computes 1 + 31 = 32, which is even, so that branch returns without throwing.
         */
        @JvmField
        var stateCounter = 1

        /**
         * Passed to the reflected transform in resolveName as the second int for every character,
         * with the shifted character code as the first int.
         */
        const val MAGIC_KEY = -1052252190

        /**
         * Runs when the companion is first initialized, so the tables are assigned before any
         * companion method that reads them can run. The order X, Q, M does not matter because the
         * three initializers write separate fields.
         */
        init {
            initTableX()
            initTableQ()
            initTableM()
        }

        // Builds a string from tableM into out[0].
        @JvmStatic
        fun decodeStringA(sizeKey: Byte, indexKey: Short, valueKey: Int, out: Array<Any?>) {
            // The output is 13 - 11 * sizeKey bytes long. sizeKey 1, which runBody passes for the
            // long field's name, gives 2 bytes, and sizeKey 0 gives 13. With sizeKey 2 the size is
            // 13 - 22 = -9, and the ByteArray constructor throws NegativeArraySizeException.
            val i1 = sizeKey * 11
            // i2 is the running byte value. It starts from valueKey, and each later byte is
            // derived from the previous one, so a single wrong table byte corrupts every byte
            // after it.
            var i2 = valueKey * 2 + 99
            var i3 = 4 - indexKey
            // i4 is the last index written. The loop returns right after filling it, so the result
            // has exactly 13 - i1 bytes.
            val bs = ByteArray(13 - i1)
            val i4 = 12 - i1
            val bs1 = tableM
            var i5: Int
            // With tableM null, one step that uses i3 in place of a table byte is applied before
            // the loop, which changes the first byte. With a table present, the first byte is the
            // seed value itself.
            if (bs1 == null) {
                i2 = i2 + -i3 - 16
                i5 = 0
            } else {
                i5 = 0
            }
            // i3 is advanced before each byte is stored, so the first table index consumed is 5 -
            // indexKey. With indexKey 1, reading starts at index 4 and moves one index per extra
            // byte.
            while (true) {
                i3++
                bs[i5] = i2.toByte()
                val i6 = i5 + 1
                if (i5 == i4) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // string has one char per byte whatever the platform's default charset is.
                    out[0] = String(bs, Charsets.ISO_8859_1)
                    return
                }
                // Each step subtracts the table byte and 16 from the previous value. toByte keeps
                // only the low 8 bits, so the running Int can drift outside byte range without
                // changing the output.
                i2 = i2 + -bs1!![i3] - 16
                i5 = i6
            }
        }

        // Decodes an encoded name into out[0].
        @JvmStatic
        fun resolveName(count: Int, rotation: Int, offset: Int, source: String, reverse: Boolean, out: Array<Any?>) {
            // Builds count characters. Character i is source[i] plus offset, then replaced by the
            // result of a reflected transform. Afterwards the whole array is rotated left by
            // rotation and, if reverse is set, reversed, and the result goes to out[0]. source
            // must hold at least count characters.
            val cs = source.toCharArray()
            // CipherState carries the loop position (index), the current input char and the
            // rotation amount. The loop reads index from it but never increments it, so progress
            // depends on the reflected method that receives the state after each character.
            val state = CipherState()
            var cs1 = CharArray(count)
            state.index = 0
            // Set by whichever reflected call fails. Every exit from the outer loop that reaches
            // the code after it first assigns error, so error is always set before it is read.
            lateinit var error: Throwable
            outer@ while (true) {
                val i2 = state.index
                // Reached once the reflected advance has moved index to count or beyond. Only then
                // are rotation and reversal applied to the finished array.
                if (i2 >= count) {
                    // Rotation is to the left. With count 5 and rotation 2, "abcde" becomes
                    // "cdeab": the first two chars move to the end and the rest shift to the
                    // front. A rotation greater than count makes System.arraycopy throw
                    // IndexOutOfBoundsException, which nothing here catches. A rotation of 0 or
                    // below skips this step.
                    if (rotation > 0) {
                        state.shift = rotation
                        val cs2 = CharArray(count)
                        // Both copies read from the snapshot cs2, so cs1 can be rewritten without
                        // losing characters that still have to be moved.
                        System.arraycopy(cs1, 0, cs2, 0, count)
                        val shift1 = state.shift
                        System.arraycopy(cs2, 0, cs1, count - shift1, shift1)
                        val shift2 = state.shift
                        System.arraycopy(cs2, shift2, cs1, 0, count - shift2)
                    }
                    // Reversal writes into a new array so the source stays intact while it is
                    // read: position i takes cs1[count - 1 - i]. This loop also relies on the
                    // reflected call to advance state.index from the 0 set below.
                    if (reverse) {
                        val cs2 = CharArray(count)
                        state.index = 0
                        while (true) {
                            val i3 = state.index
                            if (i3 >= count) {
                                cs1 = cs2
                                break
                            }
                            cs2[i3] = cs1[count - i3 - 1]
                            try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = state
                                os1[0] = state
                                // The advance method is resolved once and cached under the same id
                                // as in the main loop. Both resolution sites call platform helpers
                                // with zero arguments, so they pass the same three keys and either
                                // site fills the same cache entry. The method is invoked
                                // statically, with the same CipherState in both parameters.
                                var o = ReflectCache.lookup(-771827297)
                                if (o == null) {
                                    val i4 = Color.alpha(0) + 4450
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    o = ReflectCache.resolve(i4,
                                        (18676 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1)).toChar(),
                                        106 - AndroidCharacter.getMirror('0').code, 524637375, false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                }
                                (o as Method).invoke(null, *os1)
                            } catch (e1: Throwable) {
                                // Method.invoke wraps failures in InvocationTargetException. The
                                // wrapper is kept here and unwrapped after the loop.
                                error = e1
                                break@outer
                            }
                        }
                    }
                    // Rotation and reversal are both done at this point, so out[0] receives the
                    // final name.
                    out[0] = String(cs1)
                    return
                }
                // state.current keeps the raw source char for this position. With offset 3, a
                // source 'a' (code 97) becomes code 100 before the transform is applied.
                state.current = cs[i2]
                cs1[i2] = (offset + state.current.code).toChar()
                val c = cs1[i2]
                val i3 = MAGIC_KEY
                // The transform takes the shifted code and MAGIC_KEY as two ints, and its result
                // is cast to Char. A returned value of another type throws ClassCastException
                // inside this try, so it becomes the error that is rethrown.
                val charValue: Char = try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = i3
                    os1[0] = c.code
                    // Resolved once under id 533511336 and then cached. The method name is built
                    // inline from tableX only the first time.
                    var o = ReflectCache.lookup(533511336)
                    if (o == null) {
                        // The first three resolve keys come from platform values shifted right by
                        // 16 or combined with Color.rgb(0, 0, 0). That call returns 0xFF000000,
                        // which makes i5 equal to 25.
                        var i4 = 1377 - (KeyEvent.getMaxKeyCode() shr 16)
                        var c1 = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val i5 = -16777191 - Color.rgb(0, 0, 0)
                        val b: Byte = 0
                        val b1: Byte = b
                        // With b fixed at 0, i7 is 0, so the inline name is one byte long. The
                        // loop stops after writing index i7, so it never reads a tableX byte for
                        // this name.
                        var i6 = 3 - b1 * 4
                        val i7 = b1 * 4
                        val bs = tableX
                        var i8 = b * 2 + 68
                        val bs1 = ByteArray(i7 + 1)
                        var i9 = 0
                        var c2 = 0.toChar()
                        var i10: Int
                        var i11 = 0
                        var i12: Int
                        // When tableX is null, the loop starts in the pending-step phase with i8
                        // reset to i7 and i11 holding the seed, so the first byte is the seed plus
                        // i7. With i7 at 0, this gives the same byte as the path with a table.
                        if (bs == null) {
                            i9 = i4
                            c2 = c1
                            i10 = 0
                            i11 = i8
                            i8 = i7
                            i12 = 1
                        } else {
                            i10 = 0
                            i12 = 0
                        }
                        // The loop alternates two phases chosen by i12. Phase 1 adds the pending
                        // table byte i11 to the running value. Phase 0 stores the running value
                        // and, unless the last index has just been written, fetches the next table
                        // byte and switches to phase 1.
                        while (true) {
                            if (i12 != 0) {
                                i8 += i11
                                i4 = i9
                                c1 = c2
                                i12 = 0
                                continue
                            }
                            i6++
                            bs1[i10] = i8.toByte()
                            if (i10 == i7) {
                                val s1 = String(bs1, Charsets.ISO_8859_1)
                                val cs2 = arrayOfNulls<Class<*>>(2)
                                cs2[0] = Int::class.java
                                cs2[1] = cs2[0]
                                // The built name is resolved with two int parameter types,
                                // matching the two boxed ints passed in os1.
                                o = ReflectCache.resolve(i4, c1, i5, -780717688, false, s1, cs2)
                                break
                            }
                            i9 = i4
                            c2 = c1
                            i11 = bs!![i6].toInt()
                            i10++
                            i12 = 1
                        }
                    }
                    (o as Method).invoke(null, *os1) as Char
                } catch (e1: Throwable) {
                    error = e1
                    break
                }
                // The transformed char overwrites the shifted one before the state is advanced.
                cs1[i2] = charValue
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = state
                    os1[0] = state
                    // Advances the CipherState after each character. On success, continue goes
                    // back to the loop head, which reads state.index again.
                    var o = ReflectCache.lookup(-771827297)
                    if (o == null) {
                        val i4 = 4450 - View.MeasureSpec.getMode(0)
                        val length = PointF.length(0.0F, 0.0F)
                        o = ReflectCache.resolve(i4,
                            (18676 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1)).toChar(),
                            58 - View.MeasureSpec.makeMeasureSpec(0, 0), 524637375, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (o as Method).invoke(null, *os1)
                    continue
                } catch (e1: Throwable) {
                    error = e1
                }
                // Reached only after an advance fails. error has been set, so the code after the
                // loop rethrows it.
                break
            }
            // When a failure arose inside an invoked method, its cause is rethrown, so callers see
            // that exception instead of InvocationTargetException. Failures without a cause, such
            // as a ClassCastException from the Char cast, are rethrown as they are.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Builds a string from tableQ into out[0].
        @JvmStatic
        fun decodeStringB(valueKey: Byte, size: Short, indexKey: Short, out: Array<Any?>) {
            // Builds size + 2 bytes. The first is valueKey + 36, plus an adjustment when tableQ is
            // null. Each later byte adds the next tableQ byte minus 3 to the previous one, reading
            // the table from index 53 - indexKey onward. A size of 0 gives a two-byte string.
            var i = valueKey + 36
            var i1 = 53 - indexKey
            val bs = ByteArray(size + 2)
            // i2 is the last index. The loop returns straight after storing it.
            val i2 = size + 1
            val bs1 = tableQ
            var i3: Int
            // Without a table, one step that uses the index value itself stands in for the table
            // byte, and the index is advanced once before the loop.
            if (bs1 == null) {
                val i4 = i1
                i3 = 0
                i1++
                i = i + i4 - 3
            } else {
                i3 = 0
            }
            while (true) {
                bs[i3] = i.toByte()
                if (i3 == i2) {
                    out[0] = String(bs, Charsets.ISO_8859_1)
                    return
                }
                // The byte is sign-extended when added, so table values above 127 subtract. Only
                // the low 8 bits of the running value reach the output.
                val b1 = bs1!![i1]
                i3++
                i1++
                i = i + b1 - 3
            }
        }

        // Selects the create, body or invoke path from the key arguments.
        @JvmStatic
        fun resumeState(
            first: Int,
            second: Int,
            third: Int,
            args: Array<Any?>,
            fourth: Int,
            selector: Int,
            offset: Int
        ): Any? {
            // i6 through i10 are bitwise combinations of selector, offset and fourth. Together
            // with first, second, third and the mixed value w, they only feed OpaqueMath.dispatch.
            // The dispatch result y alone chooses the branch, and no branch reads first through
            // fourth.
            val i6 = selector.inv()
            val i7 = (i6 or offset).inv()
            val i8 = (i6 or fourth).inv() or i7 or (offset or fourth).inv()
            val i9 = (i6 or fourth.inv()).inv() or i7
            val i10 = (selector or fourth).inv() or (offset.inv() or selector).inv()
            // w mixes second with a linear form of first, third, selector and offset. It goes into
            // dispatch both as the first argument and scaled inside the last one.
            val w = OpaqueMath.mix(second, 1849324972, 929125522 * first + (selector + offset + third))
            val y = OpaqueMath.dispatch(w, -2087387136,
                second * 1549712660 + (548722830 * first + (-2058558961 * third
                        + (i10 * 715 + (i9 * -715 + (i8 * -715 + (offset * -2058559676 + (selector * -2058557531 - 518432259))))))),
                -343605248,
                -1810169856 * w + (1012400128 * second + (-291241984 * first + (-1933443072 * third + (-470851707 * i10
                        + (470851707 * i9 + (i8 * 470851707 + (-1462591364 * offset + (1419820811 * selector + 1146290176)))))))))
            // Branches: y 1 constructs a new lambda, y 2 runs runBody, y 3 forwards to another
            // pair, and any other value chains construction and body. The constant pairs used by
            // create, invoke and invokeSuspend sum to 1, 3 and 2, and the forward below uses a
            // pair that sums to 0.
            if (y != 1) {
                if (y != 2) {
                    if (y != 3) {
                        // Default branch. It first uses create's constant pair to get a new lambda
                        // for (event, continuation). It then uses invokeSuspend's pair with Unit
                        // standing in for the result, and returns whatever that second call
                        // returns.
                        val h1 = args[0] as CallbackSuspendLambda
                        val event = args[1] as CallbackEvent?
                        val continuation = args[2] as Continuation<*>?
                        val i11 = stateSeed
                        // (s and b) + (s or b) equals s + b, and the same sum is written here as
                        // xor plus doubled and. So this sets stateCounter to (stateSeed + 0x69) %
                        // 128. With stateSeed 0, that is 105.
                        val i12 = i11 and 0x69
                        val i13 = ((i11 xor 0x69) or i12) shl 1
                        val i14 = -((i11 or 0x69) and i12.inv())
                        stateCounter = ((i13 xor i14) + ((i14 and i13) shl 1)) % 128
                        val os1 = arrayOf<Any?>(h1, event, continuation)
                        val opaque = NativeStateHelper.opaqueValue()
                        val opaque1 = NativeStateHelper.opaqueValue()
                        // The cast needs the nested call to return a CallbackSuspendLambda, which
                        // the constructing branch does.
                        val os2 = arrayOf<Any?>(resumeState(NativeStateHelper.opaqueValue(),
                            NativeStateHelper.opaqueValue(), opaque1, os1, opaque, 1702580544,
                            -1702580543) as CallbackSuspendLambda, Unit)
                        val opaque2 = NativeStateHelper.opaqueValue()
                        val opaque3 = NativeStateHelper.opaqueValue()
                        val o = resumeState(NativeStateHelper.opaqueValue(), NativeStateHelper.opaqueValue(),
                            opaque3, os2, opaque2, 508436381, -508436379)
                        val i15 = stateCounter
                        // stateCounter here is the value left by the two nested calls, not the one
                        // set above. Adding 0x69 through the same identity, a stateCounter of 105
                        // gives stateSeed 210 % 128 = 82.
                        stateSeed = ((i15 xor 0x69) + ((i15 and 0x69) shl 1)) % 128
                        return o
                    }
                    // Forwarding branch. It casts args[1] and args[2] as the default branch does,
                    // so wrong types fail here first. It then re-enters resumeState with the pair
                    // -691978534 and 691978534.
                    val h1 = args[0] as CallbackSuspendLambda
                    val o = args[1]
                    val o1 = args[2]
                    val i11 = stateSeed
                    // (s and 0x37) + (s or 0x37) is s + 55, so stateCounter becomes (stateSeed +
                    // 55) % 128.
                    stateCounter = ((i11 and 0x37) + (i11 or 0x37)) % 128
                    val os1 = arrayOf<Any?>(h1, o as CallbackEvent?, o1 as Continuation<*>?)
                    val opaque = NativeStateHelper.opaqueValue()
                    val opaque1 = NativeStateHelper.opaqueValue()
                    val o2 = resumeState(NativeStateHelper.opaqueValue(), NativeStateHelper.opaqueValue(),
                        opaque1, os1, opaque, -691978534, 691978534)
                    // stateCounter is read after the nested call has updated it. 37 is added and
                    // the sum, reduced modulo 128, goes into stateSeed. An odd sum throws
                    // NullPointerException instead of returning.
                    val i12 = stateCounter + 37
                    stateSeed = i12 % 128
                    if (i12 % 2 != 0) {
                        throw NullPointerException()
                    }
                    return o2
                }
                // runBody returns Unit, which becomes the result of this call.
                return runBody(args)
            }
            // Constructing branch. It copies the activity from the existing lambda, links the new
            // lambda to the given continuation and stores args[1], uncast, as its suspendValue.
            val h1 = args[0] as CallbackSuspendLambda
            val o = args[1]
            val continuation = args[2] as Continuation<Any?>?
            val h2 = CallbackSuspendLambda(h1.activity, continuation)
            h2.suspendValue = o
            // i14 works out to stateCounter + 31, because 2 * (c or 31) - (c xor 31) equals c +
            // 31. stateSeed stores that sum modulo 128. An odd sum throws ArithmeticException with
            // the division-by-zero message. From the initial stateCounter 1 the sum is 32, so the
            // branch returns normally.
            val i11 = stateCounter
            val i12 = i11 and 0x1f
            val i13 = -(-(i11 or 0x1f))
            val i14 = ((i12 or i13) shl 1) - (i13 xor i12)
            stateSeed = i14 % 128
            if (i14 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return h2
        }

        /**
         * Runs the lambda body. It makes sure the static four-slot array is current, derives a
         * fresh third slot from it, and performs one of two side steps depending on whether slots
         * 0 and 1 hold equal values. It then delivers the stored event to
         * NativeCallbackActivity.handleCallback, reading only args[0].
         */
        @JvmStatic
        fun runBody(args: Array<Any?>): Unit {
            val h1 = args[0] as CallbackSuspendLambda
            // (s or 0x77) doubled minus (s xor 0x77) is s + 119, so stateCounter becomes
            // (stateSeed + 119) % 128. The event is taken from suspendValue, not from args.
            val i = stateSeed
            val i1 = (i or 0x77) shl 1
            val i2 = -(i xor 0x77)
            stateCounter = ((i1 and i2) + (i2 or i1)) % 128
            val event = h1.suspendValue as CallbackEvent?
            var o1: Any? = ReflectCache.lookup(1532848612)
            // A static long field, resolved once and cached under id 1532848612 using a two-byte
            // name from decodeStringA(1, 1, 1). The rebuild path resolves the same id later and
            // writes into it the Long returned by another reflected method.
            if (o1 == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val i3 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 464
                val c1 = Gravity.getAbsoluteGravity(0, 0).toChar()
                val i4 = View.resolveSizeAndState(0, 0, 0) + 18
                val b: Byte = 1
                val b1: Byte = b
                val os1 = arrayOfNulls<Any>(1)
                decodeStringA(b1, b.toShort(), b1.toInt(), os1)
                o1 = ReflectCache.resolve(i3, c1, i4, -1780030268, false, os1[0] as String, null)
            }
            // getLong(null) reads a static field. The value -1 skips the freshness check and goes
            // straight to rebuilding the array.
            val l = (o1 as Field).getLong(null)
            // Captured once, so all decodeStringB keys below come from a single table reference.
            val bs = tableQ
            // os1 ends up as the four-slot array [IntArray, IntArray, IntArray, String]. Every
            // path out of the run block either assigns it or throws, so it is set before the reads
            // after the block.
            lateinit var os1: Array<Any?>
            run body@{
                // Freshness check. With a stored value l, the cached array is reused when l + 2045
                // is at least the Long returned by a reflected static no-argument method.
                // Otherwise, or when l is -1, control falls through to the rebuild.
                if (l != -1L) {
                    val i3 = stateCounter
                    // stateSeed is recomputed from stateCounter through OpaqueMath.foldMod, with
                    // 128 as the last argument.
                    stateSeed = OpaqueMath.foldMod(((i3 xor 0x31) or (i3 and 0x31)) shl 1,
                        (-((i3 and 0x31.inv()) or (0x31 and i3.inv()))).inv(), 1, 128)
                    // l1 is the value compared below. For a stored 10000, the cache stays in use
                    // while the fresh value is at most 12045.
                    val l1 = l + 2045L
                    val i4 = -(-(ViewConfiguration.getKeyRepeatDelay() shr 16))
                    val i5 = (i4 and 0x16) + (i4 or 0x16)
                    val i6 = 5 - TextUtils.indexOf("", '0')
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val i7 = if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
                    // The chains from here to i34 compute the three int arguments for the two
                    // resolveName calls, from platform values and the lambda's identity hash code.
                    // Only their final values matter to those calls.
                    val identityHashCode = System.identityHashCode(h1)
                    val i8 = i7 * -947
                    val i9 = i8 and 0x44948
                    val i10 = ((i8 xor 0x44948) or i9) shl 1
                    val i11 = -(i9.inv() and (i8 or 0x44948))
                    val i12 = (i10 and i11) + (i10 or i11)
                    val i13 = i7.inv()
                    val i14 = identityHashCode.inv()
                    val i15 = (0x128.inv() and i14) or (identityHashCode and 0x128)
                    val i16 = identityHashCode and 0x128.inv()
                    val i17 = ((i15 xor i16) or (i15 and i16)).inv()
                    val i18 = i13 xor i17
                    val i19 = i17 and i13
                    val i20 = -(-(((i18 xor i19) or (i19 and i18)) * -948))
                    val i21 = (i12 or i20) shl 1
                    val i22 = -(i20 xor i12)
                    val i23 = (i21 xor i22) + ((i22 and i21) shl 1)
                    val i24 = (i13 and 0x128.inv()) or (i13 xor 0xfffffed7.toInt())
                    val i25 = i24 and i14
                    val i26 = (i24 or i14) and i25.inv()
                    val i27 = (i26 and i25) or (i26 xor i25)
                    val i28 = i27.inv()
                    val i29 = -(-(((i27 or i28) and i28) * -948))
                    val i30 = i23 and i29
                    val i31 = i30 + ((i29 xor i23) or i30)
                    val i32 = i7 and 0x128.inv()
                    val i33 = i32.inv() and (i7 or 0xfffffed7.toInt())
                    val i34 = ((i32 and i33) or (i33 xor i32)) * 948
                    val os2 = arrayOfNulls<Any>(1)
                    resolveName(i5, i6, (i31 and i34) + (i34 or i31),
                        "",
                        false, os2)
                    // Names the class whose static method supplies the comparison value.
                    // Class.forName throws ClassNotFoundException if the name does not resolve,
                    // and nothing in this method catches it.
                    val c1 = Class.forName(os2[0] as String)
                    val i35 = -(ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val i36 = i35 and 0xf
                    val i37 = ((i35 or 0xf) and i36.inv()) - (-(-(i36 shl 1))).inv() - 1
                    val i38 = -(ViewConfiguration.getEdgeSlop() shr 16)
                    val identityHashCode1 = System.identityHashCode(h1)
                    val i39 = i38 * -496
                    val i40 = i39 or 0xfffff270.toInt()
                    val i41 = (i40 shl 1) - ((i39 and 0xd8f.inv()).inv() and i40)
                    val i42 = i38.inv()
                    val i43 = i42 and 7.inv()
                    val i44 = i43.inv() and (i42 or 0xfffffff8.toInt())
                    val i45 = (i44 xor i43) or (i43 and i44)
                    val i46 = i45.inv()
                    val i47 = -(-((i46 and (i46 or i45)) * 497))
                    val i48 = i41 and i47
                    val i49 = (i41 or i47) and i48.inv()
                    val i50 = -(-(i48 shl 1))
                    val i51 = ((i49 or i50) shl 1) - (i50 xor i49)
                    val i52 = ((i45 xor identityHashCode1) or (i45 and identityHashCode1)).inv()
                    val i53 = identityHashCode1.inv()
                    val i54 = 0xfffffff8.toInt() xor i53
                    val i55 = 7.inv() and i53
                    val i56 = ((i54 xor i55) or (i54 and i55) or i38).inv()
                    val i57 = (i52.inv() and i56) or (i56.inv() and i52)
                    val i58 = i52 and i56
                    val i59 = -(-(((i58 and i57) or (i57 xor i58)) * 497))
                    val i60 = i51 and i59
                    val i61 = (((i51 xor i59) or i60) shl 1) - ((i59 or i51) and i60.inv())
                    val i62 = (i53 or identityHashCode1) and i53
                    val i63 = ((i62 and i42) or (i42 xor i62)).inv()
                    val i64 = i42 and (i42 or i38)
                    val i65 = i64 xor 7
                    val i66 = i64 and 7
                    val i67 = (i66 and i65) or (i65 xor i66)
                    val i68 = i67.inv()
                    val i69 = (i67 or i68) and i68
                    val i70 = i63 xor i69
                    val i71 = i63 and i69
                    val i72 = (i71 and i70) or (i70 xor i71)
                    val i73 = 7.inv() and i38
                    val i74 = i73.inv() and (0xfffffff8.toInt() or i38)
                    val i75 = (i73 and i74) or (i74 xor i73)
                    val i76 = i75 and identityHashCode1
                    val i77 = (identityHashCode1 or i75) and i76.inv()
                    val i78 = (i77 and i76) or (i77 xor i76)
                    val i79 = i78.inv()
                    val i80 = (i78 or i79) and i79
                    val i81 = (i80.inv() and i72) or (i72.inv() and i80)
                    val i82 = i72 and i80
                    val i83 = -(((i82 and i81) or (i81 xor i82)) * 497).inv()
                    val i84 = (i61 xor i83) + ((i83 and i61) shl 1)
                    val i85 = i84.inv() + (i84 shl 1)
                    val indexOf = TextUtils.indexOf("", "")
                    val identityHashCode2 = System.identityHashCode(h1)
                    val i86 = indexOf * 51
                    val i87 = identityHashCode2.inv()
                    val i88 = indexOf.inv()
                    val i89 = (indexOf and i87) or (identityHashCode2 and i88)
                    val i90 = indexOf and identityHashCode2
                    val i91 = (i86 and 0x399b.inv()) + (i86 or 0xffffc664.toInt()) - 1 -
                            (-(-(((i89 and i90) or (i89 xor i90)) * -50))).inv() - 1
                    val i92 = (i88 or indexOf) and i88
                    val i93 = (i92 and 0x12d.inv()) or (i92 xor 0xfffffed2.toInt())
                    val i94 = i93 and identityHashCode2
                    val i95 = (i93 or identityHashCode2) and i94.inv()
                    val i96 = (identityHashCode2 or i87) and i87
                    val i97 = 0x12d.inv() and i96
                    val i98 = i97.inv() and (0xfffffed2.toInt() or i96)
                    val i99 = (i98 xor i97) or (i97 and i98)
                    val i100 = -(-((((i95 and i94) or (i95 xor i94)).inv() or
                            ((i99 and indexOf) or (i99 xor indexOf)).inv()) * 50))
                    val i101 = i91 and i100
                    val i102 = ((i91 xor i100) or i101) shl 1
                    val i103 = -((i91 or i100) and i101.inv())
                    val i104 = (i102 and i103) + (i103 or i102)
                    val i105 = ((0x12d.inv() and i87) or (0xfffffed2.toInt() xor i87)).inv()
                    val i106 = (0x12d.inv() and i88) or (indexOf and 0x12d)
                    val i107 = 0x12d.inv() and indexOf
                    val i108 = ((i106 and i107) or (i106 xor i107)).inv()
                    val i109 = i105 xor i108
                    val i110 = i105 and i108
                    val i111 = (i110 and i109) or (i109 xor i110)
                    val i112 = ((indexOf and i96) or (i96 xor indexOf)).inv()
                    val i113 = i111 and i112
                    val i114 = (((i112 or i111) and i113.inv()) or i113) * 50
                    val os3 = arrayOfNulls<Any>(1)
                    resolveName(i37, i85,
                        ((i104 or i114) shl 1) - (-((i114 and i104.inv()) or (i114.inv() and i104))).inv() - 1,
                        "", true, os3)
                    // getDeclaredMethod finds a no-parameter method of any visibility declared on
                    // that class itself. Its result is cast to Long, so a method returning another
                    // type throws ClassCastException.
                    if (l1 >= (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)) {
                        // (s and 0x27) + (s or 0x27) reduces to stateSeed + 39, which is stored
                        // modulo 128 in stateCounter.
                        val i115 = stateSeed
                        val i116 = i115 and 0x27
                        val i117 = (i115 xor 0x27) or i116
                        stateCounter = ((i116 and i117) + (i117 or i116)) % 128
                        // Static Object[] field holding the cached four-slot array, resolved once
                        // under id -1190802737 using a 13-byte name from decodeStringA(0, 0, 0).
                        // The rebuild path stores its fresh array into the same field.
                        var o2: Any? = ReflectCache.lookup(-1190802737)
                        if (o2 == null) {
                            val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                            val i118 = 466 - (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1)
                            val c2 = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val i119 = 18 - View.MeasureSpec.getMode(0)
                            val b: Byte = 0
                            val b1: Byte = b
                            val os4 = arrayOfNulls<Any>(1)
                            decodeStringA(b1, b.toShort(), b1.toInt(), os4)
                            o2 = ReflectCache.resolve(i118, c2, i119, 2008958959, false, os4[0] as String, null)
                        }
                        // The cached array must hold IntArray values at indices 0 and 1 and a
                        // String at index 3, or a cast fails. Index 2 is not read, because a new
                        // third slot is computed below.
                        val os4 = (o2 as Field).get(null) as Array<*>
                        // A new array is built instead of editing the cached one. Slots 0 and 1
                        // are new one-element arrays holding the cached values, slot 3 shares the
                        // cached String, and the cached object itself is left unchanged.
                        os1 = arrayOfNulls(4)
                        val firstSlot = IntArray(1)
                        os1[0] = firstSlot
                        val secondSlot = IntArray(1)
                        os1[1] = secondSlot
                        os1[2] = IntArray(1)
                        val i118 = (os4[1] as IntArray)[0]
                        val i119 = (os4[0] as IntArray)[0]
                        val s = os4[3] as String
                        secondSlot[0] = i118
                        firstSlot[0] = i119
                        os1[3] = s
                        // The third slot starts from elapsedRealtime truncated to Int. That value
                        // is mixed with a NativeStateHelper value and the lambda's identity hash
                        // code through the chains down to i183.
                        val i120 = SystemClock.elapsedRealtime().toInt()
                        val i121 = i120.inv()
                        val i122 = (i121 or 0xc2f16dad.toInt()).inv() * 184 + ((i120 or 0xc2700025.toInt()) * -184
                                + (((0xcf720035.toInt() or i121).inv() or 0x300c9242) * 184 + 1140297135))
                        val opaque = NativeStateHelper.opaqueValue()
                        val i123 = i122.inv()
                        val i124 = (i123 or opaque).inv()
                        val i125 = opaque.inv()
                        val i126 = (i125 or opaque) and i125
                        val i127 = i126.inv()
                        val i128 = (i124 and i127) or ((i127.inv() and i124) or (i124.inv() and i127))
                        val i129 = i126 and i122
                        val i130 = i129 or (i129.inv() and (i126 or i122))
                        val i131 = i130.inv()
                        val i132 = (i130 or i131) and i131
                        val i133 = ((i128 and i132) or (i128 xor i132)) * -516 + -(-(i122 * 517))
                        val i134 = i123.inv()
                        val i135 = (i134 and i123) or (i134 xor i123)
                        val i136 = i135 xor opaque
                        val i137 = opaque and i135
                        val i138 = ((i137 and i136) or (i136 xor i137)).inv()
                        val i139 = (i127 xor i126) or (i126 and i127)
                        val i140 = i139 and i122
                        val i141 = (i139 or i122) and i140.inv()
                        val i142 = ((i141 and i140) or (i141 xor i140)).inv()
                        val i143 = -(-(((i138 and i142) or (i138 xor i142)) * 516))
                        val i144 = ((i133 xor i143) or (i133 and i143)) shl 1
                        val i145 = -((i143 and i133.inv()) or (i143.inv() and i133))
                        val i146 = (i144 and i145) + (i145 or i144)
                        val i147 = (i123 xor i122) or (i123 and i122)
                        val i148 = i147.inv()
                        val i149 = (i147 or i148) and i148
                        val i150 = i125 and i122
                        val i151 = (i122 or i125) and i150.inv()
                        val i152 = (i151 and i150) or (i151 xor i150)
                        val i153 = i152.inv()
                        val i154 = (i152 or i153) and i153
                        val i155 = i149 xor i154
                        val i156 = i149 and i154
                        val i157 = -(-(((i156 and i155) or (i155 xor i156)) * 516))
                        val i158 = (i146 xor i157) + ((i157 and i146) shl 1)
                        val identityHashCode3 = System.identityHashCode(h1)
                        val i159 = i158 * -743 - 1070914073
                        val i160 = i158.inv()
                        val i161 = i158 and 0xf1f59aff.toInt()
                        val i162 = ((i158 and 0xe0a6500) or (i160 and 0xf1f59aff.toInt()) or i161).inv()
                        val i163 = (i158 xor identityHashCode3) or (i158 and identityHashCode3)
                        val i164 = i163.inv()
                        val i165 = (i163 or i164) and i164
                        val i166 = (i162 and i165) or (i162 xor i165)
                        val i167 = ((identityHashCode3 xor 0xf1f59aff.toInt()) or (identityHashCode3 and 0xf1f59aff.toInt())).inv()
                        val i168 = -(-(((i166 and i167) or (i166 xor i167)) * -744))
                        val i169 = i159 and i168
                        val i170 = (i159 xor i168) or i169
                        val i171 = (i169 and i170) + (i170 or i169)
                        val i172 = identityHashCode3.inv()
                        val i173 = i172 and (i172 or identityHashCode3)
                        val i174 = (0xe0a6500 and i160) or (i160 xor 0xe0a6500)
                        val i175 = i174.inv()
                        val i176 = (i174 or i175) and i175
                        val i177 = ((i173 and i176) or ((i176.inv() and i173) or (i173.inv() and i176))) * 744
                        val i178 = i171 and i177
                        val i179 = i178 - (-(-((i177 xor i171) or i178))).inv() - 1
                        val i180 = i158 xor 0xf1f59aff.toInt()
                        val i181 = (i180 and i161) or (i180 xor i161)
                        val i182 = ((identityHashCode3 and i181) or (i181 xor identityHashCode3)) * 744
                        val i183 = (i179 and i182) + (i182 or i179)
                        // The last three steps are the xorshift32 round x ^= x << 13, x ^= x >>>
                        // 17, x ^= x << 5. Each xor is written as ((a xor b) or (a and b)) and not
                        // (a and b), which equals a xor b. The result fills slot 2.
                        val i184 = i183 shl 13
                        val i185 = i183 and i184
                        val i186 = ((i184 xor i183) or i185) and i185.inv()
                        val i187 = i186 ushr 17
                        val i188 = (i186 or i187) and (i186 and i187).inv()
                        val i189 = i188 shl 5
                        (os1[2] as IntArray)[0] = (i188 or i189) and (i188 and i189).inv()
                        val i190 = stateCounter
                        // stateSeed becomes (stateCounter + 1) % 128, since (c and 1) + (c or 1)
                        // is c + 1.
                        stateSeed = ((i190 and 1) + (i190 or 1)) % 128
                        // Leaves the run block with os1 holding the reused values and a fresh
                        // third slot, so the rebuild code below is skipped.
                        return@body
                    }
                }
                // Rebuild path, reached when l is -1 or the comparison above failed. The chains
                // down to i33 and i65 compute resolveName's arguments for the class that supplies
                // a Context.
                val i3 = -(ViewConfiguration.getDoubleTapTimeout() shr 16)
                val identityHashCode = System.identityHashCode(h1)
                val i4 = i3 * -518 - 13468
                val i5 = i3.inv()
                val i6 = identityHashCode.inv()
                val i7 = (i6 or identityHashCode) and i6
                val i8 = i5 and i7
                val i9 = (i8 or (i8.inv() and (i5 or i7))).inv()
                val i10 = -(-(((i9 and 0x1a) or ((i9.inv() and 0x1a) or (i9 and 0x1a.inv()))) * 519))
                val i11 = ((i10.inv() and i4) or (i4.inv() and i10)) - (-(-((i4 and i10) shl 1))).inv() - 1
                val i12 = (i5 or i3) and i5
                val i13 = i12 and i7
                val i14 = (i12 or i7) and i13.inv()
                val i15 = (i14 and i13) or (i14 xor i13)
                val i16 = ((i15 and 0x1a) or (i15 xor 0x1a)).inv()
                val i17 = i3 or 0x1a
                val i18 = (i6 and i17) or (i17.inv() and identityHashCode)
                val i19 = i17 and identityHashCode
                val i20 = ((i19 and i18) or (i18 xor i19)).inv()
                val i21 = i16 xor i20
                val i22 = i16 and i20
                val i23 = ((i22 and i21) or (i21 xor i22)) * -519
                val i24 = (i11 xor i23) + ((i23 and i11) shl 1)
                val i25 = ((identityHashCode and 0x1a) or (identityHashCode xor 0x1a)).inv()
                val i26 = i3 and i25
                val i27 = (i3 or i25) and i26.inv()
                val i28 = -(-(((i27 and i26) or (i27 xor i26)) * 519))
                val i29 = i24 and i28
                val i30 = -(-((i28 xor i24) or i29))
                val i31 = (i29 and i30) + (i30 or i29)
                val i32 = ViewConfiguration.getDoubleTapTimeout() shr 16
                val i33 = (i32 and 0xd) + (i32 or 0xd)
                val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                val opaque = NativeStateHelper.opaqueValue()
                val i34 = absoluteGravity * -115
                val i35 = i34 and 0x856a.inv()
                val i36 = (i34 xor 0xffff7a95.toInt()) or i35
                val i37 = ((i35 or i36) shl 1) - (i36 xor i35)
                val i38 = opaque.inv()
                val i39 = (i38 or opaque) and i38
                val i40 = i39 xor absoluteGravity
                val i41 = absoluteGravity.inv()
                val i42 = i39 and absoluteGravity
                val i43 = (i42 and i40) or (i40 xor i42)
                val i44 = i43 xor 0x129
                val i45 = i43 and 0x129
                val i46 = -(-(-(((i45 and i44) or (i44 xor i45)).inv() * -116))).inv()
                val i47 = (i37 and i46) + (i37 or i46)
                val i48 = i47.inv() + (i47 shl 1)
                val i49 = (absoluteGravity and i38) or (opaque and i41)
                val i50 = absoluteGravity and opaque
                val i51 = -(((i50 and i49) or (i49 xor i50)) * 116).inv()
                val i52 = ((i48 or i51) shl 1) - (i51 xor i48)
                val i53 = i52.inv() + (i52 shl 1)
                val i54 = (i41 and 0x129) or (0x129.inv() and i41.inv())
                val i55 = i41 and 0x129.inv()
                val i56 = ((i54 and i55) or (i54 xor i55)).inv()
                val i57 = (i38 and 0x129.inv()) or (opaque and 0x129)
                val i58 = opaque and 0x129.inv()
                val i59 = ((i58 and i57) or (i57 xor i58)).inv()
                val i60 = i56 and i59
                val i61 = (i59 or i56) and i60.inv()
                val i62 = ((i61 and i60) or (i61 xor i60)) * 116
                val i63 = i53 xor i62
                val i64 = ((i53 and i62) or i63) shl 1
                val i65 = -i63
                val os2 = arrayOfNulls<Any>(1)
                resolveName(i31, i33, ((i64 or i65) shl 1) - (i64 xor i65),
                    "",
                    true, os2)
                // Class.forName throws if the built name does not resolve, and that exception
                // leaves runBody uncaught.
                val c1 = Class.forName(os2[0] as String)
                val i66 = -(-(-TextUtils.getTrimmedLength(""))).inv()
                val i67 = -2 - ((i66 xor 0x12) + ((i66 and 0x12) shl 1)).inv()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val i68 = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                val opaque1 = NativeStateHelper.opaqueValue()
                val i69 = i68 * -958
                val i70 = ((i69 or 0xffffe5cf.toInt()) shl 1) - (i69 xor 0xffffe5cf.toInt()) - 1
                val i71 = opaque1.inv()
                val i72 = 7.inv() and i71
                val i73 = i72 or (i72.inv() and (0xfffffff8.toInt() or i71))
                val i74 = i73.inv()
                val i75 = (i73 or i74) and i74
                val i76 = i68.inv()
                val i77 = (i76 or i68) and i76
                val i78 = ((i77 and i71) or (i77.inv() and opaque1) or (i77 and opaque1)).inv()
                val i79 = i75 xor i78
                val i80 = i75 and i78
                val i81 = (i80 and i79) or (i79 xor i80)
                val i82 = i71 and i68
                val i83 = i82.inv() and (i71 or i68)
                val i84 = ((i83 xor i82) or (i82 and i83)).inv()
                val i85 = i81 xor i84
                val i86 = i81 and i84
                val i87 = ((i86 and i85) or (i85 xor i86)) * 959
                val i88 = (i68 or 7).inv() * -959 + (((i70 or i87) shl 1) - ((i70.inv() and i87) or (i87.inv() and i70)))
                val i89 = ((i71 and i76) or (i76 xor i71)).inv()
                val i90 = 7.inv() and opaque1
                val i91 = i90.inv() and (0xfffffff8.toInt() or opaque1)
                val i92 = (i90 and i91) or (i91 xor i90)
                val i93 = i92.inv()
                val i94 = (i92 or i93) and i93
                val i95 = i89 xor i94
                val i96 = i89 and i94
                val i97 = (i96 and i95) or (i95 xor i96)
                val i98 = i68 and opaque1
                val i99 = (((i68 or opaque1) and i98.inv()) or i98).inv()
                val i100 = i97 and i99
                val i101 = (i99 or i97) and i100.inv()
                val i102 = ((i101 and i100) or (i101 xor i100)) * 959
                val i103 = 303 - (-(ViewConfiguration.getKeyRepeatTimeout() shr 16)).inv()
                val os3 = arrayOfNulls<Any>(1)
                resolveName(i67, (i88 and i102) + (i102 or i88), i103,
                    "",
                    false, os3)
                // A public static no-argument method of the named class is expected to return a
                // Context or null. Any other type fails the cast.
                var context = c1.getMethod(os3[0] as String).invoke(null) as Context?
                if (context != null) {
                    // stateSeed becomes (stateCounter + 57) % 128 through the 2 * (c or b) - (c
                    // xor b) identity. Each assignment below then adds 35, 7 or 105 to stateSeed,
                    // modulo 128.
                    val i104 = stateCounter
                    val i105 = i104 and 0x39
                    val i106 = i104 or 0x39
                    var i107 = (((i105 or i106) shl 1) - (i106 xor i105)) % 128
                    stateSeed = i107
                    // A ContextWrapper whose base is null becomes null, because
                    // ContextWrapper.getApplicationContext delegates to that base. Any other
                    // context is replaced by its application context.
                    if (context is ContextWrapper) {
                        i107 += 35
                        stateCounter = i107 % 128
                        if (context.baseContext == null) {
                            stateCounter = (stateSeed + 7) % 128
                            context = null
                        } else {
                            context = context.applicationContext
                            stateCounter = (stateSeed + 105) % 128
                        }
                    } else {
                        context = context.applicationContext
                        stateCounter = (stateSeed + 105) % 128
                    }
                }
                // The chains from here compute resolveName's arguments for the class whose static
                // method turns the lambda into an int.
                val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                val i104 = -(if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1)
                val opaque2 = NativeStateHelper.opaqueValue()
                val i105 = -2 - (i104 * -743 - 11887).inv()
                val i106 = i104.inv()
                val i107 = (i104 and 0x10.inv()) or (i106 and 0x10)
                val i108 = i104 and 0x10
                val i109 = (i107 and i108) or (i107 xor i108)
                val i110 = i109.inv()
                val i111 = i110 and (i110 or i109)
                val i112 = i104 xor opaque2
                val i113 = opaque2.inv()
                val i114 = i104 and opaque2
                val i115 = (i112 xor i114) or (i114 and i112)
                val i116 = i115.inv()
                val i117 = (i115 or i116) and i116
                val i118 = i111 xor i117
                val i119 = i117 and i111
                val i120 = (i119 and i118) or (i118 xor i119)
                val i121 = opaque2 or 0x10
                val i122 = i121.inv()
                val i123 = (i121 or i122) and i122
                val i124 = i120 and i123
                val i125 = ((i124.inv() and (i120 or i123)) or i124) * -744
                val i126 = (i125.inv() and i105) or (i105.inv() and i125)
                val i127 = -(-((i125 and i105) shl 1))
                val i128 = (i126 xor i127) + ((i127 and i126) shl 1)
                val i129 = (i113 or opaque2) and i113
                val i130 = i106 and 0x10.inv()
                val i131 = (i106 or 0xffffffef.toInt()) and i130.inv()
                val i132 = ((i130 and i131) or (i131 xor i130)).inv()
                val i133 = i129 and i132
                val i134 = (i129 or i132) and i133.inv()
                val i135 = ((i134 and i133) or (i134 xor i133)) * 744
                val i136 = ((i135.inv() and i128) or (i128.inv() and i135)) + ((i135 and i128) shl 1)
                val i137 = i109 and opaque2
                val i138 = (opaque2 or i109) and i137.inv()
                val i139 = -(-(((i137 and i138) or (i138 xor i137)) * 744))
                val i140 = -ExpandableListView.getPackedPositionGroup(0L)
                val i141 = i140 and 1
                val maxVolume = AudioTrack.getMaxVolume()
                val i142 = (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) + 295
                val os4 = arrayOfNulls<Any>(1)
                resolveName((((i136 xor i139) or (i136 and i139)) shl 1) - ((i139 and i136.inv()) or (i139.inv() and i136)),
                    (((i140 xor 1) or i141) shl 1) - ((i140 or 1) and i141.inv()), i142,
                    "", false,
                    os4)
                // As above, an unresolvable name throws from Class.forName without being caught.
                val c2 = Class.forName(os4[0] as String)
                val indexOf = TextUtils.indexOf("", '0', 0, 0)
                val uptimeMillis = SystemClock.uptimeMillis()
                val i143 = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
                val i144 = -(ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val i145 = i144 xor 0x12c
                val i146 = -(-((i144 and 0x12c) shl 1))
                val os5 = arrayOfNulls<Any>(1)
                resolveName((indexOf xor 0x11) + ((indexOf and 0x11) shl 1), (i143 and 0xd) - (i143 or 0xd).inv() - 1,
                    (i145 and i146) + (i146 or i145),
                    "", false,
                    os5)
                // A public static method taking one Object is called with the lambda itself and
                // must return an Int. That int becomes the second argument of the array factory
                // below.
                val intValue = c2.getMethod(os5[0] as String, Any::class.java).invoke(null, h1) as Int
                // Calls a reflected static factory with parameters (Context, int, int, int). It
                // passes the possibly null context, the int just obtained, 0 and -235562241, and
                // expects an Object[] back, which replaces os1.
                try {
                    val os6 = arrayOfNulls<Any>(4)
                    os6[3] = -235562241
                    os6[2] = 0
                    os6[1] = intValue
                    os6[0] = context
                    // Resolved once under id -1744628102. Its name comes from decodeStringB, keyed
                    // by tableQ[16] as size, the negated tableQ[4] as index key and tableQ[7] - 1
                    // as value key.
                    var o2: Any? = ReflectCache.lookup(-1744628102)
                    if (o2 == null) {
                        val i147 = ImageFormat.getBitsPerPixel(0) + 4845
                        val c3 = Drawable.resolveOpacity(0, 0).toChar()
                        val i148 = 60 - (ViewConfiguration.getTouchSlop() shr 8)
                        val b = bs!![16]
                        val b1 = (-bs[4]).toByte()
                        val b2 = (bs[7] - 1).toByte()
                        val os7 = arrayOfNulls<Any>(1)
                        decodeStringB(b2, b.toShort(), b1.toShort(), os7)
                        val s = os7[0] as String
                        val cs = arrayOfNulls<Class<*>>(4)
                        cs[0] = Context::class.java
                        val c4 = Int::class.java
                        cs[1] = c4
                        cs[2] = c4
                        cs[3] = c4
                        o2 = ReflectCache.resolve(i147, c3, i148, 1454938970, false, s, cs)
                    }
                    os1 = (o2 as Method).invoke(null, *os6) as Array<Any?>
                } catch (e: Throwable) {
                    // Failures are unwrapped to the exception thrown inside the reflected method
                    // when there is one, so callers see that exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The new array is cached and the stored long refreshed only when a context was
                // found. With a null context the field keeps its old value, so the next run
                // repeats the check or the rebuild.
                if (context != null) {
                    System.identityHashCode(h1)
                    NativeStateHelper.opaqueValue()
                    // Same cached Object[] field that the reuse path reads. The freshly built
                    // array is stored into it through this Field.
                    var o2: Any? = ReflectCache.lookup(-1190802737)
                    if (o2 == null) {
                        val i147 = 465 - TextUtils.indexOf("", "", 0, 0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val c3 = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                        val length = PointF.length(0.0F, 0.0F)
                        val i148 = 18 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1)
                        val b: Byte = 0
                        val b1: Byte = b
                        val os6 = arrayOfNulls<Any>(1)
                        decodeStringA(b1, b.toShort(), b1.toInt(), os6)
                        o2 = ReflectCache.resolve(i147, c3, i148, 2008958959, false, os6[0] as String, null)
                    }
                    (o2 as Field).set(null, os1)
                    // A static no-argument method of a further named class supplies the long to
                    // store for later freshness checks. getDeclaredMethod allows any visibility.
                    val longValue: Long
                    try {
                        val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
                        val identityHashCode2 = System.identityHashCode(h1)
                        val i147 = bitsPerPixel * -743 - 17088
                        val i148 = i147.inv() + (i147 shl 1)
                        val i149 = bitsPerPixel and 0x17
                        val i150 = i149.inv() and (bitsPerPixel or 0x17)
                        val i151 = ((i150 and i149) or (i150 xor i149)).inv()
                        val i152 = identityHashCode2.inv()
                        val i153 = bitsPerPixel.inv()
                        val i154 = (bitsPerPixel and i152) or (identityHashCode2 and i153)
                        val i155 = bitsPerPixel and identityHashCode2
                        val i156 = (i154 xor i155) or (i154 and i155)
                        val i157 = i156.inv()
                        val i158 = (i156 or i157) and i157
                        val i159 = i151 xor i158
                        val i160 = i151 and i158
                        val i161 = (i160 and i159) or (i159 xor i160)
                        val i162 = ((identityHashCode2 xor 0x17) or (identityHashCode2 and 0x17)).inv()
                        val i163 = i148 - (-(-(((i161 and i162) or (i161 xor i162)) * -744))).inv()
                        val i164 = (i152 or identityHashCode2) and i152
                        val i165 = i153 xor 0xffffffe8.toInt()
                        val i166 = i153 and 0x17.inv()
                        val i167 = (i165 and i166) or (i165 xor i166)
                        val i168 = i167.inv()
                        val i169 = (i167 or i168) and i168
                        val i170 = (i169.inv() and i164) or (i164.inv() and i169)
                        val i171 = i164 and i169
                        val i172 = ((i171 and i170) or (i170 xor i171)) * 744 + (i163.inv() + (i163 shl 1))
                        val i173 = (bitsPerPixel and 0x17.inv()) or (i153 and 0x17)
                        val i174 = (i173 and i149) or (i173 xor i149)
                        val i175 = i174 xor identityHashCode2
                        val i176 = i174 and identityHashCode2
                        val i177 = -(-(((i176 and i175) or (i175 xor i176)) * 744))
                        val i178 = i172 and i177
                        val i179 = (((i172 xor i177) or i178) shl 1) - (-((i177 or i172) and i178.inv())).inv() - 1
                        val i180 = -Color.alpha(0)
                        val opaque4 = NativeStateHelper.opaqueValue()
                        val i181 = i180 * -947
                        val i182 = i181 xor 0x163e
                        val i183 = (i181 and 0x163e) shl 1
                        val i184 = ((i182 or i183) shl 1) - (i183 xor i182)
                        val i185 = i180.inv()
                        val i186 = 0xfffffff9.toInt() xor opaque4
                        val i187 = opaque4.inv()
                        val i188 = opaque4 and 6.inv()
                        val i189 = (i188 and i186) or (i186 xor i188)
                        val i190 = i189.inv()
                        val i191 = (i189 or i190) and i190
                        val i192 = i185 xor i191
                        val i193 = i191 and i185
                        val i194 = -(-(((i193 and i192) or (i192 xor i193)) * -948))
                        val i195 = i184 and i194
                        val i196 = (i194 xor i184) or i195
                        val i197 = i185 and 6.inv()
                        val i198 = (i185 or 0xfffffff9.toInt()) and i197.inv()
                        val i199 = (i197 and i198) or (i198 xor i197)
                        val i200 = (i187.inv() and i199) or (i199.inv() and i187)
                        val i201 = i199 and i187
                        val i202 = (i201 and i200) or (i200 xor i201)
                        val i203 = i202.inv()
                        val i204 = (i195 and i196) + (i196 or i195) - (-(-(((i202 or i203) and i203) * -948))).inv() - 1
                        val i205 = -(-(((i180 and 6.inv()) or (i180 xor 0xfffffff9.toInt())) * 948))
                        val i206 = i204 xor i205
                        val i207 = -View.MeasureSpec.makeMeasureSpec(0, 0)
                        val i208 = i207 xor 0x129
                        val i209 = (i207 and 0x129) shl 1
                        val os6 = arrayOfNulls<Any>(1)
                        resolveName(i179, (((i205 and i204) or i206) shl 1) - (-i206).inv() - 1, (i208 and i209) + (i209 or i208),
                            "",
                            false, os6)
                        val c3 = Class.forName(os6[0] as String)
                        val i210 = ViewConfiguration.getTouchSlop() shr 8
                        val opaque5 = NativeStateHelper.opaqueValue()
                        val i211 = i210 * 367
                        val i212 = ((i211 and 0x1581.inv()) or (i211.inv() and 0x1581)) + ((i211 and 0x1581) shl 1)
                        val i213 = i210 and 0xf.inv()
                        val i214 = i210.inv()
                        val i215 = i214 and 0xf
                        val i216 = i213 or i215
                        val i217 = i210 and 0xf
                        val i218 = -(((i216 xor i217) or (i216 and i217)) * -366).inv()
                        val i219 = ((i212 or i218) shl 1) - (i212 xor i218) - 1
                        val i220 = (0xfffffff0.toInt() or opaque5).inv()
                        val i221 = -(-(((i210 xor i220) or (i220 and i210)) * -366))
                        val i222 = (i219.inv() and i221) or (i221.inv() and i219)
                        val i223 = (i219 and i221) shl 1
                        val i224 = (i222 xor i223) + ((i222 and i223) shl 1)
                        val i225 = i215.inv() and (i214 or 0xf)
                        val i226 = (i225 and i215) or (i225 xor i215)
                        val i227 = i226.inv()
                        val i228 = (i226 or i227) and i227
                        val i229 = i213 or (0xfffffff0.toInt() xor i210)
                        val i230 = i229 and opaque5
                        val i231 = (opaque5 or i229) and i230.inv()
                        val i232 = (i231 and i230) or (i231 xor i230)
                        val i233 = i232.inv()
                        val i234 = (i232 or i233) and i233
                        val i235 = (i234.inv() and i228) or (i228.inv() and i234)
                        val i236 = i228 and i234
                        val i237 = -(-(((i236 and i235) or (i235 xor i236)) * 366))
                        val i238 = i224 xor i237
                        val i239 = ((i237 and i224) or i238) shl 1
                        val i240 = -i238
                        val i241 = ((i239 or i240) shl 1) - (i239 xor i240)
                        val i242 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                        val opaque6 = NativeStateHelper.opaqueValue()
                        val i243 = i242 * 55
                        val i244 = (i243 xor 0xfffffd13.toInt()) + ((i243 and 0x2ec.inv()) shl 1)
                        val i245 = i242.inv()
                        val i246 = i245 and 7
                        val i247 = i246.inv() and (i245 or 7)
                        val i248 = ((i246 and i247) or (i247 xor i246)).inv()
                        val i249 = opaque6.inv()
                        val i250 = i249.inv()
                        val i251 = (i249 and 7.inv()) or (i250 and 7)
                        val i252 = i249 and 7
                        val i253 = ((i251 xor i252) or (i251 and i252)).inv()
                        val i254 = -(-(((i248 xor i253) or (i248 and i253)) * -108))
                        val i255 = (i244 and i254) + (i244 or i254)
                        val i256 = i245 and opaque6
                        val i257 = (i256 or (i256.inv() and (i245 or opaque6))).inv()
                        val i258 = 0xfffffff8.toInt() xor i242
                        val i259 = 7.inv() and i242
                        val i260 = (i258 or i259).inv()
                        val i261 = (i260 and i257.inv()) or (i260.inv() and i257) or (i257 and i260)
                        val i262 = (i249 and i245) or (i242 and i250)
                        val i263 = i249 and i242
                        val i264 = ((i262 and i263) or (i262 xor i263)).inv()
                        val i265 = i261 xor i264
                        val i266 = i261 and i264
                        val i267 = ((i266 and i265) or (i265 xor i266)) * 54
                        val i268 = ((i255 or i267) shl 1) - (i267 xor i255)
                        val i269 = ((i258 xor i259) or (i258 and i259)).inv()
                        val i270 = opaque6 xor i269
                        val i271 = opaque6 and i269
                        val i272 = ((i271 and i270) or (i270 xor i271)) * 54
                        val i273 = i268 and i272
                        val i274 = (i272 xor i268) or i273
                        val i275 = ((i273 or i274) shl 1) - (i274 xor i273)
                        val size = View.MeasureSpec.getSize(0)
                        val identityHashCode3 = System.identityHashCode(h1)
                        val i276 = size * 905
                        val i277 = i276 xor 0xfffbda45.toInt()
                        val i278 = (i276 and 0x425ba.inv()) shl 1
                        val i279 = size.inv()
                        val i280 = (i279 or identityHashCode3).inv()
                        val i281 = identityHashCode3.inv()
                        val i282 = ((i281 xor 0x12d) or (i281 and 0x12d)).inv()
                        val i283 = i280 and i282
                        val i284 = i283.inv() and (i280 or i282)
                        val i285 = i279 and 0x12d
                        val i286 = (0x12d.inv() and i279.inv()) or i285
                        val i287 = i279 and 0x12d.inv()
                        val i288 = (i286 xor i287) or (i286 and i287)
                        val i289 = i288 and identityHashCode3
                        val i290 = ((i283 and i284) or (i284 xor i283)) * -1808 + ((i277 xor i278) + ((i278 and i277) shl 1))
                        val i291 = i289.inv() and (i288 or identityHashCode3)
                        val i292 = ((i291 and i289) or (i291 xor i289)).inv()
                        val i293 = (i281 or identityHashCode3) and i281
                        val i294 = i293 and size
                        val i295 = (i293 or size) and i294.inv()
                        val i296 = (i295 and i294) or (i295 xor i294)
                        val i297 = (i296 xor 0x12d) or (i296 and 0x12d)
                        val i298 = i297.inv()
                        val i299 = (i297 or i298) and i298
                        val i300 = (i292.inv() and i299) or (i299.inv() and i292)
                        val i301 = i292 and i299
                        val i302 = -(((i301 and i300) or (i300 xor i301)) * 904).inv()
                        val i303 = ((i290 or i302) shl 1) - (i290 xor i302)
                        val i304 = i303.inv() + (i303 shl 1)
                        val i305 = ((i279 xor 0x12d) or i285).inv()
                        val i306 = 0xfffffed2.toInt() xor identityHashCode3
                        val i307 = 0x12d.inv() and identityHashCode3
                        val i308 = ((i306 and i307) or (i306 xor i307)).inv()
                        val i309 = (i308.inv() and i305) or (i305.inv() and i308)
                        val i310 = i305 and i308
                        val i311 = (i310 and i309) or (i309 xor i310)
                        val i312 = i296.inv()
                        val i313 = -(-(((i311 and i312) or (i311 xor i312)) * 904))
                        val os7 = arrayOfNulls<Any>(1)
                        resolveName(i241, i275, (i304 xor i313) + ((i304 and i313) shl 1),
                            "", true,
                            os7)
                        longValue = c3.getDeclaredMethod(os7[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        // Any Exception in the lookup or call, including a failed class lookup or
                        // a wrong return type, is replaced by a RuntimeException with no message
                        // or cause. Errors pass through unchanged.
                        throw RuntimeException()
                    }
                    val l1 = longValue
                    // Same cached long field as at the start of the method. Writing l1 means the
                    // next run takes the freshness check instead of rebuilding straight away,
                    // unless l1 is -1.
                    var o3: Any? = ReflectCache.lookup(1532848612)
                    if (o3 == null) {
                        val maxVolume1 = AudioTrack.getMaxVolume()
                        val i147 = (if (maxVolume1 > 0.0F) 1 else if (maxVolume1 == 0.0F) 0 else -1) + 464
                        val c3 = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        val i148 = 17 - TextUtils.indexOf("", '0', 0)
                        val b: Byte = 1
                        val b1: Byte = b
                        val os6 = arrayOfNulls<Any>(1)
                        decodeStringA(b1, b.toShort(), b1.toInt(), os6)
                        o3 = ReflectCache.resolve(i147, c3, i148, -1780030268, false, os6[0] as String, null)
                    }
                    (o3 as Field).set(null, l1)
                    // 2 * (s or 5) - (s xor 5) equals s + 5, so stateCounter becomes (stateSeed +
                    // 5) % 128.
                    val i147 = stateSeed
                    val i148 = i147 or 5
                    val i149 = i148 shl 1
                    val i150 = -((i147 and 5).inv() and i148)
                    stateCounter = (((i149 or i150) shl 1) - (i150 xor i149)) % 128
                }
            }
            // Slots 0 and 1 decide which side step runs. Equal values take the local branch, and
            // different values take the branch that calls out with their xor.
            val firstValues = os1[0]
            val firstValue = (firstValues as IntArray)[0]
            val secondValues = os1[1]
            val secondValue = (secondValues as IntArray)[0]
            if (secondValue == firstValue) {
                // stateCounter becomes (stateSeed + 59) % 128, from (s xor 0x3b) plus twice (s and
                // 0x3b).
                val i5 = stateSeed
                val i6 = i5 xor 0x3b
                val i7 = -(-((i5 and 0x3b) shl 1))
                stateCounter = (((i6 or i7) shl 1) - (i7 xor i6)) % 128
                // A new four-slot array is assembled with copies of slots 0 and 1, the shared
                // String, and a third slot recomputed below.
                val firstSlot = IntArray(1)
                val secondSlot = IntArray(1)
                val thirdSlot = IntArray(1)
                val i8 = (os1[2] as IntArray)[0]
                val i9 = secondValues[0]
                val i10 = firstValues[0]
                val s = os1[3] as String
                secondSlot[0] = i9
                firstSlot[0] = i10
                val os2 = arrayOf<Any?>(firstSlot, secondSlot, thirdSlot, s)
                // The addend comes from the process id mixed with constants and the lambda's
                // identity hash code. The chains through i39 only serve to produce it.
                val i11 = (android.os.Process.myPid().inv() or 0x30260e4c).inv()
                val i12 = (i11 or 0x10020408) * 374 + ((0x20240a44 or i11) * -374 - 1640649169)
                val identityHashCode = System.identityHashCode(h1)
                val i13 = i12 * 85
                val i14 = (i13 shl 1) - (-i13).inv() - 1
                val i15 = i12.inv()
                val i16 = (i15 or i12) and i15
                val i17 = i16 or (0xffffffff.toInt() xor i16)
                val i18 = i17.inv()
                val i19 = (i17 or i18) and i18
                val i20 = identityHashCode.inv()
                val i21 = i20.inv()
                val i22 = ((i21 and i20) or (i21 xor i20)).inv()
                val i23 = (i19 and i22) or (i19 xor i22)
                val i24 = ((i15 xor i20) or (i15 and i20)).inv()
                val i25 = (i23 and i24) or (i23 xor i24)
                val i26 = i12 and i20
                val i27 = identityHashCode and i15
                val i28 = (i26 or i27 or (i12 and identityHashCode)).inv()
                val i29 = i25 xor i28
                val i30 = i25 and i28
                val i31 = -(((i30 and i29) or (i29 xor i30)) * -84).inv()
                val i32 = ((i14 or i31) shl 1) - (i14 xor i31) - 1
                val i33 = i27.inv() and (i15 or identityHashCode)
                val i34 = ((i33 and i27) or (i33 xor i27)).inv()
                val i35 = (identityHashCode or i20) and i20
                val i36 = ((i35 and i12) or ((i35 and i15) or (i35.inv() and i12))).inv()
                val i37 = ((i36 and i34) or (i34 xor i36)) * -84
                val i38 = ((i12 xor i20) or i26).inv()
                val i39 = ((i32 or i37) shl 1) - (i37 xor i32) - (-(-(((i38 and i15) or (i38 xor i15)) * 84))).inv() - 1
                // 2 * (i8 or i39) - (i8 xor i39) is i8 + i39. The new third slot is therefore the
                // xorshift32 round applied to the old third slot plus the addend i39.
                val i40 = (((i8 xor i39) or (i8 and i39)) shl 1) - ((i39.inv() and i8) or (i8.inv() and i39))
                val i41 = i40 shl 13
                val i42 = (i40.inv() and i41) or (i41.inv() and i40)
                val i43 = i42 xor (i42 ushr 17)
                val i44 = i43 shl 5
                val i45 = i44.inv() and i43
                // The shift-5 step's xor is completed here as (not a and b) or (a and not b), and
                // the result fills the new array's third slot.
                val i46 = i43.inv() and i44
                (os2[2] as IntArray)[0] = (i46 and i45) or (i45 xor i46)
                System.identityHashCode(h1)
                System.identityHashCode(h1)
            } else {
                // Different-values branch. It first obtains a context in the same way as the
                // rebuild path, through a reflected class and a static method.
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val i5 = -(-(if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).inv()
                val i6 = ((i5 or 0x1b) shl 1) - (i5 xor 0x1b)
                val i7 = i6.inv() + (i6 shl 1)
                val i8 = -KeyEvent.getDeadChar(0, 0)
                val opaque = NativeStateHelper.opaqueValue()
                val i9 = i8 * 491
                val i10 = ((i9 or 0xffffe72b.toInt()) shl 1) - (i9 xor 0xffffe72b.toInt())
                val i11 = i8.inv()
                val i12 = i11 and 0xd.inv()
                val i13 = i12 or (i12.inv() and (i11 or 0xfffffff2.toInt()))
                val i14 = opaque.inv()
                val i15 = -(-(-(((i13 xor i14) or (i13 and i14)) * -490))).inv()
                val i16 = (i10 and i15) + (i15 or i10) - 1
                val i17 = ((0xfffffff2.toInt() xor i8) or (0xd.inv() and i8)).inv()
                val i18 = 0xd.inv() and opaque
                val i19 = (0xfffffff2.toInt() or opaque) and i18.inv()
                val i20 = (i18 and i19) or (i19 xor i18)
                val i21 = i20.inv()
                val i22 = (i20 or i21) and i21
                val i23 = ((i17 and i22) or ((i22.inv() and i17) or (i17.inv() and i22))) * 490
                val i24 = i16 and i23
                val i25 = (i23 xor i16) or i24
                val i26 = (i24 xor i25) + ((i25 and i24) shl 1)
                val i27 = -(-(i11 * 490))
                val i28 = i26 and i27
                val i29 = (i27 xor i26) or i28
                val i30 = ((i28 or i29) shl 1) - (i29 xor i28)
                val i31 = ViewConfiguration.getScrollDefaultDelay() shr 16
                val identityHashCode = System.identityHashCode(h1)
                val i32 = i31 * 860
                val i33 = i32 and 0x3e369.inv()
                val i34 = -(-((i32 xor 0xfffc1c96.toInt()) or i33))
                val i35 = (i33 and i34) + (i34 or i33) -
                        (-(-(((i31 xor identityHashCode) or (i31 and identityHashCode)) * -859))).inv() - 1
                val i36 = identityHashCode.inv()
                val i37 = (i36 or i31).inv()
                val i38 = i31.inv()
                val i39 = i38 and 0x129.inv()
                val i40 = i39.inv() and (i38 or 0xfffffed6.toInt())
                val i41 = (i39 and i40) or (i40 xor i39)
                val i42 = ((i41 and identityHashCode) or (i41 xor identityHashCode)).inv()
                val i43 = -(-(((i37 and i42) or (i37 xor i42)) * 859))
                val i44 = i35 and i43
                val i45 = (i43 xor i35) or i44
                val i46 = ((i44 or i45) shl 1) - (i45 xor i44)
                val i47 = (identityHashCode or i36) and i36
                val i48 = 0x129.inv() and i47
                val i49 = (0xfffffed6.toInt() or i47) and i48.inv()
                val i50 = ((i49 and i48) or (i49 xor i48)).inv()
                val i51 = 0x129.inv() and i31
                val i52 = (((0xfffffed6.toInt() or i31) and i51.inv()) or i51).inv()
                val i53 = i50 and i52
                val i54 = (i52 or i50) and i53.inv()
                val i55 = ((i54 and i53) or (i54 xor i53)) * 859
                val os2 = arrayOfNulls<Any>(1)
                resolveName(i7, i30, ((i46 or i55) shl 1) - (i55 xor i46),
                    "",
                    true, os2)
                // An unresolvable name throws from Class.forName, and nothing in runBody catches
                // it.
                val c1 = Class.forName(os2[0] as String)
                val i56 = -Color.rgb(0, 0, 0)
                val i57 = (i56 and 0xffffed.inv()) + (i56 or 0xff000012.toInt())
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val i58 = -(if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                val opaque1 = NativeStateHelper.opaqueValue()
                val i59 = i58 * 960
                val i60 = (i59 and 0x4364.inv()) + (i59 or 0xffffbc9b.toInt())
                val i61 = opaque1.inv()
                val i62 = (0xfffffff6.toInt() xor i61) or (9.inv() and i61)
                val i63 = i62.inv()
                val i64 = (i62 or i63) and i63
                val i65 = i58 and opaque1
                val i66 = i65.inv() and (i58 or opaque1)
                val i67 = (i65 and i66) or (i66 xor i65)
                val i68 = i67.inv()
                val i69 = (i67 or i68) and i68
                val i70 = (i69.inv() and i64) or (i64.inv() and i69)
                val i71 = i64 and i69
                val i72 = -(-(((i71 and i70) or (i70 xor i71)) * 959))
                val i73 = i60 and i72
                val i74 = -(-((i60 xor i72) or i73))
                val i75 = (i73 and i74) + (i74 or i73)
                val i76 = (i75 and 0x2577) + (i75 or 0x2577)
                val i77 = i76.inv() + (i76 shl 1)
                val i78 = ((0xfffffff6.toInt() xor opaque1) or (9.inv() and opaque1)).inv()
                val i79 = (opaque1 or i61) and i61
                val i80 = i79 and i58
                val i81 = (i58 or i79) and i80.inv()
                val i82 = ((i81 and i80) or (i81 xor i80)).inv()
                val i83 = -(-(((i82 and i78) or (i78 xor i82)) * 959))
                val i84 = i77 and i83
                val i85 = -(KeyEvent.getModifierMetaStateMask().toByte())
                val os3 = arrayOfNulls<Any>(1)
                resolveName(i57, (((i77 xor i83) or i84) shl 1) - ((i83 or i77) and i84.inv()),
                    ((i85 or 0x12f) shl 1) - (i85 xor 0x12f),
                    "",
                    false, os3)
                // The result must be a Context or null, or the cast fails.
                var context = c1.getMethod(os3[0] as String).invoke(null) as Context?
                if (context != null) {
                    // stateSeed becomes (stateCounter + 3) % 128, because -2 - not(c + 4) is c +
                    // 3. An odd sum throws NullPointerException before the context is examined.
                    val i86 = stateCounter
                    val i87 = -2 - ((i86 and 4) + (i86 or 4)).inv()
                    val i88 = i87 % 128
                    stateSeed = i88
                    if (i87 % 2 != 0) {
                        throw NullPointerException()
                    }
                    // Same normalization as in the rebuild path: a ContextWrapper with a null base
                    // becomes null, and any other context becomes its application context.
                    if (context is ContextWrapper) {
                        // (s xor 0x7d) plus twice (s and 0x7d) is s + 125, which is stored modulo
                        // 128 in stateCounter.
                        stateCounter = (((i88 and 0x7d.inv()) or (i88.inv() and 0x7d)) + ((i88 and 0x7d) shl 1)) % 128
                        if (context.baseContext == null) {
                            val i90 = stateSeed
                            stateCounter = OpaqueMath.foldMod(i90 xor 0x3f, ((i90 and 0x3f) shl 1).inv(), 1, 128)
                            context = null
                        } else {
                            context = context.applicationContext
                            val i89 = stateSeed
                            stateCounter = OpaqueMath.foldMod((i89 or 0x7e) shl 1, i89 xor 0x7e, 1, 128)
                        }
                    } else {
                        context = context.applicationContext
                        val i89 = stateSeed
                        stateCounter = OpaqueMath.foldMod((i89 or 0x7e) shl 1, i89 xor 0x7e, 1, 128)
                    }
                }
                // On a thread without a Looper, the context is dropped, so the reflected call
                // below receives null. First, stateSeed becomes (stateCounter + 49) % 128, and an
                // odd sum throws NullPointerException.
                if (Looper.myLooper() == null) {
                    val i86 = stateCounter
                    val i87 = i86 and 0x31
                    val i88 = -(-((i86 xor 0x31) or i87))
                    val i89 = (i87 xor i88) + ((i88 and i87) shl 1)
                    stateSeed = i89 % 128
                    if (i89 % 2 != 0) {
                        throw NullPointerException()
                    }
                    context = null
                }
                // (a or b) and not (a and b) is a xor b. So l1 is firstValue xor secondValue,
                // widened with sign extension, then xored with a constant whose low 32 bits are
                // zero. For 5 and 3 the low word is 6.
                val l1 = ((firstValue or secondValue) and (firstValue and secondValue).inv()).toLong() xor 0x5d0774ba00000000L
                // The xor and doubled-or form reduces to stateSeed + 93, which is stored modulo
                // 128 in stateCounter.
                val i86 = stateSeed
                val i87 = i86 xor 0x5d
                val i88 = ((i86 and 0x5d) or i87) shl 1
                val i89 = -i87
                stateCounter = ((i88 xor i89) + ((i88 and i89) shl 1)) % 128
                // Calls a public static method with parameters (Context, long, long) on a class
                // named through decodeStringB, passing the context, l1 and 1560769726.
                try {
                    val os4 = arrayOfNulls<Any>(3)
                    os4[2] = 1560769726L
                    os4[1] = l1
                    os4[0] = context
                    // Class-name keys: tableQ[0] + 1 as size, the negated tableQ[25] as index key
                    // and 81 as value key.
                    val b = (bs!![0] + 1).toByte()
                    val b1 = (-bs[25]).toByte()
                    val os5 = arrayOfNulls<Any>(1)
                    decodeStringB(81.toByte(), b.toShort(), b1.toShort(), os5)
                    val c2 = Class.forName(os5[0] as String)
                    // Method-name keys: tableQ[31] as size and tableQ[16] as both value key and
                    // index key.
                    val b2 = bs[31]
                    val b3 = bs[16]
                    val os6 = arrayOfNulls<Any>(1)
                    decodeStringB(b3, b2.toShort(), b3.toShort(), os6)
                    val s = os6[0] as String
                    val cs = arrayOfNulls<Class<*>>(3)
                    cs[0] = Context::class.java
                    cs[1] = Long::class.java
                    cs[2] = cs[1]
                    c2.getMethod(s, *cs).invoke(null, *os4)
                } catch (e: Throwable) {
                    // As with the factory call, the exception from inside the reflected method is
                    // rethrown when there is one.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Builds a new four-slot array with copies of slots 0 and 1, the shared String,
                // and a third slot derived from the old one and the process uid.
                val firstSlot = IntArray(1)
                val secondSlot = IntArray(1)
                val thirdSlot = IntArray(1)
                val i90 = (os1[2] as IntArray)[0]
                val i91 = (os1[1] as IntArray)[0]
                val i92 = (os1[0] as IntArray)[0]
                val s = os1[3] as String
                secondSlot[0] = i91
                firstSlot[0] = i92
                val os4 = arrayOf<Any?>(firstSlot, secondSlot, thirdSlot, s)
                val myUid = android.os.Process.myUid()
                val i93 = ((myUid or 0xd5cddb7f.toInt()).inv() or 0xc14d4807.toInt()) * 235 +
                        (((0xc54d487f.toInt() or myUid).inv() or 0xd1cddb07.toInt()) * -470 +
                                (((myUid.inv() or 0xc54d487f.toInt()).inv() or 0xd1cddb07.toInt()) * -235 + 511648737))
                // not(-x) is x - 1, so 2 * x - not(-x) - 1 equals x, and i94 is i93. i96 is then
                // i90 + i94 by the (a and b) + (a or b) identity.
                val i94 = -(-((i93 shl 1) - (-i93).inv() - 1))
                val i95 = i90 and i94
                val i96 = i95 + ((i94 xor i90) or i95)
                // The xorshift32 round again: shift left 13, unsigned shift right 17, shift left
                // 5. Each step is folded in by xor written as (not a and b) or (a and not b).
                val i97 = i96 shl 13
                val i98 = i97.inv() and i96
                val i99 = i97 and i96.inv()
                val i100 = (i99 and i98) or (i98 xor i99)
                val i101 = i100 ushr 17
                val i102 = i101.inv() and i100
                val i103 = i100.inv() and i101
                val i104 = (i103 and i102) or (i102 xor i103)
                val i105 = i104 shl 5
                val i106 = i105.inv() and i104
                val i107 = i104.inv() and i105
                (os4[2] as IntArray)[0] = (i107 and i106) or (i106 xor i107)
                val i108 = stateSeed
                // (s xor 0x63) plus twice (s and 0x63) is s + 99, which is stored modulo 128 in
                // stateCounter.
                stateCounter = ((i108 xor 0x63) + ((i108 and 0x63) shl 1)) % 128
            }
            // Every path through the body that has not thrown reaches this call. It hands the
            // activity and the event stored by the constructing branch, which may be null, to the
            // activity's static callback handler.
            NativeCallbackActivity.handleCallback(h1.activity, event)
            val unit = Unit
            // stateSeed becomes (stateCounter + 71) % 128, since (c and 0x47) + (c or 0x47) is c +
            // 71. An odd sum throws NullPointerException instead of returning Unit.
            val i5 = stateCounter
            val i6 = i5 and 0x47
            val i7 = (i5 xor 0x47) or i6
            val i8 = (i6 and i7) + (i7 or i6)
            stateSeed = i8 % 128
            if (i8 % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        /**
         * Assigns the table that decodeStringA reads. In this class, only the companion init block
         * calls it.
         */
        @JvmStatic
        fun initTableM() {
            tableM = byteArrayOf()
        }

        /**
         * Assigns the table that decodeStringB and the key reads in runBody use. In this class,
         * only the companion init block calls it.
         */
        @JvmStatic
        fun initTableQ() {
            tableQ = byteArrayOf()
        }

        /**
         * Assigns the table for the inline name builder in resolveName. In this class, only the
         * companion init block calls it.
         */
        @JvmStatic
        fun initTableX() {
            tableX = byteArrayOf()
        }
    }
}
