package app.coroutines

import app.base.LoadingHandler
import app.api.ApiCallHandler
import app.base.BaseRepository
import app.remote.TransportHistoryRepository
import app.remote.TransportRepository
import app.transit.MainViewModel
import java.math.BigDecimal
import uz.atto.android.core.models.cards.AbstractCard

// MainViewModel's members under the names that StateMachineLambda's cases 27 and 28 read.

val MainViewModel.cardRepository: TransportRepository get() = cardsRepo

/** The trip history repository: a trip's QR is asked for by its external order number (TripHistoryApi.getQrInfo). */
val MainViewModel.qrRepository: TransportHistoryRepository get() = historyRepo

val MainViewModel.loading: LoadingHandler get() = loadingHandler

/** LoadingHandler.stopLoading(). */
fun LoadingHandler.a() = stopLoading()

/** The balance of a card that has a number. */
suspend fun TransportRepository.getBalance(card: AbstractCard): BigDecimal = fetchCardBalance(card.number!!)

/** A repository's call handler (BaseRepository.apiHelper). */
val BaseRepository.a: ApiCallHandler get() = apiHelper

/** ApiCallHandler.executeCall: runs the request block and unwraps its envelope. */
suspend fun ApiCallHandler.execute(block: suspend () -> Any?): Any? = executeCall(block)

/** Sends the effect the builder makes (jp.w2_2, the trip's QR screen). */
fun MainViewModel.sendEvent(builder: () -> Any?) = sendEffect(builder)

/** Reduces HomeState with a merged reducer (i1.h0_2 kind 10: a card's debt). */
fun MainViewModel.updateState(reducer: (Any?) -> Any?) = reduceState { reducer(this) as app.transit.HomeState }
