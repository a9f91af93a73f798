/*
 * Carries one ticket's price, seat and passenger through a Parcel. The passenger is nested after a
 * presence flag and written by TicketPassenger's own writeToParcel, so this class's layout depends
 * on TicketPassenger's format staying in step.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Ticket(
    val amount: BigDecimal? = null,
    val seat: String? = null,
    val passenger: TicketPassenger? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(amount)
        dest.writeString(seat)
        if (passenger == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The passenger's fields are written inline into this same parcel, not as a separate
            // record.
            passenger.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            // The order must mirror writeToParcel: amount, seat, flag, then the passenger's
            // fields.
            return Ticket(
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else TicketPassenger.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }
}
