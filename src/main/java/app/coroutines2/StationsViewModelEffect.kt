@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines2

import app.transit.StationsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The station picker's effect on entering the screen (kind 1), a LaunchedEffect block: the view
 * model loads the stations (refreshStations), which its state then shows.
 */
class StationsViewModelEffect(
    private val viewModel: StationsViewModel?,
    continuation: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StationsViewModelEffect(viewModel, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as StationsViewModelEffect).invokeSuspend(Result.success<Any?>(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        viewModel!!.refreshStations()
        return Unit
    }
}
