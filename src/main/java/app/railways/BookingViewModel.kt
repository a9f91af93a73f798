package app.railways

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.activity.AppSettings
import app.activity.UserSettings
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.base.launchRequest
import app.common.ValueProvider
import app.remote.TransitRepository
import app.remote.UserRepository
import app.state.stateHolderOf
import app.tickets.OrderUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.railways.SeatClass
import uz.atto.android.core.models.railways.TrainCar
import uz.atto.android.core.models.railways.TrainInfo

/**
 * Owns the booking screen state; every change to uiState goes through updateState so each edit is
 * applied atomically.
 */
class BookingViewModel(
    override val defaultLoadingHandler: LoadingHandler,
    override val errorHandler: ErrorQueue,
    private val appContext: Context,
    internal val appSettings: AppSettings,
    private val userSettings: UserSettings,
    val railwaysRepo: TransitRepository,
    val userRepo: UserRepository
) : UseCaseViewModel() {

    var handled = false

    override val flowProvider = stateHolderOf(this, Unit)

    private val _uiState = MutableStateFlow(TicketBookingUiState())

    val uiState: StateFlow<TicketBookingUiState> = _uiState.asStateFlow()

    /** The same state, as the booking lambdas update it. */
    val stateFlow: MutableStateFlow<TicketBookingUiState> get() = _uiState

    /** Trains of the last search that have a seat class; TicketActionLambda writes them. */
    val selectedSeatsFlow = MutableStateFlow(emptyList<TrainInfo>())

    val trains = selectedSeatsFlow.asStateFlow()

    internal val _events = MutableSharedFlow<Any>()

    val events: SharedFlow<Any> = _events.asSharedFlow()

    private val _seatNumbers = MutableStateFlow(emptyList<Int>())

    val seatNumbers = _seatNumbers.asStateFlow()

    private val _selectedSeatNumbers = MutableStateFlow(emptyList<Int>())

    val selectedSeatNumbers = _selectedSeatNumbers.asStateFlow()

    private val _focusedCar = MutableStateFlow<TrainCar?>(null)

    val focusedCar = _focusedCar.asStateFlow()

    /**
     * Holds -1 until a position is set.
     */
    var selectedPosition = -1

    // The position and the flag under the names the seat-selection callback sets them by.
    var selectionStart: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }
    var selectionEnd: Boolean
        get() = handled
        set(value) { handled = value }

    /** The application context, as the seat-scheme page loader (IndexedThunk kind 8) reads it. */
    internal val context: Context get() = appContext

    val lazyValue = lazy(ValueProvider(8, this))

    val callback = BookingCallback(1)

    init {
        // Starts the initial load as soon as the view model is created.
        launchRequest(block = InitialLoadContinuation(this, null, 1))
    }

    fun clearSelectedSeats() {
        updateState { state -> state.copy(selectedPassengers = emptyMap<Any?, Any?>()) }
    }

    fun resetPassengers() {
        updateState { state -> state.copy(tickets = PassengerCounts(1, 0, 0)) }
    }

    fun searchTrains() {
        val ui = uiState.value
        val from = ui.origin
        val to = ui.destination
        val date = ui.tripDate

        // Nothing happens unless departure, arrival and date are all set.
        if (from != null && to != null && date != null) {
            launchRequest(
                block = ParkingCarContinuation(
                    this@BookingViewModel,
                    from,
                    to,
                    date,
                    null,
                    0
                )
            )
        }
    }

    fun selectCar(trainCar: TrainCar) {
        // Free seat numbers of the car in ascending order; places that are not numbers are skipped
        val freeSeats = trainCar.places?.mapNotNull { it.toIntOrNull() }?.sorted() ?: emptyList()
        // A new SeatsState replaces the one for the previously selected car.
        updateState { state ->
            state.copy(
                selectedCar = trainCar,
                seatsState = SeatsState(freeSeats)
            )
        }
    }

    fun selectSeatClass(seatClass: SeatClass) {
        updateState { state ->
            state.copy(selectedClass = seatClass)
        }

        // This reads the class just stored, because update changes the flow before returning.
        val trainCar = uiState.value.detailedTrain?.getCarsBySeatClass(seatClass)?.firstOrNull()
        // With no car of this class, the previous selectedCar stays while the class changes.
        if (trainCar != null)
            selectCar(trainCar)
    }

    fun submitOrder(task: AlbumSaveTask) {
        viewModelScope.launch(block = OrderUseCase(this, task, null, 6))
    }

    /** The booking screen's events under the name the FAQ link's reference (v0_2 kind 6) calls. */
    fun sendEvent(event: AlbumSaveTask) = submitOrder(event)

    /**
     * MutableStateFlow.update retries on contention, so transform may run more than once and
     * should have no side effects.
     */
    fun updateState(transform: (TicketBookingUiState) -> TicketBookingUiState) {
        _uiState.update(transform)
    }

    // The seat selection screen's calls (SeatSelectionRoute).

    val state: StateFlow<TicketBookingUiState> get() = uiState

    private val _schemaUrl = MutableStateFlow<String?>(null)

    /** The schema page of the selected car; loadSchemaSvg sets it. */
    val schemaUrl: StateFlow<String?> = _schemaUrl.asStateFlow()

    /** Loads the cars and free seats of the selected train in the selected class. */
    fun loadSeatsList() {
        val ui = uiState.value
        val from = ui.origin
        val to = ui.destination
        val date = ui.tripDate
        val train = ui.selectedTrain
        val seatClass = ui.selectedClass
        // Nothing is loaded until the route, the date, the train and its class are all chosen.
        if (from != null && to != null && date != null && train != null && seatClass != null) {
            val load = LoadDetailedTrainInfo(this, from, to, date, train, seatClass)
            launchAction { load() }
        }
    }

    /** New passenger counts; the seats chosen for the old counts are released. */
    fun onChangeTickets(adults: Int, children: Int, babies: Int) {
        updateState { state ->
            state.copy(
                tickets = PassengerCounts(adults, children, babies),
                seatsState = state.seatsState.copy(selectionStart = -1, selectionEnd = -1)
            )
        }
    }

    fun onSeatClassSelected(seatClass: SeatClass) = selectSeatClass(seatClass)

    fun onCarSelected(trainCar: TrainCar) = selectCar(trainCar)

    fun loadSchemaSvg() {
        _schemaUrl.value = uiState.value.selectedCar?.schemaPath
    }

    /** Shows all, upper or lower berths; the seats chosen before are released. */
    fun onFilterSeatPosition(position: BerthPosition) {
        updateState { state ->
            state.copy(seatsState = state.seatsState.copy(filter = position, selectionStart = -1, selectionEnd = -1))
        }
    }

    /**
     * Chooses, from the clicked seat on, one seat for each passenger who takes one, among the
     * seats the filter shows; near the end of the list fewer are chosen. A seat that is not shown
     * changes nothing.
     */
    fun onSeatClick(seat: Int) {
        updateState { state ->
            val seats = state.seatsState.visibleSeats
            val start = seats.indexOf(seat)
            if (start == -1) {
                state
            } else {
                val end = minOf(start + state.tickets.count - 1, seats.size - 1)
                state.copy(seatsState = state.seatsState.copy(selectionStart = start, selectionEnd = end))
            }
        }
    }

    fun checkIsLoggedIn(): Boolean = userSettings.isLoggedIn()

    // The passengers screen's calls (PassengersScreen).

    /**
     * Remembers the seat that the next chosen passenger goes to, and whether as its "_baby" entry
     * (AddPassengerReducer's seat number and flag).
     */
    fun setupForPassengerSelection(seatNumber: Int, baby: Boolean) {
        selectedPosition = seatNumber
        handled = baby
    }

    /** Books the chosen seats for the chosen passengers. */
    fun createOrder() {
        launchAction(CreateOrderLambda(this))
    }

    // The tickets screen's calls (TicketsScreen).

    private val _stations = MutableStateFlow(emptyList<RailwayStation>())

    /** The railway stations whose names match the last search. */
    val stations: StateFlow<List<RailwayStation>> = _stations.asStateFlow()

    /** Looks up the railway stations matching [query] (the server's city suggestions). */
    fun searchStations(query: String) {
        launchAction {
            _stations.value = railwaysRepo.getSuggestions(query)
        }
    }

    /** The trip date picked in the date dialog: year, month (0 for January) and day. */
    fun onDateSelected(year: Int, month: Int, day: Int) {
        val date = Calendar.getInstance().apply { clear(); set(year, month, day) }.time
        updateState { state -> state.copy(tripDate = date) }
    }
}
