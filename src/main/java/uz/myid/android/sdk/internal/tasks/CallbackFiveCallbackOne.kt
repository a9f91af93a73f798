@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uz.myid.android.sdk.internal.tasks

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import arith.Mixer
import opaque.Folds
import seeds.Seeds
import shield.codec.state.CipherState
import shield.codec.state.DecodeState
import shield.codec.state.reflect.ReflectCache
import timing.Delays
import uz.myid.android.sdk.internal.values.OpaqueValues
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The only per-instance state is label; all behavior lives in the static dispatch. A new instance
 * built by dispatch carries nothing from the instance that built it except the completion it is
 * handed.
 */
class CallbackFiveCallbackOne : SuspendLambda, Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Creates a lambda with arity 2 and no completion. A continuation-bound instance is made later
     * by dispatch through the two-argument constructor.
     */
    constructor() : super(2, null)

    /**
     * Used by dispatch in the create case. dispatch passes an arity of 2, and completion is the
     * caller's continuation, taken from args[2].
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion)

    /**
     * Packs receiver, value and completion in the order dispatch reads them: args[0], args[1],
     * args[2]. Selector -600177952 and offset 600177952 are negatives of each other. The
     * OpaqueValues.next() results fill the salt, pad, spare and seed slots, so only the selector
     * and offset pair is fixed for this entry point. The result is cast to Continuation<Unit>, so
     * a branch that returns anything else raises ClassCastException here.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val args = arrayOf<Any?>(this, value, completion)
        val noise = OpaqueValues.next()
        val noise1 = OpaqueValues.next()
        @Suppress("UNCHECKED_CAST")
        return dispatch(-600177952, OpaqueValues.next(), noise, args, 600177952, noise1,
            OpaqueValues.next()) as Continuation<Unit>
    }

    /**
     * Forwards both arguments unchanged, with the receiver first. This matches the shape read by
     * the route-3 branch of dispatch, which treats args[1] as a Number and args[2] as a
     * Continuation. The value returned is whatever the chosen branch returns, without a cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val args = arrayOf<Any?>(this, p1, p2)
        val noise = OpaqueValues.next()
        val noise1 = OpaqueValues.next()
        return dispatch(890449803, OpaqueValues.next(), noise, args, -890449800, noise1, OpaqueValues.next())
    }

    /**
     * Passes the receiver and the incoming Result as a two-element array, which are exactly the
     * two slots the route-1 branch of dispatch reads. That branch returns COROUTINE_SUSPENDED
     * while the delay is pending and Unit once the body completes.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val args = arrayOf<Any?>(this, result)
        val noise = OpaqueValues.next()
        val noise1 = OpaqueValues.next()
        return dispatch(1240118700, OpaqueValues.next(), noise, args, -1240118699, noise1, OpaqueValues.next())
    }

    companion object {
        /**
         * Byte table read by decodeMemberName, which walks it upward from offset + 4.
         * createChecked and probeEnvironment also read single bytes at indices 14, 18 and 19 as
         * decoding keys, so those paths need at least 20 entries. A null value makes those !!
         * reads throw NullPointerException.
         */
        @JvmField
        var MEMBER_BYTES: ByteArray? = null

        /**
         * Byte table read by decodeClassName, starting at index 41 - offset * 37. createChecked
         * reads indices 15 and 28 as the keys for its two decodeClassName calls, so the table
         * needs at least 29 entries when that code runs.
         */
        @JvmField
        var CLASS_BYTES: ByteArray? = null

        /**
         * Byte table read by decodeNameBytes from index length * 2 + 4 onward. It is dereferenced
         * only when the requested name is longer than one byte.
         */
        @JvmField
        var NAME_BYTES: ByteArray? = null

        /**
         * Written as 0 and then as 251 by initNameBytes during companion init. decodeString masks
         * it with 5: 251 and 5 is 1, which gives the name key 1 and the name-length key 0 used to
         * resolve the append method.
         */
        @JvmField
        var nameSeed: Int = 0

        /**
         * decodeStep and decodeState are a pair of step counters advanced by decodeString and
         * decodeCharString. Every update reduces with % 128, and in decodeString the parity of an
         * intermediate sum chooses which of two branches runs.
         */
        @JvmField
        var decodeStep: Int = 0

        @JvmField
        var decodeState: Int = 0

        /**
         * flowStep and flowState are the matching pair for probeEnvironment, dispatch and
         * createChecked. Each update adds a small constant and reduces % 128, and several call
         * sites test the parity of that sum to decide whether to carry on normally. flowState
         * starts at 1 and flowStep at 0.
         */
        @JvmField
        var flowStep: Int = 0

        @JvmField
        var flowState: Int = 0

        /**
         * Second arguments to the reflected methods in decodeString. LOOKUP_KEY goes with
         * lengthSeed to the length lookup. DECODE_KEY goes with start to the position lookup and
         * also enters the state.index offset. APPEND_KEY goes with stride to the append call.
         */
        const val DECODE_KEY: Int = 1677336076
        const val LOOKUP_KEY: Int = -2113234632
        const val APPEND_KEY: Int = 822167201

        /**
         * Source bytes for decodeString. Position lookups index into this array, and each decoded
         * character after the first consumes one byte, read backwards from state.index.
         */
        @JvmField
        val ENCODED_BYTES: ByteArray? = byteArrayOf()

        /**
         * XORed with a second 64-bit constant, and the combined mask is then XORed into each long
         * produced in decodeCharString's first pass. The mask is fixed at compile time, so only
         * the reflected per-character result varies.
         */
        const val CHAR_KEY: Long = 2994542996294183151L

        /**
         * Order matters here. nameSeed is zeroed before initNameBytes, which sets it to 251, so
         * 251 is the value that remains. The tables are filled before any decoder can run. Both
         * state counters (decodeState and flowState) start at 1, and both step counters start at
         * 0.
         */
        init {
            nameSeed = 0
            initNameBytes()
            decodeStep = 0
            decodeState = 1
            initClassBytes()
            initMemberBytes()
            flowStep = 0
            flowState = 1
        }

        // Collects environment probes into four slots: two tokens, a mixed hash and an optional text value.
        @JvmStatic
        fun probeEnvironment(token: Int, salt: Int): Array<Any?> {
            // result is filled on exactly one path before probe@ ends. Either both reflected
            // checks returned false, or one returned true, or (after any exception or loop break)
            // the failure block below the checks runs. The first slot then tells the caller which
            // case happened: token, token xor 1, or token xor 2.
            lateinit var result: Array<Any?>
            run probe@{
                run checks@{
                    var inverse = 0
                    lateinit var methodNames: Array<String?>
                    var index = 0
                    // Any exception while deriving the keys or decoding the two names leaves the
                    // checks through return@checks. The failure result with token xor 2 is then
                    // built instead.
                    try {
                        // The platform calls here take constant arguments, and the bit expressions
                        // around them are rewritten sums: (a and b) + (a or b), ((a or b) shl 1) -
                        // (a xor b) and (a xor b) + ((a and b) shl 1) all equal a + b. For a = 5
                        // and b = 3, "and" is 1 and "or" is 7, giving 8 in the first form. The
                        // second form gives 14 - 6 = 8 and the third gives 6 + 2 = 8.
                        val t4 = -(-View.MeasureSpec.getSize(0))
                        val t5 = (t4 and 0x1e0f790a) + (t4 or 0x1e0f790a)
                        val t6 = -(ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val noise = OpaqueValues.next()
                        val t7 = t6 * 85 - 1928403271
                        val t8 = t6.inv()
                        val t9 = ((t8 xor 0xb30bdf2a.toInt()) or (t8 and 0xb30bdf2a.toInt())).inv()
                        val t10 = noise.inv()
                        val t11 = ((t8 xor t10) or (t8 and t10)).inv()
                        val t12 = noise.inv()
                        val t13 = (t9 xor t11) or (t9 and t11) or
                            ((0xb30bdf2a.toInt() xor t12) or (0xb30bdf2a.toInt() and t12)).inv()
                        val t14 = (t6 xor 0x4cf420d5) or (t6 and 0x4cf420d5)
                        val t15 = ((t14 xor noise) or (t14 and noise)).inv()
                        val t16 = -(-(((t13 xor t15) or (t13 and t15)) * -84))
                        val t17 = ((t7 or t16) shl 1) - (t16 xor t7)
                        val t18 = ((0xb30bdf2a.toInt() and noise) or (0xb30bdf2a.toInt() xor noise)).inv()
                        val t19 = ((t6 and t18) or (t6 xor t18) or
                            ((t12 xor 0x4cf420d5) or (t12 and 0x4cf420d5)).inv()) * -84
                        val t20 = ((t10 xor 0x4cf420d5) or (t10 and 0x4cf420d5)).inv()
                        val t21 = t14.inv()
                        val t22 = ((t17 or t19) shl 1) - (t19 xor t17) -
                            (-(-(((t20 and t21) or (t20 xor t21)) * 84))).inv() - 1
                        val salt0 = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort()
                        val key0 = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte()
                        val t23 = -TextUtils.getCapsMode("", 0, 0)
                        val noise1 = OpaqueValues.next()
                        val t24 = t23 * 399
                        val t25 = t23.inv()
                        val t26 = ((t25 and 6) or (t25 xor 6)).inv()
                        val t27 = ((0xfffffff9.toInt() xor t23) or (6.inv() and t23)).inv()
                        val t28 = (t26 xor t27) or (t27 and t26)
                        val t29 = ((0xfffffff9.toInt() xor noise1) or (6.inv() and noise1)).inv()
                        val t30 = ((t24 or 0x95a) shl 1) - (t24 xor 0x95a) -
                            (-(-(((t28 xor t29) or (t29 and t28)) * 398))).inv() - 1
                        val t31 = -(-(((t23 xor 6) or (t23 and 6)) * -1194))
                        val t32 = noise1.inv()
                        // Two slots, one per method to call. The loop below walks them by index,
                        // so index 2 means both have been tried.
                        methodNames = arrayOfNulls(2)
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(key0, t5, t22,
                            (((6.inv() and t23) or (0xfffffff9.toInt() xor t23)).inv() or
                                (((6.inv() and t32) or (0xfffffff9.toInt() xor t32)).inv() or t26)) * 398 +
                                ((t30 xor t31) + ((t31 and t30) shl 1)), salt0, decoded)
                        // decodeString writes its result into slot 0 of the array it is given. A
                        // null or non-string slot makes this cast throw, which ends the checks
                        // through the catch.
                        methodNames[0] = decoded[0] as String
                        val indexOf = TextUtils.indexOf("", "", 0)
                        val t33 = indexOf * -405
                        val t34 = (t33 and 0xca998b84.toInt()) + (t33 or 0xca998b84.toInt())
                        // inverse is ~token. It is reused after this try block by the hash mixing
                        // on the both-false path.
                        inverse = token.inv()
                        val t35 = (inverse xor indexOf) or (inverse and indexOf)
                        val t36 = -(-((((0xe1f086e3.toInt() and token) or (0xe1f086e3.toInt() xor token)).inv() or
                            ((t35 and 0x1e0f791c) or (t35 xor 0x1e0f791c)).inv()) * -406))
                        val t37 = ((t34 or t36) shl 1) - (t36 xor t34)
                        val t38 = (0xe1f086e3.toInt() and inverse) or (0xe1f086e3.toInt() xor inverse)
                        val t39 = -(-(((t38 and indexOf) or (t38 xor indexOf)).inv() * -406))
                        val t40 = indexOf.inv()
                        val t41 = ((t40 and token) or (t40 xor token)).inv()
                        val t42 = (inverse or 0x1e0f791c).inv()
                        val t43 = (t37 and t39) + (t39 or t37) - (((t41 and t42) or (t41 xor t42)) * 406).inv() - 1
                        val t44 = 1291067666 - (-AndroidCharacter.getMirror('0').code).inv()
                        val salt1 = TextUtils.getOffsetAfter("", 0).toShort()
                        val t45 = -Color.rgb(0, 0, 0)
                        val t46 = t45 * -1975
                        val t47 = t45.inv()
                        val t48 = (((t47 and 0xffffff.inv()) or (t47 xor 0xff000000.toInt())).inv() or token) * 988 +
                            ((t46 and 0x23000000) + (t46 or 0x23000000))
                        val t49 = ((0xffffff xor t45) or (0xffffff and t45)).inv()
                        val t50 = (token.inv() or t45).inv()
                        val t51 = -(-(((t49 xor t50) or (t50 and t49)) * -1976))
                        val t52 = (t48 and t51) + (t48 or t51)
                        val t53 = t45.inv()
                        val t54 = ((t53 and 0xffffff.inv()) or (t53 xor 0xff000000.toInt())).inv() or
                            ((0xffffff xor token) or (0xffffff and token)).inv()
                        val t55 = ((inverse xor 0xff000000.toInt()) or (inverse and 0xffffff.inv())).inv()
                        val t56 = ((t54 and t55) or (t54 xor t55)) * 988
                        val t57 = -android.os.Process.getGidForName("")
                        val decoded1 = arrayOfNulls<Any>(1)
                        decodeString(((t52 and t56) + (t56 or t52)).toByte(), t43, t44,
                            (t57 xor 4) + ((t57 and 4) shl 1), salt1, decoded1)
                        methodNames[1] = decoded1[0] as String
                        index = 0
                    } catch (e: Exception) {
                        return@checks
                    }
                    // Each pass does one of three things. It finishes the probe (both names tried,
                    // or a method returned true), or it advances index after a false result, or it
                    // breaks on any exception, which falls through to the failure result.
                    while (true) {
                        try {
                            // Index 2 is reached only after both reflected methods returned false.
                            // The first and second slots then both hold token, meaning no check
                            // fired, and slot 3 stays null.
                            if (index >= 2) {
                                result = arrayOfNulls(4)
                                val first = IntArray(1)
                                result[0] = first
                                val second = IntArray(1)
                                result[1] = second
                                val third = IntArray(1)
                                result[2] = third
                                second[0] = token
                                first[0] = token
                                result[3] = null
                                // The third slot mixes constants, token and salt into one int and
                                // finishes with a 13/17/5 xorshift: x ^= x << 13, x ^= x >>> 17, x
                                // ^= x << 5. For x = 1 these steps give 8193, then 8193 again (the
                                // shift by 17 is 0), then 270369.
                                val t4 = (0xeeff3bf7.toInt() or token).inv() * 345 +
                                    (((0xe4aa31a2.toInt() or inverse).inv() or 0xe02a0022.toInt()) * 345 +
                                        (((0xe4aa31a2.toInt() or token).inv() or 0x1100c408) * 345 + 859511448))
                                val t5 = t4 * 868
                                // The salt parameter enters only the third slot of each result
                                // built in this method. The first two slots and the
                                // throw-or-return comparisons depend only on token and on the
                                // checks.
                                val t6 = -(-(salt * 868))
                                val t7 = (t5 xor t6) + ((t5 and t6) shl 1)
                                val t8 = t4.inv()
                                val t9 = ((t8 and inverse) or (t8 xor inverse)).inv()
                                val t10 = salt.inv()
                                val t11 = ((t10 and inverse) or (t10 xor inverse)).inv()
                                val t12 = ((t9 and t11) or (t9 xor t11)) * -867
                                val t13 = t4.inv()
                                val t14 = salt.inv()
                                val t15 = (t13 xor t14) or (t13 and t14)
                                val t16 = t15.inv()
                                val t17 = (t13 or token).inv()
                                val t18 = (t16 xor t17) or (t16 and t17)
                                val t19 = ((t14 xor token) or (t14 and token)).inv()
                                val t20 = (t7 xor t12) + ((t12 and t7) shl 1) -
                                    (((t18 xor t19) or (t18 and t19)) * -1734).inv() - 1
                                val t21 = ((inverse and t15) or (t15 xor inverse)).inv()
                                val t22 = (t13 and salt) or (t13 xor salt)
                                val t23 = ((t22 and token) or (t22 xor token)).inv()
                                val t24 = (t23 and t21) or (t21 xor t23)
                                val t25 = (t4 or t14 or token).inv()
                                val t26 = ((t24 and t25) or (t24 xor t25)) * 867
                                val t27 = (t20 and t26) + (t26 or t20)
                                val t28 = t27 shl 13
                                // (a and ~b) or (~a and b) is a xor b, so t29 is t27 xor (t27 shl
                                // 13), the first xorshift step.
                                val t29 = (t28 and t27.inv()) or (t28.inv() and t27)
                                val t30 = t29 ushr 17
                                val t31 = (t29.inv() and t30) or (t30.inv() and t29)
                                third[0] = t31 xor (t31 shl 5)
                                return@probe
                            }
                        } catch (e: Exception) {
                            break
                        }
                        // flowStep is set to flowState + 29 before each reflected check; with
                        // flowState = 1 it becomes 30.
                        flowStep = (flowState + 29) % 128
                        try {
                            // name is the method to call on the class whose name comes from
                            // decodeCharString. The cipher key t9 + t16 is written as (t9 xor t16)
                            // + ((t16 and t9) shl 1).
                            val name = methodNames[index]
                            val t4 = KeyEvent.getMaxKeyCode() shr 16
                            val t5 = t4 * 193
                            val t6 = t4.inv()
                            val t7 = ((t6 xor 0xffff9890.toInt()) or (t6 and 0x676f.inv())).inv()
                            val t8 = ((0xffff9890.toInt() xor inverse) or (0x676f.inv() and inverse)).inv()
                            val t9 = ((t7 xor t8) or (t7 and t8)) * -384 +
                                ((((t6 xor 0x676f) or (t6 and 0x676f)).inv() or inverse) * -192 +
                                    ((t5 and 0x4dfaaf) + (t5 or 0x4dfaaf)))
                            val t10 = t6 or 0xffff9890.toInt()
                            val t11 = ((t10 and token) or (t10 xor token)).inv()
                            val t12 = (0xffff9890.toInt() or inverse or t4).inv()
                            val t13 = (t11 and t12) or (t11 xor t12)
                            val t14 = (t4 and 0x676f) or (t4 xor 0x676f)
                            val t15 = ((t14 and token) or (t14 xor token)).inv()
                            val t16 = ((t15 and t13) or (t13 xor t15)) * 192
                            val decoded = arrayOfNulls<Any>(1)
                            decodeCharString((t9 xor t16) + ((t16 and t9) shl 1),
                                "",
                                decoded)
                            val probeClass = Class.forName(decoded[0] as String)
                            // getMethod with no parameter types finds only a public no-argument
                            // method. invoke passes probeClass as the receiver, which is ignored
                            // for a static method. The result must be a Boolean, otherwise the
                            // cast throws and the loop breaks. (index or 1) + (index and 1) is
                            // index + 1: 0 gives 1 + 0 = 1, and 1 gives 1 + 1 = 2.
                            if (!(probeClass.getMethod(name).invoke(probeClass) as Boolean)) {
                                index = (index or 1) + (index and 1)
                                continue
                            }
                        } catch (e: Exception) {
                            break
                        }
                        val t4 = flowState
                        // Reached only when a reflected method returned true. flowStep becomes
                        // flowState + 41. t5 = (token and ~1) or (~token and 1) is token xor 1, so
                        // token 6 gives 7 and the caller sees the low bit flipped.
                        flowStep = ((t4 xor 0x29) + ((t4 and 0x29) shl 1)) % 128
                        val t5 = (token and 1.inv()) or (inverse and 1)
                        try {
                            result = arrayOfNulls(4)
                            val first = IntArray(1)
                            result[0] = first
                            val second = IntArray(1)
                            result[1] = second
                            result[2] = IntArray(1)
                            second[0] = token
                            first[0] = t5
                            result[3] = null
                            // The third slot here starts from the process uid passed through
                            // Folds.fold. It then mixes in an OpaqueValues result and salt, and
                            // ends with the same xorshift as the other result paths.
                            val t6 = android.os.Process.myUid().inv()
                            val folded = Folds.fold((0xcbd29a7e.toInt() or t6).inv() or 0x10012500 or
                                (0x27acd2f9 or t6).inv(), 184,
                                ((t6 or 0x37adf7f9).inv() or (0xdbd3bf7e.toInt() or t6).inv()) * -184 + 269959551,
                                2073475336)
                            val noise = OpaqueValues.next()
                            val t7 = folded * -68
                            val t8 = ((0x460 or t7) shl 1) - (t7 xor 0x460)
                            val t9 = folded.inv()
                            val t10 = (0x10.inv() and t9) or (0xffffffef.toInt() xor t9)
                            val t11 = (folded xor 0x10) or (folded and 0x10)
                            val t12 = -(-((((t10 and noise) or (t10 xor noise)).inv() or
                                ((t11 and noise) or (t11 xor noise)).inv()) * 69))
                            val t13 = (0xffffffef.toInt() or folded).inv()
                            val t14 = ((0xffffffef.toInt() xor noise) or (0x10.inv() and noise)).inv()
                            val t15 = (t13 and t14) or (t13 xor t14)
                            val t16 = ((noise and folded) or (folded xor noise)).inv()
                            val t17 = ((t16 and t15) or (t15 xor t16)) * -69 + ((t8 xor t12) + ((t12 and t8) shl 1))
                            val t18 = folded.inv()
                            val t19 = ((t18 and 0x10) or (t18 xor 0x10)).inv() * 69
                            val t20 = (t17 and t19) + (t19 or t17)
                            val noise1 = OpaqueValues.next()
                            val t21 = t20.inv()
                            val t22 = (((salt xor noise1) or (salt and noise1)).inv() or t21) * -220 +
                                (salt * 111 + t20 * -109)
                            val t23 = ((t20 xor salt) or (t20 and salt)).inv()
                            val t24 = (noise1 or salt).inv()
                            val t25 = -(-(((t24 and t23) or (t23 xor t24)) * 220))
                            val t26 = (t22 and t25) + (t25 or t22)
                            val t27 = ((t21 xor salt) or (t21 and salt)).inv()
                            val t28 = salt.inv()
                            val t29 = ((t28 and t20) or (t28 xor t20)).inv()
                            val t30 = -(-(((t27 and t29) or (t27 xor t29)) * 110))
                            val t31 = (t26 and t30) + (t30 or t26)
                            val t32 = t31 shl 13
                            val t33 = (t32 and t31.inv()) or (t32.inv() and t31)
                            val t34 = t33 ushr 17
                            val t35 = (t33.inv() and t34) or (t34.inv() and t33)
                            val t36 = t35 shl 5
                            (result[2] as IntArray)[0] = (t35.inv() and t36) or (t36.inv() and t35)
                            return@probe
                        } catch (e: Exception) {
                            break
                        }
                    }
                }
                // Failure result, reached when key derivation throws or the loop breaks on an
                // exception. (token and 2).inv() and (token or 2) is token xor 2, so token 5 gives
                // 7. The third slot starts from SystemClock.uptimeMillis truncated to int, so it
                // depends on the uptime at the moment of the call.
                val t2 = (token and 2).inv() and (token or 2)
                result = arrayOfNulls(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[2] = IntArray(1)
                second[0] = token
                first[0] = t2
                result[3] = null
                val t3 = SystemClock.uptimeMillis().toInt()
                val t4 = t3.inv()
                val t5 = ((t3 or 0x6f4ceae).inv() or 0x11012110 or (t4 or 0xfb7f7177.toInt()).inv()) * 988 +
                    (((0x17f5efbe or t4).inv() or (0xfb7f7177.toInt() or t3).inv()) * 988 - 2060965621)
                val t6 = -(-(((t5 or 0x10) shl 1) - (t5 xor 0x10)))
                val t7 = ((salt or t6) shl 1) - (t6 xor salt)
                val t8 = t7 shl 13
                val t9 = (t8 and t7.inv()) or (t8.inv() and t7)
                val t10 = t9 ushr 17
                val t11 = (t9 or t10) and (t9 and t10).inv()
                val t12 = t11 shl 5
                (result[2] as IntArray)[0] = (t11 or t12) and (t11 and t12).inv()
            }
            // A first slot that differs from token means a reflected check fired or the checks
            // failed. The choice between throwing and returning that result depends only on token
            // and constants, so for a given token it is fixed. Returning here skips the clock,
            // file and fallback steps below.
            if (token != (result[0] as IntArray)[0]) {
                val t2 = token.inv()
                val t3 = -(-(((0x326a6abe and t2) or (t2 xor 0x326a6abe)).inv() * -560))
                val t4 = (0xc170393b.toInt() and t3) + (t3 or 0xc170393b.toInt())
                val t5 = -(-(((0x36fefefe and token) or (0x36fefefe xor token)).inv() * -560))
                val t6 = ((t4 or t5) shl 1) - (t5 xor t4)
                val t7 = token.inv()
                val t8 = ((0xc92b43ad.toInt() and t7) or (t7 xor 0xc92b43ad.toInt())).inv()
                val t9 = -(-(((t8 and 0x32402812) or (0x32402812 xor t8)) * 560))
                val t10 = -1522801517 - (-(-((((0xb9f6b9ff.toInt() and token) or
                    (0xb9f6b9ff.toInt() xor token)).inv() or (0x6fedcfab or t7).inv()) * 920))).inv()
                val t11 = (t7 or 0x99d6b8df.toInt()).inv()
                val t12 = -(-(((t11 and 0x46094600) or (0x46094600 xor t11)) * 920))
                val t13 = ((t2 and 0xb9f6b9ff.toInt()) or (0xb9f6b9ff.toInt() xor t2)).inv()
                val t14 = ((0xdfdffedf.toInt() and token) or (0xdfdffedf.toInt() xor token)).inv()
                val t15 = (t13 and t14) or (t13 xor t14)
                val t16 = ((token and 0x6fedcfab) or (0x6fedcfab xor token)).inv()
                if (((t6 or t9) shl 1) - (t6 xor t9) >
                    ((t10 or t12) shl 1) - (t12 xor t10) - (-(-(((t15 and t16) or (t15 xor t16)) * 920))).inv() - 1
                ) {
                    throw NullPointerException()
                }
                return result
            }
            val clockValue: Long
            try {
                // ReflectCache.cached is asked first for id 1279598669. Only when it returns null
                // is the member name decoded with MEMBER_BYTES[14] as the key and passed to
                // resolve with an empty parameter list. The method is invoked statically with no
                // arguments, and its result must be a Long.
                var clockMethod = ReflectCache.cached(1279598669)
                if (clockMethod == null) {
                    val base = Color.red(0) + 1522
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val marker = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                    val span = TextUtils.getOffsetAfter("", 0) + 32
                    val key = MEMBER_BYTES!![14]
                    val decoded = arrayOfNulls<Any>(1)
                    decodeMemberName(23, key.toShort(), key.toShort(), decoded)
                    clockMethod = ReflectCache.resolve(base, marker, span, -2097238675, false, decoded[0] as String,
                        arrayOf<Class<*>>())
                }
                clockValue = (clockMethod as Method).invoke(null) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // k6 is a 64-bit mix of the clock reading and token. k5 = -1 is the all-ones mask, so
            // (x xor k5) is ~x. t3 masks the high 32 bits of k6 and t4 the low 32 bits, each with
            // a mask derived from token. (t3 and t4) or (t3 xor t4) is t3 or t4, and the clock
            // branch is taken only when that equals exactly 1.
            val k1 = -1051285297L
            val k2 = 530L
            val k3 = 529L
            val k4 = token.toLong()
            val k5 = -1L
            val k6 = k3 * ((clockValue xor k5) or ((k4 or k1) xor k5)) +
                (((((k4 xor k5) or k1) xor k5) or ((k1 or clockValue) xor k5)) * k3 + (k2 * clockValue + (k2 * k1 + 1058))) +
                -359361458
            val inverse = token.inv()
            val t3 = (k6 shr 32).toInt() and (((0x3bcd696a or inverse).inv() or (0x19dcec40 or inverse).inv() or
                (0xe63397bf.toInt() or token).inv()) * 568 +
                (((0xc4329695.toInt() or token).inv() or (0xe62313bf.toInt() or token).inv() or
                    (0x3bdded6a or inverse).inv()) * -568 +
                    (((0xc4329695.toInt() or inverse).inv() or 0x19cc6840 or (0xe62313bf.toInt() or inverse).inv()) * -1136 +
                        1738041050)))
            val t4 = (((0xad363569.toInt() or token).inv() or (0x578bdfbf or inverse).inv()) * 406 +
                ((0xfafdead6.toInt() or inverse).inv() * -406 +
                    (((0xa8742040.toInt() or token).inv() or (0x57cbdfbf or inverse).inv()) * -406 + 908278107))) and
                k6.toInt()
            // outcome uses the same four-slot layout as result: the first slot, token, a hash, and
            // null text.
            val outcome: Array<Any?>
            if (((t3 and t4) or (t3 xor t4)) == 1) {
                val t5 = flowState
                flowStep = (((t5 or 0x63) shl 1) - (t5 xor 0x63)) % 128
                outcome = arrayOfNulls(4)
                val first = IntArray(1)
                outcome[0] = first
                val second = IntArray(1)
                outcome[1] = second
                outcome[2] = IntArray(1)
                second[0] = token
                // token xor 0xa flips bits 1 and 3, so token 0 gives 10; this marks the clock
                // check in the first slot. flowStep is moved by 0x63 (99) before this, and
                // flowState is set to flowStep + 73 afterwards.
                first[0] = token xor 0xa
                outcome[3] = null
                val t6 = (0xf37f6aef.toInt() or token).inv() * 283 +
                    (((0xc04c2ae9.toInt() or token).inv() or 0x33334006) * -283 - 1507305175)
                val noise = OpaqueValues.next()
                val t7 = -(-(t6 * -279))
                val t8 = ((0x8d0 or t7) shl 1) - (t7 xor 0x8d0)
                val t9 = -(-(((t6 xor noise) or (t6 and noise)) * 140))
                val t10 = ((t8 or t9) shl 1) - (t9 xor t8)
                val t11 = ((0xffffffef.toInt() xor t6) or (0x10.inv() and t6)).inv()
                val t12 = noise.inv()
                val t13 = ((t12 and t6) or (t12 xor t6)).inv()
                val t14 = -(-(((t11 and t13) or (t11 xor t13)) * -280))
                val t15 = t6.inv()
                val t16 = ((t15 and 0x10) or (t15 xor 0x10)).inv()
                val t17 = noise.inv()
                val t18 = ((t17 and 0x10) or (t17 xor 0x10)).inv()
                val t19 = (t16 and t18) or (t16 xor t18)
                val t20 = 0xffffffef.toInt() or t6
                val t21 = ((noise and t20) or (t20 xor noise)).inv()
                val t22 = ((t21 and t19) or (t19 xor t21)) * 140 + (((t10 or t14) shl 1) - (t14 xor t10))
                val t23 = t22 * -494
                val t24 = salt * -494
                val t25 = t22.inv()
                val t26 = salt.inv()
                val t27 = ((t25 and t26) or (t25 xor t26)).inv()
                val t28 = (t22 or inverse).inv()
                val t29 = ((t28 and t27) or (t27 xor t28)) * 495 + (((t22 xor salt) or (t22 and salt)).inv() * -495 +
                    ((t23 xor t24) + ((t23 and t24) shl 1)) - (((t22 xor inverse) or (t22 and inverse)) * 495).inv() - 1)
                val t30 = t29 shl 13
                val t31 = (t29 or t30) and (t29 and t30).inv()
                val t32 = t31 ushr 17
                val t33 = (t31.inv() and t32) or (t32.inv() and t31)
                val t34 = t33 shl 5
                (outcome[2] as IntArray)[0] = (t33 or t34) and (t33 and t34).inv()
                flowState = (flowStep + 73) % 128
            } else {
                outcome = arrayOfNulls(4)
                val first = IntArray(1)
                outcome[0] = first
                val second = IntArray(1)
                outcome[1] = second
                outcome[2] = IntArray(1)
                second[0] = token
                first[0] = token
                outcome[3] = null
                // No clock hit: the first slot keeps token, and the hash starts from
                // Seeds.seedFor. t8 or t8.inv() is -1 for any t8, so t9 is 627 whatever
                // OpaqueValues returned.
                val seed = Seeds.seedFor(576717785)
                val t5 = seed.inv()
                val t6 = ((seed or 0x1a724beb).inv() or ((t5 or 0xe58db414.toInt()).inv() or (0xdf1b963 or seed).inv())) * 959 +
                    (((0xdf1b963 or t5).inv() or (0xe58db414.toInt() or seed).inv() or (t5 or 0x1a724beb).inv()) * 959 -
                        1777771826)
                val noise = OpaqueValues.next()
                val t7 = -(-(t6 * 628))
                val t8 = (t6 xor noise) or (t6 and noise)
                val t9 = (t8 or t8.inv()) * -627
                val t10 = (t7 and t9) + (t7 or t9)
                val t11 = t6.inv()
                val t12 = ((t11 and noise) or (t11 xor noise)).inv() * -627
                val t13 = (t10 xor t12) + ((t12 and t10) shl 1)
                val t14 = noise.inv()
                val t15 = ((t6 and t14) or (t14 xor t6)).inv()
                val t16 = noise.inv()
                val t17 = -(-(((t15 and t16) or (t15 xor t16)) * 627))
                val t18 = (t13 xor t17) + ((t17 and t13) shl 1)
                val t19 = (salt and t18) + (t18 or salt)
                val t20 = t19 shl 13
                val t21 = (t19 or t20) and (t19 and t20).inv()
                val t22 = t21 ushr 17
                val t23 = (t21.inv() and t22) or (t22.inv() and t21)
                val t24 = t23 shl 5
                (outcome[2] as IntArray)[0] = (t23 or t24) and (t23 and t24).inv()
                val t25 = flowState
                flowStep = ((t25 xor 0x77) + ((t25 and 0x77) shl 1)) % 128
            }
            // Only the clock-hit result has a first slot different from token, so this returns it
            // after the flowStep update and parity test. The file checks therefore run only when
            // the clock check did not fire.
            if (token != (outcome[0] as IntArray)[0]) {
                val t5 = flowState
                val t6 = (t5 xor 0x5d) + ((t5 and 0x5d) shl 1)
                flowStep = t6 % 128
                if (t6 % 2 != 0) {
                    val trap = 21 / 0
                }
                return outcome
            }
            // line ends up non-null only when the file is readable, its first line differs from
            // the decoded string, and the token comparison further down keeps it. Every other
            // outcome leaves lineCheck with line set to null.
            var line: String? = null
            run lineCheck@{
                run lineRead@{
                    lateinit var reader: Reader
                    lateinit var bufferedReader: BufferedReader
                    // The path is decoded from platform-derived keys. If File.canRead is false,
                    // line is set to null and lineCheck is left at once. An exception while
                    // opening leaves lineRead and also ends with line null.
                    try {
                        val t5 = 504330540 - (-(-(ViewConfiguration.getTouchSlop() shr 8))).inv()
                        val t6 = ViewConfiguration.getWindowTouchSlop() shr 8
                        val salt1 = (KeyEvent.getMaxKeyCode() shr 16).toShort()
                        val key = (ViewConfiguration.getTouchSlop() shr 8).toByte()
                        val length = PointF.length(0.0f, 0.0f)
                        val t7 = -(if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(key, t5, ((t6 or 0x4cf4209b) shl 1) - (t6 xor 0x4cf4209b),
                            (t7 xor 0x1b) + ((t7 and 0x1b) shl 1), salt1,
                            decoded)
                        val file = File(decoded[0] as String)
                        if (!file.canRead()) {
                            line = null
                            return@lineCheck
                        }
                        reader = FileReader(file)
                        bufferedReader = BufferedReader(reader)
                    } catch (e: Exception) {
                        return@lineRead
                    }
                    run lineClose@{
                        var t5 = 0
                        val matches: Boolean
                        try {
                            // readLine returns null on an empty file, so line!! throws. That, like
                            // any other failure here, goes to the catch, which closes both readers
                            // and rethrows into its own catch; this ends lineClose and line is
                            // then reset to null. An Error is not an Exception, so it propagates
                            // out of the method.
                            line = bufferedReader.readLine()
                            val offsetBefore = TextUtils.getOffsetBefore("", 0)
                            val noise = OpaqueValues.next()
                            val t6 = offsetBefore * -947 + 1868350564
                            val t7 = offsetBefore.inv()
                            val t8 = ((0xe1f086ab.toInt() xor noise) or (0xe1f086ab.toInt() and noise)).inv()
                            val t9 = -(-(((t7 xor t8) or (t8 and t7)) * -948))
                            val t10 = ((t6 or t9) shl 1) - (t9 xor t6)
                            val t11 = offsetBefore.inv()
                            val t12 = (t11 and 0xe1f086ab.toInt()) or (t11 xor 0xe1f086ab.toInt())
                            val t13 = noise.inv()
                            val t14 = ((t12 and t13) or (t12 xor t13)).inv() * -948
                            val t15 = (t10 and t14) + (t14 or t10)
                            val t16 = ((offsetBefore xor 0xe1f086ab.toInt()) or (offsetBefore and 0xe1f086ab.toInt())) * 948
                            val t17 = (t15 and t16) + (t16 or t15)
                            val t18 = 1291067609 - (-(-(android.os.Process.myTid() shr 22))).inv()
                            val salt1 = ExpandableListView.getPackedPositionGroup(0L).toShort()
                            val key = (ViewConfiguration.getTouchSlop() shr 8).toByte()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val t19 = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                            val t20 = t19 * 569 - 5690
                            val t21 = t19.inv()
                            val t22 = ((t21 xor 9) or (t21 and 9)).inv()
                            val t23 = ((t21 xor inverse) or (t21 and inverse)).inv()
                            val t24 = (t22 xor t23) or (t22 and t23)
                            val t25 = ((9 xor inverse) or (9 and inverse)).inv()
                            val t26 = ((t24 xor t25) or (t24 and t25)) * -1136
                            val t27 = ((t20 or t26) shl 1) - (t20 xor t26)
                            val t28 = ((t21 xor token) or (t21 and token)).inv()
                            val t29 = ((9 xor token) or (9 and token)).inv()
                            val t30 = (t28 xor t29) or (t28 and t29)
                            val t31 = ((inverse xor t19) or (inverse and t19) or 0xfffffff6.toInt()).inv()
                            val t32 = -(-(((t30 xor t31) or (t30 and t31)) * -568))
                            val t33 = (t27 xor t32) + ((t27 and t32) shl 1)
                            val t34 = (t19 or inverse).inv()
                            t5 = token.inv()
                            val t35 = ((t5 xor 0xfffffff6.toInt()) or (t5 and 9.inv())).inv()
                            val t36 = (t34 xor t35) or (t34 and t35)
                            val t37 = ((t21 xor 9) or (t21 and 9) or token).inv()
                            val t38 = ((t36 and t37) or (t36 xor t37)) * 568
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(key, t17, t18, ((t33 or t38) shl 1) - (t38 xor t33), salt1, decoded)
                            // The whole first line is compared with the decoded string using
                            // case-sensitive equals. matches decides which of the two close paths
                            // below runs.
                            matches = line!!.equals(decoded[0] as String)
                        } catch (e1: Throwable) {
                            try {
                                reader.close()
                                bufferedReader.close()
                                throw e1
                            } catch (e2: Exception) {
                                return@lineClose
                            }
                        }
                        // On a mismatch, t18 is compared with a value built only from token,
                        // inverse and constants. If t18 is greater, both readers are closed and
                        // lineCheck is left, so line survives. Otherwise both readers are closed
                        // and NullPointerException is thrown. A failure while closing ends
                        // lineClose instead, which leads to line = null.
                        if (!matches) {
                            val t6 = ((0x36aba50a or token).inv() or 0x484408a0) * -280 + 2065737820
                            val t7 = (0x36aba50a or token).inv()
                            val t8 = ((0x78cda8a0 xor token) or (0x78cda8a0 and token)).inv()
                            val t9 = ((t7 xor t8) or (t7 and t8)) * 140
                            val t10 = ((t6 or t9) shl 1) - (t6 xor t9)
                            val t11 = ((0x7eefadaa and token) or (0x7eefadaa xor token)).inv()
                            val t12 = (0x36aba50a and inverse) or (0x36aba50a xor inverse)
                            val t13 = ((t12 xor 0x8732575f.toInt()) or (t12 and 0x8732575f.toInt())).inv()
                            val t14 = (t11 and t13) or (t11 xor t13)
                            val t15 = (0x78cda8a0 xor inverse) or (0x78cda8a0 and inverse)
                            val t16 = ((t15 and 0xc9545af5.toInt()) or (t15 xor 0xc9545af5.toInt())).inv()
                            val t17 = ((t14 and t16) or (t14 xor t16)) * 140
                            val t18 = (t10 and t17) + (t17 or t10)
                            try {
                                val t19 = (0x69df5603 or t5).inv()
                                val t20 = ((0x74553cc5 xor token) or (0x74553cc5 and token)).inv()
                                val t21 = (0x74553cc5 or token).inv()
                                val t22 = ((0x8baac33a.toInt() and inverse) or (inverse xor 0x8baac33a.toInt())).inv()
                                val t23 = ((0x69df5603 and token) or (0x69df5603 xor token)).inv()
                                val t24 = (0x9620a9fc.toInt() or inverse).inv()
                                if (t18 > ((t21 and t22) or (t21 xor t22)) * -575 +
                                    (971055339 - (((t19 and t20) or (t19 xor t20)) * 1150).inv()) -
                                    (((t23 and t24) or (t23 xor t24)) * 575).inv() - 1
                                ) {
                                    reader.close()
                                    bufferedReader.close()
                                    return@lineCheck
                                }
                                reader.close()
                                bufferedReader.close()
                            } catch (e1: Exception) {
                                return@lineClose
                            }
                            throw NullPointerException()
                        }
                        // On a match, the readers are closed, close errors are ignored, and
                        // control falls through to line = null, so a matching line is never
                        // reported.
                        try {
                            reader.close()
                            bufferedReader.close()
                        } catch (e1: Exception) {
                        }
                    }
                }
                // Every path that reaches this line discards what was read.
                line = null
            }
            // secondMatch is true only when a second decoded path is readable and its first line
            // equals another decoded string. Unreadable files and exceptions leave it false.
            var secondMatch = false
            run secondCheck@{
                run secondRead@{
                    try {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val t5 = 63029 - (-(if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).inv()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeCharString(t5, "",
                            decoded)
                        val file = File(decoded[0] as String)
                        if (!file.canRead()) {
                            return@secondRead
                        }
                        // The finally closes both readers whether or not the comparison throws. An
                        // exception from reading, from firstLine!! on an empty file, or from close
                        // goes to the outer catch, which ends with secondMatch set to false even
                        // if the comparison had already succeeded.
                        val reader: Reader = FileReader(file)
                        val bufferedReader = BufferedReader(reader)
                        try {
                            val firstLine = bufferedReader.readLine()
                            val t6 = -TextUtils.indexOf("", '0', 0)
                            val noise = OpaqueValues.next()
                            val t7 = t6 * -519
                            val t8 = t6.inv()
                            val t9 = noise.inv()
                            val t10 = ((t8 xor 0xe1f086aa.toInt()) or (t8 and 0xe1f086aa.toInt()) or t9).inv()
                            val t11 = ((noise xor 0x1e0f7955) or (noise and 0x1e0f7955)).inv()
                            val t12 = ((t10 xor t11) or (t10 and t11)) * 520 + (((t7 or 0x2d7dedfd) shl 1) - (t7 xor 0x2d7dedfd))
                            val t13 = (0xe1f086aa.toInt() or noise.inv()).inv()
                            val t14 = (noise and t6) or (t6 xor noise)
                            val t15 = t14.inv()
                            val t16 = ((t13 xor t15) or (t13 and t15)) * -1040
                            val t17 = (t12 and t16) + (t12 or t16)
                            val t18 = (t9 or t6.inv()).inv() or ((0xe1f086aa.toInt() and t6) or (0xe1f086aa.toInt() xor t6)).inv()
                            val t19 = t14.inv()
                            val t20 = -(-(((t18 and t19) or (t18 xor t19)) * 520))
                            val t21 = 1291067548 - (-(-(KeyEvent.getMaxKeyCode() shr 16))).inv()
                            val salt2 = Color.argb(0, 0, 0, 0).toShort()
                            val key = (ViewConfiguration.getKeyRepeatDelay() shr 16).toByte()
                            val t22 = View.getDefaultSize(0, 0) - 12
                            val decoded1 = arrayOfNulls<Any>(1)
                            decodeString(key, ((t17 or t20) shl 1) - (t20 xor t17), t21, t22, salt2, decoded1)
                            secondMatch = firstLine!!.equals(decoded1[0] as String)
                        } finally {
                            reader.close()
                            bufferedReader.close()
                        }
                    } catch (e: Exception) {
                        return@secondRead
                    }
                    // Reached only after a read and close that completed without an exception.
                    // flowState becomes flowStep + 0x6b, and secondMatch keeps the comparison
                    // result; the unreadable and exception paths fall to the line below, which
                    // forces it to false.
                    val t5 = flowStep
                    flowState = ((t5 xor 0x6b) + ((t5 and 0x6b) shl 1)) % 128
                    return@secondCheck
                }
                secondMatch = false
            }
            // The third file check runs only after the second one matched. Its result, together
            // with a kept line, decides whether the text result is returned.
            if (secondMatch) {
                var thirdMatch = false
                run thirdCheck@{
                    run thirdFailed@{
                        // There are three exits. thirdMissing ends when the file is unreadable and
                        // sets flowStep to flowState + 17. thirdFailed ends on any exception
                        // without changing the counter. Both then set thirdMatch to false, while a
                        // successful read sets flowStep to flowState + 91 and keeps the comparison
                        // result.
                        run thirdMissing@{
                            try {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val t5 = -(if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                val t6 = ((t5 or 0x1e0f7957) shl 1) - (0x1e0f7957 xor t5)
                                val blue = Color.blue(0)
                                val t7 = blue * 193
                                val t8 = (t7 and 0x40c94db) + (t7 or 0x40c94db)
                                val t9 = blue.inv()
                                val t10 = (t9 or 0x4cf4209b).inv()
                                val t11 = ((t10 and inverse) or (inverse xor t10)) * -192
                                val t12 = ((t9 xor 0xb30bdf64.toInt()) or (t9 and 0xb30bdf64.toInt())).inv()
                                val t13 = ((0xb30bdf64.toInt() xor inverse) or (0xb30bdf64.toInt() and inverse)).inv()
                                val t14 = ((t12 xor t13) or (t13 and t12)) * -384 + ((t8 xor t11) + ((t8 and t11) shl 1))
                                val t15 = t9 or 0xb30bdf64.toInt()
                                val t16 = ((t15 and token) or (t15 xor token)).inv()
                                val t17 = (token.inv() or 0xb30bdf64.toInt() or blue).inv()
                                val t18 = (t16 and t17) or (t16 xor t17)
                                val t19 = ((blue and 0x4cf4209b) or (blue xor 0x4cf4209b) or token).inv()
                                val t20 = -(-(((t19 and t18) or (t18 xor t19)) * 192))
                                val t21 = (t14 and t20) + (t20 or t14)
                                val salt1 = (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort()
                                val threadPriority = android.os.Process.getThreadPriority(0)
                                val noise = OpaqueValues.next()
                                val t22 = threadPriority * 521
                                val t23 = threadPriority.inv()
                                val t24 = (0xffffffeb.toInt() xor t23) or (0x14.inv() and t23)
                                val t25 = noise.inv()
                                val t26 = ((t24 xor t25) or (t24 and t25)).inv()
                                val t27 = ((threadPriority xor noise) or (threadPriority and noise)).inv()
                                val t28 = ((t26 xor t27) or (t27 and t26)) * 520 +
                                    ((0x288b.inv() and t22) + (t22 or 0xffffd774.toInt()))
                                val t29 = noise.inv()
                                val t30 = ((t29 and t23) or (t23 xor t29)).inv()
                                val t31 = (noise or 0x14).inv()
                                val t32 = ((t30 xor t31) or (t30 and t31)) * -1040
                                val t33 = (0xffffffeb.toInt() or t25).inv()
                                val t34 = (t23 or 0x14).inv()
                                val t35 = -KeyEvent.keyCodeFromString("")
                                val t36 = t35 * 306
                                val t37 = (t36 and 0x262) + (t36 or 0x262)
                                val t38 = ((t35 xor 0x17) or (t35 and 0x17)).inv()
                                val t39 = ((t35 xor token) or (t35 and token)).inv()
                                val t40 = (t35 or inverse).inv()
                                val decoded = arrayOfNulls<Any>(1)
                                decodeString((((t33 and t34) or (t33 xor t34) or ((noise and 0x14) or (noise xor 0x14)).inv()) * 520 +
                                    ((t28 and t32) + (t28 or t32)) shr 6).toByte(), t6, t21,
                                    ((t40 and 0x17.inv()) or (0xffffffe8.toInt() xor t40)) * 305 +
                                        (((t38 and t39) or (t38 xor t39)) * 305 + ((t37 and 0x1b7e) + (t37 or 0x1b7e))),
                                    salt1, decoded)
                                val file = File(decoded[0] as String)
                                if (!file.canRead()) {
                                    return@thirdMissing
                                }
                                // As in the second check, the finally closes both readers, and a
                                // close error after a match is caught outside and clears
                                // thirdMatch.
                                val reader: Reader = FileReader(file)
                                val bufferedReader = BufferedReader(reader)
                                try {
                                    val firstLine = bufferedReader.readLine()
                                    val t41 = -(ViewConfiguration.getLongPressTimeout() shr 16)
                                    val t42 = (t41 and 0x1e0f7956) + (t41 or 0x1e0f7956)
                                    val t43 = 1291067547 - (-android.os.Process.getGidForName("")).inv()
                                    val salt3 = (android.os.Process.myTid() shr 22).toShort()
                                    val t44 = -TextUtils.indexOf("", '0')
                                    val noise1 = OpaqueValues.next()
                                    val t45 = t44 * -209
                                    // noise1.inv().inv() is noise1, and (t50 or t50.inv()).inv()
                                    // further down is 0 for any t50, so those terms do not depend
                                    // on the OpaqueValues result.
                                    val t46 = noise1.inv().inv()
                                    val t47 = t44.inv()
                                    val t48 = ((t47 xor noise1) or (t47 and noise1)).inv()
                                    val t49 = noise1.inv()
                                    val t50 = (t49 and t47) or (t47 xor t49)
                                    val t51 = ViewConfiguration.getTapTimeout() shr 16
                                    val decoded1 = arrayOfNulls<Any>(1)
                                    decodeString((((t46 xor t48) or (t46 and t48)) * 210 +
                                        (t44.inv().inv() * 210 + ((t45 xor 0xd1) + ((t45 and 0xd1) shl 1))) -
                                        ((((t44 and noise1) or (t44 xor noise1)).inv() or (t50 or t50.inv()).inv()) * 210).inv() -
                                        1).toByte(), t42, t43,
                                        (t51 xor 0xfffffff4.toInt()) + ((t51 and 0xb.inv()) shl 1), salt3, decoded1)
                                    thirdMatch = firstLine!!.equals(decoded1[0] as String)
                                } finally {
                                    reader.close()
                                    bufferedReader.close()
                                }
                            } catch (e: Exception) {
                                return@thirdFailed
                            }
                            flowStep = (flowState + 91) % 128
                            return@thirdCheck
                        }
                        flowStep = (flowState + 17) % 128
                    }
                    thirdMatch = false
                }
                // Text result, returned only when all three file conditions held. token xor 0x14
                // flips bits 2 and 4, so token 1 gives 21. The fourth slot carries the kept first
                // line, and the third slot is seeded from Seeds.seed and salt.
                if (thirdMatch && line != null) {
                    flowState = (flowStep + 49) % 128
                    val found = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    found[0] = first
                    val second = IntArray(1)
                    found[1] = second
                    found[2] = IntArray(1)
                    second[0] = token
                    first[0] = token xor 0x14
                    found[3] = line
                    val seed = Seeds.seed()
                    val t5 = seed.inv()
                    val t6 = ((seed or 0xfbffd1f7.toInt()).inv() or (0x3f97ee9e or t5).inv()) * 318 +
                        (((0x2f172e0e or seed).inv() or (0xfbffd1f7.toInt() or t5).inv()) * 318 +
                            (((0xc4683f69.toInt() or seed).inv() or 0x2f172e0e) * -318 - 1848835203))
                    val t7 = ((t6 or 0x10) shl 1) - (t6 xor 0x10)
                    val noise = OpaqueValues.next()
                    val t8 = t7 * -55
                    val t9 = salt * -55
                    val t10 = ((t7 xor noise) or (t7 and noise)).inv()
                    val t11 = ((t8 or t9) shl 1) - (t8 xor t9) - (-(-(((t10 and salt) or (salt xor t10)) * 56))).inv() - 1
                    val t12 = ((t7 xor salt) or (t7 and salt)).inv() * -56
                    val t13 = noise.inv()
                    val t14 = ((t13 and salt) or (t13 xor salt)).inv()
                    val t15 = ((t11 or t12) shl 1) - (t12 xor t11) - (((t14 and t7) or (t7 xor t14)) * 56).inv() - 1
                    val t16 = t15 shl 13
                    val t17 = (t16 and t15.inv()) or (t16.inv() and t15)
                    // t17 xor (t17 ushr 17) is the middle xorshift step written directly. The << 5
                    // step that follows is an xor built from and/not.
                    val t18 = t17 xor (t17 ushr 17)
                    val t19 = t18 shl 5
                    (found[2] as IntArray)[0] = (t18.inv() and t19) or (t19.inv() and t18)
                    return found
                }
            }
            // Fallback when no check produced a different first slot. Both token slots hold token
            // and the text slot is null, so callers see the same shape as the no-hit result of the
            // reflected checks.
            val fallback = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            fallback[0] = first
            val second = IntArray(1)
            fallback[1] = second
            val third = IntArray(1)
            fallback[2] = third
            second[0] = token
            first[0] = token
            fallback[3] = null
            val folded = Folds.fold((0xef7f6b77.toInt() or inverse).inv(), -948,
                ((0x2c762a07 or token).inv() or 0xc7094370.toInt()) * -948 + 1966779227, -1044797044)
            val t5 = folded.inv()
            // (0xffffffff xor t5) is ~t5, and ~t5 or t5 is all ones, so t6 is 0 and t9 further
            // down is -1 whatever value folded has.
            val t6 = ((0xffffffff.toInt() xor t5) or t5).inv()
            val t7 = folded.inv()
            val t8 = ((inverse and t7) or (t7 xor inverse)).inv()
            val t9 = (0xffffffff.toInt() xor t5) or t5
            val t10 = ((t9 and token) or (t9 xor token)).inv() * 168 + (((t8 and t6) or (t6 xor t8)) * 168 + -(-(folded * -167)))
            val t11 = token.inv()
            val t12 = (t11 or (0xffffffff.toInt() xor t11)).inv()
            val t13 = (folded or (0xffffffff.toInt() xor folded)).inv()
            val t14 = (t13 and t12) or (t12 xor t13)
            val t15 = ((token and t7) or (t7 xor token)).inv()
            val t16 = ((t15 and t14) or (t14 xor t15)) * 168
            val t17 = -(-(((t10 or t16) shl 1) - (t16 xor t10)))
            val t18 = ((salt or t17) shl 1) - (t17 xor salt)
            val t19 = (t18 shl 13) xor t18
            val t20 = t19 ushr 17
            val t21 = (t19.inv() and t20) or (t20.inv() and t19)
            val t22 = t21 shl 5
            third[0] = (t21.inv() and t22) or (t22.inv() and t21)
            // flowStep becomes flowState + 105. With flowState 1 that is 106, an even sum, and the
            // fallback is returned.
            val t23 = flowState + 105
            flowStep = t23 % 128
            if (t23 % 2 != 0) {
                throw NullPointerException()
            }
            return fallback
        }

        /**
         * Builds size = 1 - key * 3 bytes, so key 0 gives 1 byte and key -1 gives 4; a positive
         * key gives a negative size and the allocation throws NegativeArraySizeException. The
         * first byte is offset + 121 truncated to a byte. Each next byte subtracts
         * NAME_BYTES[index] from the running value, starting at index length * 2 + 4. The bytes
         * become chars through the String(byte[], hibyte) constructor with hibyte 0, so each char
         * is the unsigned byte value.
         */
        @JvmStatic
        fun decodeNameBytes(key: Byte, offset: Short, length: Short): String {
            var index = length * 2 + 4
            val size = 1 - key * 3
            var value = offset + 121
            val out = ByteArray(size)
            val table = NAME_BYTES
            var pos = 0
            if (table == null) {
                value += -size
                index++
            }
            while (true) {
                out[pos] = value.toByte()
                if (++pos == size) {
                    return java.lang.String(out, 0).toString()
                }
                value += -table!![index]
                index++
            }
        }

        /**
         * Writes one string into out[0] in four stages. First, a reflected lookup turns lengthSeed
         * into a character count. Second, a count of -1 causes the count to be recomputed from
         * ENCODED_BYTES at a reflected position. Third, a reflected append call supplies the first
         * character. Fourth, a loop adds the remaining count - 1 characters from bytes read
         * backwards. A count of zero or less skips the last two stages, so out[0] receives the
         * untouched builder's text.
         */
        @JvmStatic
        fun decodeString(key: Byte, start: Int, stride: Int, lengthSeed: Int, salt: Short, out: Array<Any?>) {
            // state carries index, count, current and previous between this method and the
            // reflected append call.
            val state = DecodeState()
            val builder = StringBuilder()
            val lookupKey = LOOKUP_KEY
            val lengthArgs: Array<Any?>
            var lengthMethod: Any?
            try {
                // lengthArgs is built in (lengthSeed, LOOKUP_KEY) order to match the (int, int)
                // parameter types given to resolve below.
                lengthArgs = arrayOfNulls(2)
                lengthArgs[1] = lookupKey
                lengthArgs[0] = lengthSeed
                lengthMethod = ReflectCache.cached(-1754486153)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // intType is the primitive int class. It is needed so resolve matches parameters
            // declared as int rather than Integer.
            val intType = Int::class.javaPrimitiveType
            var count: Int
            val missing: Int
            try {
                // resolve runs only when ReflectCache.cached returned null. The method name comes
                // from decodeNameBytes with key 0, which yields a one-byte name and does not read
                // NAME_BYTES.
                if (lengthMethod == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val base = 1241 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val marker = View.MeasureSpec.getMode(0).toChar()
                    val span = 26 - View.resolveSizeAndState(0, 0, 0)
                    val zero: Byte = 0
                    val zeroKey = zero
                    lengthMethod = ReflectCache.resolve(base, marker, span, 1507272535, false,
                        decodeNameBytes(zeroKey, zero.toShort(), zeroKey.toShort()), arrayOf<Class<*>?>(intType, intType))
                }
                count = (lengthMethod as Method).invoke(null, *lengthArgs) as Int
                // missing is 1 only for a count of exactly -1. It is later added to state.index,
                // which moves the read start up by one.
                missing = if (count == -1) 1 else 0
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val decodeKey = DECODE_KEY
            val encoded = ENCODED_BYTES
            // In the -1 case, each encoded byte passes through the reflected byte method with id
            // 553059140. The parity of decodeState + 103 chooses between two ways of deriving the
            // resolve arguments for that method.
            if (missing != 0) {
                val decodedBytes: ByteArray?
                if (encoded != null) {
                    val length = encoded.size
                    decodedBytes = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        val tick = decodeState + 103
                        decodeStep = tick % 128
                        if (tick % 2 != 0) {
                            val raw = encoded[index]
                            val byteValue: Byte
                            try {
                                val byteArgs = arrayOf<Any?>(raw.toInt())
                                var byteMethod = ReflectCache.cached(553059140)
                                if (byteMethod == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    byteMethod = ReflectCache.resolve(5886 -
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                        ((if (complexToFraction > 0.0f) 1
                                        else if (complexToFraction == 0.0f) 0 else -1) + 42314).toChar(),
                                        41 - Gravity.getAbsoluteGravity(0, 0), -296972700, false, "",
                                        arrayOf<Class<*>?>(intType))
                                }
                                byteValue = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decodedBytes[index] = byteValue
                            continue
                        }
                        val raw = encoded[index]
                        val byteValue: Byte
                        try {
                            val byteArgs = arrayOf<Any?>(raw.toInt())
                            var byteMethod = ReflectCache.cached(553059140)
                            if (byteMethod == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                byteMethod = ReflectCache.resolve(5886 -
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    (42314 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 41, -296972700,
                                    false, "", arrayOf<Class<*>?>(intType))
                            }
                            byteValue = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedBytes[index] = byteValue
                        index++
                    }
                } else {
                    decodedBytes = encoded
                }
                // decodeState becomes decodeStep + 91, and its parity chooses one of two formulas
                // for the new count. Both formulas read encoded[position] at a position returned
                // by the reflected (start, DECODE_KEY) lookup and truncate to a signed byte, so
                // the recomputed count lies in -128..127.
                val tick = decodeStep + 91
                decodeState = tick % 128
                val parity = tick % 2
                if (parity == 0) {
                    val position: Int
                    try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = decodeKey
                        indexArgs[0] = start
                        var indexMethod = ReflectCache.cached(-1754486153)
                        if (indexMethod == null) {
                            val base = (android.os.Process.myPid() shr 22) + 1241
                            val marker = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                            val span = 26 - TextUtils.getCapsMode("", 0, 0)
                            val zero: Byte = 0
                            val zeroKey = zero
                            indexMethod = ReflectCache.resolve(base, marker, span, 1507272535, false,
                                decodeNameBytes(zeroKey, zero.toShort(), zeroKey.toShort()),
                                arrayOf<Class<*>?>(intType, intType))
                        }
                        position = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    count = ((encoded!![position].toLong() / -1720244393978717899L).toInt().toByte().toInt()
                        shl (lookupKey.toLong() - -1720244393978717899L).toInt()).toByte().toInt()
                } else {
                    val position: Int
                    try {
                        val indexArgs = arrayOfNulls<Any>(2)
                        indexArgs[1] = decodeKey
                        indexArgs[0] = start
                        var indexMethod = ReflectCache.cached(-1754486153)
                        if (indexMethod == null) {
                            val base = TextUtils.lastIndexOf("", '0') + 1242
                            val marker = View.MeasureSpec.getSize(0).toChar()
                            val span = 26 - TextUtils.getCapsMode("", 0, 0)
                            val zero: Byte = 0
                            val zeroKey = zero
                            indexMethod = ReflectCache.resolve(base, marker, span, 1507272535, false,
                                decodeNameBytes(zeroKey, zero.toShort(), zeroKey.toShort()),
                                arrayOf<Class<*>?>(intType, intType))
                        }
                        position = (indexMethod as Method).invoke(null, *indexArgs) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    count = ((encoded!![position].toLong() xor 0xe82076d6820a9935uL.toLong()).toInt().toByte() +
                        (lookupKey.toLong() xor 0xe82076d6820a9935uL.toLong()).toInt()).toByte().toInt()
                }
            }
            // Characters are produced only for a positive count. A count of 1 yields just the
            // character supplied by the append call, because the loop below starts with
            // state.count already at 1.
            if (count > 0) {
                decodeStep = (decodeState + 91) % 128
                // The read start is start + count - 2, plus a fixed term from DECODE_KEY, plus the
                // missing flag. The loop below reads encoded bytes downward from this index, one
                // byte per character.
                state.index = start + count - 2 + (decodeKey.toLong() xor 0xe82076d6820a9935uL.toLong()).toInt() + missing
                val appendKey = APPEND_KEY
                val appended: Any?
                try {
                    val appendArgs = arrayOfNulls<Any>(4)
                    appendArgs[3] = builder
                    appendArgs[2] = appendKey
                    appendArgs[1] = stride
                    appendArgs[0] = state
                    var appendMethod = ReflectCache.cached(1294940125)
                    if (appendMethod == null) {
                        val base = 1267 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val marker = (59711 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        val span = (ViewConfiguration.getPressedStateDuration() shr 16) + 25
                        // nameSeed is 251 after init, so nameKey is 251 and 5 = 1 and nameLength
                        // is 0. This keeps the decodeNameBytes call to a single byte.
                        val nameKey = (nameSeed and 5).toByte()
                        val nameLength = (nameKey - 1).toByte()
                        appendMethod = ReflectCache.resolve(base, marker, span, -2087404803, false,
                            decodeNameBytes(nameLength, nameKey.toShort(), nameLength.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, intType, intType, Any::class.java))
                    }
                    appended = (appendMethod as Method).invoke(null, *appendArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.current)
                // The reflected append call receives state, stride, APPEND_KEY and builder, and
                // its return value must be a StringBuilder. state.current is appended to that
                // returned builder and then becomes state.previous, the base for the first
                // computed character.
                state.previous = state.current
                val decodedBytes: ByteArray?
                if (encoded != null) {
                    val length = encoded.size
                    decodedBytes = ByteArray(length)
                    for (index in 0 until length) {
                        decodedBytes[index] = (encoded[index].toLong() xor 0xe82076d6820a9935uL.toLong()).toInt().toByte()
                    }
                } else {
                    decodedBytes = encoded
                }
                // present records whether the byte table exists. With a null table, the first loop
                // pass steps state.index back and throws NullPointerException.
                val present = if (decodedBytes != null) 1 else 0
                state.count = 1
                decodeStep = (decodeState + 27) % 128
                // Each pass reads one byte at state.index, moves the index down, and adds one
                // character, until state.count reaches count. A count of 3 therefore reads two
                // bytes.
                while (state.count < count) {
                    if (present == 0) {
                        state.index--
                        throw NullPointerException()
                    }
                    // After toByte() only the low byte of the 64-bit constant affects the unmasked
                    // value.
                    val raw = (encoded!![state.index--].toLong() xor 0xe82076d6820a9935uL.toLong()).toInt().toByte()
                    // Each character is the previous one plus ((raw + salt) as a signed byte, xor
                    // key). For previous 'A' (65), raw 3, salt 2 and key 1: 3 + 2 = 5, 5 xor 1 =
                    // 4, giving 69, which is 'E'. toChar keeps the low 16 bits, so the running
                    // value wraps modulo 65536.
                    state.current = (state.previous.code + ((raw + salt).toByte().toInt() xor key.toInt())).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is written on every path that reaches here, including the non-positive-count
            // path, where the builder is still empty.
            out[0] = builder.toString()
        }

        /**
         * Decodes text character by character in two passes over a CipherState. The first pass
         * maps each char to a Long through a reflected method (id -1648366676) and masks it. The
         * second pass takes the low 16 bits of each masked Long as the output char. Both loops
         * index by cipher.position and call a reflected step method (id 194645824) after each
         * character, so they finish only if that step advances position.
         */
        @JvmStatic
        fun decodeCharString(key: Int, text: String, out: Array<Any?>) {
            // The net effect of these two updates is decodeState + 50 mod 128: with decodeState 1,
            // decodeStep becomes 104 and decodeState becomes 51.
            decodeStep = (decodeState + 103) % 128
            decodeState = (decodeStep + 75) % 128
            val chars = text.toCharArray()
            val cipher = CipherState()
            cipher.key = key
            val length = chars.size
            val values = LongArray(length)
            cipher.position = 0
            while (true) {
                val position = cipher.position
                if (position < chars.size) {
                    decodeState = (decodeStep + 55) % 128
                    val c = chars[position]
                    val longValue: Long
                    try {
                        // charArgs passes the char code and the same CipherState twice, matching
                        // the (int, Object, Object) signature. The reflected method returns the
                        // Long for that character.
                        val charArgs = arrayOfNulls<Any>(3)
                        charArgs[2] = cipher
                        charArgs[1] = cipher
                        charArgs[0] = c.code
                        var charMethod = ReflectCache.cached(-1648366676)
                        if (charMethod == null) {
                            val base = Color.green(0) + 5077
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            charMethod = ReflectCache.resolve(base,
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 38, 1392797324, false, "",
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                        }
                        longValue = (charMethod as Method).invoke(null, *charArgs) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // values keeps the full masked Long for each position. Only its low 16 bits
                    // reach the output, through toInt().toChar() in the second pass.
                    values[position] = longValue xor (CHAR_KEY xor 0x8ae1cd520c3427d4uL.toLong())
                    try {
                        val stepArgs = arrayOfNulls<Any>(2)
                        stepArgs[1] = cipher
                        stepArgs[0] = cipher
                        var stepMethod = ReflectCache.cached(194645824)
                        if (stepMethod == null) {
                            stepMethod = ReflectCache.resolve(View.getDefaultSize(0, 0) + 36, Color.blue(0).toChar(),
                                16 - TextUtils.indexOf("", "", 0, 0), -987659680, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodeStep = (decodeState + 73) % 128
                    continue
                }
                // The second pass resets position to 0 and relies on the same step call to walk
                // the text again. out[0] is written only when position reaches the text length.
                val result = CharArray(length)
                cipher.position = 0
                while (true) {
                    val current = cipher.position
                    if (current >= chars.size) {
                        out[0] = String(result)
                        return
                    }
                    decodeState = (decodeStep + 41) % 128
                    // toInt().toChar() keeps the low 16 bits, so a value of 0x10041 becomes 'A'
                    // (0x41).
                    result[current] = values[current].toInt().toChar()
                    try {
                        val stepArgs = arrayOfNulls<Any>(2)
                        stepArgs[1] = cipher
                        stepArgs[0] = cipher
                        var stepMethod = ReflectCache.cached(194645824)
                        if (stepMethod == null) {
                            stepMethod = ReflectCache.resolve(36 - Color.argb(0, 0, 0, 0), Color.argb(0, 0, 0, 0).toChar(),
                                16 - TextUtils.indexOf("", "", 0), -987659680, false, "",
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
        }

        // Routes create, invoke, invokeSuspend and the checked create path by a mixed selector.
        @JvmStatic
        fun dispatch(selector: Int, salt: Int, pad: Int, args: Array<Any?>, offset: Int, spare: Int, seed: Int): Any? {
            // t7, t8 and t9 are bit combinations of pad, selector and offset that feed both Mixer
            // calls. The branch depends on the value returned by Mixer.route, not on the selector
            // alone. Route values 1, 2 and 3 are handled explicitly, and every other value is
            // treated as the create case.
            val t6 = pad.inv()
            val t7 = (t6 or offset).inv() or (selector or offset).inv()
            val t8 = selector or pad
            val t9 = (pad or offset.inv()).inv() or (t6 or selector.inv()).inv() or t8.inv()
            // The long linear terms below are Int arithmetic that wraps on overflow, so the
            // overflow is part of the mixed value rather than an error.
            val mixed = Mixer.mix(seed, -44904237, 1350191703 * salt + (selector + offset + spare))
            val route = Mixer.route(mixed, 155058176,
                seed * 1845144771 + (salt * 1507858311 + (spare * 1657716305 +
                    (t9 * 918 + (t8 * 918 + (t7 * -918 + (offset * 1657715387 + (selector * 1657715387 + 2046152777))))))),
                417464320,
                1339949056 * mixed + (-766246912 * seed + (-71041024 * salt + (266076160 * spare + (826660534 * t9 +
                    (t8 * 826660534 + (-826660534 * t7 + (-560584373 * offset + (selector * -560584373 - 948043776)))))))))
            if (route != 1) {
                if (route != 2) {
                    if (route != 3) {
                        // Create case: args[2] is taken as the completion for a fresh instance
                        // with arity 2. flowState is set to flowStep + 11, because (a and b) + ((a
                        // xor b) or (a and b)) is a + b. With flowStep 0 that is 11, which is odd,
                        // so the instance is returned.
                        @Suppress("UNCHECKED_CAST")
                        val completion = args[2] as Continuation<Any?>
                        val created = CallbackFiveCallbackOne(2, completion)
                        val t10 = flowStep
                        val t11 = t10 and 0xb
                        val t12 = t11 + ((t10 xor 0xb) or t11)
                        flowState = t12 % 128
                        if (t12 % 2 == 0) {
                            throw NullPointerException()
                        }
                        return created
                    }
                    // Invoke case: args[1] must be a Number, since it is converted to Long before
                    // being forwarded. With flowState 1, (1 and 0x3a) + (1 or 0x3a) is 59, and
                    // t11.inv() + (t11 shl 1) is t11 - 1, so flowStep is 58 and the even branch
                    // runs. Both branches re-enter dispatch with selector 192812295, offset
                    // -192812293 and the same (receiver, Long, completion) array.
                    val receiver = args[0] as CallbackFiveCallbackOne
                    val value = args[1]
                    val completionArg = args[2]
                    val t10 = flowState
                    val t11 = (t10 and 0x3a) + (t10 or 0x3a)
                    val t12 = t11.inv() + (t11 shl 1)
                    flowStep = t12 % 128
                    val t13 = t12 % 2
                    val number = value as Number
                    val created: Any?
                    if (t13 != 0) {
                        val longValue = number.toLong()
                        val completion = completionArg as Continuation<*>
                        val forwarded = arrayOf<Any?>(receiver, longValue, completion)
                        val noise = OpaqueValues.next()
                        val noise1 = OpaqueValues.next()
                        created = dispatch(192812295, OpaqueValues.next(), noise, forwarded, -192812293, noise1,
                            OpaqueValues.next())
                        val trap = 27 / 0
                    } else {
                        val longValue = number.toLong()
                        val completion = completionArg as Continuation<*>
                        val forwarded = arrayOf<Any?>(receiver, longValue, completion)
                        val noise = OpaqueValues.next()
                        val noise1 = OpaqueValues.next()
                        created = dispatch(192812295, OpaqueValues.next(), noise, forwarded, -192812293, noise1,
                            OpaqueValues.next())
                    }
                    return created
                }
                // Route 2 hands the unchanged argument array to createChecked. createChecked
                // expects args[1] to be a Number and args[2] a Continuation.
                return createChecked(args)
            }
            // Body case: args[0] is the lambda and args[1] the Result passed to invokeSuspend.
            // flowStep becomes flowState + 41, because -2 - (x + 42).inv() equals x + 41. With
            // flowState 1 that is 42, which is even, so the state machine below runs.
            val receiver = args[0] as CallbackFiveCallbackOne
            val outcome = args[1]
            val t10 = -2 - (flowState + 42).inv()
            flowStep = t10 % 128
            if (t10 % 2 != 0) {
                COROUTINE_SUSPENDED
                val state = receiver.label
                throw NullPointerException()
            }
            val suspended = COROUTINE_SUSPENDED
            val state = receiver.label
            // label 1 means the delay has completed. getOrThrow rethrows a failure the coroutine
            // was resumed with; otherwise control drops to the Unit return. Any label other than 0
            // or 1 is rejected with IllegalStateException.
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("")
                }
                (outcome as Result<*>).getOrThrow()
                val t11 = flowState
                val t12 = t11 xor 0x5b
                flowStep = Mixer.wrap(((t11 and 0x5b) or t12) shl 1, (-t12).inv(), 1, 128)
            } else {
                (outcome as Result<*>).getOrThrow()
                // label is set to 1 before the delay. When Delays.delay returns
                // COROUTINE_SUSPENDED, the later resume of this same instance then goes to the
                // label-1 branch, and returning the marker tells the caller the coroutine is
                // suspended. A delay that completes without suspending falls through to the Unit
                // return within this same call.
                receiver.label = 1
                if (Delays.delay(1000L, receiver) == suspended) {
                    val t11 = flowState
                    val t12 = (t11 and 0x65.inv()) or (t11.inv() and 0x65)
                    val t13 = (t11 and 0x65) shl 1
                    val t14 = (t12 and t13) + (t13 or t12)
                    val t15 = t14 % 128
                    flowStep = t15
                    if (t14 % 2 != 0) {
                        val trap = 71 / 0
                    }
                    val t16 = t15 xor 0xf
                    val t17 = ((t15 and 0xf) or t16) shl 1
                    val t18 = -t16
                    flowState = ((t17 and t18) + (t17 or t18)) % 128
                    return suspended
                }
            }
            // On completion, flowState becomes flowStep + 5, since ((a or b) shl 1) - (a xor b) is
            // a + b. Unit is returned when that sum is odd.
            val unit = Unit
            val t11 = flowStep
            val t12 = ((t11 or 5) shl 1) - (t11 xor 5)
            flowState = t12 % 128
            if (t12 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        // Creates the continuation, refreshes the cached counters and hands the result to invokeSuspend.
        @JvmStatic
        fun createChecked(args: Array<Any?>): Any? {
            // The argument layout is the same as in the invoke case: receiver, a Number converted
            // to Long, and the completion. flowStep becomes flowState + 45, because (-(x)).inv()
            // is x - 1. With flowState 1 that is 46, which is even, so the main path below is
            // taken.
            val receiver = args[0] as CallbackFiveCallbackOne
            val longValue = (args[1] as Number).toLong()
            val completion = args[2] as Continuation<*>
            val t0 = flowState
            val t1 = ((t0 or 0x2d) shl 1) - (-(t0 xor 0x2d)).inv() - 1
            flowStep = t1 % 128
            val t2 = t1 % 2
            // bytes is MEMBER_BYTES. Indices 14, 18 and 19 are read from it for member-name keys,
            // and only when a ReflectCache lookup returns null.
            val bytes = MEMBER_BYTES
            // The odd path repeats the create dispatch and the timestamp field read and then
            // raises NullPointerException, so only the even path produces a result.
            if (t2 != 0) {
                val forwarded = arrayOf<Any?>(receiver, longValue, completion)
                val noise = OpaqueValues.next()
                val noise1 = OpaqueValues.next()
                val created = dispatch(-600177952, OpaqueValues.next(), noise, forwarded,
                    600177952, noise1, OpaqueValues.next()) as Continuation<*>
                var stampField = ReflectCache.cached(144528897)
                if (stampField == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val base = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 664
                    val marker = (54624 - TextUtils.getOffsetAfter("", 0)).toChar()
                    val span = 38 - Color.argb(0, 0, 0, 0)
                    val key = bytes!![14]
                    val decoded = arrayOfNulls<Any>(1)
                    decodeMemberName(23, key.toShort(), key.toShort(), decoded)
                    stampField = ReflectCache.resolve(base, marker, span, -970532063, false, decoded[0] as String, null)
                }
                (stampField as Field).getLong(null)
                throw NullPointerException()
            }
            val forwarded = arrayOf<Any?>(receiver, longValue, completion)
            val noise = OpaqueValues.next()
            val noise1 = OpaqueValues.next()
            // This dispatch uses the same selector pair as create. Its result must be a
            // Continuation, or the cast throws; it is the instance resumed at the end of this
            // method.
            val created = dispatch(-600177952, OpaqueValues.next(), noise, forwarded,
                600177952, noise1, OpaqueValues.next()) as Continuation<*>
            var stampField = ReflectCache.cached(144528897)
            if (stampField == null) {
                val base = 664 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val marker = (54623 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val span = TextUtils.lastIndexOf("", '0', 0, 0) + 39
                val key = bytes!![14]
                val decoded = arrayOfNulls<Any>(1)
                decodeMemberName(23, key.toShort(), key.toShort(), decoded)
                stampField = ReflectCache.resolve(base, marker, span, -970532063, false, decoded[0] as String, null)
            }
            // stamp is a static long read through a reflected field (id 144528897). A stamp of -1
            // forces the refresh below; any other value is first checked against the clock.
            val stamp = (stampField as Field).getLong(null)
            lateinit var counters: Array<Any?>
            var step = 0
            run refresh@{
                if (stamp != -1L) {
                    // The cached counters are reused only while the value returned by the
                    // reflected clock call below is at most stamp + 1869. Otherwise, or when stamp
                    // is -1, the full refresh runs.
                    val deadline = stamp + 1869L
                    val minVolume = AudioTrack.getMinVolume()
                    val t4 = -(-(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1))
                    val t5 = t4 and 0x1e0f78c7
                    val t6 = ((t4 xor 0x1e0f78c7) or t5) shl 1
                    val t7 = -((t4 or 0x1e0f78c7) and t5.inv())
                    val t8 = (t6 xor t7) + ((t6 and t7) shl 1)
                    val indexOf = TextUtils.indexOf("", '0', 0, 0)
                    val noise2 = OpaqueValues.next()
                    val t9 = indexOf * 530
                    val t10 = (t9 xor 0x422) + ((t9 and 0x422) shl 1)
                    val t11 = t10 and 0x516bea7c
                    val t12 = noise2.inv()
                    val t13 = t12 and (t12 or noise2)
                    val t14 = ((t13 xor indexOf) or (t13 and indexOf)).inv()
                    val t15 = indexOf.inv()
                    val t16 = ((indexOf and 0xb30bdf31.toInt()) or (t15 and 0x4cf420ce) or (indexOf and 0x4cf420ce)).inv()
                    val t17 = t14 xor t16
                    val t18 = t16 and t14
                    val t19 = ((t17 and t18) or (t17 xor t18)) * 529 + (t11 - ((t10 xor 0x516bea7c) or t11).inv() - 1)
                    val t20 = (indexOf and t12) or (noise2 and t15)
                    val t21 = indexOf and noise2
                    val t22 = ((t20 and t21) or (t20 xor t21)).inv()
                    val t23 = -(-(((0xb30bdf31.toInt() and t22) or (0xb30bdf31.toInt() xor t22)) * 529))
                    val t24 = t19 and t23
                    val t25 = (t19 xor t23) or t24
                    val t26 = (t24 xor t25) + ((t25 and t24) shl 1)
                    val t27 = -ImageFormat.getBitsPerPixel(0)
                    val identityHashCode = System.identityHashCode(receiver)
                    val t28 = t27 * -661 + 661
                    val t29 = identityHashCode.inv()
                    val t30 = t27.inv()
                    val t31 = t30.inv()
                    val t32 = -(-(((t29.inv() and t31) or (t31.inv() and t29) or (t29 and t31)) * 1324))
                    val t33 = t28 and t32
                    val t34 = t33 + ((t28 xor t32) or t33)
                    val t35 = t27 and identityHashCode
                    val t36 = (identityHashCode or t27) and t35.inv()
                    val t37 = ((t36 and t35) or (t36 xor t35)).inv() * -1324
                    val t38 = (t34 xor t37) + ((t37 and t34) shl 1)
                    val t39 = ((t31 xor t30) or (t31 and t30)).inv()
                    val t40 = (t27 or t30) and t30
                    val t41 = t39 xor t40
                    val t42 = t40 and t39
                    val t43 = -(-(((t42 and t41) or (t41 xor t42)) * 662))
                    val t44 = ((t38 xor t43) or (t38 and t43)) shl 1
                    val t45 = -((t43 and t38.inv()) or (t43.inv() and t38))
                    val salt0 = ((t44 xor t45) + ((t45 and t44) shl 1)).toShort()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val t46 = -(if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    val t47 = t46 and 1
                    val t48 = (t46 xor 1) or t47
                    val key0 = ((t47 xor t48) + ((t48 and t47) shl 1)).toByte()
                    val capsMode = TextUtils.getCapsMode("", 0, 0)
                    val identityHashCode1 = System.identityHashCode(receiver)
                    val t49 = capsMode * -159
                    val t50 = (t49 xor 0xfffffa6a.toInt()) + ((t49 and 0x595.inv()) shl 1) - 1
                    val t51 = capsMode.inv()
                    val t52 = t51 and (t51 or capsMode)
                    val t53 = t52 xor 9
                    val t54 = t52 and 9
                    val t55 = ((t54 and t53) or (t53 xor t54)) * 160
                    val t56 = t50 and t55
                    val t57 = identityHashCode1.inv()
                    val t58 = (identityHashCode1 or t57) and t57
                    val t59 = t58 and capsMode
                    val t60 = t59.inv() and (t58 or capsMode)
                    val t61 = ((t59 and t60) or (t60 xor t59)).inv()
                    val t62 = capsMode and 9
                    val t63 = t62.inv() and (capsMode or 9)
                    val t64 = ((t63 xor t62) or (t62 and t63)).inv()
                    val t65 = (t61.inv() and t64) or (t64.inv() and t61)
                    val t66 = t61 and t64
                    val t67 = 0xfffffff6.toInt() xor t58
                    val t68 = 9.inv() and t58
                    val t69 = ((t67 and t68) or (t67 xor t68)).inv()
                    val t70 = capsMode xor t69
                    val t71 = t69 and capsMode
                    val decoded = arrayOfNulls<Any>(1)
                    // decodeString supplies the class name here and the method name in the next
                    // call. The method is invoked statically with no arguments, and its Long
                    // result is compared with deadline.
                    decodeString(key0, t8, t26,
                        ((t71 and t70) or (t70 xor t71)) * 160 +
                            (t56 + ((t55 xor t50) or t56) - (((t65 and t66) or (t65 xor t66)) * -160).inv() - 1), salt0, decoded)
                    val clockClass = Class.forName(decoded[0] as String)
                    val minVolume1 = AudioTrack.getMinVolume()
                    val t72 = -(if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1)
                    val t73 = t72 and 0x1e0f78dc
                    val t74 = -(-((t72 xor 0x1e0f78dc) or t73))
                    val t75 = -Color.rgb(0, 0, 0)
                    val salt1 = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val key1 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte()
                    val t76 = -(-Color.alpha(0))
                    val decoded1 = arrayOfNulls<Any>(1)
                    decodeString(key1, ((t73 or t74) shl 1) - (t74 xor t73), ((t75 or 0x4bf420d1) shl 1) - (t75 xor 0x4bf420d1),
                        (t76 and 2) + (t76 or 2), salt1, decoded1)
                    if (deadline >= (clockClass.getDeclaredMethod(decoded1[0] as String).invoke(null) as Long)) {
                        flowState = (flowStep + 71) % 128
                        // Reuse path: counters come from a static field of Object array type (id
                        // 441509760). Its first two IntArray slots are copied into a fresh
                        // three-slot array, so the cached array is not modified. Only the third
                        // slot is recomputed, from the uptime and OpaqueValues. step becomes
                        // flowStep + 63.
                        var countersField = ReflectCache.cached(441509760)
                        if (countersField == null) {
                            val base = ImageFormat.getBitsPerPixel(0) + 665
                            val minVolume2 = AudioTrack.getMinVolume()
                            val marker = (54624 - (if (minVolume2 > 0.0f) 1 else if (minVolume2 == 0.0f) 0 else -1)).toChar()
                            val span = KeyEvent.keyCodeFromString("") + 38
                            val key2 = (-bytes!![18]).toByte()
                            val key3 = bytes[19]
                            val decoded2 = arrayOfNulls<Any>(1)
                            decodeMemberName(key2.toInt(), (key2.toInt() and 3).toByte().toShort(), key3.toShort(), decoded2)
                            countersField = ReflectCache.resolve(base, marker, span, -722769248, false,
                                decoded2[0] as String, null)
                        }
                        val cached = (countersField as Field).get(null) as Array<*>
                        val fresh = arrayOfNulls<Any>(3)
                        val first = IntArray(1)
                        fresh[0] = first
                        val second = IntArray(1)
                        fresh[1] = second
                        fresh[2] = IntArray(1)
                        counters = fresh
                        val t77 = (cached[0] as IntArray)[0]
                        val t78 = (cached[1] as IntArray)[0]
                        first[0] = t77
                        second[0] = t78
                        val t79 = SystemClock.uptimeMillis().toInt()
                        val t80 = t79.inv()
                        val t81 = ((t79 or 0x2dc91da2).inv() or 0x12148240 or (t80 or 0xda7eebff.toInt()).inv()) * 369 +
                            (((0xd236e25d.toInt() or t80).inv() or 0x1a5c8be2) * -369 + ((0x3fdd9fe2 or t80) * -369 + 1181679816))
                        val noise3 = OpaqueValues.next()
                        val t82 = t81 * -613
                        val t83 = t81.inv()
                        val t84 = (t83 xor t81) or (t83 and t81)
                        val t85 = t84.inv()
                        val t86 = noise3.inv()
                        val t87 = (t85.inv() and noise3) or (t85 and t86)
                        val t88 = noise3 and t85
                        val t89 = (t87 and t88) or (t87 xor t88)
                        val t90 = t83.inv()
                        val t91 = t89 and t90
                        val t92 = (t89 or t90) and t91.inv()
                        val t93 = (t82 shl 1) - t82 - (-(((t92 and t91) or (t92 xor t91)) * 614).inv()).inv() - 1
                        val t94 = t86.inv()
                        val t95 = (t94 xor t86) or (t94 and t86)
                        val t96 = t95.inv()
                        val t97 = (t95 or t96) and t96
                        val t98 = (t84 or t85) and t85
                        val t99 = (t98.inv() and t97) or (t97.inv() and t98)
                        val t100 = t98 and t97
                        val t101 = (t100 and t99) or (t99 xor t100)
                        val t102 = (t94 and t81) or (t86 and t83)
                        val t103 = t86 and t81
                        val t104 = ((t102 and t103) or (t102 xor t103)).inv()
                        val t105 = t83 or (0xffffffff.toInt() xor t83)
                        val t106 = (noise3 or t86) and t86
                        val t107 = t105 and t106
                        val t108 = (t106 or t105) and t107.inv()
                        val t109 = (t108 and t107) or (t108 xor t107)
                        val t110 = t109.inv()
                        val t111 = (t109 or t110) and t110
                        val t112 = t81 xor t86
                        val t113 = ((t112 and t103) or (t112 xor t103)).inv()
                        val t114 = (t113.inv() and t111) or (t111.inv() and t113)
                        val t115 = t113 and t111
                        val t116 = ((t115 and t114) or (t114 xor t115)) * 614 +
                            (t93.inv() + (t93 shl 1) - (-(-(((t104 and t101) or (t101 xor t104)) * -1228))).inv() - 1)
                        val noise4 = OpaqueValues.next()
                        val t117 = t116 * -1939
                        val t118 = t117 and 0x58be7c13
                        val t119 = t118 - ((t117 xor 0x58be7c13) or t118).inv() - 1
                        val t120 = (0x1f04d026 xor t116) or (0x1f04d026 and t116)
                        val t121 = t120.inv()
                        val t122 = (t120 or t121) and t121
                        val t123 = noise4.inv()
                        val t124 = (noise4 or t123) and t123
                        val t125 = (t124 and 0x1f04d026) or (t124.inv() and 0xe0fb2fd9.toInt())
                        val t126 = t124 and 0xe0fb2fd9.toInt()
                        val t127 = ((t125 and t126) or (t125 xor t126)).inv()
                        val t128 = (t127.inv() and t122) or (t122.inv() and t127)
                        val t129 = t122 and t127
                        val t130 = -(((t129 and t128) or (t128 xor t129)) * -970).inv()
                        val t131 = t116.inv()
                        val t132 = -2 - (((t119 or t130) shl 1) - (t130 xor t119)).inv() -
                            (((t131 and 0x1f04d026) or (t131.inv() and 0xe0fb2fd9.toInt()) or
                                (t131 and 0xe0fb2fd9.toInt())).inv() * 1940).inv()
                        val t133 = t132.inv() + (t132 shl 1)
                        val t134 = (t116 or t131) and t131
                        val t135 = ((t134 and 0x1f04d026) or (t134 xor 0x1f04d026)).inv()
                        val t136 = t124 xor 0xe0fb2fd9.toInt()
                        val t137 = ((t136 and t126) or (t136 xor t126)).inv()
                        val t138 = t135 and t137
                        val t139 = (t135 or t137) and t138.inv()
                        val t140 = ((t139 and t138) or (t139 xor t138)) * 970
                        val t141 = t133 and t140
                        val t142 = ((t133 xor t140) or t141) shl 1
                        val t143 = -((t140 or t133) and t141.inv())
                        val t144 = (t142 and t143) + (t143 or t142)
                        val t145 = (t144 shl 13) xor t144
                        val t146 = t145 ushr 17
                        val t147 = t146.inv() and t145
                        val t148 = t145.inv() and t146
                        val t149 = (t148 and t147) or (t147 xor t148)
                        (counters[2] as IntArray)[0] = t149 xor (t149 shl 5)
                        step = flowStep + 63
                        return@refresh
                    }
                }
                // Refresh path: a class is resolved from a decoded name, and its public static
                // method taking one Object is called with the receiver to get an int.
                val t4 = -(ViewConfiguration.getFadingEdgeLength() shr 16)
                val noise2 = OpaqueValues.next()
                val t5 = t4 * -1335
                val t6 = t5 and 0xadaff652.toInt()
                val t7 = -(-((t5 xor 0xadaff652.toInt()) or t6))
                val t8 = (t6 and t7) + (t7 or t6)
                val t9 = t4 and noise2
                val t10 = t9.inv() and (t4 or noise2)
                val t11 = (t9 and t10) or (t10 xor t9)
                val t12 = t11.inv()
                val t13 = 0xe1f08715.toInt() and t12
                val t14 = -(-((((t12 or 0xe1f08715.toInt()) and t13.inv()) or t13) * -668))
                val t15 = t8 and t14
                val t16 = ((t8 or t14) and t15.inv()) + (t15 shl 1)
                val t17 = (noise2 and 0xe1f08715.toInt()) or (0xe1f08715.toInt() xor noise2)
                val t18 = t17.inv()
                val t19 = (t17 or t18) and t18
                val t20 = t4 and t19
                val t21 = (((t4 or t19) and t20.inv()) or t20) * 1336
                val t22 = (t16 and t21) + (t21 or t16)
                val t23 = t11 xor 0xe1f08715.toInt()
                val t24 = t11 and 0xe1f08715.toInt()
                val t25 = ((t23 and t24) or (t23 xor t24)) * 668
                val t26 = -(-MotionEvent.axisFromString(""))
                val t27 = t26 and 0x4cf420d7
                val t28 = (t26 or 0x4cf420d7) and t27.inv()
                val t29 = -(-(t27 shl 1))
                val salt0 = TextUtils.indexOf("", "", 0).toShort()
                val minVolume = AudioTrack.getMinVolume()
                val key0 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte()
                val t30 = -(-TextUtils.indexOf("", "", 0))
                val t31 = t30 and 3
                val decoded = arrayOfNulls<Any>(1)
                decodeString(key0, ((t22 or t25) shl 1) - (t25 xor t22), ((t28 or t29) shl 1) - (t28 xor t29),
                    (((t30 xor 3) or t31) shl 1) - ((t30 or 3) and t31.inv()), salt0, decoded)
                val hashClass = Class.forName(decoded[0] as String)
                val t32 = -(ViewConfiguration.getJumpTapTimeout() shr 16)
                val noise3 = OpaqueValues.next()
                val t33 = t32 * 522
                val t34 = t33 xor 0xfdfe7f98.toInt()
                val t35 = (((t33 and 0xfdfe7f98.toInt()) or t34) shl 1) - (-t34).inv() - 1
                val t36 = noise3.inv()
                val t37 = (t36 xor 0xfccd) or (t36 and 0xfccd)
                val t38 = t37.inv()
                val t39 = (t37 or t38) and t38
                val t40 = t32 and t39
                val t41 = (((t39 or t32) and t40.inv()) or t40) * -1042
                val t42 = t35 and t41
                val t43 = -(-((t35 xor t41) or t42))
                val t44 = (t42 and t43) + (t43 or t42)
                val t45 = noise3 and 0xfccd
                val t46 = t45.inv() and (noise3 or 0xfccd)
                val t47 = -(-(((t45 and t46) or (t46 xor t45)) * 521))
                val t48 = t44 and t47
                val t49 = (((t44 xor t47) or t48) shl 1) - ((t47 or t44) and t48.inv())
                val t50 = t32.inv()
                val t51 = t50 xor 0xffff0332.toInt()
                val t52 = t50 and 0xfccd.inv()
                val t53 = ((t51 and t52) or (t51 xor t52)).inv()
                val t54 = (noise3 and t50) or (t50 xor noise3)
                val t55 = t54.inv()
                val t56 = (t54 or t55) and t55
                val t57 = t53 and t56
                val t58 = (t56 or t53) and t57.inv()
                val t59 = (t58 and t57) or (t58 xor t57)
                val t60 = (t50 and t36) or (t36.inv() and t32)
                val t61 = t32 and t36
                val t62 = (t61 and t60) or (t60 xor t61)
                val t63 = ((t62 and 0xfccd) or (t62 xor 0xfccd)).inv()
                val t64 = (t63.inv() and t59) or (t59.inv() and t63)
                val t65 = t63 and t59
                val t66 = ((t65 and t64) or (t64 xor t65)) * 521
                val t67 = t49 and t66
                val t68 = (t66 xor t49) or t67
                val decoded1 = arrayOfNulls<Any>(1)
                decodeCharString((t67 and t68) + (t68 or t67),
                    "",
                    decoded1)
                val hash = hashClass.getMethod(decoded1[0] as String, Any::class.java).invoke(null, receiver) as Int
                // The counters method takes (hash, -520409127) as two ints. Its result is cast to
                // an Object array whose first three slots are later read as IntArrays, and it is
                // stored in the static counters field so the reuse path can copy it on a later
                // call within the deadline.
                try {
                    val hashArgs = arrayOfNulls<Any>(2)
                    hashArgs[1] = -520409127
                    hashArgs[0] = hash
                    val invokeArgs = hashArgs
                    var countersMethod = ReflectCache.cached(274678287)
                    if (countersMethod == null) {
                        val base = Color.alpha(0) + 664
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val marker = (54625 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                        val span = 38 - TextUtils.indexOf("", "")
                        val key1 = bytes!![14]
                        val decoded2 = arrayOfNulls<Any>(1)
                        // types[1] = types[0] makes both parameter types int, matching the two int
                        // arguments.
                        decodeMemberName(key1.toInt(), (key1.toInt() or 0xb).toByte().toShort(), 20.toShort(), decoded2)
                        val name = decoded2[0] as String
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        countersMethod = ReflectCache.resolve(base, marker, span, -555430097, false, name, types)
                    }
                    @Suppress("UNCHECKED_CAST")
                    counters = (countersMethod as Method).invoke(null, *invokeArgs) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                var countersField = ReflectCache.cached(441509760)
                if (countersField == null) {
                    val base = 664 - Color.blue(0)
                    val marker = (54624 - View.MeasureSpec.getSize(0)).toChar()
                    val span = android.os.Process.getGidForName("") + 39
                    val key1 = (-bytes!![18]).toByte()
                    val key2 = bytes[19]
                    val decoded2 = arrayOfNulls<Any>(1)
                    decodeMemberName(key1.toInt(), (key1.toInt() and 3).toByte().toShort(), key2.toShort(), decoded2)
                    countersField = ReflectCache.resolve(base, marker, span, -722769248, false, decoded2[0] as String, null)
                }
                (countersField as Field).set(null, counters)
                // The clock is read again through another decoded class and method name. Any
                // Exception here is replaced by a bare RuntimeException that does not carry the
                // original cause.
                val clockValue: Long
                try {
                    val t69 = 504330438 - (-(-TextUtils.getOffsetAfter("", 0)).inv()).inv()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val t70 = -(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val t71 = t70 and 0x4cf420cd
                    val t72 = (t70 or 0x4cf420cd) and t71.inv()
                    val t73 = t71 shl 1
                    val salt1 = TextUtils.getTrimmedLength("").toShort()
                    val key1 = (ViewConfiguration.getTouchSlop() shr 8).toByte()
                    val t74 = -android.os.Process.getGidForName("")
                    val t75 = t74 and 8
                    val t76 = -(-((t74 xor 8) or t75))
                    val decoded2 = arrayOfNulls<Any>(1)
                    decodeString(key1, t69.inv() + (t69 shl 1), (t72 and t73) + (t72 or t73),
                        (t75 xor t76) + ((t76 and t75) shl 1), salt1, decoded2)
                    val clockClass = Class.forName(decoded2[0] as String)
                    val t77 = -(KeyEvent.getModifierMetaStateMask().toByte())
                    val t78 = (t77 xor 0x1e0f78db) + ((t77 and 0x1e0f78db) shl 1)
                    val t79 = ViewConfiguration.getPressedStateDuration() shr 16
                    val noise4 = OpaqueValues.next()
                    val t80 = t79 * 217
                    val t81 = ((t80 xor 0x5ef87079) or (t80 and 0x5ef87079)) shl 1
                    val t82 = -((t80.inv() and 0x5ef87079) or (0xa1078f86.toInt() and t80))
                    val t83 = (t81 xor t82) + ((t82 and t81) shl 1)
                    val t84 = t79 and noise4
                    val t85 = noise4.inv()
                    val t86 = -(-((t84 or (t84.inv() and (t79 or noise4))).inv() * 216))
                    val t87 = t83 and t86
                    val t88 = (((t83 xor t86) or t87) shl 1) - ((t86 or t83) and t87.inv())
                    val t89 = t79 and 0xb30bdf2e.toInt()
                    val t90 = (0xb30bdf2e.toInt() or t79) and t89.inv()
                    val t91 = (t90 and t89) or (t90 xor t89)
                    val t92 = (noise4 or t85) and t85
                    val t93 = (t92.inv() and t91) or (t91.inv() and t92)
                    val t94 = t92 and t91
                    val t95 = -(-(((t94 and t93) or (t93 xor t94)) * -216))
                    val t96 = t88 xor t95
                    val t97 = (t95 and t88) shl 1
                    val t98 = ((t96 or t97) shl 1) - (t97 xor t96)
                    val t99 = t85 xor t79
                    val t100 = t79 and t85
                    val t101 = (t100 and t99) or (t99 xor t100)
                    val t102 = t101.inv()
                    val t103 = (t101 or t102) and t102
                    val t104 = -(-(-(((t103 and 0x4cf420d1) or (t103 xor 0x4cf420d1)) * 216))).inv()
                    val t105 = (t98 xor t104) + ((t104 and t98) shl 1) - 1
                    val salt2 = TextUtils.getTrimmedLength("").toShort()
                    val complexToFloat1 = TypedValue.complexToFloat(0)
                    val key2 = (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1).toByte()
                    val defaultSize = View.getDefaultSize(0, 0)
                    val noise5 = OpaqueValues.next()
                    val t106 = defaultSize * 371
                    val t107 = ((t106 or 0x2e6) shl 1) - (t106 xor 0x2e6)
                    val t108 = noise5.inv()
                    val t109 = t108 and (t108 or noise5)
                    val t110 = (0xfffffffd.toInt() xor t109) or (2.inv() and t109)
                    val t111 = t110.inv()
                    val t112 = (t110 or t111) and t111
                    val t113 = defaultSize.inv()
                    val t114 = t113 and (t113 or defaultSize)
                    val t115 = t114 and noise5
                    val t116 = t115.inv() and (t114 or noise5)
                    val t117 = ((t116 xor t115) or (t116 and t115)).inv()
                    val t118 = -(-(((t117 and t112) or (t112 xor t117)) * -370))
                    val t119 = t107 and t118
                    val t120 = ((t118 or t107) and t119.inv()) - (t119 shl 1).inv() - 1
                    val t121 = ((t109 and t113) or ((t109.inv() and t113) or (t113.inv() and t109))).inv()
                    val t122 = ((2.inv() and noise5) or (0xfffffffd.toInt() xor noise5)).inv()
                    val t123 = t121 xor t122
                    val t124 = t122 and t121
                    val t125 = (t124 and t123) or (t123 xor t124)
                    val t126 = defaultSize and 2
                    val t127 = (defaultSize xor 2) or t126
                    val t128 = t127.inv()
                    val t129 = (t127 or t128) and t128
                    val t130 = -(-(((t125 and t129) or (t125 xor t129)) * -370))
                    val t131 = (t130.inv() and t120) or (t120.inv() and t130)
                    val t132 = -(-((t120 and t130) shl 1))
                    val t133 = t126.inv() and (defaultSize or 2)
                    val t134 = (t133 and t126) or (t133 xor t126)
                    val t135 = t134.inv()
                    val t136 = ((t131 or t132) shl 1) - (t132 xor t131) - (-(-(((t134 or t135) and t135) * 370))).inv()
                    val decoded3 = arrayOfNulls<Any>(1)
                    decodeString(key2, t78, t105, t136.inv() + (t136 shl 1), salt2, decoded3)
                    clockValue = clockClass.getDeclaredMethod(decoded3[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The new clock value is boxed and written back into the stamp field. This
                // restarts the reuse window measured against stamp + 1869.
                val boxedClock: Long? = clockValue
                var stampTarget = ReflectCache.cached(144528897)
                if (stampTarget == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val base = 665 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                    val marker = ((android.os.Process.myTid() shr 22) + 54624).toChar()
                    val span = ImageFormat.getBitsPerPixel(0) + 39
                    val key1 = bytes!![14]
                    val decoded2 = arrayOfNulls<Any>(1)
                    decodeMemberName(23, key1.toShort(), key1.toShort(), decoded2)
                    stampTarget = ReflectCache.resolve(base, marker, span, -970532063, false, decoded2[0] as String, null)
                }
                (stampTarget as Field).set(null, boxedClock)
                // Both paths leave step for the flowState update below: flowStep + 63 on reuse,
                // flowStep + 79 after a refresh.
                step = flowStep + 79
            }
            flowState = step % 128
            val t4 = (counters[1] as IntArray)[0]
            val t5 = (counters[0] as IntArray)[0]
            // When the first and second counters are equal, a three-slot array is mixed from the
            // counters, the uid and the receiver's identity hash, with no reflected report.
            // Unequal counters go to the branch that resolves a Context and calls the reflected
            // report method.
            if (t5 == t4) {
                val t6 = flowStep
                flowState = Mixer.wrap(t6 xor 0x45, ((t6 and 0x45) shl 1).inv(), 1, 128)
                val mixedCounters = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                val t7 = (counters[2] as IntArray)[0]
                (mixedCounters[0] as IntArray)[0] = t5
                (mixedCounters[1] as IntArray)[0] = t4
                val myUid = android.os.Process.myUid()
                val t8 = myUid.inv()
                val t9 = ((myUid or 0xea288f3a.toInt()).inv() or 0x2208083a or (0x324e38bf or t8).inv()) * 904 +
                    (((t8 or 0x37df78ff).inv() or (0xefb9cf7a.toInt() or myUid).inv()) * 904 +
                        (((0xcdb1c740.toInt() or myUid).inv() or (0x15d770c5 or t8).inv()) * -1808 - 879242156))
                val noise2 = OpaqueValues.next()
                val t10 = t9 * 85
                val t11 = t9.inv()
                val t12 = 0xffffffff.toInt() xor t11
                val t13 = ((t12 and t11) or (t12 xor t11)).inv()
                val t14 = noise2.inv()
                val t15 = t14.inv()
                val t16 = t15 or t14
                val t17 = t16.inv()
                val t18 = (t16 or t17) and t17
                val t19 = (t13 and t18) or (t13 xor t18)
                val t20 = (t11 or t14).inv()
                val t21 = (t19 and t20) or ((t20.inv() and t19) or (t19.inv() and t20))
                val t22 = t9 and noise2
                val t23 = t22.inv() and (t9 or noise2)
                val t24 = (t22 and t23) or (t23 xor t22)
                val t25 = t24.inv()
                val t26 = (t24 or t25) and t25
                val t27 = t21 and t26
                val t28 = (t21 or t26) and t27.inv()
                val t29 = -(-(((t28 and t27) or (t28 xor t27)) * -84))
                val t30 = t10 and t29
                val t31 = (noise2 and t11) or (t11 xor noise2)
                val t32 = t31.inv()
                val t33 = (t31 or t32) and t32
                val t34 = t14 and t9
                val t35 = ((t14 and t11) or (t9 and t15) or t34).inv()
                val t36 = t33 and t35
                val t37 = (t33 or t35) and t36.inv()
                val t38 = t30 - ((t10 xor t29) or t30).inv() - 1 -
                    (-(((t37 and t36) or (t37 xor t36)) * -84).inv()).inv() - 2
                val t39 = t9 xor t14
                val t40 = ((t39 and t34) or (t39 xor t34)).inv()
                val t41 = t40 and t11
                val t42 = (t40 or t11) and t41.inv()
                val t43 = -(-(((t42 and t41) or (t42 xor t41)) * 84))
                val t44 = (t38 xor t43) + ((t43 and t38) shl 1)
                val identityHashCode = System.identityHashCode(receiver)
                val t45 = t44 * -500
                val t46 = -(t7 * -500).inv()
                val t47 = ((t45 or t46) shl 1) - (t45 xor t46)
                val t48 = t47.inv() + (t47 shl 1)
                val t49 = t7.inv()
                val t50 = t49 and t44
                val t51 = t50.inv() and (t49 or t44)
                val t52 = t44.inv()
                val t53 = ((t50 and t51) or (t51 xor t50)).inv()
                val t54 = ((t44 or t52) and t52) or t7
                val t55 = t54 and identityHashCode
                val t56 = (t54 or identityHashCode) and t55.inv()
                val t57 = identityHashCode.inv()
                val t58 = ((t56 and t55) or (t56 xor t55)).inv()
                val t59 = t53 xor t58
                val t60 = t58 and t53
                val t61 = ((t60 and t59) or (t59 xor t60)) * 501
                val t62 = t52 and t49
                val t63 = t62.inv() and (t49 or t52)
                val t64 = (t48 and t61) + (t61 or t48) - (-(-(((t62 and t63) or (t63 xor t62)).inv() * 1002))).inv() - 1
                val t65 = t52 and t57
                val t66 = ((t57 or t52) and t65.inv()) or t65
                val t67 = t66 and t7
                val t68 = (t66 or t7) and t67.inv()
                val t69 = (t68 and t67) or (t68 xor t67)
                val t70 = t69.inv()
                val t71 = -(-(((t69 or t70) and t70) * 501))
                val t72 = ((t64 xor t71) or (t64 and t71)) shl 1
                val t73 = -((t71 and t64.inv()) or (t71.inv() and t64))
                val t74 = ((t72 or t73) shl 1) - (t73 xor t72)
                val t75 = t74 shl 13
                val t76 = (t75 and t74.inv()) or (t75.inv() and t74)
                val t77 = t76 ushr 17
                val t78 = (t76.inv() and t77) or (t77.inv() and t76)
                val t79 = t78 shl 5
                val t80 = t79.inv() and t78
                val t81 = t78.inv() and t79
                (mixedCounters[2] as IntArray)[0] = (t81 and t80) or (t80 xor t81)
                flowState = (flowStep + 91) % 128
            } else {
                // The class name for the Context lookup comes from decodeCharString, and the
                // static no-argument method name comes from decodeString. The result is cast to
                // Context? and may be null.
                val t6 = -ExpandableListView.getPackedPositionGroup(0L)
                val noise2 = OpaqueValues.next()
                val t7 = t6 * 55
                val t8 = t7 and 0x515bcc.inv()
                val t9 = (t7 or 0xffaea433.toInt()) and t8.inv()
                val t10 = -(-(t8 shl 1))
                val t11 = ((t9 or t10) shl 1) - (t9 xor t10)
                val t12 = t6.inv()
                val t13 = t12 xor 0xc2a7
                val t14 = t12 and 0xc2a7
                val t15 = ((t13 and t14) or (t13 xor t14)).inv()
                val t16 = noise2.inv()
                val t17 = (t16 and 0xc2a7.inv()) or (t16.inv() and 0xc2a7)
                val t18 = t16 and 0xc2a7
                val t19 = ((t17 xor t18) or (t17 and t18)).inv()
                val t20 = ((t15.inv() and t19) or (t19.inv() and t15) or (t15 and t19)) * -108
                val t21 = t11 xor t20
                val t22 = (t20 and t11) shl 1
                val t23 = (t21 and t22) + (t22 or t21)
                val t24 = (t12 and t16) or (t12.inv() and noise2)
                val t25 = t12 and noise2
                val t26 = ((t24 and t25) or (t24 xor t25)).inv()
                val t27 = (t12 and 0xc2a7.inv()) or (t6 and 0xc2a7)
                val t28 = 0xc2a7.inv() and t6
                val t29 = ((t27 and t28) or (t27 xor t28)).inv()
                val t30 = (t29.inv() and t26) or (t26.inv() and t29)
                val t31 = t29 and t26
                val t32 = (t31 and t30) or (t30 xor t31)
                val t33 = t16 and t6
                val t34 = (t33 or ((t16 or t6) and t33.inv())).inv()
                val t35 = t32 and t34
                val t36 = t23 - (-(-(-((((t32 or t34) and t35.inv()) or t35) * 54))).inv()).inv() - 2
                val t37 = ((t6 xor 0xffff3d58.toInt()) or t28).inv()
                val t38 = noise2 and t37
                val t39 = (t37 or noise2) and t38.inv()
                val t40 = -(-(((t39 and t38) or (t39 xor t38)) * 54))
                val decoded = arrayOfNulls<Any>(1)
                decodeCharString((t36 and t40) - (t40 or t36).inv() - 1,
                    "",
                    decoded)
                val contextClass = Class.forName(decoded[0] as String)
                val size = View.MeasureSpec.getSize(0)
                val identityHashCode = System.identityHashCode(receiver)
                val t41 = size * 960
                val t42 = (t41 or 0xe6231f6b.toInt()) shl 1
                val t43 = -((t41.inv() and 0xe6231f6b.toInt()) or (0x19dce094 and t41))
                val t44 = (t42 and t43) + (t43 or t42)
                val t45 = identityHashCode.inv()
                val t46 = (0xe1f08706.toInt() xor t45) or (0xe1f08706.toInt() and t45)
                val t47 = t46.inv()
                val t48 = (t46 or t47) and t47
                val t49 = size and identityHashCode
                val t50 = t49.inv() and (size or identityHashCode)
                val t51 = (t49 and t50) or (t50 xor t49)
                val t52 = t51.inv()
                val t53 = (t51 or t52) and t52
                val t54 = (t53.inv() and t48) or (t48.inv() and t53)
                val t55 = t48 and t53
                val t56 = -(-(((t55 and t54) or (t54 xor t55)) * 959))
                val t57 = (t44 or t56) shl 1
                val t58 = -(t44 xor t56)
                val t59 = (t57 xor t58) + ((t58 and t57) shl 1)
                val t60 = ((t59 xor 0x9bf63086.toInt()) or (t59 and 0x9bf63086.toInt())) shl 1
                val t61 = -((0x9bf63086.toInt() and t59.inv()) or (0x6409cf79 and t59))
                val t62 = 0xe1f08706.toInt() xor identityHashCode
                val t63 = 0xe1f08706.toInt() and identityHashCode
                val t64 = ((t62 and t63) or (t62 xor t63)).inv()
                val t65 = (identityHashCode or t45) and t45
                val t66 = t65 and size
                val t67 = (size or t65) and t66.inv()
                val t68 = (t67 and t66) or (t67 xor t66)
                val t69 = t68.inv()
                val t70 = (t68 or t69) and t69
                val t71 = (t70.inv() and t64) or (t64.inv() and t70)
                val t72 = t70 and t64
                val t73 = -(ViewConfiguration.getTouchSlop() shr 8)
                val t74 = (t73 or 0x4cf420cf) shl 1
                val t75 = -(t73 xor 0x4cf420cf)
                val salt0 = (ViewConfiguration.getLongPressTimeout() shr 16).toShort()
                val key0 = TextUtils.getOffsetAfter("", 0).toByte()
                val t76 = android.os.Process.myTid() shr 22
                val t77 = t76 and 5
                val decoded1 = arrayOfNulls<Any>(1)
                decodeString(key0, (t60 xor t61) + ((t61 and t60) shl 1) -
                    (-(-(((t72 and t71) or (t71 xor t72)) * 959))).inv() - 1,
                    (t74 xor t75) + ((t75 and t74) shl 1), t77 - (-(-((t76 xor 5) or t77))).inv() - 1, salt0, decoded1)
                var context = contextClass.getMethod(decoded1[0] as String).invoke(null) as Context?
                run contextCheck@{
                    // A non-null context is narrowed here. A ContextWrapper whose baseContext is
                    // null becomes null and leaves contextCheck. Any other context is replaced by
                    // its applicationContext, which may itself be null.
                    if (context != null) {
                        val t78 = (flowState + 77) % 128
                        flowStep = t78
                        run wrapperCheck@{
                            if (context is ContextWrapper) {
                                val t79 = t78 and 0x29
                                val t80 = t79 + ((t78 xor 0x29) or t79)
                                flowState = t80 % 128
                                if (t80 % 2 == 0) {
                                    val baseContext = (context as ContextWrapper).baseContext
                                    val trap = 47 / 0
                                    if (baseContext != null) {
                                        return@wrapperCheck
                                    }
                                } else if ((context as ContextWrapper).baseContext != null) {
                                    return@wrapperCheck
                                }
                                val t81 = flowState
                                val t82 = t81 and 0x49
                                val t83 = -(-((t81 xor 0x49) or t82))
                                flowStep = (((t82 or t83) shl 1) - (t83 xor t82)) % 128
                                context = null
                                return@contextCheck
                            }
                        }
                        context = context!!.applicationContext
                        val t79 = flowState
                        val t80 = (t79 and 0x1b.inv()) or (t79.inv() and 0x1b)
                        val t81 = -(-((t79 and 0x1b) shl 1))
                        flowStep = (((t80 or t81) shl 1) - (t81 xor t80)) % 128
                    }
                }
                // A thread without a Looper reports a null context. Looper.myLooper() returns null
                // on any thread that never called Looper.prepare, including plain worker threads.
                if (Looper.myLooper() == null) {
                    val t78 = flowStep
                    val t79 = t78 xor 1
                    val t80 = (t78 and 1) shl 1
                    val t81 = ((t79 or t80) shl 1) - (t80 xor t79)
                    flowState = t81 % 128
                    if (t81 % 2 == 0) {
                        throw NullPointerException()
                    }
                    context = null
                }
                // The reported value is t4 xor t5, written as (~t4 and t5) or (~t5 and t4). It is
                // sign-extended to Long and then XORed with a constant that has only high-word
                // bits, so the low 32 bits stay t4 xor t5. For t4 = 6 and t5 = 3, the low word is
                // 5.
                val mixedStamp = ((t4.inv() and t5) or (t5.inv() and t4)).toLong() xor 0xf1c1d19600000000uL.toLong()
                val t78 = flowStep
                val t79 = (t78 and 0x23.inv()) or (t78.inv() and 0x23)
                val t80 = -(-((t78 and 0x23) shl 1))
                flowState = ((t79 xor t80) + ((t80 and t79) shl 1)) % 128
                try {
                    // The report method's class and method names come from decodeClassName, with
                    // CLASS_BYTES[28] and CLASS_BYTES[15] as keys in swapped roles for the two
                    // names. It is found with getMethod and called statically with (Context, long,
                    // long): the possibly null context, the mixed value and a fixed second long.
                    val reportArgs = arrayOfNulls<Any>(3)
                    reportArgs[2] = -238954090L
                    reportArgs[1] = mixedStamp
                    reportArgs[0] = context
                    val invokeArgs = reportArgs
                    val classBytes = CLASS_BYTES
                    val key1 = classBytes!![28]
                    val key2 = classBytes[15]
                    val decoded2 = arrayOfNulls<Any>(1)
                    decodeClassName(key1.toInt(), key1.toShort(), key2.toShort(), decoded2)
                    val reportClass = Class.forName(decoded2[0] as String)
                    val key3 = classBytes[15]
                    val key4 = classBytes[28]
                    val decoded3 = arrayOfNulls<Any>(1)
                    decodeClassName(key3.toInt(), key3.toShort(), key4.toShort(), decoded3)
                    val name = decoded3[0] as String
                    val types = arrayOfNulls<Class<*>>(3)
                    types[0] = Context::class.java
                    types[1] = Long::class.javaPrimitiveType
                    types[2] = types[1]
                    reportClass.getMethod(name, *types).invoke(null, *invokeArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // After the report, the three-slot array is rebuilt from counters. The first two
                // slots are copied, and the third mixes counters[2] with the thread id and the
                // receiver's identity hash, again ending with the 13/17/5 xorshift.
                val mixedCounters = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                val t81 = (counters[2] as IntArray)[0]
                val t82 = (counters[0] as IntArray)[0]
                val t83 = (counters[1] as IntArray)[0]
                (mixedCounters[0] as IntArray)[0] = t82
                (mixedCounters[1] as IntArray)[0] = t83
                val myTid = android.os.Process.myTid()
                val t84 = (myTid or 0xedf54e76.toInt()).inv() * 283 +
                    (((0xc9e54c16.toInt() or myTid).inv() or 0x24100260) * -283 + 634931620)
                val identityHashCode1 = System.identityHashCode(receiver)
                val t85 = -(t84 * -209).inv() - 1
                val t86 = t84.inv()
                val t87 = (t86 or t84) and t86
                val t88 = -(((0xffffffff.toInt() xor t87) or t87).inv() * 210).inv()
                val t89 = (t85 xor t88) + ((t85 and t88) shl 1) - 1
                val t90 = identityHashCode1.inv()
                val t91 = t87 and t90
                val t92 = (t87 or t90) and t91.inv()
                val t93 = ((t92 and t91) or (t92 xor t91)).inv()
                val t94 = (t90 or identityHashCode1).inv()
                val t95 = (t94.inv() and t93) or (t93.inv() and t94)
                val t96 = t93 and t94
                val t97 = ((t96 and t95) or (t95 xor t96)) * 210
                val t98 = ((t97.inv() and t89) or (t89.inv() and t97)) - ((t97 and t89) shl 1).inv() - 1
                val t99 = t90.inv()
                val t100 = (t90 and t99) or (t99 xor t90)
                val t101 = t100 and t84
                val t102 = (t84 or t100) and t101.inv()
                val t103 = ((t102 and t101) or (t102 xor t101)).inv()
                val t104 = identityHashCode1 or t86
                val t105 = t104.inv()
                val t106 = (t104 or t105) and t105
                val t107 = -(-(((t103 and t106) or (t103 xor t106)) * 210))
                val t108 = ((t98 xor t107) or (t98 and t107)) shl 1
                val t109 = -((t107 and t98.inv()) or (t107.inv() and t98))
                val t110 = t81 - (((t108 or t109) shl 1) - (t109 xor t108)).inv() - 1
                val t111 = t110 shl 13
                val t112 = (t110 or t111) and (t110 and t111).inv()
                val t113 = t112 ushr 17
                val t114 = (t112 or t113) and (t112 and t113).inv()
                val t115 = t114 shl 5
                (mixedCounters[2] as IntArray)[0] = (t114 or t115) and (t114 and t115).inv()
                val t116 = flowState
                flowStep = ((t116 and 0x31) + (t116 or 0x31)) % 128
            }
            // Both branches end here. The instance from the create dispatch is passed with Unit
            // through the invokeSuspend selector pair, and whatever that dispatch returns is
            // returned.
            val resumeArgs = arrayOf<Any?>(created as CallbackFiveCallbackOne, Unit)
            val noise2 = OpaqueValues.next()
            val noise3 = OpaqueValues.next()
            val resumed = dispatch(1240118700, OpaqueValues.next(), noise2, resumeArgs, -1240118699, noise3,
                OpaqueValues.next())
            OpaqueValues.next()
            System.identityHashCode(receiver)
            return resumed
        }

        /**
         * Writes length + 2 bytes: the first is key + 78, and each next one subtracts
         * MEMBER_BYTES[index] + 8 from the running value, with index starting at offset + 4. With
         * length 2 the result has 4 bytes and reads three table entries. The bytes become chars
         * through the hibyte-0 String constructor, and the string goes to out[0].
         */
        @JvmStatic
        fun decodeMemberName(key: Int, offset: Short, length: Short, out: Array<Any?>) {
            var index = offset + 4
            val base = key + 78
            val result = ByteArray(length + 2)
            val last = length + 1
            val table = MEMBER_BYTES
            var value: Int
            var pos: Int
            if (table == null) {
                value = index++ + -base - 8
                pos = 0
            } else {
                value = base
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = table!![index]
                pos++
                index++
                value = value + -b - 8
            }
        }

        /**
         * The output length is 38 - length * 35, so length 1 gives 3 bytes and length 0 gives 38.
         * The first byte is key * 81 + 36. Each following byte adds CLASS_BYTES[i] - 3 to the
         * previous value, where i starts at 41 - offset * 37 and rises by one per byte. Values are
         * truncated to bytes and widened to chars with hibyte 0 before the string is written to
         * out[0].
         */
        @JvmStatic
        fun decodeClassName(key: Int, offset: Short, length: Short, out: Array<Any?>) {
            val scaled = length * 35
            val first = key * 81 + 36
            var value = 41 - offset * 37
            val result = ByteArray(38 - scaled)
            val last = 37 - scaled
            val table = CLASS_BYTES
            run fill@{
                var index: Int
                var delta: Int
                var next: Int
                if (table == null) {
                    index = value
                    delta = last
                    next = 0
                } else {
                    val slot = 0
                    result[slot] = first.toByte()
                    next = slot + 1
                    if (slot == last) {
                        return@fill
                    }
                    delta = table[value].toInt()
                    index = value
                    value = first
                }
                while (true) {
                    index++
                    value = value + delta - 3
                    val slot = next
                    result[slot] = value.toByte()
                    next = slot + 1
                    if (slot == last) {
                        break
                    }
                    delta = table!![index].toInt()
                }
            }
            out[0] = java.lang.String(result, 0).toString()
        }

        /**
         * Assigns the table used by decodeMemberName and by createChecked's key reads. It is
         * called from the companion's init, after initClassBytes.
         */
        @JvmStatic
        fun initMemberBytes() {
            MEMBER_BYTES = byteArrayOf()
        }

        /**
         * Assigns the table used by decodeClassName. It is called from the companion's init,
         * before initMemberBytes.
         */
        @JvmStatic
        fun initClassBytes() {
            CLASS_BYTES = byteArrayOf()
        }

        /**
         * Assigns NAME_BYTES and sets nameSeed to 251, overriding the 0 written just before this
         * call in init. decodeString's append-method lookup depends on that 251.
         */
        @JvmStatic
        fun initNameBytes() {
            NAME_BYTES = byteArrayOf()
            nameSeed = 251
        }
    }
}
