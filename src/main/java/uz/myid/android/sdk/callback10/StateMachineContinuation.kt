/*
 * Acts as the resume point for a suspended ChannelOwner operation: it records the resume result,
 * flags label and re-enters ChannelOwner.dispatch with itself as the last argument. The companion
 * caches the process id behind a call counter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uz.myid.android.sdk.callback10

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import uz.myid.android.sdk.core.noise.NoiseClock

class StateMachineContinuation(
    @JvmField val owner: ChannelOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var holder: ChannelOwner? = null

    @JvmField
    var name: String? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the dispatched code that this continuation is being resumed; the
        // lower bits keep the state index.
        label = label or Int.MIN_VALUE
        val table = ChannelOwner.chars
        val integer = 0
        // owner goes first and this continuation goes last, so dispatch can suspend again through
        // it.
        val arguments = arrayOf<Any?>(owner, null, null, null, null, integer, this)
        val first = NoiseClock.callbackThree()
        val second = NoiseClock.callbackThree()
        val third = NoiseClock.callbackThree()
        // Whatever dispatch returns becomes this resume's result.
        return ChannelOwner.dispatch(second, first, 1014335575, arguments, NoiseClock.callbackThree(), third, -1014335560)
    }

    companion object {
        @JvmField
        var pidCalls: Int = 0

        @JvmField
        var pidSample: Int = 0

        // Refreshes the cached process id only once every 7137313 calls.
        @JvmStatic
        fun sampledPid(): Int {
            val calls = pidCalls
            val remainder = calls % 7137313
            // As with the uptime counter, call 0 reads myPid and the next 7137312 calls return the
            // cached value.
            pidCalls = calls + 1
            if (remainder != 0) {
                return pidSample
            }
            pidSample = android.os.Process.myPid()
            return pidSample
        }
    }
}
