/*
 * Gets an event source for a capture session and attaches a collector to it. The session goes into
 * CaptureSession.dispatch, and that result goes into ChannelOwner.dispatch. The final result
 * receives a NativeCallbackCollector built from the same session. The companion keeps shared
 * counters and an uptime value that nextUptime re-reads only now and then.
 */
package uz.myid.android.sdk.c.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.e
import app.flow4.CardDetails2
import uz.myid.android.sdk.callback4.EmitContinuation
import uz.myid.android.sdk.callback10.ChannelOwner

class FlowCollectLambda(private val owner: CaptureSession) {
    companion object {
        @JvmField
        var counterH: Int = 0
        @JvmField
        var counterK: Int = 1
        @JvmField
        var counterL: Int = 0
        @JvmField
        var cachedUptime: Int = 0

        // Refreshes the cached uptime once every 9805318 calls
        @JvmStatic
        fun nextUptime(): Int {
            // The value before the increment is tested, so with counterL starting at 0 the first
            // call reads the clock, and calls 1 through 9805317 return that cached value.
            var i = counterL
            counterL = i + 1
            if (i % 9805318 == 0) {
                // toInt keeps only the low 32 bits of the millisecond uptime.
                cachedUptime = android.os.SystemClock.uptimeMillis().toInt()
            }
            return cachedUptime
        }
    }


    suspend fun invokeSuspend(scope: CoroutineScope) {
        val ownerFirst = EmitContinuation.callbackThree()
        val ownerSecond = EmitContinuation.callbackThree()
        val ownerThird = EmitContinuation.callbackThree()
        // The cast throws if the result is null or not a ChannelOwner, and nothing here catches
        // it.
        val channelOwner = CaptureSession.dispatch(
            -1364542928,
            EmitContinuation.callbackThree(),
            1364542972,
            arrayOf<Any?>(this.owner),
            ownerFirst,
            ownerThird,
            ownerSecond
        ) as ChannelOwner
        val flowFirst = TickSource.callbackThree()
        val flowSecond = TickSource.callbackThree()
        val flowThird = TickSource.callbackThree()
        val events = ChannelOwner.dispatch(
            flowSecond,
            flowFirst,
            -1912017911,
            arrayOf<Any?>(channelOwner),
            TickSource.callbackThree(),
            flowThird,
            1912017934
        ) as CardDetails2
        events.e(NativeCallbackCollector(this.owner, null))
    }
}
