/*
 * Suspend lambda of two parameters that calls reset on its PaymentController owner and then
 * finishes with Unit. invoke makes a new instance through create and runs its body at once with a
 * successful Unit result. create keeps the owner and maps variant 0 to 0 and any other value to 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines2

import app.base.SuspendContinuation
import app.cards.flow.ActivityCollectLambda
import app.cards4.AnimationStep
import animation.BoundedFloatAnimatable
import app.concurrent.DelayUtils
import app.dispatch2.SuspendingTimestamp
import app.ui.bridge.TimedRequest
import app.ui.bridge.TimeoutError
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambdas acting on [target] with the long [delayMillis]; [variant] selects the body.
class DelayedActionLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine. A value the current variant does not expect makes
     * invokeSuspend throw IllegalStateException.
     */
    var cursor = 0
    val variant: Int
    val delayMillis: Long
    val target: Any?

    constructor(delayMillis: Long, target: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.delayMillis = delayMillis
        this.target = target
    }

    /**
     * Sets the same three fields as the first constructor and differs only in argument order, so
     * callers can pass either (Long, Any?) or (Any?, Long).
     */
    constructor(target: Any?, delayMillis: Long, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.delayMillis = delayMillis
    }

    /**
     * Always goes through the first constructor and copies variant, delayMillis and target, so
     * each invoke runs on a new instance whose cursor starts at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedActionLambda(delayMillis, target, completion as Continuation<Any?>, variant)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as DelayedActionLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                if (cursor == 0) { result.getOrThrow(); cursor = 1
                    // Here delayMillis counts seconds; for example, 3 gives a 3000 ms wait.
                    if (DelayUtils.delay(delayMillis * 1000L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (cursor == 1) result.getOrThrow()
                else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // Reached either when the delay finished without suspending or on the resume with
                // cursor 1.
                val controller = target as PaymentController
                val flow = controller.uiState
                // Compare-and-set retry loop: if another writer changes the state between the read
                // and the write, the loop rereads, so that change is kept while paymentQrCode is
                // set.
                while (true) {
                    val prev = flow.value
                    if (flow.compareAndSet(prev, prev.copy(paymentQrCode = controller.qrBitmap))) break
                }
                return Unit
            }
            1 -> {
                if (cursor == 0) { result.getOrThrow(); cursor = 1
                    // The wait is split so that the two parts add up to delayMillis; for example,
                    // 100 waits 92 ms and then 8 ms.
                    if (DelayUtils.delay(delayMillis - 8L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (cursor == 1) result.getOrThrow()
                else if (cursor == 2) result.getOrThrow()
                else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                // The final 8 ms wait runs unless it already completed before resuming.
                if (cursor == 1) { cursor = 2
                    if (DelayUtils.delay(8L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val request = target as TimedRequest
                // Resumes whoever waits on the request with a TimeoutError carrying delayMillis;
                // when callback is null, nothing is resumed.
                request.callback?.resumeWith(Result.failure(TimeoutError(delayMillis)))
                return Unit
            }
            2 -> {
                if (cursor == 0) { result.getOrThrow(); cursor = 1
                    // cursor is set to 1 before the call, so a resume after suspension goes
                    // straight to the result check below.
                    if (i1.b_2.c(
                            (target as ActivityCollectLambda).owner, SuspendingTimestamp(delayMillis),
                            p2.z0_2.d, this, 12) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (cursor == 1) result.getOrThrow()
                else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return Unit
            }
            3 -> {
                if (cursor == 0) { result.getOrThrow(); cursor = 1
                    // Hands delayMillis to the owner's update and suspends while that call does.
                    if ((target as SuspendContinuation).owner.update(delayMillis, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (cursor == 1) result.getOrThrow()
                else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return Unit
            }
            4 -> {
                if (cursor == 0) { result.getOrThrow(); cursor = 1
                    if (i1.b_2.c(
                            target as i1.b_2, SuspendingTimestamp(delayMillis),
                            p2.z0_2.d, this, 12) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (cursor == 1) result.getOrThrow()
                else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return Unit
            }
            else -> {
                if (cursor == 0) { result.getOrThrow()
                    val anim = target as BoundedFloatAnimatable
                    val targetValue = hc.j4_2.a(l5.q_2.b(delayMillis), l5.q_2.c(delayMillis))
                    // cursor advances only after targetValue is computed, just before the
                    // animation call that may suspend.
                    cursor = 1
                    val converter = BoundedFloatAnimatable.converter
                    val spec = i1.c_2.o()
                    // The animation starts from the animatable's current value and moves toward
                    // targetValue.
                    val initialValue = anim.getValue()
                    val animated = i1.c_2.g(
                        i1.c_2.c(i1.c_2.o, SuspendingTimestamp(initialValue), SuspendingTimestamp(targetValue)),
                        spec, false, AnimationStep(anim, 3), this)
                    if (animated == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (cursor == 1) result.getOrThrow()
                else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return Unit
            }
        }
    }
}
