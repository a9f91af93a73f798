/*
 * Models one map zone that Gson builds from snake_case JSON keys and that is passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order. The nullable zoneId and zoneArea are each preceded by an int flag: 0
 * means null and 1 means a value follows. The zone_type string is matched against the companion
 * constants, ignoring case, by the is…Zone properties.
 */
package uz.atto.android.core.models.scooters.izzy

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import uz.atto.android.core.models.scooters.PolygonCoordinates

data class GeoZone(
    @SerializedName("zone_id")
    val zoneId: Long? = null,
    @SerializedName("zone_type")
    val zoneType: String? = null,
    @SerializedName("zone_title")
    val zoneTitle: String? = null,
    @SerializedName("zone_color")
    val zoneColor: String? = null,
    @SerializedName("zone_area")
    val zoneArea: PolygonCoordinates? = null,
    @SerializedName("zone_vehicle_types")
    val zoneVehicleTypes: List<String>? = null,
) : Parcelable {

    /**
     * True only when zoneArea reports the type "polygon" in any letter case; a null zoneArea or a
     * null type gives false.
     */
    val isPolygon: Boolean get() = zoneArea?.type?.lowercase() == "polygon"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // writeLong cannot take null, so a presence flag comes first; the reader reads the
            // flag with readInt before it calls readLong.
            if (zoneId == null) writeInt(0) else { writeInt(1); writeLong(zoneId) }
            writeString(zoneType)
            writeString(zoneTitle)
            writeString(zoneColor)
            // The area writes itself inline here and is read back through
            // PolygonCoordinates.CREATOR at the same position.
            if (zoneArea == null) writeInt(0) else { writeInt(1); zoneArea.writeToParcel(dest, flags) }
            writeStringList(zoneVehicleTypes)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<GeoZone> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; reordering either side
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = GeoZone(
            zoneId = if (parcel.readInt() == 0) null else parcel.readLong(),
            zoneType = parcel.readString(),
            zoneTitle = parcel.readString(),
            zoneColor = parcel.readString(),
            zoneArea = if (parcel.readInt() != 0) PolygonCoordinates.CREATOR.createFromParcel(parcel) else null,
            zoneVehicleTypes = parcel.createStringArrayList(),
        )

        override fun newArray(size: Int) = arrayOfNulls<GeoZone>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GeoZone> = Creator()

        const val NO_PARKING_ZONE = "no_parking_zone"
        const val PARKING_ZONE = "parking_zone"
        const val PAID_PARKING_ZONE = "paid_parking_zone"
        const val SPEED_LIMIT_ZONE = "speed_limit_zone"
        const val NO_GO_ZONE = "no_go_zone"
    }

    /**
     * A null zoneType makes all five checks false; "NO_PARKING_ZONE" still matches here because
     * case is ignored.
     */
    val isNoParkingZone: Boolean get() = NO_PARKING_ZONE.equals(zoneType, ignoreCase = true)
    val isParkingZone: Boolean get() = PARKING_ZONE.equals(zoneType, ignoreCase = true)
    val isPaidParkingZone: Boolean get() = PAID_PARKING_ZONE.equals(zoneType, ignoreCase = true)
    val isSpeedLimitZone: Boolean get() = SPEED_LIMIT_ZONE.equals(zoneType, ignoreCase = true)
    val isNoGoZone: Boolean get() = NO_GO_ZONE.equals(zoneType, ignoreCase = true)
}
