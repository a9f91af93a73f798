/*
 * Carries an optional ticket list through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must write and read the same ints in the same order, because the parcel
 * holds no field tags.
 */
package uz.atto.android.core.models.tickets

import android.os.Parcel
import android.os.Parcelable

data class TicketGroups(
    val tickets: List<Ticket>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size and each ticket
        val tickets = tickets
        // A null list writes only the 0 flag, so the reader returns null without reading a size.
        // An empty list writes 1 then 0, and it reads back as an empty list, not null.
        if (tickets == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(tickets.size)
        for (ticket in tickets) {
            ticket.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TicketGroups> {
        override fun createFromParcel(parcel: Parcel): TicketGroups {
            val tickets: ArrayList<Ticket>?
            if (parcel.readInt() == 0) {
                tickets = null
            } else {
                val size = parcel.readInt()
                tickets = ArrayList(size)
                for (i in 0 until size) {
                    // Each read relies on Ticket's reader consuming exactly what
                    // Ticket.writeToParcel wrote; otherwise every later read starts at the wrong
                    // position.
                    tickets.add(Ticket.CREATOR.createFromParcel(parcel))
                }
            }
            return TicketGroups(tickets)
        }

        override fun newArray(size: Int): Array<TicketGroups?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketGroups> = Creator()
    }

}
