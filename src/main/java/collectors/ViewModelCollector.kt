package collectors

import app.transit.HomeState
import app.transit.MainViewModel
import app.transit.StateUpdater
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow for a view model; [kind] picks what each value does. Kind 5 (UserCardsLoader
 * mode 0) takes the user's show-card-balance choice and puts it into the main screen's state
 * (StateUpdater kind 0: isBalanceShown). No other kind is built.
 */
class ViewModelCollector(private val kind: Int, private val viewModel: Any) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> (viewModel as MainViewModel).reduceState(StateUpdater(0, value as Boolean) as (HomeState) -> HomeState)
            else -> throw IllegalStateException("ViewModelCollector: no collector of kind $kind")
        }
    }
}
