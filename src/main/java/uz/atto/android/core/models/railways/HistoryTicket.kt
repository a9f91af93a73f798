/*
 * Carries one railway ticket's passenger, child, price and reversal data between Android
 * components through a Parcel. writeToParcel writes the fields in a fixed sequence, and CREATOR
 * reads them back in that same sequence, so adding or moving a field means changing both places
 * together. The nullable boolean uses a presence marker because Parcel has no nullable-boolean
 * primitive.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Every property defaults to null, so an instance can be built with any subset of fields.
 */
data class HistoryTicket(
    val ticketId: String? = null,
    val expressId: String? = null,
    val passengerName: String? = null,
    val amount: BigDecimal? = null,
    val seat: String? = null,
    val passengerDoc: String? = null,
    val passengerBirthday: String? = null,
    val passengerSex: String? = null,
    val childrenName: String? = null,
    val childrenDoc: String? = null,
    val childrenBirthday: String? = null,
    val childrenSex: String? = null,
    val isReversed: Boolean? = null,
    val reversedAmount: BigDecimal? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel; any mismatch shifts
     * every later field and corrupts the result.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticketId)
        dest.writeString(expressId)
        dest.writeString(passengerName)
        // BigDecimal is written as a Serializable, so the reader must cast it back with
        // readSerializable at the same position.
        dest.writeSerializable(amount)
        dest.writeString(seat)
        dest.writeString(passengerDoc)
        dest.writeString(passengerBirthday)
        dest.writeString(passengerSex)
        dest.writeString(childrenName)
        dest.writeString(childrenDoc)
        dest.writeString(childrenBirthday)
        dest.writeString(childrenSex)
        // A null is written as 0 alone; otherwise 1 is followed by the value, so false becomes 1,0
        // and true becomes 1,1.
        if (isReversed == null) {
            dest.writeInt(0)
        } else {
            // Presence marker followed by the boolean value as an int
            dest.writeInt(1)
            dest.writeInt(if (isReversed) 1 else 0)
        }
        dest.writeSerializable(reversedAmount)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HistoryTicket> = object : Parcelable.Creator<HistoryTicket> {
            override fun createFromParcel(parcel: Parcel): HistoryTicket {
                // For isReversed, the first readInt is the presence marker and the second runs
                // only when that marker is nonzero, so 1,0 yields false and a lone 0 yields null
                // without consuming another int.
                return HistoryTicket(
                    ticketId = parcel.readString(),
                    expressId = parcel.readString(),
                    passengerName = parcel.readString(),
                    amount = parcel.readSerializable() as BigDecimal?,
                    seat = parcel.readString(),
                    passengerDoc = parcel.readString(),
                    passengerBirthday = parcel.readString(),
                    passengerSex = parcel.readString(),
                    childrenName = parcel.readString(),
                    childrenDoc = parcel.readString(),
                    childrenBirthday = parcel.readString(),
                    childrenSex = parcel.readString(),
                    isReversed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    reversedAmount = parcel.readSerializable() as BigDecimal?
                )
            }

            override fun newArray(size: Int): Array<HistoryTicket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
