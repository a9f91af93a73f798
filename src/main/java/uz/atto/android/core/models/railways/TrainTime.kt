package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable

/**
 * Train time details.
 */
data class TrainTime(
    /**
     * Time of arriving to or departing train.
     */
    val time: String? = null,
    /**
     * Local time of arriving to or departing train.
     */
    val localTime: String? = null,
    /**
     * Date of arriving to or departing train.
     */
    val date: String? = null,
    /**
     * Stations code.
     */
    val stop: String? = null,
    /**
     * Local date of arriving to or departing train.
     */
    val localDate: String? = null,
    /**
     * Station name.
     */
    val name: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order follows the constructor, not field meaning: stop is written fourth, before
     * localDate, and must stay in step with createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(time)
        dest.writeString(localTime)
        dest.writeString(date)
        dest.writeString(stop)
        dest.writeString(localDate)
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrainTime> = object : Parcelable.Creator<TrainTime> {
            // There are six reads, one per constructor parameter in declaration order. A missing
            // or extra read shifts every later field.
            override fun createFromParcel(source: Parcel): TrainTime = TrainTime(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<TrainTime?> = arrayOfNulls(size)
        }
    }
}
