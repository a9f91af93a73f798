/*
 * Holds the data for one railway car offer and passes it between Android components through a
 * Parcel. writeToParcel writes the fields in a fixed order and puts a 0/1 presence flag before the
 * nullable Boolean and the map. Creator.createFromParcel reads them back in exactly that order, so
 * the two methods must always change together. hasSeatPositionFilter checks typeCode against a
 * fixed list kept in the companion object.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class TrainCar(
    val type: String? = null,
    val typeCode: String? = null,
    val conditioner: Boolean? = null,
    val classServiceType: String? = null,
    val amount: BigDecimal? = null,
    val number: String? = null,
    val schema: String? = null,
    val subType: String? = null,
    val schemaPath: String? = null,
    val places: List<String>? = null,
    val message: Map<String, String>? = null
) : Parcelable {

    /**
     * Returns true when typeCode equals any entry of SHOW_SEAT_POSITION_FILTER_TYPES, ignoring
     * case; a null typeCode never matches, because the non-null entry compared with null gives
     * false.
     */
    fun hasSeatPositionFilter(): Boolean {
        val array = SHOW_SEAT_POSITION_FILTER_TYPES
        var i = 0
        val length = array.size
        while (i < length) {
            if (array[i].equals(typeCode, ignoreCase = true)) {
                return true
            }
            i++
        }
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(typeCode)
        // The nullable Boolean takes two ints, a presence flag and then the value, so false is
        // written as 1, 0 and null as a single 0.
        val value = conditioner
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (value) 1 else 0)
        }
        dest.writeString(classServiceType)
        // BigDecimal goes through Java serialization and is cast back on read; null round-trips as
        // null.
        dest.writeSerializable(amount)
        dest.writeString(number)
        dest.writeString(schema)
        dest.writeString(subType)
        dest.writeString(schemaPath)
        dest.writeStringList(places)
        // The early return after the null flag works only because message is the last field
        // written.
        val map = message
        if (map == null) {
            dest.writeInt(0)
            return
        }
        // The map is written as flag, size, then key and value for each entry, so {"a": "b"}
        // becomes 1, 1, "a", "b".
        dest.writeInt(1)
        dest.writeInt(map.size)
        for (entry in map.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }

    class Creator : Parcelable.Creator<TrainCar> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TrainCar {
            val readString = parcel.readString()
            val readString2 = parcel.readString()
            val readInt = parcel.readInt()
            // Mirrors the two-int Boolean encoding: a flag of 0 gives null, otherwise the next int
            // becomes the value.
            val valueOf = if (readInt == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val readString3 = parcel.readString()
            // The remaining reads sit inside the constructor call and rely on Kotlin evaluating
            // arguments left to right, matching the write order number, schema, subType,
            // schemaPath.
            val bigDecimal = parcel.readSerializable() as BigDecimal?
            return TrainCar(
                readString,
                readString2,
                valueOf,
                readString3,
                bigDecimal,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) {
                    val readInt2 = parcel.readInt()
                    // LinkedHashMap keeps the written entry order; entries are read as nullable
                    // and the whole map is cast to Map<String, String>.
                    val linkedHashMap = LinkedHashMap<String?, String?>(readInt2)
                    for (i in 0 until readInt2) {
                        linkedHashMap.put(parcel.readString(), parcel.readString())
                    }
                    linkedHashMap as Map<String, String>
                } else {
                    null
                })
        }

        override fun newArray(i: Int): Array<TrainCar?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainCar> = Creator()

        /**
         * These typeCode values enable the seat position filter and are compared
         * case-insensitively.
         */
        private val SHOW_SEAT_POSITION_FILTER_TYPES = arrayOf(
            "купе",
            "плацкартный"
        )
    }
}
