/*
 * Coroutine body, run through invoke, that waits and then marks a Boolean state true. The label
 * field records whether the body has already passed the delay, so a later resume only finishes the
 * write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import app.coroutines.DelayUtils
import app.dispatch2.MutableState

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

// Waits 500 ms and then sets the state to true, unless it is already true
internal class DelayedSetTrue(private val setTrue: MutableState<Boolean>, continuation: Continuation<Any?>?, private val switch: Int) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the delay and 1 once suspended in it. Any other value means resume was called
     * without invoke.
     */
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(any: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance for each launch with the same state and switch, so each run
        // starts at label 0.
        return DelayedSetTrue(this.setTrue, continuation as Continuation<Any?>, switch)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as DelayedSetTrue).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                result.getOrThrow()

                // When the state is already true, the body skips the delay and returns at once.
                if (!this.setTrue.value) {
                    this.label = 1
                    val delayResult = DelayUtils.delay(500L, this)

                    // On suspension, the delay resumes this object later and step 1 does the
                    // write.
                    if (delayResult === suspended) {
                        return delayResult
                    }
                    this.setTrue.value = true
                }
            }
            1 -> {
                result.getOrThrow()

                this.setTrue.value = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
