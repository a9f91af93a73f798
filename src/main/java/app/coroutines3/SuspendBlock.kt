package app.coroutines3

import androidx.compose.runtime.MutableIntState
import app.coroutines5.DispatchFunction0
import app.transit.MainViewModel
import kotlinx.coroutines.delay
import uz.atto.android.core.models.ads.AdInfo
import uz.genesis.asop.ui.FullPageAdActivity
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

    /** The third capture of the blocks that take three (kind 20: the countdown). */
    private var third: Any? = null

    constructor(adInfo: AdInfo?, activity: FullPageAdActivity, counter: MutableIntState, completion: Continuation<Unit>?, kind: Int) :
        this(adInfo, activity, kind) {
        third = counter
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> loadVisaBalance(first as MainViewModel, second as String)
            20 -> closeAdAfterCountdown(second as FullPageAdActivity, third as MutableIntState)
        }
    }

    /**
     * Kind 20 (FullPageAdContent): counts [counter] down by one a second, then closes the ad as its
     * close button does (DispatchFunction0 kind 20).
     */
    private suspend fun closeAdAfterCountdown(activity: FullPageAdActivity, counter: MutableIntState) {
        while (counter.intValue > 0) {
            delay(1000L)
            counter.intValue -= 1
        }
        DispatchFunction0(20, activity).invoke()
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
