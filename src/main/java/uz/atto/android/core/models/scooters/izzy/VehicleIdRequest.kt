/*
 * Carries an optional vehicle id and the user's latitude and longitude, which Gson maps from
 * snake_case keys, and lets them pass through an Android Parcel. writeToParcel handles each field
 * in constructor order and writes a flag before its value. createFromParcel reads each flag first,
 * so the two methods must keep the same field order and flag scheme.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VehicleIdRequest(
    @SerializedName("vehicle_id")
    val vehicleId: Long? = null,
    @SerializedName("user_lat")
    val userLat: Double? = null,
    @SerializedName("user_lng")
    val userLng: Double? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VehicleIdRequest> {
        // Each nullable value is preceded by a presence flag: 0 means null.
        override fun createFromParcel(parcel: Parcel): VehicleIdRequest {
            return VehicleIdRequest(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<VehicleIdRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // For example, a vehicleId of 42 writes int 1 and then long 42, while null writes only int
        // 0, so the reader must not read a value after a 0 flag.
        if (vehicleId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(vehicleId)
        }
        if (userLat == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(userLat)
        }
        if (userLng == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(userLng)
        }
    }
}
