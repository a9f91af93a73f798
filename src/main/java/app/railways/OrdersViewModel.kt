package app.railways

import app.base.ErrorQueue
import app.base.LoadingHandler
import app.api.PassengerApi
import app.base.UseCaseViewModel
import app.remote.TransportRepository
import app.ui2.ChannelFactory
import app.ui2.createStore
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import uz.atto.android.core.models.railways.DocOrigin
import uz.atto.android.core.models.railways.DocType
import uz.atto.android.core.models.railways.Passenger
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the passenger form state, one-shot dialog events and four order lists, each loaded through
 * launchAction.
 */
class OrdersViewModel(
    loadingHandler: LoadingHandler,
    errorHandler: ErrorQueue,
    val passengersRepo: TransportRepository,
) : UseCaseViewModel() {

    override val flowProvider = createStore(this, Unit)
    override val errorHandler = errorHandler
    override val defaultLoadingHandler: LoadingHandler = loadingHandler

    private val _state = MutableStateFlow(PassengerDocumentState())
    val state = _state.asStateFlow()

    internal val _events = ChannelFactory.create<OrdersDialogEvent>()
    /**
     * Each event is received once, by a single collector.
     */
    val events = _events.receiveAsFlow()

    /**
     * The lists stay empty until their fetch completes.
     */
    private val _activeOrders = MutableStateFlow<List<Any?>>(emptyList())
    val activeOrders = _activeOrders.asStateFlow()

    /** The passengers among the list that loadPassengers reloads, as the companions screen reads them. */
    val passengers: StateFlow<List<Passenger>> = _activeOrders
        .map { list -> list.filterIsInstance<Passenger>() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _pastOrders = MutableStateFlow<List<Any?>>(emptyList())
    val pastOrders = _pastOrders.asStateFlow()

    private val _pendingOrders = MutableStateFlow<List<Any?>>(emptyList())
    val pendingOrders = _pendingOrders.asStateFlow()

    private val _cancelledOrders = MutableStateFlow<List<Any?>>(emptyList())
    val cancelledOrders = _cancelledOrders.asStateFlow()

    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    /**
     * These three lists are fetched once, at construction. Active orders load only through
     * reloadOrders.
     */
    init {
        launchAction {
            _pastOrders.value = passengersRepo.fetchCompletedList()
        }
        launchAction {
            _pendingOrders.value = passengersRepo.fetchAds()
        }
        launchAction {
            _cancelledOrders.value = passengersRepo.fetchListItems()
        }
    }

    /**
     * Refreshes only the active orders. The other lists keep their values from construction.
     */
    fun reloadOrders() {
        launchAction {
            _activeOrders.value = passengersRepo.fetchDictionary()
        }
    }

    /** The passengers list (the active orders) under the name the passenger sheet calls. */
    fun loadPassengers() = reloadOrders()

    fun resetState() {
        // Discards everything entered in the form.
        _state.update { PassengerDocumentState() }
    }

    // The passenger form's calls (PassengerRoute).

    /**
     * Fills the form with a saved passenger to be edited (chosen in the passenger sheet over the
     * tickets screen): the birthday back as dd.MM.yyyy, the document type and origin as the
     * entries of the loaded lists that carry its values.
     */
    fun editPassenger(passenger: Passenger) {
        val birthday = passenger.birthday?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }.getOrNull() }
        val origins = (pendingOrders.value + cancelledOrders.value).filterIsInstance<DocOrigin>()
        _state.update {
            PassengerDocumentState(
                id = passenger.id,
                firstName = passenger.firstname.orEmpty(),
                lastName = passenger.lastname.orEmpty(),
                middleName = passenger.midname.orEmpty(),
                birthday = birthday?.let { day -> dateFormat.format(day) },
                gender = passenger.sex,
                docType = pastOrders.value.filterIsInstance<DocType>().firstOrNull { it.value == passenger.docType },
                docNumber = passenger.doc.orEmpty(),
                docOrigin = origins.firstOrNull { it.value == passenger.citizenship && it.regionId == passenger.regionId }
                    ?: origins.firstOrNull { it.value == passenger.citizenship },
            )
        }
    }

    fun updateFullName(firstName: String, lastName: String, middleName: String) {
        _state.update { it.copy(firstName = firstName, lastName = lastName, middleName = middleName) }
    }

    /** The picked day (UTC millis from the date picker) as dd.MM.yyyy; null clears it. */
    fun updateBirthday(millis: Long?) {
        _state.update { it.copy(birthday = millis?.let { day -> SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(day)) }) }
    }

    /** "M" or "F". */
    fun updateGender(gender: String) {
        _state.update { it.copy(gender = gender) }
    }

    fun updateDocument(docType: DocType?, docNumber: String, docOrigin: DocOrigin?) {
        _state.update { it.copy(docType = docType, docNumber = docNumber, docOrigin = docOrigin) }
    }

    /**
     * Sends the form as a passenger record: a new one is created, an edited one (with its id)
     * updated; then the passengers list is reloaded and the form told (PassengerSaved). The
     * birthday goes as yyyy-MM-dd; the citizenship is the one the document type implies ("ЗП"
     * RUS, "ПУ", "СР", "УЛ" UZB) or else the origin's value, the region the origin's id (as
     * PassengerSubmitLambda builds the record).
     */
    fun savePassenger() {
        val form = state.value
        val birthday = form.birthday?.let { dateFormat.parse(it) }?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }
        val passenger = Passenger(
            id = form.id,
            lastname = form.lastName,
            firstname = form.firstName,
            midname = form.middleName.ifBlank { null },
            birthday = birthday,
            sex = form.gender,
            docType = form.docType?.value,
            doc = form.docNumber,
            citizenship = when (form.docType?.value) { "ЗП" -> "RUS"; "ПУ", "СР", "УЛ" -> "UZB"; else -> form.docOrigin?.value },
            regionId = form.docOrigin?.regionId,
        )
        val api = passengersRepo.api as PassengerApi
        launchAction {
            if (passenger.id == null) {
                passengersRepo.apiHelper.proceedSuspend { api.createPassenger(passenger) }
            } else {
                passengersRepo.apiHelper.proceedSuspend { api.updatePassenger(passenger) }
            }
            reloadOrders()
            _events.send(PassengerSaved)
        }
    }

    /** Removes the passenger being edited; then the passengers list is reloaded and the form closed (NavigateBack). */
    fun deletePassenger() {
        val id = state.value.id ?: return
        val api = passengersRepo.api as PassengerApi
        launchAction {
            passengersRepo.apiHelper.proceedSuspend { api.removePassenger(Passenger(id = id)) }
            reloadOrders()
            _events.send(NavigateBack)
        }
    }
}
