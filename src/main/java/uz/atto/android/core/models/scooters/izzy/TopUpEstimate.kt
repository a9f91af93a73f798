/*
 * Wraps the estimated minutes for a top-up, read from the JSON key estimated_mins, as a
 * Parcelable. The parcel holds an int flag followed, only when present, by the int value, and
 * Creator reads them back in that order.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopUpEstimate(@SerializedName("estimated_mins") val estimatedMins:Int? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (estimatedMins == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(estimatedMins)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TopUpEstimate> {
        /**
         * A leading 0 yields an estimate whose minutes are null.
         */
        override fun createFromParcel(parcel: Parcel) = TopUpEstimate(if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<TopUpEstimate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpEstimate> = Creator()
    }
}
