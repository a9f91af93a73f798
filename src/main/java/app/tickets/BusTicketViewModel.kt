/*
 * Keeps the state of a bus ticket flow: stations, trip date, trip, seats, passengers, order expiry
 * and order. Each of these is stored in the SavedStateHandle under its own key. Destinations, trip
 * info, passengers, expiry and order details live in StateFlows, each paired with a read-side
 * flow. One-off events go through a channel. On construction it makes a "tickets" folder under
 * filesDir, and it empties that folder in onCleared. Trip searches run through launchAction only
 * when both stations are set.
 */
package app.tickets

import android.content.Context

import androidx.lifecycle.SavedStateHandle

import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel

import app.dispatch2.LongState

import app.flow2.StateHolder
import app.flow4.StateFlows

import app.railways.TicketActionLambda
import app.remote.BusTicketRepository
import app.remote.TransportRepository
import app.remote.UserRepository

import app.settings.AppSettings
import app.settings.UserSettings

import app.ui2.ChannelFactory
import app.ui2.createStore

import java.io.File
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.b
import kotlinx.coroutines.flow.k
import kotlinx.coroutines.flow.FlowCollector
import uz.atto.android.core.models.cards.AbstractCard

import uz.atto.android.core.models.bus_tickets.BusSeat
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.bus_tickets.BusStationLocation
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails
import uz.atto.android.core.models.bus_tickets.BusTrip
import uz.atto.android.core.models.bus_tickets.BusTripInfo
import uz.atto.android.core.models.bus_tickets.Passenger
import uz.atto.android.core.models.bus_tickets.TwoPointDestinations
import uz.atto.android.core.models.user.UserInfo

class BusTicketViewModel (
    private val loadingHandler: LoadingHandler,
    override val errorHandler: ErrorQueue,
    internal val appContext: Context,
    val savedStateHandle: SavedStateHandle,
    appSettings: AppSettings,
    internal val userSettings: UserSettings,
    val busTicketsRepo: BusTicketRepository,
    val cardsRepo: TransportRepository,
    userRepo: UserRepository
) : UseCaseViewModel() {

    private val scope = createStore(this, Unit)
    /**
     * This has no initializer; the init block further down assigns it. Initializers that run
     * before that block must not read it.
     */
    private val cacheFolder: File

    /** The cached ticket files' folder (cacheFolder), where the ticket images are downloaded. */
    internal val ticketsDir: File get() = cacheFolder
    /**
     * Each value is tied to a fixed key string. Renaming a key detaches the value from anything
     * saved earlier under the old name.
     */
    val origin = savedStateHandle.b<BusStation?>(null, "origin")
    val destination = savedStateHandle.b<BusStation?>(null, "destination")
    /**
     * Date() is evaluated when the view model is built, so the initial trip date is the moment of
     * construction.
     */
    val tripDate = savedStateHandle.b(Date(), "tripDate")
    val trip = savedStateHandle.b<BusTrip?>(null, "trip")
    val seats = savedStateHandle.b(emptyList<BusSeat>(), "seats")
    val passengers = savedStateHandle.b(emptyList<Passenger>(), "passengers")
    val orderExpireAt = savedStateHandle.b<String?>(null, "orderExpireAt")
    val order = savedStateHandle.b<BusTicketOrder?>(null, "order")

    val eventFlow = ChannelFactory(0, 7, null)
    val eventsFlow = eventFlow.k()

    // The same values under the names the order lambdas read them by.
    val originFlow get() = origin
    val destinationFlow get() = destination
    val tripFlow get() = trip
    /**
     * Wraps eventFlow as a FlowCollector, so each value emitted into it is sent to eventFlow.
     */
    internal val _eventFlow: FlowCollector<Any?> get() = FlowCollector { eventFlow.send(it) }

    /**
     * The user's payment cards, as loadCards writes them: the same state as passengersState, which
     * the ticket details screen reads them from (createOrder has read the passengers by then); and
     * the card chosen to pay with.
     */
    val cards get() = passengersState
    val selectedCard = StateFlows.create<AbstractCard?>(null)

    internal val destinationsState = StateFlows.create(TwoPointDestinations<BusStationLocation>())
    val destinationsFlow = destinationsState.b()

    val seatsState = StateFlows.create(listOf<BusTrip>())
    val seatsStateFlow = seatsState.b()

    val tripInfoState = StateFlows.create(BusTripInfo())
    val tripInfoFlow = tripInfoState.b()

    val passengersState = StateFlows.create(emptyList<Any?>())
    val passengersStateFlow = passengersState.b()

    private val expireState = StateFlows.create(null)
    val expireStateFlow = expireState.b()

    init {
        StateFlows.create(UserInfo())
    }

    init {
        StateFlows.create(emptyList<Any?>())
    }

    /**
     * Read once at construction, so a later locale change in appSettings is not reflected here.
     */
    val locale: Locale = appSettings.getLocale()
    /**
     * The countdown starts at zero.
     */
    val countdownTimer = LongState(0L)
    internal val orderDetailsState = StateFlows.create(BusTicketOrderDetails())
    val orderDetailsFlow = orderDetailsState.b()

    init {
        // mkdirs also creates missing parents; its result is not checked, so a failed creation
        // goes unnoticed here.
        cacheFolder = File(appContext.filesDir, "tickets")
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs()
        }
    }

    // Removes the cached ticket files.
    public override fun onCleared() {
        // runCatching swallows any exception from listing or deleting. listFiles gives null when
        // the folder is missing or unreadable, so nothing is deleted then. Failed deletes are
        // ignored, and the folder itself is kept.
        runCatching {
            cacheFolder.listFiles()?.let { files ->
                for (file in files) {
                    file.delete()
                }
            }
        }
    }

    /** A new trip date: the trips between the chosen stations are searched again for it. */
    fun onTripsDateSelected(date: Date) {
        // Returns without searching unless both origin and destination are set. The date is passed
        // to the search, but tripDate is not updated here.
        val from = origin.value ?: return
        val to = destination.value ?: return
        launchAction { TicketActionLambda().searchBusTrips(this, from, to, date) }
    }

    fun submitPassengers(passengers: List<*>) {
        // Replaces the whole passenger list rather than merging it with the previous one.
        launchAction { passengersState.value = passengers }
    }

    override val flowProvider: StateHolder
        get() = scope
    override val defaultLoadingHandler: LoadingHandler
        get() = loadingHandler

    companion object {
        /**
         * Matches any single non-digit character. For example, replacing all matches with "" turns
         * "+998 90 123" into "99890123".
         */
        val NON_DIGITS = Regex("\\D")
    }
}
