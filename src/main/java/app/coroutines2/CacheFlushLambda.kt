/*
 * Suspend lambda of two parameters that calls refreshStations on its StationsViewModel owner and
 * then finishes with Unit. invoke builds a fresh copy through create and runs its body at once
 * with a successful Unit result. create keeps the owner and maps variant 0 to 0 and any other
 * value to 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines2

import app.transit.StationsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CacheFlushLambda(
    val owner: StationsViewModel,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> CacheFlushLambda(owner, completion as Continuation<Any?>, 0)
            else -> CacheFlushLambda(owner, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as CacheFlushLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result handed in on resume is rethrown here, so the refresh is skipped.
        result.getOrThrow()
        owner.refreshStations()
        return Unit
    }
}
