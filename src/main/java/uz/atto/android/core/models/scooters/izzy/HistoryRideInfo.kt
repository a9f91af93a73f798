/*
 * Holds one past ride as Gson builds it from JSON, and makes it Parcelable. It uses the same flag
 * scheme as GeoZone for nullable primitives and nested coordinates, and sends the BigDecimal
 * amount through Java serialization. inSameDayWith groups rides by comparing the start of their
 * startTime strings.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class HistoryRideInfo(
    val id: Long? = null,
    @SerializedName("active_ride_id")
    val activeRideId: String? = null,
    @SerializedName("vehicle_id")
    val vehicleId: String? = null,
    @SerializedName("nr")
    val number: String? = null,
    val type: String? = null,
    val amount: BigDecimal? = null,
    val seconds: Int? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("start_loc")
    val startLocation: MapCoordinates? = null,
    @SerializedName("end_loc")
    val endLocation: MapCoordinates? = null,
) : Parcelable {

    /**
     * Compares the first 10 characters of both startTime strings as plain text, with no parsing or
     * time zone handling; for a "yyyy-MM-dd HH:mm:ss" value, only "yyyy-MM-dd" counts. Returns
     * false if rideInfo is null, or if either startTime is null or shorter than 10 characters.
     */
    fun inSameDayWith(rideInfo: HistoryRideInfo?): Boolean {
        val withDate10Length = 10
        val date = startTime ?: return false
        if (date.length < withDate10Length) return false
        val rideDate = rideInfo?.startTime ?: return false
        if (rideDate.length < withDate10Length) return false
        return date.substring(0, withDate10Length) == rideDate.substring(0, withDate10Length)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (id == null) writeInt(0) else { writeInt(1); writeLong(id) }
            writeString(activeRideId)
            writeString(vehicleId)
            writeString(number)
            writeString(type)
            // writeSerializable accepts null itself, so no flag is written; the reader casts
            // readSerializable back to BigDecimal?.
            writeSerializable(amount)
            // A flag is needed because writeInt has no null form.
            if (seconds == null) writeInt(0) else { writeInt(1); writeInt(seconds) }
            writeString(startTime)
            writeString(endTime)
            // Each location gets its own flag, start before end; createFromParcel reads them in
            // that same order.
            if (startLocation == null) writeInt(0) else { writeInt(1); startLocation.writeToParcel(dest, flags) }
            if (endLocation == null) writeInt(0) else { writeInt(1); endLocation.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<HistoryRideInfo> {
        /**
         * Must mirror the write order field by field, because a mismatch corrupts all later
         * values.
         */
        override fun createFromParcel(parcel: Parcel) = HistoryRideInfo(
            id = if (parcel.readInt() == 0) null else parcel.readLong(),
            activeRideId = parcel.readString(),
            vehicleId = parcel.readString(),
            number = parcel.readString(),
            type = parcel.readString(),
            amount = parcel.readSerializable() as BigDecimal?,
            seconds = if (parcel.readInt() == 0) null else parcel.readInt(),
            startTime = parcel.readString(),
            endTime = parcel.readString(),
            startLocation = if (parcel.readInt() != 0) MapCoordinates.CREATOR.createFromParcel(parcel) else null,
            endLocation = if (parcel.readInt() != 0) MapCoordinates.CREATOR.createFromParcel(parcel) else null,
        )

        override fun newArray(size: Int) = arrayOfNulls<HistoryRideInfo>(size)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find it when it rebuilds the object from a
         * Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<HistoryRideInfo> = Creator()
    }
}
