/*
 * Holds a train's route, identifiers, travel time, departure and arrival times, and its cars
 * grouped under string keys, and moves all of it through an Android Parcel. The Parcel constructor
 * reads values in exactly the order writeToParcel writes them: nine strings, a presence flag
 * before each TrainTime, then a presence flag, an entry count, and for each entry a key, a car
 * count and the cars. getCarsBySeatClass picks one group of cars for a seat class. CREATOR is what
 * the platform calls to rebuild an instance from a Parcel.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable

data class DetailedTrainInfo(
        val from: String? = null,
        val to: String? = null,
        val trainFrom: String? = null,
        val trainTo: String? = null,
        val number: String? = null,
        val type: String? = null,
        val brandName: String? = null,
        val brand: String? = null,
        val timeInWay: String? = null,
        val departure: TrainTime? = null,
        val arrival: TrainTime? = null,
        val cars: LinkedHashMap<String, List<TrainCar>>? = null
) : Parcelable {
    /**
     * Reads must match writeToParcel field for field, because a Parcel has no field names; a field
     * added on only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) TrainTime.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) TrainTime.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // A LinkedHashMap keeps insertion order, so groups come back in the order
                // writeToParcel iterated them.
                LinkedHashMap<String, List<TrainCar>>(size).apply {
                    repeat(size) {
                        // The key can't be null here, because the map's keys are non-null Strings
                        // when written.
                        val key = parcel.readString()!!
                        // Cars are written one after another, without per-item null markers
                        val count = parcel.readInt()
                        val list = ArrayList<TrainCar>(count)
                        repeat(count) {
                            list.add(TrainCar.CREATOR.createFromParcel(parcel))
                        }
                        put(key, list)
                    }
                }
            } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(trainFrom)
        parcel.writeString(trainTo)
        parcel.writeString(number)
        parcel.writeString(type)
        parcel.writeString(brandName)
        parcel.writeString(brand)
        parcel.writeString(timeInWay)
        // Parcel has no null marker for objects, so an int comes first: 0 means absent, and 1
        // means a TrainTime follows.
        if (departure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departure.writeToParcel(parcel, flags)
        }
        if (arrival == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            arrival.writeToParcel(parcel, flags)
        }

        // For example, two groups of three cars each are written as 1, 2, then key, 3, three cars,
        // and again key, 3, three cars.
        if (cars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cars.size)
            for ((key, value) in cars) {
                parcel.writeString(key)
                parcel.writeInt(value.size)
                for (car in value) {
                    car.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns an empty list for a null seat class or when neither key is found. A list stored
     * under type, even an empty one, is returned without ever trying typeShow.
     */
    fun getCarsBySeatClass(seatClass: SeatClass?): List<TrainCar> {
        if (seatClass == null) return emptyList()
        val bySavedType = cars?.get(seatClass.type)
        if (bySavedType != null)
            return bySavedType
        return cars?.get(seatClass.typeShow) ?: emptyList()
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<DetailedTrainInfo> {
        override fun createFromParcel(parcel: Parcel): DetailedTrainInfo {
            return DetailedTrainInfo(parcel)
        }

        override fun newArray(size: Int): Array<DetailedTrainInfo?> {
            return arrayOfNulls(size)
        }
    }
}
