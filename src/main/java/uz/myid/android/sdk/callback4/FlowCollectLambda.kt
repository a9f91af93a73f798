/*
 * Runs a coroutine body that builds a flow from `source` and `interval` via
 * `SessionFlowController.createFlow` and pairs it with a history object in
 * `FlowDeclarativeChecked`. It then collects that flow into a `CharFlowCollector` whose `activity`
 * is `source`. `invoke` creates a fresh instance through `create` and starts `invokeSuspend` in
 * state 0. The companion keeps a shared call counter and an elapsed-time value that persist across
 * all instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uz.myid.android.sdk.callback4

import android.os.SystemClock
import flows.FlowDeclarativeChecked
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import uz.myid.android.sdk.callback8.IdCardSelectAction

class FlowCollectLambda(@JvmField val source: SessionFlowController, @JvmField val interval: Long, completion: Continuation<Any?>?, ) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    companion object {
        private var tickCount = 0
        private var cachedElapsedTime = 0

        // Returns the cached elapsed realtime, refreshed once every 5996658 calls.
        @JvmStatic
        fun currentTick(): Int {
            // The counter starts at 0, so the first call refreshes the value. Calls 1 to 5996657
            // reuse it, and call 5996658 refreshes it again.
            val i = tickCount
            tickCount++
            return if (i % 5996658 == 0) {
                // Elapsed milliseconds are narrowed to `Int`, keeping only the low 32 bits.
                cachedElapsedTime = SystemClock.elapsedRealtime().toInt()
                cachedElapsedTime
            } else {
                cachedElapsedTime
            }
        }
    }

    /**
     * `p1` must be a `CoroutineScope` and `p2` a `Continuation`, or the casts throw
     * `ClassCastException`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, (p2 as Continuation<*>)) as FlowCollectLambda).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only `source` and `interval` carry over, so each run starts with `state` at 0.
        return FlowCollectLambda(source, interval, completion as Continuation<Any?>) as Continuation<Unit>
    }

    @JvmField
    var state = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                val ck = IdCardSelectAction.callbackTwo()
                val cj = IdCardSelectAction.callbackTwo()
                val f = SessionFlowController.createFlow(ck, IdCardSelectAction.callbackTwo(), cj, arrayOf<Any?>(source, interval), IdCardSelectAction.callbackTwo(), 1468025220, -1468025219)
                // The state is set before collecting, so a resume after suspension lands in branch
                // 1 instead of restarting.
                state = 1
                val history = `callbackFive$callbackTwo$4`(source, null)
                val flowDeclarativeChecked = FlowDeclarativeChecked(f, history)
                val collectorC = CharFlowCollector().apply { activity = source }
                // When collection finishes without suspending, control falls through to return
                // `Unit`.
                if (flowDeclarativeChecked.collect(collectorC, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            // On resume, this rethrows any failure from the collection.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
