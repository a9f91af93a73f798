/*
 * Carries one bus trip across Android parcels. writeToParcel writes the fields in declaration
 * order, and Creator.createFromParcel reads them back in exactly that order. Any field that is
 * added, removed or reordered must therefore change in both places together. The companion's
 * CREATOR is the static field the platform looks up to rebuild instances.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * One intercity bus trip on one day. Parcel form: each nullable number and flag after a presence
 * flag (0 = null, 1 = present), strings as they are; createFromParcel reads in the same order.
 */
data class BusTrip(
    val tripId: Long? = null,
    val fromId: String? = null,
    val toId: String? = null,
    val stationFrom: String? = null,
    val stationTo: String? = null,
    val departureTime: String? = null,
    val arrivalTime: String? = null,
    val durationSeconds: Int? = null,
    val price: BigDecimal? = null,
    val servicesAmount: BigDecimal? = null,
    val priceWithServiceFee: BigDecimal? = null,
    val busModel: String? = null,
    val freeSeats: Int? = null,
    val vendor: String? = null,
    val isInternational: Boolean? = null,
    val departed: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, tripId 42 writes 1 and then the long 42, while null writes only 0. The
        // reader must check the flag before reading any value.
        if (tripId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(tripId) }
        parcel.writeString(fromId)
        parcel.writeString(toId)
        parcel.writeString(stationFrom)
        parcel.writeString(stationTo)
        parcel.writeString(departureTime)
        parcel.writeString(arrivalTime)
        if (durationSeconds == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(durationSeconds) }
        // Amounts go through writeSerializable, which writes a null BigDecimal as null, so they
        // need no presence flag.
        parcel.writeSerializable(price)
        parcel.writeSerializable(servicesAmount)
        parcel.writeSerializable(priceWithServiceFee)
        parcel.writeString(busModel)
        if (freeSeats == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(freeSeats) }
        parcel.writeString(vendor)
        // Each Boolean becomes ints: true writes 1 then 1, false writes 1 then 0, and null writes
        // just 0.
        if (isInternational == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isInternational) 1 else 0) }
        if (departed == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (departed) 1 else 0) }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BusTrip> {
        /**
         * Reads each field in the writer's order; a presence flag of 0 yields null and reads no
         * value after it.
         */
        override fun createFromParcel(parcel: Parcel): BusTrip = BusTrip(
            tripId = if (parcel.readInt() == 0) null else parcel.readLong(),
            fromId = parcel.readString(),
            toId = parcel.readString(),
            stationFrom = parcel.readString(),
            stationTo = parcel.readString(),
            departureTime = parcel.readString(),
            arrivalTime = parcel.readString(),
            durationSeconds = if (parcel.readInt() == 0) null else parcel.readInt(),
            price = parcel.readSerializable() as BigDecimal?,
            servicesAmount = parcel.readSerializable() as BigDecimal?,
            priceWithServiceFee = parcel.readSerializable() as BigDecimal?,
            busModel = parcel.readString(),
            freeSeats = if (parcel.readInt() == 0) null else parcel.readInt(),
            vendor = parcel.readString(),
            isInternational = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            departed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * The array's slots start as null for the platform to fill.
         */
        override fun newArray(size: Int): Array<BusTrip?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which the Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BusTrip> = Creator()
    }
}
