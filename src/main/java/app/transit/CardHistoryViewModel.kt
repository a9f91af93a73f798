package app.transit

import androidx.lifecycle.viewModelScope
import app.base.UseCaseViewModel
import app.common.capitalize
import app.remote.TransportHistoryRepository
import app.remote.TransportRepository
import app.store.FlowProvider
import app.ui2.createStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Holds one calendar month of transactions and summary for the selected cards; both lists reset
 * whenever the month or filter changes.
 */
class CardHistoryViewModel(
    internal val cardsRepo: TransportRepository,
    private val historyRepo: TransportHistoryRepository
) : UseCaseViewModel() {

    private var isInitialized = false
    /**
     * Null until the card list arrives; loads return early until then.
     */
    internal var cardsMap: MutableMap<AbstractCard, Boolean>? = null

    private val store = createStore(this, Unit)
    private val monthTitleFlow = MutableStateFlow("")
    val monthTitle: StateFlow<String> = monthTitleFlow.asStateFlow()
    private val transactionsFlow = MutableStateFlow<List<TransportTransactionItem>>(emptyList())
    val transactions: StateFlow<List<TransportTransactionItem>> = transactionsFlow.asStateFlow()
    private val summaryFlow = MutableStateFlow<List<CardTransactionTypeSummaryItem>>(emptyList())
    val summary: StateFlow<List<CardTransactionTypeSummaryItem>> = summaryFlow.asStateFlow()
    private val transactionsLoadingFlow = MutableStateFlow(false)
    val transactionsLoading: StateFlow<Boolean> = transactionsLoadingFlow.asStateFlow()
    private val summaryLoadingFlow = MutableStateFlow(false)
    val summaryLoading: StateFlow<Boolean> = summaryLoadingFlow.asStateFlow()

    private val eventsFlow = MutableSharedFlow<Any>()

    private val currentCal: Calendar = Calendar.getInstance()
    private val monthYearFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
    /**
     * Month is zero-based, as Calendar numbers it.
     */
    private var currentYear: Int = currentCal[Calendar.YEAR]
    private var currentMonth: Int = currentCal[Calendar.MONTH]
    private var startDate: Date = Date()
    private var endDate: Date = Date()
    private var cardsFilter: Map<AbstractCard, Boolean> = emptyMap()
    private var hasMoreTransactions = true
    private var hasMoreSummary = true
    private val perPage: Int = 20
    private var transactionsJob: Job? = null
    private var summaryJob: Job? = null

    init {
        eventsFlow.asSharedFlow()
        monthTitleFlow.value = monthYearFormat.format(currentCal.time).capitalize()
        resetDateRange()
        ensureInitialized()
    }

    override val flowProvider: FlowProvider
        get() = store

    // The names under which MultiStateSuspendLambda kind 15 (reloading the cards) reads and
    // writes the fields above.
    internal val filter: Map<AbstractCard, Boolean> get() = cardsFilter
    internal var loadRequested: Boolean
        get() = isInitialized
        set(value) { isInitialized = value }
    internal var transactionsFetched: Boolean
        get() = hasMoreTransactions
        set(value) { hasMoreTransactions = value }
    internal var summaryFetched: Boolean
        get() = hasMoreSummary
        set(value) { hasMoreSummary = value }
    internal val transactionsSource: MutableStateFlow<List<TransportTransactionItem>> get() = transactionsFlow
    internal val summarySource: MutableStateFlow<List<CardTransactionTypeSummaryItem>> get() = summaryFlow

    fun filterCards(filter: Map<AbstractCard, Boolean>) {
        cardsFilter = filter.mapKeys { (key, _) ->
            if (key is TransportCard && key.isVisa == true) {
                // Visa cards are keyed without their seventh property
                key.copy(
                    key.component1(), key.component2(), key.component3(),
                    key.component4(), key.component5(), key.component6(),
                    null,
                )
            } else {
                key
            }
        }

        // Without cards the filter is kept, but nothing reloads.
        val cards = cardsMap ?: return
        // An empty filter leaves the current selection unchanged. This lookup uses the filter as
        // passed, not the re-keyed cardsFilter.
        if (filter.isNotEmpty()) {
            for (card in cards.keys) {
                cards[card] = filter.containsKey(card) && filter[card] == true
            }
        }

        resetDateRange()
        loadTransactions()
        loadSummary()
    }

    // The trip history screen's (TripHistoryScreen) names for the month it shows.

    /** The month shown, as (month, year), month from 0: where the month picker starts. */
    val pickedDate: Pair<Int, Int> get() = Pair(currentMonth, currentYear)

    /** The earliest month the picker offers: a year before the month shown (a guess). */
    val minDate: Pair<Int, Int> get() = Pair(currentMonth, currentYear - 1)

    /** A month picked, as (month from 0, year): the screen's collector, FlowEmitter kind 1, shows that month. */
    suspend fun onDatePicked(date: Any?) = app.cards2.FlowEmitter(this, 1).emit(date)

    /** The cards chosen in the filter: the screen's collector, FlowEmitter kind 0, filters by them. */
    suspend fun onHistoryFilterApplied(filter: Any?) = app.cards2.FlowEmitter(this, 0).emit(filter)

    // The month shown and its range under the names FlowEmitter sets them by.
    var month: Int
        get() = currentMonth
        set(value) { currentMonth = value }
    var year: Int
        get() = currentYear
        set(value) { currentYear = value }

    fun updateMonthRange() = resetDateRange()

    fun onPreviousMonthClick() = shiftMonth(-1)

    fun onNextMonthClick() = shiftMonth(1)

    fun shiftMonth(delta: Int) {
        // Rebuilt from the stored year and month because resetDateRange leaves currentCal at the
        // month's last millisecond. add rolls the year: month 11 plus 1 gives month 0 of the next
        // year.
        currentCal.clear()
        currentCal[Calendar.YEAR] = currentYear
        currentCal[Calendar.MONTH] = currentMonth

        currentCal.add(Calendar.MONTH, delta)
        currentYear = currentCal[Calendar.YEAR]
        currentMonth = currentCal[Calendar.MONTH]

        resetDateRange()
        loadTransactions()
        loadSummary()
    }

    fun ensureInitialized() {
        // Both are checked because isInitialized is set before the cards arrive.
        if (isInitialized || cardsMap != null) {
            return
        }
        isInitialized = true
        viewModelScope.launch {
            // MultiStateSuspendLambda kind 15 is this load's body: the cards (selected as the
            // filter given meanwhile says, all without one), then the month's trips and summary.
            app.coroutines2.MultiStateSuspendLambda(this@CardHistoryViewModel, null, 15).invoke()
        }
    }

    fun loadSummary() {
        val cards = cardsMap
        if (cards == null) {
            ensureInitialized()
            return
        }
        // The loading flag stops overlapping requests. The summary is fetched once per range,
        // since any response clears hasMoreSummary.
        if (hasMoreSummary && !summaryLoading.value) {
            summaryLoadingFlow.value = true
            summaryJob = viewModelScope.launch {
                try {
                    val response = historyRepo.fetchCardHistoryBrief(
                        cardNumbers = cards.filterValues { it }.keys.map { it.pan }.takeIf { cardsFilter.isNotEmpty() },
                        dateFrom = startDate,
                        dateTo = endDate
                    )
                    ensureActive()
                    hasMoreSummary = false
                    summaryFlow.value = summaryFlow.value + response
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorHandler.prependError(e)
                }
                summaryLoadingFlow.value = false
            }
        }
    }

    fun loadTransactions() {
        val cards = cardsMap
        if (cards == null) {
            ensureInitialized()
            return
        }
        if (hasMoreTransactions && !transactionsLoading.value) {
            transactionsLoadingFlow.value = true
            transactionsJob = viewModelScope.launch {
                try {
                    val response = historyRepo.fetchCardHistory(
                        cardNumbers = cards.filterValues { it }.keys.map { it.pan }.takeIf { cardsFilter.isNotEmpty() },
                        startDate = startDate,
                        endDate = endDate,
                        page = transactionsFlow.value.size / perPage + 1,
                        pageSize = perPage
                    )
                    ensureActive()
                    // A short page ends paging; exactly 20 items still triggers one more request.
                    hasMoreTransactions = response.items.size >= perPage
                    transactionsFlow.value = transactionsFlow.value + response.items
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorHandler.prependError(e)
                }
                transactionsLoadingFlow.value = false
            }
        }
    }

    fun resetDateRange() {
        // clear() also zeroes the day and time fields, so the range starts at the first
        // millisecond of the month. For example, a March range runs from the 1st at 00:00:00.000
        // to the 31st at 23:59:59.999.
        currentCal.clear()
        currentCal[Calendar.YEAR] = currentYear
        currentCal[Calendar.MONTH] = currentMonth
        monthTitleFlow.value = monthYearFormat.format(currentCal.time).capitalize()
        startDate = currentCal.time
        currentCal.add(Calendar.MONTH, 1)
        currentCal.add(Calendar.MILLISECOND, -1)
        endDate = currentCal.time
        hasMoreTransactions = true
        hasMoreSummary = true
        transactionsJob?.cancel()
        transactionsLoadingFlow.value = false
        summaryJob?.cancel()
        summaryLoadingFlow.value = false
        // Emptied lists make the next load start again at page 1.
        transactionsFlow.value = emptyList()
        summaryFlow.value = emptyList()
    }

    /**
     * The list the history screen (CardHistoryContent) keys its snackbar effect on
     * (TransitSuspendLambda kind 8, the scooter screen's error effect in the same form): the view
     * model's errors. The screen's body reads the trips as [transactions].
     */
    val trips: StateFlow<List<Exception>> get() = errors

    /** What the history screen is asked to open: a trip's QR info ([showTripQrCode]). */
    val events: SharedFlow<Any> get() = eventsFlow

    /**
     * Opens the QR of a trip paid by a bus QR (the trip sheet's "show QR code"), as the main
     * screen's TripCompleted does: the QR info goes out on [events]. A trip without one opens
     * nothing.
     */
    fun showTripQrCode(trip: TransportTransactionItem) {
        val busQr = trip.busQr
        if (busQr.isNullOrBlank()) return
        val qrInfo = QrInfo(trip.busQrId, busQr, trip.terminalDate, trip.route, trip.regId, trip.amount)
        viewModelScope.launch { eventsFlow.emit(qrInfo) }
    }
}
