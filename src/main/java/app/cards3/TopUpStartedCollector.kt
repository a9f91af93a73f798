/*
 * A two-argument suspend lambda bound to a TopUpActivity. On its first run it builds an m2_2 block
 * from the activity and passes it, with Lifecycle.State.STARTED, to a1_2.b, returning
 * COROUTINE_SUSPENDED if that call does. The index field records where execution resumes: 0 means
 * not yet run and 1 means waiting inside a1_2.b. A resume at 1 only rethrows a failure or ends
 * with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.cards3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a1_2
import app.coroutines4.m2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import uz.genesis.asop.ui.top_up.TopUpActivity

class TopUpStartedCollector(
    @JvmField val activity: TopUpActivity,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var index = 0

    /**
     * Each invoke builds a new instance through create, so every run starts with index 0; p1 is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TopUpStartedCollector(activity, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as TopUpStartedCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val index = this.index
        if (index != 0) {
            if (index != 1) {
                // Any index other than 0 or 1 is rejected.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val state = Lifecycle.State.STARTED
            val activity = this.activity
            val block = m2_2(activity, null, 21)
            // The index is set before the call so that a resume after suspension takes the index 1
            // path instead of starting again.
            this.index = 1
            // Runs the block while the activity is at least STARTED.
            if (a1_2.b(activity, state, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
