/*
 * A scooter repository that wraps each IzzyApi request in a suspend lambda with a case index and
 * runs it through the ApiCallHandler's fetch. Construction also registers four socket event
 * handlers, each a RequestCallback given this repository and its own index. Events of type
 * RidesEvent go into eventChannel, and subscribers read them through eventFlow.
 */
package app.remote

import android.location.Location
import app.api.ApiCallHandler
import app.api.IzzyApi
import app.base.BaseRepository
import app.settings.UserSettings
import app.socket.ApiRequestSender
import app.ui2.ChannelFactory
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.flow.k
import org.json.JSONObject
import uz.atto.android.core.models.StatusResponse
import uz.atto.android.core.models.scooters.izzy.IzzyScootersList
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle
import uz.atto.android.core.models.scooters.izzy.RideIdRequest
import uz.atto.android.core.models.scooters.izzy.RideInfo
import uz.atto.android.core.models.scooters.izzy.VehicleIdRequest

class IzzyScooterRepository(
    apiHelper: ApiCallHandler,
    val userSettings: UserSettings,
    val izzyApi: IzzyApi,
    @JvmField val socket: ApiRequestSender
) : BaseRepository(apiHelper) {

    val gson = Gson()
    @JvmField val payload = JSONObject()
    val listType = RideInfoListType().type

    // ─── Channel ─────────────────────────────────────────────────────────────
    val eventChannel = ChannelFactory.create<RidesEvent>(0, 7, null)
    val eventFlow = eventChannel.k()

    // ─── Init ────────────────────────────────────────────────────────────────
    init {
        // Each handler gets this before construction ends, but the properties above are set by
        // then because Kotlin runs them in order before this init block.
        socket.on("connect", RequestCallback(this, 0))
        socket.on("connect_error", RequestCallback(this, 1))
        socket.on("disconnect", RequestCallback(this, 2))
        socket.on("updateOwnScooters", RequestCallback(this, 3))
    }

    // ─── API ─────────────────────────────────────────────────────────────────
    suspend fun fetchSuccess(): Boolean =
        ((apiHelper as ApiCallHandler).fetch(TransferLambda(this, 0)) as StatusResponse).success == true

    /**
     * With a null location or ride vehicle, the request carries null for those fields; 24 is the
     * case index ApiRequestLambda is given.
     */
    suspend fun postRideLocation(ride: RideInfo, locationData: Location?): Any =
        (apiHelper as ApiCallHandler).fetch(
            ApiRequestLambda(this, RideIdRequest(
                ride.id,
                ride.vehicle?.id,
                locationData?.latitude,
                locationData?.longitude
            ), 24)
        )

    /**
     * rideId and chargeFee pass through unchanged; only price is adjusted before the call.
     */
    suspend fun submitCoordinates(rideId: Double, chargeFee: Double, price: Double): IzzyScootersList {
        val speed = price
        // Clamps price to the range 3.0 to 7.0: 2.5 becomes 3.0 and 9.0 becomes 7.0.
        val s2 = (if (speed < 3.0) 3.0 else price)
        val s3 = (if (s2 > 7.0) 7.0 else s2)
        val s4 = String.format(Locale.US, "%.2f", s3).toDouble()
        // Throws ClassCastException if fetch returns anything other than an IzzyScootersList.
        return (apiHelper as ApiCallHandler).fetch(ConversionLambda(this, rideId, chargeFee, s4)) as IzzyScootersList
    }

    /**
     * Uses TransferLambda index 2; fetchSuccess uses 0 and loadZones uses 3.
     */
    suspend fun loadFleet(): Any =
        (apiHelper as ApiCallHandler).fetch(TransferLambda(this, 2))

    suspend fun loadZones(): Any =
        (apiHelper as ApiCallHandler).fetch(TransferLambda(this, 3))

    /**
     * Index 0 sends the QR code, and queryVehicleById uses index 1 with a vehicle id.
     */
    suspend fun queryVehicle(qrCode: String): Any =
        (apiHelper as ApiCallHandler).fetch(LinkScooterLambda(this, qrCode, 0))

    suspend fun queryVehicleById(vehicleId: String): Any =
        (apiHelper as ApiCallHandler).fetch(LinkScooterLambda(this, vehicleId, 1))

    /**
     * Case 0 makes VehicleRequestLambda call izzyApi.ringVehicle; its result is discarded, so this
     * returns Unit.
     */
    suspend fun lockVehicleAt(vehicle: IzzyVehicle, locationData: Location?) {
        (apiHelper as ApiCallHandler).fetch(
            VehicleRequestLambda(
                this,
                VehicleIdRequest(vehicle.id, locationData?.latitude, locationData?.longitude),
                0
            )
        )
    }

    /**
     * Case 1 makes VehicleRequestLambda call izzyApi.startRide and returns its result untyped.
     */
    suspend fun unlockVehicleAt(vehicle: IzzyVehicle, locationData: Location?): Any =
        (apiHelper as ApiCallHandler).fetch(
            VehicleRequestLambda(
                this,
                VehicleIdRequest(vehicle.id, locationData?.latitude, locationData?.longitude),
                1
            )
        )
}

/** The scooter repository under the name its socket callbacks read. */
typealias ScooterRepository = IzzyScooterRepository

/** What the scooter socket delivers: the user's own scooters, or the failure. */
typealias RidesEvent = Result<List<*>>

/** Hands an event to the repository's subscribers; with none collecting it is dropped. */
internal fun <T> kotlinx.coroutines.channels.SendChannel<T>.deliver(event: T) {
    // trySend never suspends, and its ChannelResult is ignored, so an event refused by a full or
    // closed channel is lost with no error.
    trySend(event)
}
