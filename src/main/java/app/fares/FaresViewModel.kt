package app.fares

import app.remote.TransportRepository
import app.base.UseCaseViewModel
import app.ui2.stateContainer
import kotlinx.coroutines.flow.MutableStateFlow
import java.math.BigDecimal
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

    /** The price of the fare last bought; set once a purchase went through (the success screen shows it). */
    val purchasedAmount = MutableStateFlow<BigDecimal?>(null)

    /** Runs the screen's [action]: a purchase goes to the server (POST customer/ticket/create). */
    fun handleAction(action: FaresAction) {
        when (action) {
            is FaresAction.BuyFare -> launchWithLoading {
                if (faresRepo.buyFare(action.card, action.details, action.autoRenew)) {
                    purchasedAmount.value = action.details.farePrice
                }
            }
        }
    }
}
