/*
 * Carries a map zone's identity, flags, center point and polygon across Android Parcels, encoding
 * every nullable field by hand. writeToParcel emits the fields in declaration order, and the
 * CREATOR reads them back in exactly that order, so the two methods must always change together.
 * Each nullable non-string field is preceded by an int marker, 0 for null and 1 for present, and
 * its value follows only when present. The name string relies on Parcel's own null handling, and
 * the nested center and polygon delegate to their own parcel code.
 */
package uz.atto.android.core.models.scooters

import android.os.Parcel
import android.os.Parcelable

data class GeoZone(
    val id: Long? = null,
    val name: String? = null,
    val noParking: Boolean? = null,
    val restricted: Boolean? = null,
    val lowSpeed: Boolean? = null,
    val centerLat: Double? = null,
    val centerLng: Double? = null,
    val center: CenterCoordinates? = null,
    val coordinates: PolygonCoordinates? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoZone> =
            object : Parcelable.Creator<GeoZone> {
                // Reads one marker per nullable field. A zero marker yields null and reads nothing
                // more, while any other value leads to reading the payload, so one misaligned read
                // shifts every later field.
                override fun createFromParcel(input: Parcel) =
                    GeoZone(
                        id =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                input.readLong()
                            },
                        name = input.readString(),
                        noParking =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                // Booleans travel as a marker followed by 1 or 0. For noParking =
                                // false the parcel holds 1 then 0, and this comparison turns the 0
                                // back into false.
                                input.readInt() != 0
                            },
                        restricted =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                input.readInt() != 0
                            },
                        lowSpeed =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                input.readInt() != 0
                            },
                        centerLat =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                input.readDouble()
                            },
                        centerLng =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                input.readDouble()
                            },
                        center =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                // The nested object reads its own fields from the same parcel
                                // position, directly after the marker.
                                CenterCoordinates.CREATOR.createFromParcel(input)
                            },
                        coordinates =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                PolygonCoordinates.CREATOR.createFromParcel(input)
                            },
                    )

                override fun newArray(size: Int) = arrayOfNulls<GeoZone?>(size)
            }
    }

    override fun writeToParcel(
        output: Parcel,
        flags: Int,
    ) {
        // For id = 42 the parcel gets 1 then 42L; for id = null it gets only the 0.
        if (id == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeLong(id)
        }
        // There is no marker here, because writeString stores null itself and readString returns
        // it.
        output.writeString(name)
        if (noParking == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeInt(if (noParking) 1 else 0)
        }
        if (restricted == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeInt(if (restricted) 1 else 0)
        }
        if (lowSpeed == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeInt(if (lowSpeed) 1 else 0)
        }
        if (centerLat == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeDouble(centerLat)
        }
        if (centerLng == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeDouble(centerLng)
        }
        if (center == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            center.writeToParcel(output, flags)
        }
        if (coordinates == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            coordinates.writeToParcel(output, flags)
        }
    }

    /**
     * No file descriptors are written, so no special contents are reported.
     */
    override fun describeContents() = 0
}
