/*
 * Carries six optional icon strings (active and inactive, each at full, medium and low) that Gson
 * maps from snake_case JSON keys, and lets them pass through an Android Parcel. writeToParcel
 * writes the strings in constructor order, and createFromParcel reads them back by position in
 * that same order. Adding, removing or reordering a field on one side without the other shifts
 * every later value into the wrong property.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VehicleIcons(
    @SerializedName("active_full")
    val activeFull: String? = null,
    @SerializedName("active_medium")
    val activeMedium: String? = null,
    @SerializedName("active_low")
    val activeLow: String? = null,
    @SerializedName("inactive_full")
    val inactiveFull: String? = null,
    @SerializedName("inactive_medium")
    val inactiveMedium: String? = null,
    @SerializedName("inactive_low")
    val inactiveLow: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VehicleIcons> {
        /**
         * Each readString fills the next constructor parameter by position. A null written by
         * writeString is read back as null, so a missing icon stays null after the round trip.
         */
        override fun createFromParcel(parcel: Parcel): VehicleIcons {
            return VehicleIcons(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VehicleIcons?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(activeFull)
        writeString(activeMedium)
        writeString(activeLow)
        writeString(inactiveFull)
        writeString(inactiveMedium)
        writeString(inactiveLow)
    }
}
