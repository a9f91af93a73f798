/*
 * Holds the optional ride id, vehicle id and user coordinates sent as a JSON request, and parcels
 * each nullable field in a fixed order. Reading takes one int marker per field, where 0 means
 * null, and only then reads the long or double. So writeToParcel must emit the fields in the same
 * order, each with its marker.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import lazylist.DrawHelpers

class RideIdRequest(
    val id: Long? = null,
    @SerializedName("vehicle_id") val vehicleId: Long? = null,
    @SerializedName("user_lat") val userLat: Double? = null,
    @SerializedName("user_lng") val userLng: Double? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A null field writes only the 0 marker, which createFromParcel maps back to null
            // without reading a value.
            id?.let {
                DrawHelpers.writeLong(dest, 1, it)
            } ?: writeInt(0)
            vehicleId?.let {
                DrawHelpers.writeLong(dest, 1, it)
            } ?: writeInt(0)
            userLat?.let {
                DrawHelpers.writeDouble(dest, 1, it)
            } ?: writeInt(0)
            userLng?.let {
                DrawHelpers.writeDouble(dest, 1, it)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RideIdRequest> {
        override fun createFromParcel(parcel: Parcel): RideIdRequest {
            return RideIdRequest(
                parcel.readInt().let {
                    if (it == 0) null else parcel.readLong()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readLong()
                },
                parcel.readInt().let {
                    // Latitude and longitude are read as doubles, matching the writeDouble calls,
                    // while the ids are read as longs. Reading out of order would misalign every
                    // later field.
                    if (it == 0) null else parcel.readDouble()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readDouble()
                })
        }

        override fun newArray(size: Int): Array<RideIdRequest?> {
            return arrayOfNulls(size)
        }
    }
}
