/*
 * Runs the home screen's state: a reducer view model that loads the user's cards and fare regions
 * on start and turns each screen event into a coroutine, an effect or a direct call. handleEvent
 * matches singleton events by equality and event classes by type. Most branches call
 * loadingHandler.startLoading and launch a numbered worker lambda in viewModelScope. Those lambdas
 * get this view model and use the alias properties and helpers below to reach repositories, reduce
 * HomeState, send effects and report errors. Results leave through the reducer's state and effect
 * flows, the navigation channel and the card-number flow.
 */
package app.transit

import app.cards2.MainEvent
import app.coroutines5.MultiActionLambda
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.facedetect.CoroutineTask
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.ReducerViewModel
import app.coroutines3.SuspendBlock
import crashreports.CrashReporter
import app.coroutines.StateMachineLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import navigation.NamedDataFactory
import app.remote.FacePayRepository
import app.remote.TransitRepository
import app.remote.TransportHistoryRepository
import app.remote.TransportRepository
import app.remote.UserRepository
import runnables.SwitchRunnable
import settings.AppSettings
import settings.UserSettings
import textutil.TextBuilders
import uievents.ListLoaded
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.fares.FareRegion
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.tickets.UserActiveTickets
import uz.atto.android.core.models.user.UserInfo
import uz.genesis.asop.R

/**
 * Five constructor parameters share the TransportRepository type, so swapping them at the call
 * site still compiles.
 */
