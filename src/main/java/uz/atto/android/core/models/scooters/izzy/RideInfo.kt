/*
 * Holds one scooter ride's details, mapped from JSON through the Gson field names, and lets them
 * pass between Android components as a Parcelable. writeToParcel lays the fields out in
 * constructor order, and Creator.createFromParcel reads them back in that same order, so the two
 * must always change together. Nested MapCoordinates, IzzyProfile, RideFare and IzzyVehicle values
 * are written by their own writeToParcel and rebuilt by their own CREATOR. The static CREATOR
 * field is what the platform looks up to rebuild a RideInfo from a parcel.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RideInfo(val id: Long? = null,
                    @SerializedName("active_ride_id") val activeRideId: Long? = null,
                    @SerializedName("start_time") val startTime: String? = null,
                    @SerializedName("start_loc") val startLocation: MapCoordinates? = null,
                    @SerializedName("end_loc") val endLocation: MapCoordinates? = null,
                    @SerializedName("total_seconds") val totalSeconds: Long? = null,
                    val amount: BigDecimal? = null,
                    val wallet: IzzyProfile? = null,
                    @SerializedName("fares") val fares: RideFare? = null,
                    @SerializedName("vehicle") val vehicle: IzzyVehicle? = null) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is a nullable Long, so it needs a flag: an id of 42 is written as int 1 then long 42,
        // while a null id is written as int 0 alone.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        if (activeRideId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(activeRideId)
        }
        // Parcel strings carry their own null marker, so startTime needs no flag and readString
        // gives null back.
        dest.writeString(startTime)
        if (startLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object's fields follow the flag directly, so createFromParcel must call
            // MapCoordinates.CREATOR at exactly this position.
            startLocation.writeToParcel(dest, flags)
        }
        if (endLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            endLocation.writeToParcel(dest, flags)
        }
        if (totalSeconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(totalSeconds)
        }
        // BigDecimal is Serializable and writeSerializable accepts null, so amount has no flag and
        // is cast back on read.
        dest.writeSerializable(amount)
        if (wallet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            wallet.writeToParcel(dest, flags)
        }
        if (fares == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fares.writeToParcel(dest, flags)
        }
        if (vehicle == null) {
            dest.writeInt(0)
            // vehicle is the last field, so returning after its 0 flag leaves nothing unwritten.
            return
        }
        dest.writeInt(1)
        vehicle.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RideInfo> {
        /**
         * Kotlin evaluates the arguments left to right, which matches the write order; each
         * readInt consumes a flag before deciding whether a value follows. The vehicle check uses
         * != 0, which treats the 0/1 flag the same way as the others.
         */
        override fun createFromParcel(parcel: Parcel) = RideInfo(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else MapCoordinates.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MapCoordinates.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readSerializable() as BigDecimal?,
            if (parcel.readInt() == 0) null else IzzyProfile.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RideFare.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) IzzyVehicle.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<RideInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RideInfo> = Creator()
    }
}
