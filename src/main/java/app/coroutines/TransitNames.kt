package app.coroutines

import app.base.LoadingHandler
import app.remote.TransitRepository
import app.remote.TransportRepository
import app.transit.MainViewModel
import java.math.BigDecimal
import uz.atto.android.core.models.cards.AbstractCard

// MainViewModel's members under the names that StateMachineLambda's cases 27 and 28 read.

val MainViewModel.cardRepository: TransportRepository get() = cardsRepo

val MainViewModel.qrRepository: TransitRepository get() = qrRepo

val MainViewModel.loading: LoadingHandler get() = loadingHandler

/** LoadingHandler.stopLoading(). */
fun LoadingHandler.a() = stopLoading()

/** The balance of a card that has a number. */
suspend fun TransportRepository.getBalance(card: AbstractCard): BigDecimal = fetchCardBalance(card.number!!)
