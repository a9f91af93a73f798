/*
 * Holds the map screen's state as flows (nearby scooters, selected vehicle, rides, profile,
 * errors, one-off events) and starts the work that fills them. Setup raises the loading count and
 * launches actions; a route refresh runs whenever a position is known, and a logged-in user also
 * gets a reload. Loading is derived from an atomic counter: each beginLoading must be matched by
 * one finishLoading, usually in a finally block, so overlapping requests keep the spinner on until
 * the last ends. On clearing, a socket task is posted to SocketEventLoop if the socket is
 * connected.
 */
package app.scooter.map

import android.content.Context
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.RateLimitApiException
import app.cards.MapDefaults
import app.coroutines2.MultiStateSuspendLambda
import app.coroutines2.ScooterActionLambda
import app.izzy.ui.ScooterMarkerItem
import app.eventloop.SocketEventLoop
import app.remote.IzzyScooterRepository
import app.remote.TransferLambda
import app.remote.executeCall
import app.remote.UserRepository
import app.settings.UserSettings
import app.socket.SocketTask
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uz.atto.android.core.models.scooters.izzy.IzzyProfile
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle

class MapViewModel(
  appContext: Context,
  private val izzyRepo: IzzyScooterRepository,
  private val userRepo: UserRepository,
  gson: Gson,
  val userSettings: UserSettings,
) : ViewModel() {
  /**
   * Expose the private repositories inside the module, so action classes such as
   * VehicleActionLambda2 can reach them.
   */
  internal val izzyRepository get() = izzyRepo
  internal val userRepository get() = userRepo
  /** The scooters around the camera, as map markers. */
  internal val nearbyState: MutableStateFlow<List<ScooterMarkerItem>> = MutableStateFlow(emptyList())
  /** The geo zones of the fleet. */
  internal val fleetState: MutableStateFlow<Any?> = MutableStateFlow(null)
  /** The user's scooter profile (wallet balance, rides), with the name from the user's info. */
  internal val profileState: MutableStateFlow<IzzyProfile?> = MutableStateFlow(null)
  internal val _rides: MutableStateFlow<List<IzzyRide>> = MutableStateFlow(emptyList())
  private val _nearby: MutableStateFlow<List<IzzyVehicle>> = MutableStateFlow(emptyList())
  val rides: StateFlow<List<IzzyRide>> = _rides.asStateFlow()
  val nearby: StateFlow<List<IzzyVehicle>> = _nearby.asStateFlow()
  private val _selectedVehicle: MutableStateFlow<ScooterMarkerItem?> = MutableStateFlow(null)
  val selectedVehicle: StateFlow<ScooterMarkerItem?> = _selectedVehicle.asStateFlow()
  /**
   * A mutable view of the same flow as selectedVehicle, so writes made through it reach collectors
   * of selectedVehicle.
   */
  internal val selectedVehicleState: MutableStateFlow<ScooterMarkerItem?> get() = _selectedVehicle
  private val _reservation: MutableStateFlow<IzzyRide?> = MutableStateFlow(null)
  val reservation: StateFlow<IzzyRide?> = _reservation.asStateFlow()
  private val _history: MutableStateFlow<List<IzzyRide>> = MutableStateFlow(emptyList())
  val history: StateFlow<List<IzzyRide>> = _history.asStateFlow()
  // number of operations currently in progress
  private val loadingCount = AtomicInteger(0)
  private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val loading: StateFlow<Boolean> = _loading.asStateFlow()
  /**
   * Up to seven events are buffered, so emitters don't suspend while collectors are slow; events
   * exposes the mutable flow itself, so other code can emit too.
   */
  private val _events = MutableSharedFlow<AuthViewModel>(extraBufferCapacity = 7)
  val events: MutableSharedFlow<AuthViewModel> get() = _events
  internal val _error: MutableStateFlow<Exception?> = MutableStateFlow(null)
  val error: StateFlow<Exception?> = _error.asStateFlow()
  var loadJob: Job? = null
  internal var ridesJob: Job? = null
  /** A rides update arrived since the rides polling was last restarted. */
  internal var ridesUpdated: Boolean = false
  private var unlockJob: Job? = null
  /**
   * Starts at the default location rather than null, so the refreshRoute call during setup goes
   * ahead with that position.
   */
  var userLatLng: LatLng? = MapDefaults.DEFAULT_LOCATION
  var lastLocation: Location? = null
  /** The user's position from the location updates, null until the first one arrives. */
  val locationState: MutableStateFlow<LatLng?> = MutableStateFlow(null)
  var zoomLevel: Double = 3.0
  var firstLoad: Boolean = true
  var isLoading: Boolean = false
  var mapReady: Boolean = true

  /**
   * beginLoading raises the count to 1 before any action is launched; a logged-in user's reload
   * raises it to 2, so loading stays true until finishLoading has been called that many times.
   */
  init {
    beginLoading()
    viewModelScope.launch(block = ScooterActionLambda(this@MapViewModel, null, 15))
    refreshRoute()
    if (userSettings.isLoggedIn()) {
      launchAction(MapSuspendAction(this@MapViewModel, null, 0))
      reload()
    }
  }

  fun launchAction(
    block: suspend () -> Any?,
  ) {
    viewModelScope.launch(block = ScooterActionLambda(this@MapViewModel, block, null))
  }

  /**
   * A logged-out user gets a DetectionResult event and no request is made. Otherwise the count
   * rises here and falls in VehicleActionLambda2's finally block, so loading clears on success and
   * on failure. caseIndex 0 selects the lock path.
   */
  fun selectVehicle(vehicle: IzzyVehicle) {
    if (!userSettings.isLoggedIn()) {
      sendEvent(DetectionResult)
      return
    }
    beginLoading()
    viewModelScope.launch {
      VehicleActionLambda2(0, this@MapViewModel, vehicle).invoke()
    }
  }

  internal fun refreshRoute() {
    // Without a known position, no route refresh is launched.
    val latLng = userLatLng ?: return
    viewModelScope.launch(block = ScooterActionLambda(this@MapViewModel, latLng, null, 14))
  }

  internal fun reload() {
    beginLoading()
    viewModelScope.launch(block = ScooterActionLambda(this@MapViewModel, null, 16))
  }

  /**
   * Returns the launched Job, so a caller can wait for the emission or cancel it.
   */
  internal fun sendEvent(event: AuthViewModel): Job = viewModelScope.launch(block = ScooterActionLambda(this@MapViewModel, event, null, 18))

  override fun onCleared() {
    val socket = izzyRepo.socket
    if (socket.connected) {
      SocketEventLoop.post(SocketTask(socket, 1))
    }
  }

  /**
   * Example: two beginLoading calls give count 2 and loading true; one finishLoading gives 1,
   * still true; a second gives 0, false. A surplus call drives the count below zero, and loading
   * stays false.
   */
  internal fun finishLoading() {
    _loading.value = loadingCount.decrementAndGet() > 0
  }

  internal fun beginLoading() {
    _loading.value = loadingCount.incrementAndGet() > 0
  }

  companion object {
    /** `finishLoading()`, as the vehicle lookup (StateMachineLambda case 13) calls it. */
    @JvmStatic
    internal fun stopLoading(viewModel: MapViewModel) = viewModel.finishLoading()
  }

  /**
   * Suspends until the call returns. On a rate-limit failure, a separate action is launched. Any
   * other exception goes to _error. In both failure cases the previous _nearby list stays.
   */
  internal suspend fun fetchNearby() {
    try {
      val vehicles: List<IzzyVehicle> = izzyRepo.callHandler.executeCall(TransferLambda(izzyRepo, null, 1))
      _nearby.update { vehicles }
    } catch (ex: RateLimitApiException) {
      launchAction(MultiStateSuspendLambda(this@MapViewModel, null, 3))
    } catch (ex: Exception) {
      _error.update { ex }
    }
  }
}
