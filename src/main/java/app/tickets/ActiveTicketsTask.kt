package app.tickets

import app.railways.ActiveTicketsViewModel

import app.coroutines2.MultiStateSuspendLambda

/**
 * ActiveTicketsViewModel's first load: runs the merged suspend lambda's case for that view model
 * (kind 2, the travel offers). completion is the merged lambda's.
 */
class ActiveTicketsTask(
    private val viewModel: ActiveTicketsViewModel,
    completion: Any?,
    private val kind: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        MultiStateSuspendLambda(viewModel, kind).invoke()
    }
}
