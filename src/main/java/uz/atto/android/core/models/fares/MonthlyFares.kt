/*
 * Bundles the current and next month's fares with fare details, the last taken from the JSON key
 * "fare" when Gson deserializes. Each nested object is written as an int flag, 0 for null or 1
 * followed by the object's own fields, in a fixed three-slot order.
 */
package uz.atto.android.core.models.fares

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MonthlyFares(
        val currentMonth: MonthlyFare? = null,
        val nextMonth: MonthlyFare? = null,
        @SerializedName("fare")
        val fareDetails: FareDetails? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (currentMonth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested write goes into this same parcel, so its fields sit inline right
                // after the flag.
                currentMonth.writeToParcel(this, flags)
            }
            if (nextMonth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                nextMonth.writeToParcel(this, flags)
            }
            if (fareDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                fareDetails.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<MonthlyFares> {
        override fun createFromParcel(parcel: Parcel): MonthlyFares {
            // Each nested creator reads directly from the shared parcel and must consume exactly
            // what its writeToParcel produced. Any mismatch shifts the slots that follow.
            return MonthlyFares(
                    if (parcel.readInt() == 0) null else MonthlyFare.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else MonthlyFare.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FareDetails.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MonthlyFares?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthlyFares> = Creator()
    }
}
