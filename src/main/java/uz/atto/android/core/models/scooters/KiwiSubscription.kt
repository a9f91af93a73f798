/*
 * Carries a subscription offer's nullable counts, prices and limits so Android can pass it between
 * components through a Parcel. writeToParcel emits the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so both sides must change
 * together. Each nullable number is stored as an int flag followed by its value only when present,
 * while currencyName goes through writeString, which records null on its own.
 */
package uz.atto.android.core.models.scooters

import android.os.Parcel
import android.os.Parcelable

data class KiwiSubscription(
    val id: Long? = null,
    val count: Int? = null,
    val cost: Long? = null,
    val initCost: Long? = null,
    val totalCost: Long? = null,
    val currencyName: String? = null,
    val minutes: Int? = null,
    val vat: Int? = null,
    val expireDays: Int? = null,
    val discount: Int? = null
): Parcelable {
    override fun describeContents() = 0

    /**
     * For example, count = null and cost = 500 writes 0 for count, then 1 and 500L for cost; on
     * reading, the 0 leads straight to the next flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) writeInt(0) else {
            writeInt(1)
            writeLong(id)
        }
        if (count == null) writeInt(0) else {
            writeInt(1)
            writeInt(count)
        }
        if (cost == null) writeInt(0) else {
            writeInt(1)
            writeLong(cost)
        }
        if (initCost == null) writeInt(0) else {
            writeInt(1)
            writeLong(initCost)
        }
        if (totalCost == null) writeInt(0) else {
            writeInt(1)
            writeLong(totalCost)
        }
        writeString(currencyName)
        if (minutes == null) writeInt(0) else {
            writeInt(1)
            writeInt(minutes)
        }
        if (vat == null) writeInt(0) else {
            writeInt(1)
            writeInt(vat)
        }
        if (expireDays == null) writeInt(0) else {
            writeInt(1)
            writeInt(expireDays)
        }
        if (discount == null) writeInt(0) else {
            writeInt(1)
            writeInt(discount)
        }
        // Ends the with block with Unit so that writeToParcel returns Unit, as the override
        // requires.
        Unit
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<KiwiSubscription> {
            override fun createFromParcel(source: Parcel) = with(source) {
                // The arguments are positional, so their order must mirror the writes above; a
                // flag of 0 yields null and consumes no value.
                KiwiSubscription(
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<KiwiSubscription>(size)

        }

    }
}
