package app.coroutines3

import app.transit.MainViewModel
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.cards.AccountData
import uz.atto.android.core.models.cards.TransportCard

/**
 * An R8-merged suspend block; [kind] picks the work. Kind 9 (MainViewModel, a Visa transport card
 * was opened) loads the card's balance by its id: the id sits in
 * visaTransportCardsLoadingBalances while it loads, the balance is kept in the view model's cache
 * (which the card list reads on its next load) and set on the card in the list.
 */
class SuspendBlock private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: MainViewModel, cardId: String, completion: Continuation<Unit>?, kind: Int) :
        this(viewModel, cardId, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> loadVisaBalance(first as MainViewModel, second as String)
        }
    }

    private suspend fun loadVisaBalance(viewModel: MainViewModel, cardId: String) {
        viewModel.reduceState { copy(visaTransportCardsLoadingBalances = visaTransportCardsLoadingBalances + cardId) }
        try {
            val balance: BigDecimal = viewModel.cardsRepo.fetchCardBalance(cardId)
            viewModel.cache[cardId] = balance
            viewModel.reduceState {
                copy(cardList = cardList.map { card ->
                    if (card is TransportCard && card.id == cardId) card.copy(account = AccountData(balance = balance)) else card
                })
            }
        } catch (e: Exception) {
            viewModel.errorHandler.handle(e)
        } finally {
            viewModel.reduceState { copy(visaTransportCardsLoadingBalances = visaTransportCardsLoadingBalances - cardId) }
            viewModel.loadingHandler.hide()
        }
    }
}
