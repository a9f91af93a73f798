/*
 * Describes one bus seat by its x, y and z values, a seat number and a busy flag, mapped from JSON
 * by the Gson names and passed between Android components as a Parcelable. Each nullable field is
 * parcelled as a presence int followed, only when present, by its value, in the same order on both
 * sides.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusSeat(
    val x: Int? = null,
    val y: Int? = null,
    val z: Int? = null,
    @SerializedName("seat_number")
    val seatNumber: Int? = null,
    @SerializedName("is_busy")
    val isBusy: Boolean? = null,
) : Parcelable {

    class Creator : Parcelable.Creator<BusSeat> {
        override fun createFromParcel(parcel: Parcel): BusSeat {
            // Each field reads its flag first and only then the value, so for x null and y 3 the
            // parcel holds 0, 1, 3 and the reads give x null and y 3.
            return BusSeat(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BusSeat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusSeat> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (x == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(x)
        }
        if (y == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(y)
        }
        if (z == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(z)
        }
        if (seatNumber == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(seatNumber)
        }
        if (isBusy == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // isBusy is stored as an int, 1 for true and 0 for false, and read back by comparing
            // it with 0.
            dest.writeInt(if (isBusy) 1 else 0)
        }
    }

    override fun describeContents() = 0
}
