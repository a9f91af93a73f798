/*
 * Suspend lambda state machine: each invoke uses create to make a fresh instance with label 0. On
 * label 0 it calls a1_2.b with STARTED and the m2_2 block. If that suspends, the lambda returns
 * COROUTINE_SUSPENDED and the next resume enters at label 1, which only rethrows a failure before
 * returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a1_2
import app.coroutines4.m2_2
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.face_pay.FacePayActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Runs the activity's block each time its lifecycle reaches STARTED. */
class FacePayStartLambda(
    @JvmField val activity: FacePayActivity,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FacePayStartLambda(activity, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as FacePayStartLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val state = Lifecycle.State.STARTED
                val activity = this.activity
                val block = m2_2(activity, null, 3)
                // label is set before the call, so a resume after suspension lands in case 1
                // instead of starting again.
                label = 1
                if (a1_2.b(activity, state, block, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
