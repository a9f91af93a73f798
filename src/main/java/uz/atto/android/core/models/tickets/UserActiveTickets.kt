/*
 * Holds three optional ticket lists (active, inactive and autoRenewal) and parcels them back to
 * back in that fixed order. Each list is written as a 0/1 presence int, then a size and the
 * tickets. createFromParcel reads the same three blocks in the same order, so reordering or adding
 * a field means changing both sides together.
 */
package uz.atto.android.core.models.tickets

import android.os.Parcel
import android.os.Parcelable

data class UserActiveTickets(
    val active: List<Ticket>? = null,
    val inactive: List<Ticket>? = null,
    val autoRenewal: List<Ticket>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list: presence flag, then size and each ticket
        val active = active
        // For example, with active null, inactive empty and autoRenewal holding one ticket, the
        // parcel gets 0, then 1 and 0, then 1, 1 and that ticket's fields.
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(active.size)
            for (ticket in active) {
                ticket.writeToParcel(parcel, flags)
            }
        }
        val inactive = inactive
        if (inactive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inactive.size)
            for (ticket in inactive) {
                ticket.writeToParcel(parcel, flags)
            }
        }
        val autoRenewal = autoRenewal
        if (autoRenewal == null) {
            parcel.writeInt(0)
            // This return only skips the non-null branch below; the two earlier lists are already
            // written by this point.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(autoRenewal.size)
        for (ticket in autoRenewal) {
            ticket.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserActiveTickets> {
        override fun createFromParcel(parcel: Parcel): UserActiveTickets {
            val active: ArrayList<Ticket>?
            if (parcel.readInt() == 0) {
                active = null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel sets the list's initial capacity, and a negative
                // value makes ArrayList throw IllegalArgumentException.
                active = ArrayList(size)
                for (i in 0 until size) {
                    active.add(Ticket.CREATOR.createFromParcel(parcel))
                }
            }
            val inactive: ArrayList<Ticket>?
            if (parcel.readInt() == 0) {
                inactive = null
            } else {
                val size = parcel.readInt()
                inactive = ArrayList(size)
                for (i in 0 until size) {
                    inactive.add(Ticket.CREATOR.createFromParcel(parcel))
                }
            }
            val autoRenewal: ArrayList<Ticket>?
            if (parcel.readInt() == 0) {
                autoRenewal = null
            } else {
                val size = parcel.readInt()
                autoRenewal = ArrayList(size)
                for (i in 0 until size) {
                    autoRenewal.add(Ticket.CREATOR.createFromParcel(parcel))
                }
            }
            return UserActiveTickets(active, inactive, autoRenewal)
        }

        /**
         * Used when an array of these is unparceled; it returns all-null slots for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<UserActiveTickets?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserActiveTickets> = Creator()
    }
}
