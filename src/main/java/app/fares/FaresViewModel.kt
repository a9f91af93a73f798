package app.fares

import app.remote.TransportRepository
import app.base.UseCaseViewModel
import app.ui2.stateContainer

class FaresViewModel(
    internal val faresRepo: TransportRepository,
) : UseCaseViewModel() {
    /**
     * Starts with no categories and the flag false until a category list is mapped in.
     */
    override val flowProvider = stateContainer(FaresUiState(emptyList<Any?>(), false))
}
