package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable

/**
 * Stops of a train.
 */
data class TrainStop(
    /**
     * Time of arriving or departing from station.
     */
    val time: String? = null,
    /**
     * Local time of arriving or departing from station.
     */
    val localTime: String? = null,
    /**
     * Date of arriving or departing from station.
     */
    val date: String? = null,
    /**
     * Local date of arriving or departing from station.
     */
    val localDate: String? = null,
    val trainCat: String? = null,
    val trainType: String? = null,
    val diffTime: String? = null,
    /**
     * Station code.
     */
    val stationCode: String? = null,
    /**
     * Station title.
     */
    val station: String? = null,
    /**
     * Train name.
     */
    val train: String? = null
) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order. createFromParcel reads them back by position, so
     * any added, removed or reordered field must change both places together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(time)
        dest.writeString(localTime)
        dest.writeString(date)
        dest.writeString(localDate)
        dest.writeString(trainCat)
        dest.writeString(trainType)
        dest.writeString(diffTime)
        dest.writeString(stationCode)
        dest.writeString(station)
        dest.writeString(train)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrainStop> = object : Parcelable.Creator<TrainStop> {
            // Each readString fills the next constructor parameter, so a null written for any
            // field comes back as null in the same slot.
            override fun createFromParcel(source: Parcel): TrainStop = TrainStop(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<TrainStop?> = arrayOfNulls(size)
        }
    }
}
