/*
 * Binds a two-argument suspend lambda to a CaptureViewModel and routes create, invoke and
 * invokeSuspend through one dispatchSuspend method, each with its own selector pair. The route
 * from GuardMath.select picks the body to run. The create body copies the owner into a new
 * instance holding the passed value. The invoke body creates such an instance and resumes it
 * through the invokeSuspend route with Result.success(Unit). The coroutine body unwraps its Result
 * and makes two chained static calls to Methods found through ReflectionLookup. The first takes
 * the captured value and a callback built from the owner; the second takes that call's result and
 * another callback. lastState and stateSeed are companion fields shared by all instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uz.myid.android.sdk.callback8

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.GuardMath
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import reflection.lookup.method.cache.ReflectionLookup
import uz.myid.android.sdk.crypto.strings.MrzParser

class ReflectiveSuspendAction(
    @JvmField val owner: CaptureViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Holds the value passed to create and becomes the first argument of the first reflective call
     * in the coroutine body.
     */
    @JvmField
    var capturedValue: Any? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val args = arrayOf<Any?>(this, value, completion)
        val first = MrzParser.Counter.current()
        val second = MrzParser.Counter.current()
        val third = MrzParser.Counter.current()
        // The create route returns a new ReflectiveSuspendAction, which the cast relies on.
        return dispatchSuspend(second, MrzParser.Counter.current(), -1372114276, args, first, third, 1372114278) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val args = arrayOf<Any?>(this, value, completion)
        val first = MrzParser.Counter.current()
        val second = MrzParser.Counter.current()
        val third = MrzParser.Counter.current()
        // The selector pair 411332077 and -411332076 selects the invoke body, whose result is
        // whatever the resumed coroutine body returns.
        return dispatchSuspend(second, MrzParser.Counter.current(), 411332077, args, first, third, -411332076)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val args = arrayOf<Any?>(this, result)
        val first = MrzParser.Counter.current()
        val second = MrzParser.Counter.current()
        val third = MrzParser.Counter.current()
        // The selector pair -1099288522 and 1099288522 selects the coroutine body.
        return dispatchSuspend(second, MrzParser.Counter.current(), -1099288522, args, first, third, 1099288522)
    }

    companion object {
        /**
         * Counts cachedUid calls and decides when uidCache is refreshed.
         */
        @JvmField
        var uidCallCount = 0

        /**
         * Last value from Process.myUid, 0 before the first fetch.
         */
        @JvmField
        var uidCache = 0

        @JvmField
        var lastState = 0

        @JvmField
        var stateSeed = 1

        /** Returns the user id, refreshed once every 9755822 calls. */
        @JvmStatic
        fun cachedUid(): Int {
            val count = uidCallCount
            // The counter starts at 0, so the first call reads the real user id and the next
            // 9755821 calls return the cached one.
            val turn = count % 9755822
            uidCallCount = count + 1
            if (turn != 0) return uidCache
            uidCache = Process.myUid()
            return uidCache
        }

        /**
         * Shared body of create, invoke and invokeSuspend; the route computed from the
         * selector pair decides which of them runs.
         */
        @JvmStatic
        fun dispatchSuspend(
            noiseA: Int,
            noiseB: Int,
            selectorA: Int,
            args: Array<Any?>,
            noiseC: Int,
            noiseD: Int,
            selectorB: Int
        ): Any? {
            val notSelA = selectorA.inv()
            val notNoiseC = noiseC.inv()
            val notSelB = selectorB.inv()
            val maskA = (notSelA or notNoiseC).inv() or (notSelB or noiseC).inv()
            val maskB = (selectorA or selectorB).inv()
            val maskC = (noiseC or notSelA).inv() or (notSelB or notNoiseC).inv() or maskB
            val maskD = maskB or maskA
            val mixed = GuardMath.mix(noiseB, 640148872, -1585779005 * noiseD + (selectorA + selectorB + noiseA))
            // route picks the body: 1 dispatches again with another selector pair, 2 runs create,
            // 3 runs invoke, and any other value runs the coroutine body.
            val route = GuardMath.select(
                mixed, 145489920,
                noiseB * 669414472 + (-1079815989 * noiseD + (-1291221671 * noiseA
                        + (maskD * 901 + (maskC * -901 + (maskA * -1802 + (selectorB * -1291220770 + (selectorA * -1291220770 + 263398195))))))),
                -1699479552,
                2089549824 * mixed + (-734003200 * noiseB + (1159200768 * noiseD + (84410368 * noiseA + (224423437 * maskD
                        + (-224423437 * maskC + (-448846874 * maskA + (308833806 * selectorB + (selectorA * 308833806 + 153878528))))))))
            )
            if (route != 1) {
                if (route != 2) {
                    if (route != 3) {
                        // Coroutine body: hands the captured value to callbackOne, then its result to callbackTwo.
                        val action = args[0] as ReflectiveSuspendAction
                        val result = args[1]
                        (result as Result<*>).getOrThrow()
                        val capture = action.capturedValue
                        val owner = action.owner
                        // This object is passed as the Function1 parameter of the first resolved
                        // method.
                        val onFirst = `callbackOne$callbackTwo$5$4`(owner)
                        val intermediate = try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = onFirst
                            callArgs[0] = capture
                            // Methods are cached under an integer key, so resolve and loadClass
                            // run only when nothing is cached for that key.
                            var method = ReflectionLookup.cachedMethod(237936797)
                            if (method == null) {
                                val nameBase = TextUtils.getCapsMode("", 0, 0) + 6279
                                val nameKey = (6391 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                                val nameLength = 30 - ImageFormat.getBitsPerPixel(0)
                                val classBase = TextUtils.indexOf("", '0', 0) + 6010
                                val classKey = Drawable.resolveOpacity(0, 0).toChar()
                                // resolve receives the string callbackOne, values from framework
                                // calls, and the parameter types: a class from
                                // ReflectionLookup.loadClass followed by Function1.
                                method = ReflectionLookup.resolve(
                                    nameBase, nameKey, nameLength, -1063965251, false, "callbackOne",
                                    arrayOf<Class<*>>(
                                        ReflectionLookup.loadClass(
                                            classBase,
                                            52 - ExpandableListView.getPackedPositionType(0L), classKey
                                        ) as Class<*>, Function1::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *callArgs)
                        } catch (e: Throwable) {
                            // Reflection wraps a thrown exception in InvocationTargetException, so
                            // rethrowing the cause lets the callee's own exception reach the
                            // caller. A throwable without a cause is rethrown unchanged.
                            throw e.cause ?: e
                        }
                        // The second call repeats the same lookup under key 1082904835 and passes
                        // intermediate and this callback.
                        val onSecond = `callbackOne$callbackTwo$5$5`(owner)
                        try {
                            val callArgs = arrayOfNulls<Any>(2)
                            callArgs[1] = onSecond
                            callArgs[0] = intermediate
                            var method = ReflectionLookup.cachedMethod(1082904835)
                            if (method == null) {
                                val nameBase = TextUtils.getTrimmedLength("") + 6279
                                val nameKey = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 6391).toChar()
                                val nameLength = (ViewConfiguration.getTouchSlop() shr 8) + 31
                                val classBase = 6009 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val classKey = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                                method = ReflectionLookup.resolve(
                                    nameBase, nameKey, nameLength, -1909433309, false, "callbackTwo",
                                    arrayOf<Class<*>>(
                                        ReflectionLookup.loadClass(
                                            classBase,
                                            52 - (ViewConfiguration.getWindowTouchSlop() shr 8), classKey
                                        ) as Class<*>, Function1::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *callArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val unit = Unit
                        val seed = stateSeed
                        // The expression works out to seed + 99 before wrapping.
                        val next = (seed xor 0x64) + ((seed and 0x64) shl 1) - 1
                        lastState = next % 128
                        if (next % 2 != 0) {
                            throw NullPointerException()
                        }
                        return unit
                    }
                    // invoke: creates a fresh instance and resumes it with Unit.
                    val action = args[0] as ReflectiveSuspendAction
                    val value = args[1]
                    val completion = args[2] as Continuation<*>?
                    val seed = lastState
                    // This simplifies to (lastState + 37) % 128: the inner expression is lastState
                    // + 38, and -2 - x.inv() equals x - 1.
                    stateSeed = (-2 - (((seed or 0x26) shl 1) - (seed xor 0x26)).inv()) % 128
                    val createArgs = arrayOf<Any?>(action, value, completion)
                    val first = MrzParser.Counter.current()
                    val second = MrzParser.Counter.current()
                    val third = MrzParser.Counter.current()
                    // The create route builds the new instance, which then goes through the
                    // invokeSuspend route with Result.success(Unit) as its resume value.
                    val resumeArgs = arrayOf<Any?>(
                        dispatchSuspend(second, MrzParser.Counter.current(), -1372114276, createArgs, first, third, 1372114278)
                                as ReflectiveSuspendAction,
                        Result.success(Unit)
                    )
                    val fourth = MrzParser.Counter.current()
                    val fifth = MrzParser.Counter.current()
                    val sixth = MrzParser.Counter.current()
                    val resumed = dispatchSuspend(fifth, MrzParser.Counter.current(), -1099288522, resumeArgs, fourth, sixth, 1099288522)
                    val state = lastState
                    // The expression works out to lastState + 21.
                    val next = (state xor 0x15) - (-(-((state and 0x15) shl 1))).inv() - 1
                    stateSeed = next % 128
                    if (next % 2 == 0) {
                        val crash = 6 / 0
                    }
                    return resumed
                }
                // create: copies the owner into a new instance that keeps the passed value.
                val action = args[0] as ReflectiveSuspendAction
                val value = args[1]
                val completion = args[2] as Continuation<Any?>?
                val created = ReflectiveSuspendAction(action.owner, completion)
                created.capturedValue = value
                val seed = lastState
                stateSeed = GuardMath.combine(seed and 0x19, (-(-(seed or 0x19))).inv(), 1, 128)
                return created
            }
            val action = args[0] as ReflectiveSuspendAction
            val value = args[1]
            val rawCompletion = args[2]
            val seed = stateSeed
            val low = seed and 0x67
            // The expression works out to stateSeed + 103 (0x67): with the starting seed 1 it
            // gives 104, whose even parity forwards and returns.
            val next = low - ((seed xor 0x67) or low).inv() - 1
            lastState = next % 128
            val parity = next % 2
            val completion = rawCompletion as Continuation<*>?
            val forwardArgs = arrayOfNulls<Any>(3)
            if (parity == 0) {
                forwardArgs[0] = action
                forwardArgs[1] = value
                forwardArgs[2] = completion
                val first = MrzParser.Counter.current()
                val second = MrzParser.Counter.current()
                val third = MrzParser.Counter.current()
                // The call forwards with 503534797 and -503534794, a pair that differs from the
                // ones create, invoke and invokeSuspend use.
                val resumed = dispatchSuspend(second, MrzParser.Counter.current(), 503534797, forwardArgs, first, third, -503534794)
                // Adds 63 to lastState and wraps to 128.
                stateSeed = (lastState + 63) % 128
                return resumed
            }
            forwardArgs[0] = action
            forwardArgs[1] = value
            forwardArgs[2] = completion
            val first = MrzParser.Counter.current()
            val second = MrzParser.Counter.current()
            val third = MrzParser.Counter.current()
            // The odd branch makes the same forwarding call but discards its result.
            dispatchSuspend(second, MrzParser.Counter.current(), 503534797, forwardArgs, first, third, -503534794)
            throw NullPointerException()
        }
    }
}
