/*
 * Moves a rider's profile figures, such as counts, mileage, expiry and per-minute price, through
 * Android Parcels using hand-written encoding. writeToParcel and the CREATOR walk the same nine
 * fields in the same order. Each non-string field is guarded by an int presence marker (0 for
 * null, 1 for present) ahead of its value, and fullName uses Parcel's own null support. Adding,
 * removing or reordering a field in only one of the two methods corrupts every field read after
 * it.
 */
package uz.atto.android.core.models.scooters

import android.os.Parcel
import android.os.Parcelable

data class KiwiProfile(
    val id: Long? = null,
    val fullName: String? = null,
    val freeMinutes: Int? = null,
    val expireDate: Long? = null,
    val mile: Float? = null,
    val totalMileage: Float? = null,
    val totalRides: Int? = null,
    val activeRides: Int? = null,
    val kiwiPricePerMinute: Int? = null,
) : Parcelable {
    companion object {
        /**
         * Exposed as a static field so the framework can locate it when rebuilding instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KiwiProfile> =
            object : Parcelable.Creator<KiwiProfile> {
                // The read types must mirror the writes: Long for id and expireDate, Float for
                // mile and totalMileage, and Int for the remaining counts and price.
                override fun createFromParcel(input: Parcel) =
                    KiwiProfile(
                        id =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                input.readLong()
                            },
                        fullName = input.readString(),
                        freeMinutes =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                // freeMinutes = 0 stays distinct from null, because the value 0
                                // follows a marker of 1, while null is only a marker of 0.
                                input.readInt()
                            },
                        expireDate =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                input.readLong()
                            },
                        mile =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                input.readFloat()
                            },
                        totalMileage =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                input.readFloat()
                            },
                        totalRides =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                input.readInt()
                            },
                        activeRides =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                input.readInt()
                            },
                        kiwiPricePerMinute =
                            if (input.readInt() == 0) {
                                null
                            } else {
                                input.readInt()
                            },
                    )

                // Returns an array of the requested size filled with nulls, for the framework to
                // populate.
                override fun newArray(size: Int) = arrayOfNulls<KiwiProfile?>(size)
            }
    }

    override fun writeToParcel(
        output: Parcel,
        flags: Int,
    ) {
        // For id = 7 the parcel receives int 1 then long 7; for null it receives only int 0.
        if (id == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeLong(id)
        }
        output.writeString(fullName)
        if (freeMinutes == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeInt(freeMinutes)
        }
        if (expireDate == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeLong(expireDate)
        }
        if (mile == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            // writeFloat matches the readFloat on the other side. Writing a different width here
            // would misalign every subsequent read.
            output.writeFloat(mile)
        }
        if (totalMileage == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeFloat(totalMileage)
        }
        if (totalRides == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeInt(totalRides)
        }
        if (activeRides == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeInt(activeRides)
        }
        if (kiwiPricePerMinute == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeInt(kiwiPricePerMinute)
        }
    }

    /**
     * Zero means no file descriptors are among the written contents.
     */
    override fun describeContents() = 0
}
