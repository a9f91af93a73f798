/*
 * Holds one vehicle record whose JSON keys are mapped by Gson's @SerializedName, and makes it
 * Parcelable so it can be passed through Android parcels. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a parcel has
 * no field names, only a running read position. Nullable primitives, the price map and nested
 * objects each start with an int flag: 0 means null and 1 means a value follows. BigDecimal values
 * go through Java serialization, and MapCoordinates and VehicleIcons write themselves inline into
 * the same parcel.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlin.jvm.JvmField

data class IzzyVehicle(
    val id: Long? = null,
    @SerializedName("nr")
    val number: String? = null,
    val type: String? = null,
    @SerializedName("start_price")
    val startPrice: BigDecimal? = null,
    val next: BigDecimal? = null,
    @SerializedName("per_minute")
    val perMinute: Map<Int, BigDecimal>? = null,
    @SerializedName("battery_level")
    val batteryLevel: Int? = null,
    @SerializedName("battery_info")
    val batteryInfo: String? = null,
    @SerializedName("battery_mode")
    val batteryMode: String? = null,
    val coordinates: MapCoordinates? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("map_icons")
    val mapIcons: VehicleIcons? = null,
) : Parcelable {
    /**
     * The type is compared to TYPE_BIKE without regard to case, so "bike" also counts; a null type
     * gives false.
     */
    val isBike: Boolean
        get() = TYPE_BIKE.equals(type, ignoreCase = true)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes flag 0 for null, otherwise flag 1 and then the long; the reader checks the flag
        // before it reads any value.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(number)
        dest.writeString(type)
        // writeSerializable accepts null itself, so the BigDecimal fields need no flag of their
        // own.
        dest.writeSerializable(startPrice)
        dest.writeSerializable(next)
        // The map is written as a flag, then its size, then each key and value in iteration order;
        // for example {1→500, 5→450} writes 1, 2, 1, 500, 5, 450.
        if (perMinute == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(perMinute.size)
            for ((key, value) in perMinute) {
                dest.writeInt(key)
                dest.writeSerializable(value)
            }
        }
        if (batteryLevel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(batteryLevel)
        }
        dest.writeString(batteryInfo)
        dest.writeString(batteryMode)
        if (coordinates == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The coordinates are written straight into this parcel after their flag, so the
            // reader must call MapCoordinates.CREATOR at the same point.
            coordinates.writeToParcel(dest, flags)
        }
        dest.writeString(imageUrl)
        if (mapIcons == null) dest.writeInt(0) else {
            dest.writeInt(1)
            mapIcons.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<IzzyVehicle> {
        override fun createFromParcel(source: Parcel): IzzyVehicle {
            // Each read here matches a write in writeToParcel in the same order; if one step is
            // moved, every later field is read from the wrong place.
            val id: Long? = if (source.readInt() == 0) null else source.readLong()
            val number = source.readString()
            val type = source.readString()
            @Suppress("DEPRECATION") val startPrice = source.readSerializable() as BigDecimal?
            @Suppress("DEPRECATION") val next = source.readSerializable() as BigDecimal?
            @Suppress("DEPRECATION", "UNCHECKED_CAST") val perMinute =
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    // LinkedHashMap keeps the pairs in the order they were written, so the map's
                    // iteration order survives the round trip.
                    val map: MutableMap<Int, BigDecimal?> =
                        LinkedHashMap(size)
                    for (i in 0 until size) {
                        map[source.readInt()] =
                            source.readSerializable() as BigDecimal?
                    }
                    map as Map<Int, BigDecimal>
                }
            val batteryLevel: Int? = if (source.readInt() == 0) null else source.readInt()
            val batteryInfo = source.readString()
            val batteryMode = source.readString()
            val coordinates: MapCoordinates? =
                if (source.readInt() == 0) null else MapCoordinates.CREATOR.createFromParcel(
                    source
                )
            val imageUrl = source.readString()
            val mapIcons: VehicleIcons? =
                if (source.readInt() == 0) null else VehicleIcons.CREATOR.createFromParcel(
                    source
                )
            return IzzyVehicle(
                id,
                number,
                type,
                startPrice,
                next,
                perMinute,
                batteryLevel,
                batteryInfo,
                batteryMode,
                coordinates,
                imageUrl,
                mapIcons
            )
        }

        override fun newArray(size: Int): Array<IzzyVehicle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TYPE_BIKE = "BIKE"
        const val TYPE_SCOOTER = "SCOOTER"
        @JvmField
        val CREATOR: Parcelable.Creator<IzzyVehicle> = Creator()
    }
}
