package uz.myid.android.sdk.callback4

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.runtime.callback.registry.CallbackRegistry
import lazylist.DrawHelpers
import jobs.ActiveJob
import jobs.LaunchedJob
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt
import ranges.RangeHelpers
import scope.ControllerScope
import state.MutableStateHolder
import app.flow4.StateFlows
import state.StateHolder
import uz.myid.android.sdk.callback8.IdCardSelectAction
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The scope is used only by createFlow case 5, which launches a new job in it; instances carry no
 * other constructor state.
 */
class SessionFlowController(@JvmField val scope: ControllerScope) {
    companion object {
        /**
         * Read only by decodeIntoArray; assigned by initKeyTableI during the companion init.
         */
        @JvmField
        var keyTableI: ByteArray? = null
        /**
         * Read by decodeShortIntoArray and, in buildTimedFlow, indexed directly at fixed positions
         * to get that helper's byte arguments; an index past the end raises
         * ArrayIndexOutOfBoundsException.
         */
        @JvmField
        var keyTableJ: ByteArray? = null
        /**
         * Read by decodeString; invokeReflective also takes its entry at index 2 to build the
         * arguments of decodeString whenever a member must be resolved.
         */
        @JvmField
        var keyTableM: ByteArray? = null
        /**
         * Written only after each char of invokeReflective's conversion pass, as (nextStateIndex +
         * 71) % 128; e.g. nextStateIndex 65 gives 136 % 128 = 8.
         */
        @JvmField
        var stateIndex: Int = 0
        /**
         * Set to (stateIndex + 65) % 128 at each filling step of invokeReflective, just before the
         * parity of that sum picks the charTable index formula.
         */
        @JvmField
        var nextStateIndex: Int = 0
        /**
         * Together with nextStateSeed, moved by createFlow and buildTimedFlow by small positive
         * offsets and reduced % 128; Kotlin's % keeps the dividend's sign, so with non-negative
         * starting values and positive offsets these updates stay in 0..127.
         */
        @JvmField
        var stateSeed: Int = 0
        @JvmField
        var nextStateSeed: Int = 0
        /**
         * Source characters for invokeReflective, read at i * index or i + index for output slot
         * index; both positions must lie inside this array.
         */
        @JvmField
        val charTable: CharArray
        /**
         * Passed unchanged as the third long argument of the per-character member in
         * invokeReflective, next to the intermediate value, the slot index and the caller's char.
         */
        @JvmField
        val seedKey: Long

        /**
         * Runs once when the companion is first used and assigns every table and counter before
         * any static helper can read them; the helpers only see the values set here or later
         * written through the public fields.
         */
        init {
            initKeyTableM()
            stateIndex = 0
            nextStateIndex = 1
            initKeyTableJ()
            initKeyTableI()
            stateSeed = 0
            nextStateSeed = 1
            charTable = CharArray(0)
            seedKey = -5514893884128905402L
        }

        // Rebuilds a string from keyTableM; each byte becomes one char
        @JvmStatic
        fun decodeString(b: Byte, b1: Byte, i: Int): String {
            // The output holds 1 - 2i bytes and the loop stops when the slot index equals -2i, so
            // i must be zero or negative; e.g. i = -2 gives a 5-byte array filled at slots 0 to 4,
            // while a positive i makes the size negative and throws NegativeArraySizeException.
            val i1 = i * 2
            // The first table byte read is at index 4 * b1 + 4 and the first output byte is 3 * b
            // + 98 truncated to a byte; each later byte is the previous running value minus the
            // next table byte.
            var i2 = b1 * 4 + 4
            var i3 = b * 3 + 98
            val bs = ByteArray(1 - i1)
            val i4 = 0 - i1
            val m = keyTableM
            val i5: Int
            if (m == null) {
                i3 = -i3 + i4
                i2++
                i5 = 0
            } else {
                i5 = 0
            }
            var idx = i5
            // Each pass stores the running value before testing for the end, so the last slot is
            // written without a further table read; the running value is an Int and toByte keeps
            // only its low 8 bits.
            while (true) {
                bs[idx] = i3.toByte()
                val i6 = idx + 1
                if (idx == i4) {
                    // The java.lang.String(byte[], hibyte) constructor with hibyte 0 sets each
                    // char to the byte's unsigned value, so a byte of -1 becomes char 0xFF rather
                    // than part of a multi-byte sequence.
                    return java.lang.String(bs, 0).toString()
                }
                i3 = -m!![i2] + i3
                i2++
                idx = i6
            }
        }

        // Rebuilds a string from keyTableI into os[0]
        @JvmStatic
        fun decodeIntoArray(b: Byte, b1: Byte, i: Int, os: Array<Any?>) {
            // The result has 11 * b + 2 bytes and the loop ends at slot 11 * b + 1; the callers in
            // buildTimedFlow pass b = 0 for a 2-byte result and b = 1 for a 13-byte one.
            val i1 = b * 11
            var i2 = 101 - i * 2
            // The table index is incremented before each read, so the first byte read is at b1 +
            // 5; with the callers' b1 = b - 1 that is index 4 for b = 0 and index 5 for b = 1.
            var i3 = b1 + 4
            val bs = ByteArray(i1 + 2)
            val i4 = i1 + 1
            val i5 = keyTableI
            var i6: Int
            if (i5 == null) {
                i2 = i2 + -i3 - 16
                i6 = 0
            } else {
                i6 = 0
            }
            // Slot 0 holds 101 - 2 * i as a byte; each later value is the previous one minus the
            // table byte and minus 16.
            while (true) {
                bs[i6] = i2.toByte()
                if (i6 == i4) {
                    os[0] = java.lang.String(bs, 0).toString()
                    return
                } else {
                    i3++
                    i6++
                    i2 = i2 + -i5!![i3] - 16
                }
            }
        }

        // Decodes i1 chars of charTable through natively resolved methods into os[0]
        @JvmStatic
        fun invokeReflective(i: Int, i1: Int, c: Char, os: Array<Any?>) {
            // counter.index is the loop position for both passes; this method only resets it to 0,
            // so each pass relies on the member invoked with (counter, counter) to move it
            // forward.
            val counter = guard.runtime.callback.callbackSix()
            // One long per output char; the filling pass stores each entry and the conversion pass
            // narrows it to a char.
            val ls = LongArray(i1)
            counter.index = 0
            var e: Throwable? = null
            while (true) {
                val index = counter.index
                val m = keyTableM
                // Once every slot is filled the method switches to the conversion pass, and it
                // returns only from inside that pass.
                if (index >= i1) {
                    val cs = CharArray(i1)
                    counter.index = 0
                    while (true) {
                        val charIndex = counter.index
                        if (charIndex >= i1) {
                            os[0] = String(cs)
                            return
                        }
                        // toInt().toChar() keeps only the low 16 bits, so 0x12345L becomes char
                        // 0x2345.
                        cs[charIndex] = ls[charIndex].toInt().toChar()
                        try {
                            // The same advancing member as in the filling pass, looked up under id
                            // 588498851; the fallback resolves it by a name from decodeString with
                            // parameter types (Any, Any).
                            val os1 = arrayOf<Any?>(counter, counter)
                            var o = CallbackRegistry.NativeCallbackActivity(588498851)
                            if (o == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val i2 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1242
                                val c1 = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                                val i3 = 26 - Color.green(0)
                                val b = m!![2]
                                val b1 = (b - 1).toByte()
                                o = CallbackRegistry.resolveMember(i2, c1, i3, -307737981, false, decodeString(b, b1, b1.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (o as Method).invoke(null, *os1)
                        } catch (t: Throwable) {
                            // Any failure ends both loops; the rethrow after the outer loop
                            // surfaces it.
                            e = t
                            break
                        }
                        // stateIndex changes only here, after each converted char; the filling
                        // pass reads it without changing it, so within one call every char of the
                        // filling pass uses the same index formula.
                        stateIndex = (nextStateIndex + 71) % 128
                    }
                    // Reached only when the conversion pass broke out on an error, since its
                    // success path returns.
                    break
                }
                // The parity of stateIndex + 65 picks how charTable is indexed; e.g. stateIndex 0
                // gives 65, odd, so slot index reads charTable[i + index], while stateIndex 7
                // gives 72, even, and reads charTable[i * index].
                val i2 = stateIndex + 65
                nextStateIndex = i2 % 128
                val i3 = i2 % 2
                val longType = Long::class.javaPrimitiveType!!
                val key = seedKey
                val table = charTable
                val intType = Int::class.javaPrimitiveType!!
                // In this branch slot 0 always reads charTable[0] whatever i is, and i = 3 with
                // index 4 reads charTable[12], where the odd branch would read charTable[7].
                if (i3 == 0) {
                    val c3 = table[i * index]
                    val longValue: Long
                    try {
                        // Each char takes two calls: the first maps its code to an intermediate
                        // long, and the second combines that long with the slot index, seedKey and
                        // the caller's char c.
                        val os1 = arrayOf<Any?>(c3.code)
                        var o = CallbackRegistry.NativeCallbackActivity(808183217)
                        if (o == null) {
                            val i4 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2298
                            val c4 = View.MeasureSpec.getSize(0).toChar()
                            val i5 = 26 - TextUtils.lastIndexOf("", '0', 0)
                            val b = (m!![2] - 1).toByte()
                            val b1 = b
                            o = CallbackRegistry.resolveMember(i4, c4, i5, -24090479, false, decodeString(b, b1, b1.toInt()), arrayOf<Class<*>>(intType))
                        }
                        val l = (o as Method).invoke(null, *os1) as Long
                        // The array order matches the parameter types (long, long, long, int)
                        // given to resolveMember below: intermediate value, slot index widened to
                        // long, seedKey, then the code of c.
                        val os2 = arrayOfNulls<Any?>(4)
                        os2[3] = c.code
                        os2[2] = key
                        os2[1] = index.toLong()
                        os2[0] = l
                        var o2 = CallbackRegistry.NativeCallbackActivity(-373432500)
                        if (o2 == null) {
                            val i4 = 4955 - TextUtils.lastIndexOf("", '0', 0)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            o2 = CallbackRegistry.resolveMember(i4, (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(), ExpandableListView.getPackedPositionChild(0L) + 44, 654725740, false, "", arrayOf<Class<*>>(longType, longType, longType, intType))
                        }
                        // Method.invoke is called with a null receiver, so the member must be
                        // static; the result is cast to Long, and a member returning another type
                        // raises ClassCastException, which the catch turns into this method's
                        // failure.
                        longValue = (o2 as Method).invoke(null, *os2) as Long
                    } catch (t: Throwable) {
                        e = t
                        break
                    }
                    ls[index] = longValue
                    // After the slot is stored, the advancing member is called so that the next
                    // outer pass sees a new counter.index.
                    try {
                        val os1 = arrayOf<Any?>(counter, counter)
                        var o = CallbackRegistry.NativeCallbackActivity(588498851)
                        if (o == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val i4 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1241
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val c4 = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                            val i5 = 25 - TextUtils.indexOf("", '0')
                            val b = m!![2]
                            val b1 = (b - 1).toByte()
                            o = CallbackRegistry.resolveMember(i4, c4, i5, -307737981, false, decodeString(b, b1, b1.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (o as Method).invoke(null, *os1)
                    } catch (t: Throwable) {
                        e = t
                        break
                    }
                } else {
                    // Same two calls and advance as the even branch; only the charTable index (i +
                    // index) and the platform-derived fallback arguments differ.
                    val c3 = table[i + index]
                    val longValue: Long
                    try {
                        val os1 = arrayOf<Any?>(c3.code)
                        var o = CallbackRegistry.NativeCallbackActivity(808183217)
                        if (o == null) {
                            val i4 = 2298 - (KeyEvent.getMaxKeyCode() shr 16)
                            val c4 = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val i5 = (ViewConfiguration.getScrollBarSize() shr 8) + 27
                            val b = (m!![2] - 1).toByte()
                            val b1 = b
                            o = CallbackRegistry.resolveMember(i4, c4, i5, -24090479, false, decodeString(b, b1, b1.toInt()), arrayOf<Class<*>>(intType))
                        }
                        val l = (o as Method).invoke(null, *os1) as Long
                        val os2 = arrayOfNulls<Any?>(4)
                        os2[3] = c.code
                        os2[2] = key
                        os2[1] = index.toLong()
                        os2[0] = l
                        var o2 = CallbackRegistry.NativeCallbackActivity(-373432500)
                        if (o2 == null) {
                            val i4 = (ViewConfiguration.getTouchSlop() shr 8) + 4956
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            o2 = CallbackRegistry.resolveMember(i4, ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(), ImageFormat.getBitsPerPixel(0) + 44, 654725740, false, "", arrayOf<Class<*>>(longType, longType, longType, intType))
                        }
                        longValue = (o2 as Method).invoke(null, *os2) as Long
                    } catch (t: Throwable) {
                        e = t
                        break
                    }
                    ls[index] = longValue
                    try {
                        val os1 = arrayOf<Any?>(counter, counter)
                        var o = CallbackRegistry.NativeCallbackActivity(588498851)
                        if (o == null) {
                            val i4 = 1240 - TextUtils.lastIndexOf("", '0')
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val c4 = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                            val i5 = 26 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val b = m!![2]
                            val b1 = (b - 1).toByte()
                            o = CallbackRegistry.resolveMember(i4, c4, i5, -307737981, false, decodeString(b, b1, b1.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (o as Method).invoke(null, *os1)
                    } catch (t: Throwable) {
                        e = t
                        break
                    }
                }
            }
            // e is non-null here because every exit from the loops other than a return sets it
            // first; Method.invoke wraps a member's own exception in InvocationTargetException, so
            // the cause is rethrown to expose the original, and a failure without a cause is
            // rethrown as is.
            val cause = e!!.cause
            if (cause != null) {
                throw cause
            } else {
                throw e
            }
        }

        // Selects one operation from a value derived from the numeric arguments
        @JvmStatic
        fun createFlow(i: Int, i1: Int, i2: Int, os: Array<Any?>, i3: Int, i4: Int, i5: Int): Flow<*>? {
            // The three masks mix i, i4 and i5 bitwise before they reach the polynomial; e.g. with
            // i = i4 = i5 = 0, i6 is -1 and i7, i8 and i9 all come out as -1.
            val i6 = i5.inv()
            val i7 = (i6 or i4).inv() or (i6 or i).inv() or (i4 or i).inv()
            val i8 = (i5 or i).inv() or i4
            val i9 = (i or (i5 or i4)).inv() or (i6 or i4.inv() or i.inv()).inv()
            // The case number y comes from DrawHelpers applied to every argument except os; all
            // products are Int and wrap on overflow, so the same inputs give the same y each time.
            val w = DrawHelpers.squareOfLinear(i3, 395103901, 862446602 * i1 + (i5 + i4 + i2))
            val y = DrawHelpers.polynomialValue(w, 2025127936, i3 * 120803543 + (i1 * 1640285726 + (i2 * 1384179971 + (i9 * 503 + (i8 * -1006 + (i7 * 503 + (i4 * 1384180977 + (i5 * 1384179468 + 550727958))))))), -275709952, -1108934656 * w + (-674496512 * i3 + (-128450560 * i1 + (-1489240064 * i2 + (402996989 * i9 + (-805993978 * i8 + (i7 * 402996989 + (-683246085 * i4 + (-1892237052 * i5 - 438566912)))))))))
            // Only cases 1 to 5 are named; every other value of y falls to the last branch.
            when (y) {
                1 -> {
                    // os must hold the controller at 0 and, for the cases that read it, a Number
                    // at 1; other types raise ClassCastException here.
                    val controller = os[0] as SessionFlowController
                    val longValue = (os[1] as Number).toLong()
                    val h = nextStateSeed
                    // ((h or 0x10) shl 1) - (h xor 0x10) - 1 equals h + 15; e.g. h = 1 gives 34 -
                    // 17 - 1 = 16, so stateSeed becomes 16 and the parity is even.
                    val i10 = ((h or 0x10) shl 1) - (h xor 0x10) - 1
                    stateSeed = i10 % 128
                    val i11 = i10 % 2
                    val l: Long = longValue
                    val os1 = arrayOfNulls<Any?>(2)
                    if (i11 == 0) {
                        os1[0] = controller
                        os1[1] = l
                        val callbackTwo = IdCardSelectAction.callbackTwo()
                        val callbackTwo1 = IdCardSelectAction.callbackTwo()
                        // Re-enters createFlow with a new two-slot array and fixed i4 and i5, so
                        // the case the inner call reaches depends on the values from
                        // IdCardSelectAction.callbackTwo(); this path passes the inner result
                        // back.
                        val flow = createFlow(callbackTwo, IdCardSelectAction.callbackTwo(), callbackTwo1, os1, IdCardSelectAction.callbackTwo(), 339137457, -339137454)
                        val g = stateSeed
                        // (g and 0x7b) + (g or 0x7b) equals g + 123, because the and and the or
                        // together count each set bit of g and 0x7b once.
                        val i12 = (g and 0x7b) + (g or 0x7b)
                        nextStateSeed = i12 % 128
                        if (i12 % 2 == 0) {
                            throw NullPointerException()
                        }
                        return flow
                    }
                    os1[0] = controller
                    os1[1] = l
                    val callbackTwo = IdCardSelectAction.callbackTwo()
                    val callbackTwo1 = IdCardSelectAction.callbackTwo()
                    createFlow(callbackTwo, IdCardSelectAction.callbackTwo(), callbackTwo1, os1, IdCardSelectAction.callbackTwo(), 339137457, -339137454)
                    throw NullPointerException()
                }
                2 -> {
                    // Case 2 returns the controller's flow field; the final stateSeed is (h + 69)
                    // % 128, e.g. 79 for h = 10.
                    val controller = os[0] as SessionFlowController
                    val h = nextStateSeed
                    val i10 = ((h xor 0x47) or (h and 0x47)) shl 1
                    val i11 = -((h and 0x47.inv()) or (h.inv() and 0x47))
                    stateSeed = (((i10 or i11) shl 1) - (i10 xor i11)) % 128
                    val c = controller.flow
                    stateSeed = (((h or 0x45) shl 1) - (h xor 0x45)) % 128
                    return c
                }
                // Case 3 hands the same array to buildTimedFlow, so os[1] must hold the long it
                // needs.
                3 -> return buildTimedFlow(os)
                4 -> {
                    // Case 4 gives stateFlow.updateState a new callbackSix with null as the first
                    // argument and returns null instead of a flow.
                    val b = (os[0] as SessionFlowController).stateFlow
                    val six = callbackSix()
                    b.updateState(null, six)
                    val g = stateSeed
                    val i10 = g and 0x11
                    // i11 is (g and 0x11) + (g or 0x11), which equals g + 17.
                    val i11 = i10 + ((g xor 0x11) or i10)
                    nextStateSeed = i11 % 128
                    if (i11 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return null
                }
                5 -> {
                    val controller = os[0] as SessionFlowController
                    // Case 5 restarts the controller's job; the long from os[1] is passed to the
                    // FlowCollectLambda used to launch it.
                    val longValue = (os[1] as Number).toLong()
                    val g = stateSeed
                    // Equals g + 107 once the -1 is applied; e.g. g = 0 gives 107, an odd value,
                    // which takes the else branch below.
                    val i10 = (g xor 0x6c) + ((g and 0x6c) shl 1) - 1
                    val i11 = i10 % 128
                    nextStateSeed = i11
                    val d: ActiveJob?
                    if (i10 % 2 == 0) {
                        d = controller.job
                        val i12 = 33 / 0
                    } else {
                        d = controller.job
                    }
                    // Any earlier job is cancelled before controller.job is overwritten, so the
                    // field never drops a job without calling cancel on it first.
                    if (d != null) {
                        d.cancel(null)
                        val g1 = stateSeed
                        val i12 = g1 and 0x4d
                        nextStateSeed = (i12 + ((g1 xor 0x4d) or i12)) % 128
                    } else {
                        // Adds 59 to i11 through the same and/xor sum identity; e.g. i11 = 107
                        // with no job gives (107 + 59) % 128 = 38.
                        val i12 = i11 and 0x3b
                        val i13 = (i11 or 0x3b) and i12.inv()
                        val i14 = -(-(i12 shl 1))
                        stateSeed = ((i13 xor i14) + ((i14 and i13) shl 1)) % 128
                    }
                    // The new job is started in the controller's scope through BuildersKt.c and
                    // stored before the method returns null.
                    controller.job = BuildersKt.c(controller.scope, null, null, FlowCollectLambda(controller, longValue, null), 3)
                    val h = nextStateSeed
                    val i12 = h and 0x13
                    // (h xor 0x13) + 2 * (h and 0x13) equals h + 19, reduced % 128.
                    stateSeed = (((h or 0x13) and i12.inv()) + (i12 shl 1)) % 128
                    return null
                }
                else -> {
                    // The default case returns stateFlow itself; the seeds move by 21 and then by
                    // 107.
                    val controller = os[0] as SessionFlowController
                    val g = stateSeed
                    val i10 = g and 0x15
                    val i11 = -(-((g xor 0x15) or i10))
                    // i10 is g and 0x15 and i11 is g or 0x15; doubling their or and subtracting
                    // their xor gives their sum, which is g + 21.
                    val i12 = (((i10 or i11) shl 1) - (i11 xor i10)) % 128
                    nextStateSeed = i12
                    val b = controller.stateFlow
                    val i13 = i12 and 0x6b
                    val i14 = i13.inv() and (i12 or 0x6b)
                    val i15 = i13 shl 1
                    stateSeed = ((i14 xor i15) + ((i15 and i14) shl 1)) % 128
                    return b
                }
            }
        }

        @JvmStatic
        fun buildTimedFlow(os: Array<Any?>): Flow<*> {
            // os[0] must be the controller and os[1] a Number; the controller is also passed to a
            // resolved member later to obtain the int for the array-producing call.
            val controller = os[0] as SessionFlowController
            val longValue = (os[1] as Number).toLong()
            // Builds the flow from RangeHelpers.countdownFrom(longValue - 1) and a
            // CollectFlowLambda holding longValue; e.g. longValue 10 hands 9 to countdownFrom.
            val flow = FlowKt.c(FlowKt.j(FlowKt.i(FlowKt.a(RangeHelpers.countdownFrom(longValue - 1L)), callbackFive.callbackOne()), CollectFlowLambda(longValue, null)), -1)
            // flow1 is what every normal return of this method yields; nothing below reassigns it,
            // so the rest of the method only decides whether the call returns it or throws.
            val flow1 = FlowKt.flow(CollectFlowLambdaB(flow, null))
            // Resolves the static long field saved alongside the cached array; its name comes from
            // decodeIntoArray with b = 0.
            var o = CallbackRegistry.NativeCallbackActivity(1532848612)
            if (o == null) {
                val i = 465 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val c = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val i1 = 19 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val b: Byte = 0
                val b1 = (b - 1).toByte()
                val os1 = arrayOfNulls<Any?>(1)
                decodeIntoArray(b, b1, (b1 + 1).toByte().toInt(), os1)
                o = CallbackRegistry.resolveMember(i, c, i1, -1780030268, false, os1[0] as String, null)
            }
            // A value of -1 means no saved long, and the method goes straight to the refresh path
            // below.
            val l = (o as Field).getLong(null)
            val j = keyTableJ
            var os1: Array<Any?>? = null
            // Reuses the cached result while it is still fresh, otherwise resolves it again
            cacheCheck@ do {
                if (l != -1L) {
                    System.identityHashCode(controller)
                    IdCardSelectAction.callbackTwo()
                    // The cached array counts as fresh while the saved long plus 2036 is at least
                    // the value now returned by the resolved method; e.g. saved 10000 gives 12036,
                    // so a current value of 12000 reuses the cache and 12100 refreshes it.
                    val l1 = l + 2036L
                    val length = PointF.length(0.0f, 0.0f)
                    val i = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                    val i1 = ViewConfiguration.getEdgeSlop() shr 16
                    val callbackTwo1 = IdCardSelectAction.callbackTwo()
                    // The arithmetic from here to the call below only builds the start, length and
                    // char arguments for invokeReflective; it writes sums through identities such
                    // as ((a or b) shl 1) - (a xor b) = a + b, e.g. a = 3, b = 5 gives 14 - 6 = 8.
                    val i2 = i1 * 319
                    val i3 = i2 and 0x1b3d.inv()
                    val i4 = i3 - (-(-((i2 xor 0xffffe4c2.toInt()) or i3))).inv() - 1
                    val i5 = i1.inv()
                    val i6 = ((i5 xor callbackTwo1) or (i5 and callbackTwo1)).inv()
                    val i7 = 0x16.inv() and i6
                    val i8 = ((i7.inv() and (0xffffffe9.toInt() or i6)) or i7) * -318
                    val i9 = (i4 xor i8) + ((i8 and i4) shl 1)
                    val i10 = callbackTwo1.inv()
                    val i11 = (0x16.inv() and i10) or (callbackTwo1 and 0x16)
                    val i12 = 0x16.inv() and callbackTwo1
                    val i13 = ((i11 xor i12) or (i11 and i12)).inv()
                    val i14 = i10 xor i1
                    val i15 = i10 and i1
                    val i16 = (i14 xor i15) or (i14 and i15)
                    val i17 = (i16 xor 0x16) or (i16 and 0x16)
                    val i18 = i17.inv()
                    val i19 = i18 and (i17 or i18)
                    val i20 = (i13.inv() and i19) or (i19.inv() and i13)
                    val i21 = i19 and i13
                    val i22 = ((i21 and i20) or (i20 xor i21)) * 318
                    val i23 = (i10 or callbackTwo1) and i10
                    val i24 = 0x16.inv() and i23
                    val i25 = ((0xffffffe9.toInt() or i23) and i24.inv()) or i24
                    val i26 = i25 xor i1
                    val i27 = i25 and i1
                    val i28 = ((i27 and i26) or (i26 xor i27)).inv()
                    val i29 = (i1 xor 0x16) or (i1 and 0x16)
                    val i30 = i29 and callbackTwo1
                    val i31 = (i29 or callbackTwo1) and i30.inv()
                    val i32 = ((i31 and i30) or (i31 xor i30)).inv()
                    val i33 = ((i28 and i32) or ((i32.inv() and i28) or (i28.inv() and i32))) * 318 + (((i9 or i22) shl 1) - (i22 xor i9))
                    val i34 = -Color.alpha(0)
                    val identityHashCode1 = System.identityHashCode(controller)
                    val i35 = i34 * -494 - 6902168
                    val i36 = -(-(((i34 xor 0x3694) or (i34 and 0x3694)).inv() * -495))
                    val i37 = i35 and i36
                    val i38 = (i35 xor i36) or i37
                    val i39 = (i37 xor i38) + ((i38 and i37) shl 1)
                    val i40 = identityHashCode1.inv()
                    val i41 = i34 or i40
                    val i42 = -((-(-(i41 * 495))).inv())
                    val i43 = i34.inv()
                    val i44 = i43 and 0x3694.inv()
                    val i45 = i34 and i40
                    val i46 = i45.inv() and i41
                    val os2 = arrayOfNulls<Any?>(1)
                    // Rebuilds a class name; Class.forName throws ClassNotFoundException out of
                    // this method if no class with that name can be loaded.
                    invokeReflective(i, i33, ((i39 xor i42) + ((i39 and i42) shl 1) - 1 - ((((i45 and i46) or (i46 xor i45)).inv() or (((i43 or 0xffffc96b.toInt()) and i44.inv()) or i44).inv()) * 495).inv() - 1).toChar(), os2)
                    val c = Class.forName(os2[0] as String)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val i47 = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                    val identityHashCode2 = System.identityHashCode(controller)
                    val i48 = i47 * -433
                    val i49 = i48 and 0x11b7.inv()
                    val i50 = (i48 or 0xffffee48.toInt()) and i49.inv()
                    val i51 = i49 shl 1
                    val i52 = (i50 xor i51) + ((i50 and i51) shl 1)
                    val i53 = i47.inv()
                    val i54 = (i53 or i47) and i53
                    val i55 = identityHashCode2.inv()
                    val i56 = (((i55 or identityHashCode2) and i55) or i54).inv()
                    val i57 = 0x15.inv() and i55
                    val i58 = (i57 or (identityHashCode2 and 0x15) or (0x15.inv() and identityHashCode2)).inv()
                    val i59 = i56 xor i58
                    val i60 = i58 and i56
                    val i61 = -(-(((i59 and i60) or (i59 xor i60)) * 217))
                    val i62 = (i52 xor i61) - (-(-((i61 and i52) shl 1))).inv() - 1
                    val i63 = (i54 or 0xffffffea.toInt()).inv()
                    val i64 = ((identityHashCode2 and i53) or (i53 xor identityHashCode2)).inv()
                    val i65 = ((i63 and i64) or (i63 xor i64)) * 217
                    val i66 = (i65.inv() and i62) or (i62.inv() and i65)
                    val i67 = (i65 and i62) shl 1
                    val i68 = (i66 and i67) + (i67 or i66)
                    val i69 = ((0x15.inv() and i55.inv()) or (i55 and 0x15) or i57).inv()
                    val i70 = ((i69 and i47) or ((i69.inv() and i47) or (i53 and i69))) * 217
                    val i71 = i68 or i70
                    val i72 = (i71 shl 1) - (-((i70 and i68).inv() and i71)).inv() - 1
                    val i73 = -TextUtils.getOffsetBefore("", 0)
                    val i74 = i73 xor 0xf
                    val i75 = -(-((i73 and 0xf) shl 1))
                    val i76 = (i74 xor i75) + ((i75 and i74) shl 1)
                    val i77 = -Gravity.getAbsoluteGravity(0, 0)
                    val identityHashCode3 = System.identityHashCode(controller)
                    val i78 = i77 * 221 - 5739552
                    val i79 = i77.inv()
                    val i80 = i79 and 0x6660.inv()
                    val i81 = i80.inv() and (i79 or 0xffff999f.toInt())
                    val i82 = ((i80 and i81) or (i81 xor i80)).inv()
                    val i83 = identityHashCode3.inv()
                    val i84 = i83 and (i83 or identityHashCode3)
                    val i85 = (i84 xor i77) or (i84 and i77) or 0x6660
                    val i86 = i85.inv()
                    val i87 = i86 and (i85 or i86)
                    val i88 = i82 and i87
                    val i89 = i88.inv() and (i82 or i87)
                    val i90 = -(-(((i89 and i88) or (i89 xor i88)) * 220))
                    val i91 = ((i78 or i90) shl 1) - (i90 xor i78)
                    val i92 = ((i84 xor 0x6660) or (i84 and 0x6660)).inv()
                    val i93 = (i92.inv() and i77) or (i79 and i92)
                    val i94 = i92 and i77
                    val i95 = -(-(((i94 and i93) or (i93 xor i94)) * -440))
                    val i96 = i91 and i95
                    val i97 = -(-((i95 xor i91) or i96))
                    val i98 = i77 or 0x6660
                    val os3 = arrayOfNulls<Any?>(1)
                    invokeReflective(i72, i76, ((i96 and i97) + (i97 or i96) - (((i98 and identityHashCode3) or (i98 xor identityHashCode3)) * 220).inv() - 1).toChar(), os3)
                    // Compares with a value from a static no-arg method looked up among that
                    // class's declared methods; the result is cast to Long.
                    if (l1 >= (c.getDeclaredMethod(os3[0] as String).invoke(null) as Long)) {
                        IdCardSelectAction.callbackTwo()
                        System.identityHashCode(controller)
                        // Reads the static array field kept with the saved long; slots 0 and 1
                        // must be one-element IntArrays and slot 3 a String or null.
                        var o2 = CallbackRegistry.NativeCallbackActivity(-1190802737)
                        if (o2 == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val i99 = 466 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            val c1 = TextUtils.indexOf("", "").toChar()
                            val i100 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 18
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val os4 = arrayOfNulls<Any?>(1)
                            decodeIntoArray(b, b1, (b1 + 1).toByte().toInt(), os4)
                            o2 = CallbackRegistry.resolveMember(i99, c1, i100, 2008958959, false, os4[0] as String, null)
                        }
                        val os4 = (o2 as Field).get(null) as Array<Any?>
                        // New IntArrays are filled from the cached ones, so writing slot 2 below
                        // never changes the array held in the static field.
                        os1 = arrayOfNulls(4)
                        val slot0 = IntArray(1)
                        os1[0] = slot0
                        val slot1 = IntArray(1)
                        os1[1] = slot1
                        os1[2] = IntArray(1)
                        val i99 = (os4[1] as IntArray)[0]
                        val i100 = (os4[0] as IntArray)[0]
                        val s = os4[3] as String?
                        slot1[0] = i99
                        slot0[0] = i100
                        os1[3] = s
                        val i101 = Runtime.getRuntime().freeMemory().toInt()
                        val i102 = i101.inv()
                        // Slot 2 starts from a mix of the runtime's current free-memory count, so
                        // it varies from call to call.
                        val i103 = ((i101 or 0xc1b27a1).inv() or 0x656ae6) * 519 + (((i102 or 0xff9bb7b9.toInt()).inv() or (0xc7f6fe7 or i101).inv()) * -519 + (((0xff9a9519.toInt() or i102).inv() or 0xc1b27a1) * 519 - 1277721898))
                        val i104 = i103 shl 1
                        val i105 = -i103
                        // i104 is 2x and i105 is -x for x = i103, and ((a or b) shl 1) - (a xor b)
                        // is a + b, so i106 is x again; e.g. x = 3 gives (-1 shl 1) - (-5) = 3.
                        val i106 = -(-(((i104 or i105) shl 1) - (i104 xor i105)))
                        val i107 = i106 and 0xe9d72b00.toInt()
                        val i108 = (i106 or 0xe9d72b00.toInt()) and i107.inv()
                        val i109 = -(-(i107 shl 1))
                        // i108 is x xor 0xe9d72b00 and i109 is twice their and, so by the same
                        // identity their sum is x + 0xe9d72b00, wrapping in Int.
                        val i110 = (i108 xor i109) + ((i108 and i109) shl 1)
                        // This line and the ones after it up to the store apply one xorshift step
                        // with shifts 13, 17 and 5, each xor written as (a and not b) or (not a
                        // and b); the right shift is unsigned, so the high bits fill with zeros.
                        val i111 = i110 shl 13
                        val i112 = i111.inv() and i110
                        val i113 = i111 and i110.inv()
                        val i114 = (i113 and i112) or (i112 xor i113)
                        val i115 = i114 ushr 17
                        val i116 = i115.inv() and i114
                        val i117 = i114.inv() and i115
                        val i118 = (i117 and i116) or (i116 xor i117)
                        val i119 = i118 shl 5
                        val i120 = i119.inv() and i118
                        val i121 = i118.inv() and i119
                        (os1[2] as IntArray)[0] = (i121 and i120) or (i120 xor i121)
                        val h = nextStateSeed
                        val i122 = h xor 0x45
                        val i123 = ((h and 0x45) or i122) shl 1
                        val i124 = -i122
                        // 2 * (h or 0x45) - (h xor 0x45) equals h + 69, reduced % 128.
                        stateSeed = ((i123 and i124) + (i123 or i124)) % 128
                        // Leaves the block without running the refresh path, which runs only when
                        // the saved long is -1 or the cache is stale.
                        break@cacheCheck
                    }
                }
                // Refresh path: the arithmetic up to the invokeReflective call only produces its
                // arguments, and the string it builds names the class that supplies a Context.
                val i = -TextUtils.lastIndexOf("", '0', 0)
                val identityHashCode = System.identityHashCode(controller)
                val i1 = i * 881
                val i2 = i1 and 0x7be4
                val i3 = i2 + ((i1 xor 0x7be4) or i2)
                val i4 = i.inv()
                val i5 = i4 and 0x24.inv()
                val i6 = i5.inv() and (i4 or 0xffffffdb.toInt())
                val i7 = ((i5 and i6) or (i6 xor i5)).inv()
                val i8 = i4 and identityHashCode
                val i9 = (i4 xor identityHashCode) or i8
                val i10 = i9.inv()
                val i11 = (i9 or i10) and i10
                val i12 = i7 and i11
                val i13 = (i7 or i11) and i12.inv()
                val i14 = (i13 and i12) or (i13 xor i12)
                val i15 = identityHashCode.inv()
                val i16 = (0x24.inv() and i15) or (identityHashCode and 0x24)
                val i17 = 0x24.inv() and identityHashCode
                val i18 = ((i17 and i16) or (i16 xor i17)).inv()
                val i19 = (i18.inv() and i14) or (i14.inv() and i18)
                val i20 = i14 and i18
                val i21 = i3 - (((i20 and i19) or (i19 xor i20)) * -880).inv() - 1
                val i22 = i4 and (i4 or i)
                val i23 = (i15.inv() and i22) or (i22.inv() and i15)
                val i24 = i22 and i15
                val i25 = (i24 and i23) or (i23 xor i24)
                val i26 = i25.inv()
                val i27 = (i25 or i26) and i26
                val i28 = (i27.inv() and 0x24) or (i27 and 0x24.inv())
                val i29 = i27 and 0x24
                val i30 = (i29 and i28) or (i28 xor i29)
                val i31 = identityHashCode and i
                val i32 = ((i xor identityHashCode) or i31).inv()
                val i33 = (i32.inv() and i30) or (i30.inv() and i32)
                val i34 = i30 and i32
                val i35 = -(-(((i34 and i33) or (i33 xor i34)) * -880))
                val i36 = ((i35.inv() and i21) or (i21.inv() and i35)) + ((i35 and i21) shl 1)
                val i37 = (i and i15) or i8
                val i38 = -(-(((i37 and i31) or (i37 xor i31)).inv() * 880))
                val i39 = i36 and i38
                val i40 = (((i36 xor i38) or i39) shl 1) - ((i38 or i36) and i39.inv())
                val indexOf = TextUtils.indexOf("", "", 0)
                val identityHashCode1 = System.identityHashCode(controller)
                val i41 = indexOf * 284
                val i42 = (((i41 xor 0xffffe35c.toInt()) or (i41 and 0x1ca3.inv())) shl 1) - ((i41.inv() and 0x1ca3.inv()) or (i41 and 0x1ca3))
                val i43 = indexOf.inv()
                val i44 = (i43 or indexOf) and i43
                val i45 = (i44 and 0x1a) or (i44 xor 0x1a)
                val i46 = i45.inv()
                val i47 = (i45 or i46) and i46
                val i48 = (i43 or identityHashCode1).inv()
                val i49 = i47 and i48
                val i50 = -(-((((i47 or i48) and i49.inv()) or i49) * -283))
                val i51 = (i42 xor i50) + ((i42 and i50) shl 1)
                val i52 = 0x1a.inv() and indexOf
                val i53 = (0xffffffe5.toInt() or indexOf) and i52.inv()
                val i54 = -(-(((i53 and i52) or (i53 xor i52)).inv() * 283))
                val i55 = (i51 and i54) + (i54 or i51)
                val i56 = i43 xor 0xffffffe5.toInt()
                val i57 = i43 and 0x1a.inv()
                val i58 = (i56 and i57) or (i56 xor i57)
                val i59 = (identityHashCode1.inv() and i58) or (i58.inv() and identityHashCode1)
                val i60 = identityHashCode1 and i58
                val i61 = ((i60 and i59) or (i59 xor i60)).inv() * 283
                val i62 = i55 and i61
                val c = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val os2 = arrayOfNulls<Any?>(1)
                invokeReflective(i40, i62 - (-(-((i61 xor i55) or i62))).inv() - 1, c, os2)
                val c1 = Class.forName(os2[0] as String)
                val i63 = -KeyEvent.keyCodeFromString("")
                val identityHashCode2 = System.identityHashCode(controller)
                val i64 = i63 * -721
                val i65 = i64 and 0xb16e.inv()
                val i66 = -(-(i64 or 0xffff4e91.toInt()))
                val i67 = (i65 and i66) + (i66 or i65)
                val i68 = identityHashCode2.inv()
                val i69 = i63.inv()
                val i70 = i69 and 0x3f.inv()
                val i71 = i70.inv() and (i69 or 0xffffffc0.toInt())
                val i72 = (i70 and i71) or (i71 xor i70)
                val i73 = i72.inv()
                val i74 = (i72 or i73) and i73
                val i75 = i68 xor i74
                val i76 = i68 and i74
                val i77 = (i76 and i75) or (i75 xor i76)
                val i78 = i63 and 0x3f
                val i79 = i78.inv() and (i63 or 0x3f)
                val i80 = ((i79 and i78) or (i79 xor i78)).inv()
                val i81 = i77 xor i80
                val i82 = i77 and i80
                val i83 = ((i82 and i81) or (i81 xor i82)) * 1444
                val i84 = ((i83.inv() and i67) or (i67.inv() and i83)) - ((i83 and i67) shl 1).inv() - 1
                val i85 = i63 xor 0x3f
                val i86 = (i85 and i78) or (i85 xor i78)
                val i87 = i86.inv()
                val i88 = (i86 or i87) and i87
                val i89 = ((i63 xor identityHashCode2) or (i63 and identityHashCode2)).inv()
                val i90 = i88 and i89
                val i91 = (i88 or i89) and i90.inv()
                val i92 = (i91 and i90) or (i91 xor i90)
                val i93 = ((identityHashCode2 and 0x3f) or (identityHashCode2 xor 0x3f)).inv()
                val i94 = ((i93 and i92) or (i92 xor i93)) * -1444
                val i95 = i84 and i94
                val i96 = -(-((i94 xor i84) or i95))
                val i97 = (i95 and i96) + (i96 or i95)
                val i98 = ((i69 or i63) and i69) or 0x3f
                val i99 = i98.inv()
                val i100 = (i98 or i99) and i99
                val i101 = 0x3f.inv() and i63
                val i102 = (((0xffffffc0.toInt() or i63) and i101.inv()) or i101).inv()
                val i103 = i100 and i102
                val i104 = -(-((((i102 or i100) and i103.inv()) or i103) * 722))
                val i105 = -(ViewConfiguration.getEdgeSlop() shr 16)
                val i106 = i105 and 0x12
                val i107 = (i105 or 0x12) and i106.inv()
                val i108 = -(-(i106 shl 1))
                val i109 = -(-View.MeasureSpec.makeMeasureSpec(0, 0))
                val i110 = i109 and 0x15d1
                val i111 = i109 or 0x15d1
                val os3 = arrayOfNulls<Any?>(1)
                invokeReflective((((i97 xor i104) or (i97 and i104)) shl 1) - ((i104 and i97.inv()) or (i104.inv() and i97)), ((i107 or i108) shl 1) - (i107 xor i108), (((i110 or i111) shl 1) - (i111 xor i110)).toChar(), os3)
                // The named static no-arg method's result is cast to Context?; a non-Context
                // result raises ClassCastException.
                var context = c1.getMethod(os3[0] as String).invoke(null) as Context?
                if (context != null) {
                    IdCardSelectAction.callbackTwo()
                    IdCardSelectAction.callbackTwo()
                    // A ContextWrapper with a non-null base context is replaced by its application
                    // context and one with a null base becomes null; any other Context also
                    // becomes its application context.
                    if (context is ContextWrapper) {
                        val g = stateSeed
                        // (g xor 0x21) + ((g and 0x21) shl 1) is the sum of g and 0x21, so
                        // nextStateSeed becomes (g + 33) % 128.
                        val i112 = (g and 0x21.inv()) or (g.inv() and 0x21)
                        val i113 = (g and 0x21) shl 1
                        val i114 = (i112 xor i113) + ((i113 and i112) shl 1)
                        nextStateSeed = i114 % 128
                        unwrap@ do {
                            if (i114 % 2 == 0) {
                                val baseContext = (context as ContextWrapper).baseContext
                                val i115 = 98 / 0
                                if (baseContext != null) {
                                    context = (context as ContextWrapper).applicationContext
                                    stateSeed = (nextStateSeed + 33) % 128
                                    break@unwrap
                                }
                            } else if ((context as ContextWrapper).baseContext != null) {
                                context = (context as ContextWrapper).applicationContext
                                stateSeed = (nextStateSeed + 33) % 128
                                break@unwrap
                            }
                            val h = nextStateSeed
                            val i115 = h and 0x73
                            val i116 = (h or 0x73) and i115.inv()
                            val i117 = -(-(i115 shl 1))
                            // Reached only when the base context is null; stateSeed becomes (h +
                            // 115) % 128 and context is cleared.
                            stateSeed = (((i116 or i117) shl 1) - (i116 xor i117)) % 128
                            context = null
                        } while (false)
                    } else {
                        context = context.applicationContext
                        stateSeed = (nextStateSeed + 33) % 128
                    }
                }
                val resolveOpacity = Drawable.resolveOpacity(0, 0)
                val callbackTwo = IdCardSelectAction.callbackTwo()
                val i112 = resolveOpacity * 221 - 17739
                val i113 = resolveOpacity.inv()
                val i114 = (i113 and 0x51) or (i113.inv() and 0x51.inv())
                val i115 = i113 and 0x51.inv()
                val i116 = ((i114 and i115) or (i114 xor i115)).inv()
                val i117 = callbackTwo.inv()
                val i118 = i117 and (i117 or callbackTwo)
                val i119 = (i118 xor resolveOpacity) or (i118 and resolveOpacity)
                val i120 = i119 xor 0x51
                val i121 = i119 and 0x51
                val i122 = (i121 and i120) or (i120 xor i121)
                val i123 = i122.inv()
                val i124 = (i122 or i123) and i123
                val i125 = i116 xor i124
                val i126 = i116 and i124
                val i127 = i112 - (((i126 and i125) or (i125 xor i126)) * 220).inv() - 1
                val i128 = (i118 and 0x51.inv()) or (i118.inv() and 0x51)
                val i129 = i118 and 0x51
                val i130 = ((i128 and i129) or (i128 xor i129)).inv()
                val i131 = (i113 and i130) or (i130.inv() and resolveOpacity)
                val i132 = i130 and resolveOpacity
                val i133 = ((i131 and i132) or (i131 xor i132)) * -440
                val i134 = i127 and i133
                val i135 = ((i127 or i133) and i134.inv()) - (i134 shl 1).inv() - 1
                val i136 = (resolveOpacity and 0x51) or (resolveOpacity xor 0x51)
                val i137 = i136 and callbackTwo
                val i138 = (callbackTwo or i136) and i137.inv()
                val i139 = -((-(-(((i138 and i137) or (i138 xor i137)) * 220))).inv())
                val i140 = ((i135 or i139) shl 1) - (i139 xor i135) - 1
                val i141 = ViewConfiguration.getMinimumFlingVelocity() shr 16
                val identityHashCode3 = System.identityHashCode(controller)
                val i142 = i141 * -55 - 880
                val i143 = i141 and identityHashCode3
                val i144 = i143.inv() and (i141 or identityHashCode3)
                val i145 = identityHashCode3.inv()
                val i146 = ((i143 and i144) or (i144 xor i143)).inv()
                val i147 = -(-(((i146 and 0x10) or (i146 xor 0x10)) * 56))
                val i148 = i142 xor i147
                val i149 = -(-((i142 and i147) shl 1))
                val i150 = (i148 and i149) + (i149 or i148)
                val i151 = i141 or 0x10
                val i152 = i151.inv()
                val i153 = -(-(((i151 or i152) and i152) * -56))
                val i154 = i150 and i153
                val i155 = ((i150 xor i153) or i154) shl 1
                val i156 = -((i153 or i150) and i154.inv())
                val i157 = (i155 xor i156) + ((i156 and i155) shl 1)
                val i158 = i145 and 0x10
                val i159 = (i145 or 0x10) and i158.inv()
                val i160 = ((i159 and i158) or (i159 xor i158)).inv()
                val i161 = i141 and i160
                val i162 = (i141 or i160) and i161.inv()
                val i163 = ((i162 and i161) or (i162 xor i161)) * 56
                val i164 = i157 xor i163
                val i165 = ((i163 and i157) or i164) shl 1
                val i166 = -i164
                val i167 = ((i165 or i166) shl 1) - (i165 xor i166)
                val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
                val identityHashCode4 = System.identityHashCode(controller)
                val i168 = bitsPerPixel * -381
                val i169 = (i168 xor 0xc0) + ((i168 and 0xc0) shl 1)
                val i170 = bitsPerPixel.inv()
                val i171 = i170 * -191
                val i172 = (i171.inv() and i169) or (i169.inv() and i171)
                val i173 = (i169 and i171) shl 1
                val i174 = (i172 xor i173) + ((i173 and i172) shl 1)
                val i175 = identityHashCode4 and 1
                val i176 = i175.inv() and (identityHashCode4 or 1)
                val i177 = identityHashCode4.inv()
                val i178 = ((i175 and i176) or (i176 xor i175)).inv()
                val i179 = bitsPerPixel and i178
                val i180 = (bitsPerPixel or i178) and i179.inv()
                val i181 = -(-(((i180 and i179) or (i180 xor i179)) * 191))
                val i182 = ((i174 or i181) shl 1) - (i181 xor i174)
                val i183 = (i170 xor 1) or (i170 and 1)
                val i184 = i183.inv()
                val i185 = (i183 or i184) and i184
                val i186 = i177 and 1
                val i187 = ((i177 or 1) and i186.inv()) or i186
                val i188 = i187.inv()
                val i189 = (i187 or i188) and i188
                val i190 = i185 xor i189
                val i191 = i185 and i189
                val i192 = ((i191 and i190) or (i190 xor i191)) * 191
                val i193 = i182 and i192
                val os4 = arrayOfNulls<Any?>(1)
                invokeReflective(i140, i167, (((i192 or i182) and i193.inv()) + (i193 shl 1)).toChar(), os4)
                val c2 = Class.forName(os4[0] as String)
                val i194 = -(-(ViewConfiguration.getTapTimeout() shr 16))
                val i195 = 16 - (-(-Drawable.resolveOpacity(0, 0))).inv()
                val i196 = -(View.MeasureSpec.getSize(0).inv())
                val os5 = arrayOfNulls<Any?>(1)
                invokeReflective((i194 xor 0x61) + ((i194 and 0x61) shl 1), i195.inv() + (i195 shl 1), (-2 - (((i196 or 0x6262) shl 1) - (i196 xor 0x6262)).inv()).toChar(), os5)
                // Passes the controller to a static one-argument member and casts its result to
                // the Int that the array-producing call receives.
                val intValue = c2.getMethod(os5[0] as String, Any::class.java).invoke(null, controller) as Int
                // stateSeed advances by 27 from nextStateSeed, e.g. 100 gives 127 % 128 = 127.
                val i197 = (nextStateSeed + 27) % 128
                stateSeed = i197
                val i198 = i197 and 0x67
                nextStateSeed = DrawHelpers.reduceMod(((i197 xor 0x67) or i198) shl 1, (-((i197 or 0x67) and i198.inv())).inv(), 1, 128)
                try {
                    // The argument order matches the parameter types (Context, int, int, int)
                    // below; context may already be null at this point.
                    val os6 = arrayOfNulls<Any?>(4)
                    os6[3] = -371774720
                    os6[2] = 0
                    os6[1] = intValue
                    os6[0] = context
                    // Fixed positions 99, 4 and 15 of keyTableJ feed the class name, and j[4] is
                    // negated and truncated to a byte first.
                    val b = j!![99]
                    val b1 = (-j[4]).toByte()
                    val b2 = j[15]
                    val os7 = arrayOfNulls<Any?>(1)
                    decodeShortIntoArray(b2, b.toShort(), b1.toShort(), os7)
                    val c3 = Class.forName(os7[0] as String)
                    val b3 = j[87]
                    val b4 = j[9]
                    val os8 = arrayOfNulls<Any?>(1)
                    // With s = 18 the method name has 49 - 36 = 13 chars.
                    decodeShortIntoArray(b4, 18.toShort(), b3.toShort(), os8)
                    val s = os8[0] as String
                    val cs = arrayOfNulls<Class<*>>(4)
                    cs[0] = Context::class.java
                    val c4 = Int::class.javaPrimitiveType
                    cs[1] = c4
                    cs[2] = c4
                    cs[3] = c4
                    // The member's result becomes os1; a non-array result raises
                    // ClassCastException.
                    os1 = c3.getMethod(s, *cs).invoke(null, *os6) as Array<Any?>?
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw e
                    }
                }
                // The cache is written only when a Context was found; otherwise os1 serves this
                // call only, and the stored array and long keep their old values.
                if (context != null) {
                    IdCardSelectAction.callbackTwo()
                    System.identityHashCode(controller)
                    var o2 = CallbackRegistry.NativeCallbackActivity(-1190802737)
                    if (o2 == null) {
                        val i199 = 465 - Color.green(0)
                        val c3 = TextUtils.getTrimmedLength("").toChar()
                        val i200 = 18 - ExpandableListView.getPackedPositionType(0L)
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val os6 = arrayOfNulls<Any?>(1)
                        decodeIntoArray(b, b1, (b1 + 1).toByte().toInt(), os6)
                        o2 = CallbackRegistry.resolveMember(i199, c3, i200, 2008958959, false, os6[0] as String, null)
                    }
                    (o2 as Field).set(null, os1)
                    val longValue1: Long
                    try {
                        val i199 = ExpandableListView.getPackedPositionChild(0L) + 1
                        val i200 = -Color.argb(0, 0, 0, 0)
                        val callbackTwo2 = IdCardSelectAction.callbackTwo()
                        val i201 = i200 * 370 + 8140
                        val i202 = i200 and 0x16
                        val i203 = i202.inv() and (i200 or 0x16)
                        val i204 = callbackTwo2.inv()
                        val i205 = -((-(-(((i202 and i203) or (i203 xor i202) or ((i204 or callbackTwo2) and i204)) * -369))).inv())
                        val i206 = -2 - ((i201 xor i205) + ((i201 and i205) shl 1)).inv()
                        val i207 = i200.inv()
                        val i208 = i207 and i204
                        val i209 = i208.inv() and (i207 or i204)
                        val i210 = (((i209 and i208) or (i209 xor i208)).inv() or 0x16) * -369
                        val i211 = 0xffffffe9.toInt() xor i200
                        val i212 = 0x16.inv() and i200
                        val i213 = ((i211 and i212) or (i211 xor i212)).inv()
                        val i214 = (i200 or callbackTwo2).inv()
                        val i215 = i213 and i214
                        val i216 = (i214 or i213) and i215.inv()
                        val i217 = i207 xor i204
                        val i218 = (i217 and i208) or (i217 xor i208)
                        val i219 = i218 and 0x16
                        val i220 = (i218 or 0x16) and i219.inv()
                        val c3 = (-2 - (13972 - (ViewConfiguration.getWindowTouchSlop() shr 8).inv()).inv()).toChar()
                        val os6 = arrayOfNulls<Any?>(1)
                        invokeReflective(i199, ((i210.inv() and i206) or (i206.inv() and i210)) + ((i206 and i210) shl 1) - (-(-(((i216 and i215) or (i216 xor i215) or ((i220 and i219) or (i220 xor i219)).inv()) * 369))).inv() - 1, c3, os6)
                        val c4 = Class.forName(os6[0] as String)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val i221 = -(-(if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1))
                        val i222 = ((i221 xor 0x15) or (i221 and 0x15)) shl 1
                        val i223 = -((i221 and 0x15.inv()) or (i221.inv() and 0x15))
                        val i224 = (i222 xor i223) + ((i223 and i222) shl 1)
                        val i225 = ViewConfiguration.getJumpTapTimeout() shr 16
                        val i226 = ((i225 xor 0xf) or (i225 and 0xf)) shl 1
                        val i227 = -((i225 and 0xf.inv()) or (i225.inv() and 0xf))
                        val i228 = ((i226 or i227) shl 1) - (i227 xor i226)
                        val i229 = -View.MeasureSpec.makeMeasureSpec(0, 0)
                        val identityHashCode6 = System.identityHashCode(controller)
                        val i230 = -(-(i229 * 306))
                        val i231 = ((i230 or 0x262) shl 1) - (-((i230 and 0x262.inv()) or (i230.inv() and 0x262))).inv() - 1
                        val i232 = -2 - ((i231 and 0x7a5ec1) + (0x7a5ec1 or i231)).inv()
                        val i233 = (i229 xor 0x6660) or (i229 and 0x6660)
                        val i234 = i233.inv()
                        val i235 = (i233 or i234) and i234
                        val i236 = i229 xor identityHashCode6
                        val i237 = i229 and identityHashCode6
                        val i238 = ((i236 and i237) or (i236 xor i237)).inv()
                        val i239 = i235 and i238
                        val i240 = (i235 or i238) and i239.inv()
                        val i241 = -(-(((i240 and i239) or (i240 xor i239)) * 305))
                        val i242 = i232 and i241
                        val i243 = i232 or i241
                        val i244 = identityHashCode6.inv()
                        val i245 = (identityHashCode6 or i244) and i244
                        val i246 = i245 and i229
                        val i247 = (i229 or i245) and i246.inv()
                        val i248 = ((i247 and i246) or (i247 xor i246)).inv()
                        val i249 = 0x6660.inv() and i248
                        val i250 = (i248 or 0xffff999f.toInt()) and i249.inv()
                        val os7 = arrayOfNulls<Any?>(1)
                        invokeReflective(i224, i228, (-2 - ((i242 xor i243) + ((i243 and i242) shl 1) - (-((-(-(((i250 and i249) or (i250 xor i249)) * 305))).inv())).inv() - 1).inv()).toChar(), os7)
                        // Reads the current long from a static no-arg method; any Exception here
                        // is replaced by a RuntimeException with no message or cause.
                        longValue1 = c4.getDeclaredMethod(os7[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val l1: Long = longValue1
                    var o3 = CallbackRegistry.NativeCallbackActivity(1532848612)
                    if (o3 == null) {
                        val i199 = Color.red(0) + 465
                        val c3 = (android.os.Process.myPid() shr 22).toChar()
                        val i200 = (KeyEvent.getMaxKeyCode() shr 16) + 18
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val os6 = arrayOfNulls<Any?>(1)
                        decodeIntoArray(b, b1, (b1 + 1).toByte().toInt(), os6)
                        o3 = CallbackRegistry.resolveMember(i199, c3, i200, -1780030268, false, os6[0] as String, null)
                    }
                    (o3 as Field).set(null, l1)
                    System.identityHashCode(controller)
                    System.identityHashCode(controller)
                }
            } while (false)
            // Both the cache path and the refresh path leave os1 with IntArrays at 0 to 2 and a
            // String or null at 3; equal first and second ints take the early return below.
            val o2 = os1!![0]
            val o3 = o2
            val i = (o2 as IntArray)[0]
            val o4 = os1[1]
            val o5 = o4
            val i1 = (o4 as IntArray)[0]
            if (i1 == i) {
                // Equals (stateSeed + 95) % 128.
                nextStateSeed = (stateSeed + 95) % 128
                val slot0 = IntArray(1)
                val slot1 = IntArray(1)
                val slot2 = IntArray(1)
                val i2 = (os1[2] as IntArray)[0]
                val i3 = (o5 as IntArray)[0]
                val i4 = (o3 as IntArray)[0]
                val s = os1[3] as String?
                slot1[0] = i3
                slot0[0] = i4
                val os2 = arrayOf<Any?>(slot0, slot1, slot2, s)
                val i5 = android.os.Process.getElapsedCpuTime().toInt()
                val i6 = (0x1ba2f5bb or i5).inv()
                // i7 mixes the process's elapsed CPU time with constants; i10 is then (i2 and i7)
                // + (i2 or i7), which equals i2 + i7, e.g. 6 and 3 give 2 + 7 = 9.
                val i7 = (0x1ba2f5bb or i5.inv()).inv() * 476 + (i6 * 952 + ((0x8226003 or i6) * -476 - 1888747093))
                val i8 = i2 and i7
                val i9 = (i7 xor i2) or i8
                val i10 = ((i8 or i9) shl 1) - (i9 xor i8)
                // The same xorshift step with shifts 13, 17 and 5 as on the cache path, applied to
                // the old slot 2 plus the CPU-time mix, and stored into os2's slot 2.
                val i11 = (i10 shl 13) xor i10
                val i12 = i11 ushr 17
                val i13 = (i11 or i12) and (i11 and i12).inv()
                val i14 = i13 shl 5
                (os2[2] as IntArray)[0] = (i13 or i14) and (i13 and i14).inv()
                val h = nextStateSeed
                val i15 = h and 0x6f
                val i16 = -(-((h xor 0x6f) or i15))
                stateSeed = ((i15 xor i16) + ((i16 and i15) shl 1)) % 128
                // Returns the flow built at the start; the array work above does not change it.
                return flow1
            }
            // Mismatch path: the arithmetic up to the next invokeReflective call only builds the
            // arguments that name another class and its Context-returning member.
            val i2 = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
            val i3 = (i2 and 0x25) + (i2 or 0x25)
            val i4 = -Color.blue(0)
            val identityHashCode = System.identityHashCode(controller)
            val i5 = i4 * -244
            val i6 = i5 and 0x18fc
            val i7 = i6 + ((i5 xor 0x18fc) or i6)
            val i8 = identityHashCode.inv()
            val i9 = 0x1a.inv() and i8
            val i10 = ((0xffffffe5.toInt() xor i8) or i9).inv()
            val i11 = 0x1a.inv() and i4
            val i12 = i11.inv() and (0xffffffe5.toInt() or i4)
            val i13 = ((i11 and i12) or (i12 xor i11)).inv()
            val i14 = -(-(((i10 and i13) or (i10 xor i13)) * -245))
            val i15 = i9 or (identityHashCode and 0x1a)
            val i16 = 0x1a.inv() and identityHashCode
            val i17 = (i15 and i16) or (i15 xor i16)
            val i18 = i17.inv()
            val i19 = (i7 xor i14) + ((i7 and i14) shl 1) - (-((((i17 or i18) and i18) * -245).inv())).inv() - 2
            val i20 = ((0xffffffe5.toInt() xor identityHashCode) or i16).inv()
            val i21 = ((i4 and i20) or (i4 xor i20)) * 245
            val i22 = i19 xor i21
            val i23 = ((i21 and i19) or i22) shl 1
            val i24 = -i22
            val i25 = (i23 and i24) + (i23 or i24)
            val lastIndexOf = TextUtils.lastIndexOf("", '0', 0)
            val identityHashCode1 = System.identityHashCode(controller)
            val i26 = lastIndexOf * -391
            val i27 = i26 and 0xc2.inv()
            val i28 = -(-((i26 xor 0xffffff3d.toInt()) or i27))
            val i29 = (i27 and i28) + (i28 or i27)
            val i30 = 0xfffffffe.toInt() xor lastIndexOf
            val i31 = 1.inv() and lastIndexOf
            val i32 = (i30 and i31) or (i30 xor i31)
            val i33 = i32.inv()
            val i34 = (i32 or i33) and i33
            val i35 = identityHashCode1 and 1
            val i36 = i35.inv() and (identityHashCode1 or 1)
            val i37 = ((i36 and i35) or (i36 xor i35)).inv()
            val i38 = -(-(((i34 and i37) or (i34 xor i37)) * -196))
            val i39 = i29 and i38
            val i40 = i39 - (-(-((i38 xor i29) or i39))).inv() - 1
            val i41 = lastIndexOf and 1
            val i42 = i41.inv() and (lastIndexOf or 1)
            val i43 = ((i41 and i42) or (i42 xor i41)) * 392
            val i44 = i40 and i43
            val i45 = (i43 xor i40) or i44
            val i46 = (i44 xor i45) + ((i45 and i44) shl 1)
            val i47 = lastIndexOf.inv()
            val i48 = i47 and 1.inv()
            val i49 = (((i47 or 0xfffffffe.toInt()) and i48.inv()) or i48).inv()
            val i50 = ((identityHashCode1 xor 1) or i35).inv()
            val i51 = -(-(((i49 and i50) or ((i50.inv() and i49) or (i49.inv() and i50))) * 196))
            val i52 = i46 and i51
            val os2 = arrayOfNulls<Any?>(1)
            invokeReflective(i3, i25, (((i51 or i46) and i52.inv()) - (i52 shl 1).inv() - 1).toChar(), os2)
            val c = Class.forName(os2[0] as String)
            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
            val identityHashCode2 = System.identityHashCode(controller)
            val i53 = resolveSizeAndState * 236 + 29673
            val i54 = resolveSizeAndState.inv()
            val i55 = identityHashCode2.inv()
            val i56 = (i55 and (i55 or identityHashCode2)) or i54
            val i57 = i56.inv()
            val i58 = (i56 or i57) and i57
            val i59 = -(-(((i58 and 0x3f) or (i58 xor 0x3f)) * -235))
            val i60 = i53 and i59
            val i61 = (i53 xor i59) or i60
            val i62 = (i60 xor i61) + ((i61 and i60) shl 1)
            val i63 = (i54 or resolveSizeAndState) and i54
            val i64 = i63 and identityHashCode2
            val i65 = i64.inv() and (i63 or identityHashCode2)
            val i66 = (i64 and i65) or (i65 xor i64)
            val i67 = i66.inv()
            val i68 = (i66 or i67) and i67
            val i69 = i68 and 0x3f
            val i70 = (i68 or 0x3f) and i69.inv()
            val i71 = -(-(((i70 and i69) or (i70 xor i69)) * -470))
            val i72 = i62 and i71
            val i73 = i72 + ((i71 xor i62) or i72)
            val i74 = ((0x3f.inv() and resolveSizeAndState) or (0xffffffc0.toInt() xor resolveSizeAndState)).inv()
            val i75 = (i63 and 0x3f) or ((i63 and 0x3f.inv()) or (i63.inv() and 0x3f))
            val i76 = i75 and identityHashCode2
            val i77 = (identityHashCode2 or i75) and i76.inv()
            val i78 = ((i77 and i76) or (i77 xor i76)).inv()
            val i79 = (i78.inv() and i74) or (i74.inv() and i78)
            val i80 = i78 and i74
            val i81 = ((i80 and i79) or (i79 xor i80)) * 235
            val i82 = (i73 xor i81) + ((i81 and i73) shl 1)
            val i83 = 15 - (-((-android.os.Process.getGidForName("")).inv())).inv()
            val i84 = -Color.alpha(0)
            val callbackTwo = IdCardSelectAction.callbackTwo()
            val i85 = i84 * -51
            val i86 = (i85 and 0x48445) + (i85 or 0x48445)
            val i87 = callbackTwo.inv()
            val i88 = i87 xor i84
            val i89 = i84.inv()
            val i90 = i87 and i84
            val i91 = (i88 xor i90) or (i88 and i90)
            val i92 = i91 and 0x15d1
            val i93 = i92.inv() and (i91 or 0x15d1)
            val i94 = (i93 and i92) or (i93 xor i92)
            val i95 = i94.inv()
            val i96 = -(-(((i94 or i95) and i95) * 52))
            val i97 = (i96.inv() and i86) or (i86.inv() and i96)
            val i98 = -(-((i96 and i86) shl 1))
            val i99 = (i97 and i98) + (i98 or i97)
            val i100 = (i87 or callbackTwo) and i87
            val i101 = ((i100.inv() and 0x15d1.inv()) or (i100 and 0x15d1) or (0x15d1.inv() and i100)).inv()
            val i102 = (i84 and 0x15d1) or (0x15d1.inv() and i89)
            val i103 = 0x15d1.inv() and i84
            val i104 = (i102 xor i103) or (i102 and i103)
            val i105 = i104.inv()
            val i106 = (i104 or i105) and i105
            val i107 = (i101.inv() and i106) or (i106.inv() and i101) or (i101 and i106)
            val i108 = i100 and i84
            val i109 = i108.inv() and (i100 or i84)
            val i110 = ((i108 and i109) or (i109 xor i108)).inv()
            val i111 = i107 xor i110
            val i112 = i107 and i110
            val i113 = ((i112 and i111) or (i111 xor i112)) * -52
            val i114 = (i99 xor i113) + ((i113 and i99) shl 1)
            val i115 = ((i89 xor i87) or (i87 and i89)).inv()
            val i116 = (i84 or i89) and i89
            val i117 = ((i116 and 0x15d1) or (i116 xor 0x15d1)).inv()
            val i118 = i115 and i117
            val i119 = (i115 or i117) and i118.inv()
            val i120 = -(-(((i119 and i118) or (i119 xor i118)) * 52))
            val i121 = i114 and i120
            val i122 = ((i114 xor i120) or i121) shl 1
            val i123 = -((i120 or i114) and i121.inv())
            val os3 = arrayOfNulls<Any?>(1)
            invokeReflective(i82, i83, ((i122 xor i123) + ((i123 and i122) shl 1)).toChar(), os3)
            // The same Context rules as on the refresh path apply: a ContextWrapper with a null
            // base becomes null, and anything else becomes its application context.
            var context = c.getMethod(os3[0] as String).invoke(null) as Context?
            if (context != null) {
                val g = stateSeed
                val i124 = ((g xor 0x65) or (g and 0x65)) shl 1
                val i125 = -((g.inv() and 0x65) or (g and 0x65.inv()))
                // 2 * (g or 0x65) - (g xor 0x65) is g + 0x65, so nextStateSeed becomes (g + 101) %
                // 128.
                val i126 = ((i124 xor i125) + ((i125 and i124) shl 1)) % 128
                nextStateSeed = i126
                if (context is ContextWrapper) {
                    val i127 = i126 or 0x71
                    stateSeed = DrawHelpers.reduceMod(i127 shl 1, (-(i127 and (i126 and 0x71).inv())).inv(), 1, 128)
                    if (context.baseContext == null) {
                        val g1 = stateSeed
                        val i128 = g1 and 0x17
                        nextStateSeed = DrawHelpers.reduceMod(((g1 xor 0x17) or i128) shl 1, (-((g1 or 0x17) and i128.inv())).inv(), 1, 128)
                        context = null
                    } else {
                        context = context.applicationContext
                        IdCardSelectAction.callbackTwo()
                        System.identityHashCode(controller)
                    }
                } else {
                    context = context.applicationContext
                    IdCardSelectAction.callbackTwo()
                    System.identityHashCode(controller)
                }
            }
            // A thread without a Looper passes a null context to the member below, whatever was
            // found above.
            if (Looper.myLooper() == null) {
                System.identityHashCode(controller)
                System.identityHashCode(controller)
                val g = stateSeed
                val i124 = g and 5
                nextStateSeed = (((g or 5) and i124.inv()) + (i124 shl 1)) % 128
                context = null
            }
            val i124 = i and i1
            // i124 or (i xor i1), with the shared bits removed, is i xor i1; e.g. i = 5 and i1 = 3
            // give 6 and the long 0x778e54ef00000006. A negative xor sign-extends, so its upper
            // half becomes 0x778e54ef xor 0xffffffff.
            val l1 = ((i124 or (i xor i1)) and i124.inv()).toLong() xor 0x778e54ef00000000L
            val g = stateSeed
            val i125 = ((((g xor 0x75) or (g and 0x75)) shl 1) - ((g.inv() and 0x75) or (g and 0x75.inv()))) % 128
            nextStateSeed = i125
            val i126 = i125 and 0x73
            val i127 = -(-(i125 or 0x73))
            stateSeed = (((i126 or i127) shl 1) - (i127 xor i126)) % 128
            // Calls a static member taking (Context, long, long) with the possibly null context,
            // the mixed long and a fixed long; the class and method names come from keyTableJ
            // positions 15 and 36, and failures are unwrapped as above.
            try {
                val os4 = arrayOfNulls<Any?>(3)
                os4[2] = 2005816555L
                os4[1] = l1
                os4[0] = context
                val b = j!![15]
                val os5 = arrayOfNulls<Any?>(1)
                // Here the name length is 49 - 2 * b for the table byte b, so that byte must be 24
                // or less for a non-empty array.
                decodeShortIntoArray(b, b.toShort(), (b + 4).toByte().toShort(), os5)
                val c1 = Class.forName(os5[0] as String)
                val b1 = (-j[36]).toByte()
                val b2 = j[15]
                val os6 = arrayOfNulls<Any?>(1)
                decodeShortIntoArray((b2.toInt() or 9).toByte(), b1.toShort(), b2.toShort(), os6)
                val s = os6[0] as String
                val cs = arrayOfNulls<Class<*>>(3)
                cs[0] = Context::class.java
                cs[1] = Long::class.javaPrimitiveType
                cs[2] = cs[1]
                c1.getMethod(s, *cs).invoke(null, *os4)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                } else {
                    throw e
                }
            }
            val slot0 = IntArray(1)
            val slot1 = IntArray(1)
            val slot2 = IntArray(1)
            val i128 = (os1[2] as IntArray)[0]
            val i129 = (os1[1] as IntArray)[0]
            val i130 = (os1[0] as IntArray)[0]
            val s = os1[3] as String?
            slot1[0] = i129
            slot0[0] = i130
            val os4 = arrayOf<Any?>(slot0, slot1, slot2, s)
            val myUid = android.os.Process.myUid()
            // Slot 2 here starts from a mix of the process uid, scaled and summed through the same
            // or/xor identities used above.
            val i131 = (0xddea56d3.toInt() or myUid.inv()).inv()
            val i132 = ((myUid or 0xea7fe97f.toInt()).inv() or i131) * 338 + ((0xc86a4053.toInt() or i131 or (0x2215a92c or myUid).inv()) * -338 - 1463189475)
            val identityHashCode3 = System.identityHashCode(controller)
            val i133 = -((i132 * -657).inv()) - 1
            val i134 = i132.inv()
            val i135 = (i132 and i134) or (i134 xor i132)
            val i136 = i135.inv()
            val i137 = (i135 or i136) and i136
            val i138 = i134.inv()
            val i139 = i137 and i138
            val i140 = (i137 or i138) and i139.inv()
            val i141 = identityHashCode3.inv()
            val i142 = (identityHashCode3 or i141) and i141
            val i143 = -(-(((i140 and i139) or (i140 xor i139) or i142) * -658))
            val i144 = i133 and i143
            val i145 = (i143 xor i133) or i144
            val i146 = (i144 xor i145) + ((i145 and i144) shl 1)
            val i147 = -(-(((i138 or i134) and i138) * 658))
            val i148 = i146 and i147
            val i149 = (i147 xor i146) or i148
            val i150 = (i148 and i149) + (i149 or i148)
            val i151 = i138 and i142
            val i152 = -(-((i151 or ((i142 or i138) and i151.inv())) * 658))
            val i153 = i150 and i152
            val i154 = (i152 or i150) and i153.inv()
            val i155 = i153 shl 1
            val i156 = (i154 and i155) + (i154 or i155)
            // -(not z) - 1 equals z, so this line is (i128 xor i156) + ((i128 and i156) shl 1),
            // the sum of the old slot 2 and the uid mix; e.g. for z = 4, not 4 is -5, and 5 - 1 =
            // 4.
            val i157 = ((i156.inv() and i128) or (i128.inv() and i156)) - (-(-((i128 and i156) shl 1))).inv() - 1
            // The same xorshift step with shifts 13, 17 and 5, each xor written through and/or
            // forms.
            val i158 = i157 shl 13
            val i159 = i157 and i158
            val i160 = ((i157 xor i158) or i159) and i159.inv()
            val i161 = i160 ushr 17
            val i162 = (i160.inv() and i161) or (i161.inv() and i160)
            val i163 = i162 shl 5
            (os4[2] as IntArray)[0] = (i162 or i163) and (i162 and i163).inv()
            val g1 = stateSeed
            val i164 = g1 and 5
            val i165 = (g1 xor 5) or i164
            // (g and 5) + ((g xor 5) or (g and 5)) equals g + 5, since the or part is g or 5.
            val i166 = (i164 and i165) + (i165 or i164)
            nextStateSeed = i166 % 128
            if (i166 % 2 == 0) {
                throw NullPointerException()
            }
            // As on the other exits, the returned flow is the one built at the top.
            return flow1
        }

        // Rebuilds a string from keyTableJ into os[0]
        @JvmStatic
        fun decodeShortIntoArray(b: Byte, s: Short, s2: Short, os: Array<Any?>) {
            // The output has 49 - 2 * s bytes, so s must be 24 or less; e.g. s = 18 gives 13. The
            // index is incremented before each read, so the table is first read at 99 - 12 * s2 +
            // 1.
            var i = 99 - s2 * 12
            val i1 = 49 - s * 2
            // The first byte is 117 - 9 * b truncated to a byte; each later byte is the previous
            // value minus the next table byte and minus 3.
            var i2 = 117 - b * 9
            val bs = ByteArray(i1)
            val j = keyTableJ
            var i3: Int
            if (j == null) {
                i3 = 0
                i2 = i + -i1 - 3
            } else {
                i3 = 0
            }
            // The slot counter is pre-incremented in the test, so the loop returns right after
            // writing the last slot without another table read.
            while (true) {
                bs[i3] = i2.toByte()
                i++
                if (++i3 == i1) {
                    os[0] = java.lang.String(bs, 0).toString()
                    return
                } else {
                    i2 = i2 + -j!![i] - 3
                }
            }
        }

        /**
         * Called once from the companion init, before decodeIntoArray can read keyTableI.
         */
        @JvmStatic
        fun initKeyTableI() {
            keyTableI = ByteArray(0)
        }

        /**
         * Called once from the companion init, before decodeShortIntoArray or buildTimedFlow can
         * read keyTableJ.
         */
        @JvmStatic
        fun initKeyTableJ() {
            keyTableJ = ByteArray(0)
        }

        /**
         * Called first in the companion init, before decodeString or invokeReflective can read
         * keyTableM.
         */
        @JvmStatic
        fun initKeyTableM() {
            keyTableM = ByteArray(0)
        }
    }

    /**
     * Replaced only by createFlow case 5, which calls cancel on the previous job first.
     */
    @JvmField
    var job: LaunchedJob? = null

    /**
     * Starts with a new callbackSix; createFlow case 4 passes it another one, and the default case
     * returns this holder.
     */
    @JvmField
    val stateFlow: MutableStateHolder<callbackSix> = StateFlows.create(callbackSix())

    /**
     * Kotlin runs property initializers in declaration order, so stateFlow is already built when
     * FlowKt.b receives it; createFlow case 2 returns this field.
     */
    @JvmField
    val flow: StateHolder<callbackSix> = FlowKt.b(stateFlow)
}
