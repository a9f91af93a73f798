/*
 * Loads the terminal list from the repository once, at creation, into a store exposed as
 * flowProvider.
 */
package app.compose2

import app.base.UseCaseViewModel
import app.flow2.Store
import app.remote.TransportRepository
import app.ui2.createStore

class TerminalsViewModel(private val terminalsRepo: TransportRepository) :
    UseCaseViewModel() {
    val state: Store<UiState> = createStore(UiState(emptyList()))
    override val flowProvider get() = state

    init {
        launchWithLoading {
            // Copies the state with the fetched list.
            state.update { it.copy(terminals = terminalsRepo.getTerminals()) }
        }
    }
}
