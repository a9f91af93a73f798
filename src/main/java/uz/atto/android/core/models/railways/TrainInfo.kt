/*
 * Holds one train's stations, number, timing and list of SeatClass entries, which Gson fills from
 * the "cars" JSON key, and passes it through a Parcel. writeToParcel writes eight strings, then
 * each nested object behind a 0/1 presence flag. Creator reads the same sequence and hands the
 * nested parts to TrainTime.CREATOR and SeatClass.CREATOR, so those classes' own formats are part
 * of this one.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrainInfo(
    val from: String? = null,
    val to: String? = null,
    val trainFrom: String? = null,
    val trainTo: String? = null,
    val number: String? = null,
    val type: String? = null,
    val brand: String? = null,
    val timeInWay: String? = null,
    val departure: TrainTime? = null,
    val arrival: TrainTime? = null,
    @SerializedName("cars")
    val seatClasses: List<SeatClass>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(from)
        dest.writeString(to)
        dest.writeString(trainFrom)
        dest.writeString(trainTo)
        dest.writeString(number)
        dest.writeString(type)
        dest.writeString(brand)
        dest.writeString(timeInWay)
        // The flag 1 is followed by TrainTime's fields written inline, with no class name stored;
        // null writes only the 0.
        if (departure == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            departure.writeToParcel(dest, flags)
        }
        if (arrival == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            arrival.writeToParcel(dest, flags)
        }
        // The list is written as flag, count, then each SeatClass inline, so an empty list writes
        // 1, 0 and reads back as an empty list rather than null.
        val list = seatClasses
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (seatClass in list) {
                seatClass.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<TrainInfo> {
        override fun createFromParcel(parcel: Parcel): TrainInfo {
            // Arguments evaluate left to right, so the eight readString calls consume from, to,
            // trainFrom, trainTo, number, type, brand and timeInWay in write order.
            return TrainInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Calling TrainTime.CREATOR directly matches the inline write, since no class
                    // name was stored to look it up.
                    TrainTime.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TrainTime.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val readInt = parcel.readInt()
                    // The capacity comes from the written count, and each SeatClass.CREATOR call
                    // must consume exactly the fields its writeToParcel wrote, or every later read
                    // shifts.
                    val arrayList = ArrayList<SeatClass>(readInt)
                    for (i in 0 until readInt) {
                        arrayList.add(SeatClass.CREATOR.createFromParcel(parcel))
                    }
                    arrayList
                })
        }

        override fun newArray(i: Int): Array<TrainInfo?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainInfo> = Creator()
    }
}
