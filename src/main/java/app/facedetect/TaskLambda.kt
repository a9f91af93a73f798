package app.facedetect

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * What the merged tasks (CoroutineTask) take from a compiled suspend lambda, written on the public
 * Continuation API: their arity, the completion they were created for, [create] for a fresh copy
 * per invocation and [invokeSuspend] for the body. A resumed task runs its body again with the
 * result and hands the outcome to its completion.
 */
abstract class TaskLambda(
    val arity: Int,
    private val completion: Continuation<Any?>?,
) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit>

    abstract fun invokeSuspend(result: Result<Any?>): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) {
            completion?.resumeWith(outcome)
        }
    }
}
