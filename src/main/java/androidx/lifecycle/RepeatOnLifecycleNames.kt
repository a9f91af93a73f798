package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * lifecycle-runtime's RepeatOnLifecycleKt under R8's name, as the activities' start lambdas call it
 * (FacePayStartLambda, TopUpStartedCollector): b = repeatOnLifecycle(owner, state, block) in its
 * compiled form, with the caller's continuation last.
 */
object a1_2 {
    @JvmStatic
    fun b(owner: LifecycleOwner, state: Lifecycle.State, block: Any, continuation: Continuation<*>): Any? {
        val body: suspend CoroutineScope.() -> Unit = blockOf(block)
        return (suspend { owner.repeatOnLifecycle(state, body) }).startCoroutineUninterceptedOrReturn(blockOf(continuation))
    }

    /** The same from a Kotlin suspend function (MainActivityStartedScope, the splash), whose continuation is implicit. */
    @JvmStatic
    @JvmName("bSuspend")
    suspend fun b(owner: LifecycleOwner, state: Lifecycle.State, block: Any) = owner.repeatOnLifecycle(state, blockOf<suspend CoroutineScope.() -> Unit>(block))

    // A plain JVM cast: the app's suspend lambdas are classes that Kotlin's function-type cast would ask their arity.
    @Suppress("UNCHECKED_CAST")
    private fun <T> blockOf(value: Any): T = value as T
}
