package app.compose2

import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.remote.TransportRepository
import app.ui2.createStore

/**
 * Fetches terminals once, when the view model is created, so recompositions and configuration
 * changes do not refetch.
 */
class TerminalsViewModel(private val terminalsRepo: TransportRepository) :
    UseCaseViewModel() {
    override val state: StateHolder<UiState> = createStore(UiState(emptyList()))

    init {
        loadExtended {
            // copy replaces only the terminal list.
            state.update { it.copy(terminals = terminalsRepo.getTerminals()) }
        }
    }
}
