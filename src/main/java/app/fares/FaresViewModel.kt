package app.fares

import app.remote.TransportRepository
import app.base.UseCaseViewModel
import app.ui2.stateContainer
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.fares.FareRegion

class FaresViewModel(
    internal val faresRepo: TransportRepository,
) : UseCaseViewModel() {
    /**
     * Starts with no categories and the flag false until a category list is mapped in.
     */
    override val flowProvider = stateContainer(FaresUiState(emptyList<Any?>(), false))

    /** Loads the fare groups of [card] in [region]; loaded is true only when a group came back. */
    fun loadFares(card: TransportCard, region: FareRegion) {
        launchWithLoading {
            val groups = faresRepo.fetchFareGroups(region, card)
            flowProvider.update { it.copy(groups, groups.isNotEmpty()) }
        }
    }
}
