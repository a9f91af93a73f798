package transfers

import androidx.lifecycle.viewModelScope
import app.base.UseCaseViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.remote.TransportRepository
import app.ui2.createStore
import uz.atto.android.core.models.cards.TransferRequest
import uz.atto.android.core.models.cards.TransferType
import uz.atto.android.core.models.cards.TransportCard

/**
 * Holds paged outgoing and incoming transfer lists. Each direction has its own list, loading flag
 * and has-more flag, exposed read-only through the *State flows.
 */
class TransferViewModel(
  private val cardsRepo: TransportRepository,
  private val transfersRepo: TransportRepository,
) : UseCaseViewModel() {

  override val flowProvider = createStore(this, Unit)

  /** The user's transport cards, between which money is transferred (MultiStateSuspendLambda kind 20 fills it). */
  val transfers = MutableStateFlow(emptyList<TransportCard>())
  val transfersState = transfers.asStateFlow()
  val outgoing = MutableStateFlow(emptyList<TransferContent>())
  val outgoingState = outgoing.asStateFlow()
  val incoming = MutableStateFlow(emptyList<TransferContent>())
  val incomingState = incoming.asStateFlow()
  val outgoingLoading = MutableStateFlow(false)
  val outgoingLoadingState = outgoingLoading.asStateFlow()
  val incomingLoading = MutableStateFlow(false)
  val incomingLoadingState = incomingLoading.asStateFlow()

  val events = MutableSharedFlow<TransferEvent>()
  val eventsFlow = events.asSharedFlow()

  private val PAGE_SIZE = 20
  internal val cache = mutableMapOf<Any?, Any?>()
  /** The cards repository under the name MultiStateSuspendLambda kind 20 (the cards to transfer between) reads. */
  internal val cardsRepository: TransportRepository get() = cardsRepo

  private var outgoingHasMore = true
  private var incomingHasMore = true

  init {
    // The cards to transfer between, and their names by number (MultiStateSuspendLambda kind 20).
    launchAction { app.coroutines2.MultiStateSuspendLambda(this, 20).invoke() }
  }

  /** The name of my card with [number] (the number itself when it isn't one of mine). */
  fun getCardName(number: String): String = cache[number] as String? ?: number

  /**
   * A new transfer of [amount] from [sender] to [receiver] (the new-transfer screen's button): the
   * server sends an SMS code, and the request to confirm with it goes to [events].
   */
  fun transfer(sender: TransportCard, receiver: TransportCard, amount: BigDecimal): Job = launchAction {
    events.emit(TransferRequestEvent(transfersRepo.transferBetweenCards(sender, receiver, amount)))
  }

  /** Confirms [request] with the SMS [code]; a transfer made goes to [events]. */
  fun confirmTransfer(request: TransferRequest, code: String): Job = launchAction {
    if (transfersRepo.confirmTransfer(request, code)) events.emit(TransferRequestResult(request))
  }

  fun loadTransfers(type: TransferType) {
    // Nothing left to load for this direction
    if ((type == TransferType.Outgoing && !outgoingHasMore) || (type == TransferType.Incoming && !incomingHasMore)) return
    val isOutgoing = type == TransferType.Outgoing

    val loadingFlow = if (isOutgoing) outgoingLoading else incomingLoading
    val targetFlow = if (isOutgoing) outgoing else incoming

    // Skips the request while this direction is already loading.
    if (loadingFlow.value) return

    viewModelScope.launch {
      loadingFlow.value = true
      try {
      val page = transfersRepo.getTransfers(type, PAGE_SIZE)
      // Appends, so earlier pages stay in the list.
      targetFlow.value = targetFlow.value + page
      // A short page marks the end of that direction, e.g. 13 of 20 stops loading. A full final
      // page of 20 costs one more request that returns fewer.
      if (page.size < PAGE_SIZE) {
        if (type == TransferType.Outgoing) outgoingHasMore = false else incomingHasMore = false
      }
      } catch (e: Exception) {
        // A failed page leaves the list as it was; the next call asks again.
      } finally {
      loadingFlow.value = false
      }
    }
  }
}
