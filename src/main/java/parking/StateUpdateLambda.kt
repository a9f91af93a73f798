/*
 * Runs one of three refreshes on the view model's state, chosen by the branch number given at
 * construction. Branch 0 appends the next history page, branch 1 reloads the user's cards and
 * re-resolves the selected card, and any other value reloads user info. Each branch ends with a
 * single update of the shared mutable state.
 */
package parking

import app.remote.CardPollLambda

import kotlinx.coroutines.flow.update

class StateUpdateLambda(private val viewModel: NearbyParkingViewModel, private val branch: Int) {

    suspend operator fun invoke() {
        when (branch) {
            0 -> {
                //Update with new history
                val newHistory = viewModel.parkingRepo.apiCallHandler.executeCall(
                    CardPollLambda(
                        viewModel.parkingRepo,
                        viewModel.state.value.history.offset, 0
                    )
                )

                // The offset becomes the total loaded count, so with 20 items and 15 new ones the
                // next poll starts at 35.
                val updatedList = viewModel.state.value.history.items + newHistory

                viewModel.mutableState.update { currentState ->
                    currentState.copy(
                        history = currentState.history.copy(
                            items = updatedList,
                            offset = updatedList.size
                        )
                    )
                }
            }
            //Update with refreshed cards List
            1 -> {
                val cards = viewModel.cardsRepo.fetchUserCards(true)

                // Transport cards come before bank cards, and a null list counts as empty.
                val allCards = (cards.transCards.orEmpty() + cards.bankCards.orEmpty())

                val currentSelectedId = viewModel.state.value.selectedCard
                // Keeps the current selection if it is still present by equals, otherwise takes
                // the main card, then the first card, and null when there are no cards.
                val newSelected = if (currentSelectedId != null && allCards.contains(currentSelectedId)) currentSelectedId
                    else allCards.firstOrNull { it.isMain == true } ?: allCards.firstOrNull()

                viewModel.mutableState.update {
                    it.copy(userCards = allCards, selectedCard = newSelected)
                }
            }
            //Fetch and set User Details
            else -> {
                val userInfo = viewModel.userRepo.requestWithHelper()
                viewModel.mutableState.update {
                    it.copy(
                        userInfo = userInfo
                    )
                }
            }
        }


    }

}
