/*
 * Chooses a repository action by index: case 0 syncs directly, and the other cases turn a lambda
 * over the repository into a flow, filter it through distinctUntilChangedBy and collect it with a
 * RepoCallback.
 */
package app.tasks

import app.cards.flow.RepoCallback
import app.cards.flow.SyncRepository
import app.cards.flow.ValueEquality
import app.coroutines4.StateActionLambda
import app.dispatch2.ComposeUtils
import app.flow4.CollectorAdapter
import app.flow4.StateFlows
import kotlin.jvm.internal.d0_2
import viewmodel.ItemMapper

/** Runs the repository flow action selected by [caseIndex]. */
public suspend fun FlowFilterTask(repository: SyncRepository, caseIndex: Int) {
    when (caseIndex) {
        0 -> repository.sync()
        // Unlike the else case, this one takes keys from the default selector and compares them
        // with ValueEquality, cast to a two-argument predicate.
        1 -> StateFlows.distinctUntilChangedBy(ComposeUtils.flowFrom(StateActionLambda(repository, 5)), StateFlows.defaultKeySelector, ValueEquality as (Any?, Any?) -> Boolean).collect(CollectorAdapter(d0_2(0), RepoCallback(repository, 0)))
        else -> StateFlows.distinctUntilChangedBy(ComposeUtils.flowFrom(StateActionLambda(repository, 4)), ItemMapper(5), StateFlows.defaultAreEquivalent).collect(RepoCallback(repository, 1))
    }
}
