/*
 * Holds state for a nearby-parking screen: a state flow that starts from NearbyParkingState(1023,
 * null, null), an event channel exposed through FlowKt.k, and location updates registered when the
 * view model is created. The init block builds a request from nc.a_2 with 105 and Long.MAX_VALUE,
 * registers locationCallback on the main looper through the lazily created client, and then
 * launches NearbyParkingTask with the loading handler. stopLocationUpdates hands the same callback
 * instance back to the client, so locationCallback must stay the instance registered in init.
 */
package parking

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ErrorHandler
import app.base.LoadingHandler
import callbacks.ParkingLocationCallback
import com.google.android.gms.internal.mlkit_vision_face_bundled.kc_2
import com.google.android.gms.location.LocationRequest
import app.ui2.ec_2
import app.ui2.s2
import il.s1_2
import app.stdlib.BuildersKt
import app.flow4.FlowKt
import app.flow4.o1_2
import repository.CardsRepository
import app.remote.ParkingRepository
import app.remote.UserRepository
import settings.AppSettings
import nc.a
import nc.b
import dc.g
import eb.c

class NearbyParkingViewModel(
    override val defaultLoadingHandler: LoadingHandler,
    override val errorHandler: ErrorHandler,
    @JvmField val appContext: Context,
    @JvmField val appSettings: AppSettings,
    @JvmField val parkingRepo: ParkingRepository,
    @JvmField val userRepo: UserRepository,
    @JvmField val cardsRepo: CardsRepository,
) : BaseViewModel() {

    override val flowProvider: app.flow2.a_2 = ec_2.a(this, Unit)

    @JvmField
    val mutableState: o1_2<UiState2> = ml.l_2.b(NearbyParkingState(1023, null, null))

    @JvmField
    val state: ml.v0_2<UiState2> = FlowKt.b(mutableState)

    @JvmField
    val mutableEvents: kl.i_2 = s2.a(0, 7, null)

    @JvmField
    val events: ml.c_2<Any?> = FlowKt.k(mutableEvents)

    @JvmField
    var lastLocation: Location? = null

    @JvmField
    var pendingJob: s1_2? = null

    /**
     * The first access in init creates the client. init casts it to dc.b_2 and stopLocationUpdates
     * casts the same value to eb.g_2.
     */
    @JvmField
    val locationClient: Lazy<*> = lazy(okhttp3.internal.ws.a_2(8, this))

    /**
     * A single instance serves both registration in init and removal in stopLocationUpdates.
     */
    @JvmField
    val locationCallback: ParkingLocationCallback = ParkingLocationCallback(1, this)

    init {
        // Priority 105 is the passive priority.
        val builder = nc.a_2(105, Long.MAX_VALUE)
        builder.b(Long.MAX_VALUE)
        val request: LocationRequest = builder.a()
        try {
            (locationClient.value as dc.b_2).g(request, locationCallback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // Without location permission no updates are requested.
        }
        // The task is launched even if registration threw SecurityException.
        launchWithLoading(block = NearbyParkingTask(this, null, 2))
    }

    // Unregisters the location callback.
    fun stopLocationUpdates() {
        val client: eb.g_2 = locationClient.value as eb.g_2
        val simpleName = ParkingLocationCallback::class.java.simpleName
        // The callback is wrapped by kc_2.a together with the simple name of its class before it
        // is passed to c.
        client.c(kc_2.a(locationCallback, simpleName), 2418)
            .h(d0.a_2.y, com.google.mlkit.common.sdkinternal.b_2.i)
    }

    /**
     * viewModelScope cancels the coroutine when the view model is cleared, so startLambda does not
     * outlive it.
     */
    fun launchInViewModelScope(context: kotlin.coroutines.CoroutineContext? = null, startLambda: Any?): s1_2 {
        // Returns the job from BuildersKt.c. The coroutine body is an m9.n_2 built from this view
        // model and startLambda.
        return BuildersKt.c(viewModelScope, context, null, m9.n_2(this, startLambda, null, 25), 2)
    }
}