class MainViewModel(
    val appContext: Context, val appSettings: AppSettings, val userSettings: UserSettings,
    val loadingHandler: LoadingHandler, val errorHandler: ErrorQueue, val userRepo: UserRepository,
    val cardsRepo: TransportRepository,
    val ticketsRepo: TransportRepository,
    val stationsRepo: TransportRepository,
    val qrRepo: TransitRepository,
    val historyRepo: TransportHistoryRepository,
    val faresRepo: TransportRepository,
    val facePayRepo: FacePayRepository,
    val jalreVoRepo: TransportRepository
) : ReducerViewModel() {

    /**
     * Insertion-ordered, so iteration follows the order keys were first put.
     */
    val cache: MutableMap<Any, Any> = LinkedHashMap()
    var lastQuery: String? = null
    /**
     * A StateFlow always holds a value, so collectors get this default-constructed
     * UserActiveTickets at once; outside code reads activeTicketsFlow and cannot set it.
     */
    val activeTicketsState: MutableStateFlow<UserActiveTickets> =
        MutableStateFlow(UserActiveTickets())
    val activeTicketsFlow: StateFlow<UserActiveTickets> = activeTicketsState.asStateFlow()
    // The fare regions (StateUpdateCoroutine loads them; the main screen reads them as flowFareRegions).
    val cardsState: MutableStateFlow<List<FareRegion>> = MutableStateFlow(emptyList())
    val cardsFlow: StateFlow<List<FareRegion>> = cardsState.asStateFlow()
    /**
     * Comes from the loading handler, so the startLoading and hide calls below show up in this
     * flow.
     */
    val loadingState = loadingHandler.loadingFlow()
    val eventFlow = effectFlow

    /**
     * A default Channel() has no buffer: send suspends until a collector of eventChannelFlow takes
     * the destination, and receiveAsFlow gives each one to a single collector.
     */
    val eventChannel2: Channel<NavigationDestination> = Channel()
    val eventChannelFlow: Flow<NavigationDestination> = eventChannel2.receiveAsFlow()

    /**
     * Two loads start at construction, the user cards loader (kind 0) and the fare-region update
     * (kind 1); both run concurrently in viewModelScope, so neither can rely on the other having
     * finished.
     */
    init {
        viewModelScope.launch(block = UserCardsLoader(this, null, 0))
        loadingHandler.startLoading()
        viewModelScope.launch(block = StateUpdateCoroutine(this, null, 1))
    }

    /**
     * Branches are tested in order and each handled one returns; an event matching none is
     * ignored. Some matched events still end with no action: InstructionsClicked with no stored
     * instructions_url, a CardHolder whose card id is null, and a TripCompleted with a blank bus
     * QR and no external order number.
     */
    override fun handleEvent(event: NavigationDestination) {
        if (event == RetryClicked) {
            retry()
            return
        }
        // The main screen showed the head of the message queue: it leaves the queue.
        if (event == MainEvent.MessageShown) {
            errorHandler.dismissCurrent()
            return
        }
        val isRefresh = event == RefreshRequested
        if (isRefresh) {
            // A refresh first sends ListLoaded(5) as an event, then reloads cards with loader kind
            // 1, unlike retry's kind 2, which sends nothing first.
            sendEvent(ListLoaded(5))
            loadingHandler.startLoading()
            viewModelScope.launch(block = UserCardsLoader(this, null, 1))
            return
        }
        if (event == ReloadRequested) {
            refresh()
            return
        }
        if (event == PrimaryActionClicked) {
            sendEffect(NamedDataFactory(24))
            return
        }
        val isCopyLink = event == InstructionsClicked
        if (isCopyLink) {
            // The FAQ page opens only when instructions_url is stored; NamedFactory gets the link,
            // the FAQ title and kind 1.
            val string = appSettings.preferences().getString("instructions_url", null)
            if (string != null) {
                val string2 = appContext.getString(R.string.faq)
                sendEffect(NamedFactory(string, string2, 1))
                return
            }
        } else {
            if (event == SecondaryActionClicked) {
                sendEffect(NamedDataFactory(25))
                return
            }
            if (event == MetroMapClicked) {
                // The link falls back to the built-in one when the preference is absent, then gets
                // the access token and the locale's language as query parameters: link L with
                // token abc and language uz becomes L?key=abc&lang=uz.
                var string3 = appSettings.preferences().getString("metro_map_link", null)
                if (string3 == null) string3 = "https://maps.transit.example/metro"

                val language = appSettings.locale().language
                val string4 = userSettings.preferences().getString("access_token", null)
                val createBuilder = TextBuilders.builderOf(string3, "?key=")
                createBuilder.append(string4)
                createBuilder.append("&lang=")
                createBuilder.append(language)
                val string5 = createBuilder.toString()
                val metroNavTitle = appContext.getString(R.string.subway_scheme)
                sendEffect(NamedFactory(string5, metroNavTitle, 0))
                return
            }
            // Loads the card by its id with SuspendBlock kind 9; a card without an id does
            // nothing.
            if (event is CardHolder) {
                val cardId = event.card.id
                if (cardId != null) {
                    loadingHandler.startLoading()
                    viewModelScope.launch(block = SuspendBlock(this, cardId, null, 9))
                    return
                }
            } else {
                if (event is CardRequest2) {
                    // This branch and CardHolder2 launch without startLoading, unlike most
                    // branches below.
                    viewModelScope.launch(block = StateMachineLambda(event, this, null, 27) as suspend CoroutineScope.() -> Unit)
                    return
                }
                if (event is CardBlockRequested) {
                    loadingHandler.startLoading()
                    viewModelScope.launch(block = MultiActionLambda(event, this, null, 6))
                    return
                }
                if (event is PaymentCardQrLambda) {
                    loadingHandler.startLoading()
                    viewModelScope.launch(block = MultiActionLambda(this, event, null, 12))
                    return
                }
                if (event is BusQrPaymentLambda) {
                    loadingHandler.startLoading()
                    viewModelScope.launch(block = MultiActionLambda(this, event, null, 13))
                    return
                }
                if (event is CardDeleteRequest) {
                    loadingHandler.startLoading()
                    viewModelScope.launch(block = MultiActionLambda(this, event, null, 8))
                    return
                }
                // The card's concrete type picks the worker: PaymentCard runs kind 9 and
                // TransportCard kind 10; any other card throws NoWhenBranchMatchedException out of
                // handleEvent.
                if (event is CardRefreshRequest) {
                    val card = event.card
                    if (card is PaymentCard) {
                        loadingHandler.startLoading()
                        viewModelScope.launch(block = MultiActionLambda(this, card, null, 9))
                        return
                    }
                    if (card is TransportCard) {
                        loadingHandler.startLoading()
                        viewModelScope.launch(block = MultiActionLambda(this, card, null, 10))
                        return
                    }
                    throw kotlin.NoWhenBranchMatchedException()
                }
                // Clears the whole error queue, whereas MessageShown drops only its head.
                if (event == ParkingContent) {
                    errorHandler.clear()
                    return
                }
                if (event is TicketSelection) {
                    val ticket = event.ticket
                    loadingHandler.startLoading()
                    viewModelScope.launch(block = TicketSuspendLambda(ticket, this, null))
                    return
                }
                // A trip with a non-blank bus QR is shown from its own fields as a QR effect, with
                // no loading and no call. Otherwise, a trip with an external order number goes to
                // StateMachineLambda kind 28 under the loading indicator.
                if (event is TripCompleted) {
                    val trip = event.trip
                    val busQr = trip.busQr
                    if (busQr != null && !busQr.isBlank()) {
                        val qrInfo = QrInfo(
                            trip.busQrId, trip.busQr,
                            terminalDate = trip.terminalDate, route = trip.route, regId = trip.regId,
                            amount = trip.amount
                        )
                        sendEffect(QrInfoFactory(qrInfo, 0))
                        return
                    }
                    val extOrderNumber = trip.extOrderNumber
                    if (extOrderNumber != null) {
                        loadingHandler.startLoading()
                        viewModelScope.launch(
                            block = StateMachineLambda(
                                this,
                                extOrderNumber,
                                trip,
                                null,
                                28
                            ) as suspend CoroutineScope.() -> Unit
                        )
                        return
                    }
                } else {
                    // Selected and removed transport cards share TransportCardSelectedLambda, kind
                    // 0 for selection and 1 for removal, each given the card id and number.
                    if (event is TransportCardSelected) {
                        val cardId2 = event.cardId
                        val cardNumber = event.transportCardNumber
                        loadingHandler.startLoading()
                        viewModelScope.launch(
                            block = TransportCardSelectedLambda(
                                this,
                                cardId2,
                                cardNumber,
                                null,
                                0
                            )
                        )
                        return
                    }
                    // TimestampDestination and DelayedDestination share DelayedTask, kind 0 with
                    // the timestamp and kind 1 with the delay in milliseconds.
                    if (event is TimestampDestination) {
                        val timestamp = event.timestamp
                        loadingHandler.startLoading()
                        viewModelScope.launch(block = DelayedTask(this, timestamp, null, 0))
                        return
                    }
                    if (event is CardHolder2) {
                        viewModelScope.launch(block = CoroutineTask(this, event, null, 12) as suspend CoroutineScope.() -> Unit)
                        return
                    }
                    if (event is CardRemoval) {
                        loadingHandler.startLoading()
                        viewModelScope.launch(block = MultiActionLambda(this, event, null, 7))
                        return
                    }
                    // The identity check's code for the palm pay card (MainActivity.s): palm pay is
                    // created with it (JalreVoApi.createJalreVo, as payWithJalreVo sends it).
                    if (event is TransportCardCode) {
                        loadingHandler.startLoading()
                        // On success the card list is reloaded through retry; on failure the error
                        // goes to the queue and nothing reloads. The finally block hides the
                        // loading started above in both cases.
                        viewModelScope.launch {
                            try {
                                jalreVoRepo.payWithJalreVo(event.transportCard, event.code)
                                retry()
                            } catch (e: Exception) {
                                errorHandler.handle(e)
                            } finally {
                                loadingHandler.hide()
                            }
                        }
                        return
                    }
                    if (event is TransportCardRemoved) {
                        val cardId3 = event.cardId
                        val cardNumber2 = event.transportCardNumber
                        loadingHandler.startLoading()
                        viewModelScope.launch(
                            block = TransportCardSelectedLambda(this, cardId3, cardNumber2, null, 1)
                        )
                        return
                    }
                    // Last branch, so it needs no return.
                    if (event is DelayedDestination) {
                        val delayMillis = event.delayMillis
                        loadingHandler.startLoading()
                        viewModelScope.launch(block = DelayedTask(this, delayMillis, null, 1))
                    }
                }
            }
        }
    }

    /**
     * displayPreference's current value is read once, when the initial state is built, and cast to
     * Boolean, so a non-Boolean value throws here; the other fields start false, empty or null.
     */
    override fun createInitialState(): HomeState {
        return HomeState(
            false,
            userSettings.displayPreference.state.value as Boolean,
            emptyList(),
            emptyMap(),
            null,
            emptySet()
        )
    }

    /**
     * Re-runs the fare-region update with StateUpdateCoroutine kind 0, where init uses kind 1;
     * ReloadRequested and refreshTickets both come here.
     */
    fun refresh() {
        loadingHandler.startLoading()
        viewModelScope.launch(block = StateUpdateCoroutine(this, null, 0))
    }

    /**
     * Reloads the user's cards with loader kind 2; RetryClicked and a successful palm pay call
     * come here.
     */
    fun retry() {
        loadingHandler.startLoading()
        viewModelScope.launch(block = UserCardsLoader(this, null, 2))
    }

    // The repositories, handlers and actions under the names this view model's lambdas use.
    val transportRepo: TransportRepository get() = cardsRepo
    /**
     * transportRepo, cards and transportCards all return the same cardsRepo.
     */
    val cards: TransportRepository get() = cardsRepo
    val transportCards: TransportRepository get() = cardsRepo
    val stations: TransportRepository get() = stationsRepo
    val transit: TransitRepository get() = qrRepo
    val loading: LoadingHandler get() = loadingHandler
    val errors: ErrorQueue get() = errorHandler

    fun refreshTickets() = refresh()

    fun send(event: NavigationDestination) = sendEvent(event)

    /**
     * Goes through handleEvent, so it also sends ListLoaded(5) before reloading, unlike retry.
     */
    fun reload() = handleEvent(RefreshRequested)

    /**
     * Applies reducer to the current HomeState through the base class's reduceState.
     */
    fun update(reducer: HomeState.() -> HomeState) = reduceState(reducer)

    /** Sends the effect the builder makes (CoroutineTask kind 12's name for sendEffect). */
    fun updateState(builder: () -> Any?) = sendEffect(builder)

    /**
     * Delegates to the companion's static version, passing this view model explicitly.
     */
    fun saveUserId(userInfo: UserInfo) = saveUserId(this, userInfo)

    /** The number of the card detached last (MultiActionLambda kind 13). */
    var deletedCardNumber: String? = null

    /** The card numbers searched for, newest last (MultiActionLambda kind 11). */
    val searchHistory: MutableList<String> = ArrayList()

    /**
     * The number of the card the home screen's card pager scrolls to (the one the loader picked:
     * a card new to the list, or the first transport card on the first launch); the cards screen
     * collects it as flowNavigateToCardWithNumber. No replay: a number sent while nothing collects
     * is dropped.
     */
    private val navigateToCardWithNumber = kotlinx.coroutines.flow.MutableSharedFlow<String?>()
    /**
     * Exposed as a plain Flow so only this class can emit.
     */
    val flowNavigateToCardWithNumber: Flow<String?> get() = navigateToCardWithNumber

    /** Sends [cardNumber] to the card pager (UserCardsLoader, after the list is reduced). */
    suspend fun updateSessionId(cardNumber: String) {
        // With no buffer, emit suspends until every current collector has received the number, and
        // returns at once when none collects.
        navigateToCardWithNumber.emit(cardNumber)
    }

    companion object {
        @JvmStatic
        fun saveUserId(mainViewModel: MainViewModel, userInfo: UserInfo) {
            val userSettings = mainViewModel.userSettings
            val id = userInfo.id
            userSettings.putString(id, "user_id")
            val userId = userSettings.preferences().getString("user_id", null)
            if (userId != null) {
                val reporterCore = CrashReporter.getInstance().core
                reporterCore.workers.diskWorker.submit(SwitchRunnable(20, reporterCore, userId))
            }
        }
    }
}
