/*
 * Holds a nullable firstFloor number, read from the first_floor JSON key by Gson, and makes it
 * Parcelable for passing between Android components.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusSeatRows(
    @SerializedName("first_floor")
    val firstFloor: Int? = null
) : Parcelable {
    class Creator : Parcelable.Creator<BusSeatRows> {
        override fun createFromParcel(parcel: Parcel): BusSeatRows {
            return BusSeatRows(
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BusSeatRows?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusSeatRows> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks null and 1 marks a present value, so 5 is written as 1, 5 and null as
        // a single 0, which createFromParcel reads back the same way.
        if (firstFloor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(firstFloor)
        }
    }

    override fun describeContents() = 0
}
