/*
 * Runs as a two-argument suspend lambda that, on resume, passes the stored value and a
 * CallbackInvokeBlock built from owner and input to one reflectively resolved static method, then
 * passes that method's return value and a CallbackResultBlock to a second one. Each target is
 * first looked up by its numeric id in CallbackRegistry and is resolved by name and parameter
 * types only when the lookup returns null. The companion keeps a shared call counter and a cached
 * uptime sample.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uz.myid.android.sdk.callback10

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import reflect.bridge.method.registry.CallbackRegistry

/**
 * The arity of 2 matches Function2, so invoke receives the lambda's value argument followed by its
 * continuation; owner and input are carried into every copy made by create.
 */
class CallbackCoroutine(
    @JvmField val owner: ChannelOwner,
    @JvmField val input: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set only by create from the lambda's first argument and read once by invokeSuspend; it stays
     * null on an instance built directly by the constructor.
     */
    @JvmField
    var value: Any? = null

    override fun create(newValue: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val create = CallbackCoroutine(owner, input, completion as Continuation<Any?>)
        create.value = newValue
        return create
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument must be a Continuation or the cast throws; the fresh copy runs at
        // once, so this returns Unit unless a reflective call throws.
        return (create(p1, p2 as Continuation<*>) as CallbackCoroutine).invokeSuspend(kotlin.Result.success(kotlin.Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume rethrows here, before any reflective call is made.
        result.getOrThrow()
        val node = value
        val block = CallbackInvokeBlock(owner, input)
        // Both calls go through reflective methods that are cached by id and resolved by name on first use.
        val handle = try {
            val arguments = arrayOfNulls<Any>(2)
            arguments[1] = block
            arguments[0] = node
            var method: Any? = CallbackRegistry.NativeCallbackActivity(237936797)
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The offset moves by the sign of the timeout, so a negative value raises it by
                // one and a positive value lowers it by one.
                val offset = 6280 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val key = (AndroidCharacter.getMirror('0').code + 6343).toChar()
                val count = 31 - Color.alpha(0)
                val classOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 6009
                val classKey = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                method = CallbackRegistry.resolveMethod(
                    offset, key, count, -1063965251, false, "callbackOne",
                    arrayOf<Class<*>>(
                        CallbackRegistry.resolveClass(classOffset, (android.os.Process.myTid() shr 22) + 52, classKey) as Class<*>,
                        Function1::class.java
                    )
                )
            }
            (method as Method).invoke(null, *arguments)
        } catch (e: Throwable) {
            // Method.invoke wraps whatever the target throws, so the cause is rethrown to surface
            // that error; a failure with no cause, such as a bad cast, is rethrown as is.
            throw e.cause ?: e
        }
        val resultBlock = CallbackResultBlock(owner)
        try {
            val arguments = arrayOfNulls<Any>(2)
            arguments[1] = resultBlock
            // The handle from the first call is passed here, so the two calls cannot be reordered.
            arguments[0] = handle
            var method: Any? = CallbackRegistry.NativeCallbackActivity(1082904835)
            if (method == null) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val offset = 6278 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                val key = (6391 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                val otherPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val count = 30 - (if (otherPackedPosition < 0L) -1 else if (otherPackedPosition == 0L) 0 else 1)
                val complexToFloat = TypedValue.complexToFloat(0)
                val classOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 6009
                val classKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                method = CallbackRegistry.resolveMethod(
                    offset, key, count, -1909433309, false, "callbackTwo",
                    arrayOf<Class<*>>(
                        CallbackRegistry.resolveClass(classOffset, 52 - (ViewConfiguration.getKeyRepeatDelay() shr 16), classKey) as Class<*>,
                        Function1::class.java
                    )
                )
            }
            (method as Method).invoke(null, *arguments)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return Unit
    }

    companion object {
        @JvmField
        var uptimeCalls: Int = 0

        @JvmField
        var uptimeSample: Int = 0

        // Refreshes the cached uptime only once every 8349340 calls.
        @JvmStatic
        fun callbackThree(): Int {
            val calls = uptimeCalls
            val remainder = calls % 8349340
            // The remainder is taken before the increment, so call 0 samples the clock and the
            // next 8349339 calls reuse the sample; toInt keeps only the low 32 bits of the uptime.
            uptimeCalls = calls + 1
            if (remainder != 0) {
                return uptimeSample
            }
            uptimeSample = SystemClock.uptimeMillis().toInt()
            return uptimeSample
        }
    }
}
