/*
 * Holds one passenger's identity, contact, seat and amount fields and moves them through an
 * Android Parcel. writeToParcel emits the ten fields in declaration order, with a flag int before
 * each nullable number. createFromParcel consumes them in that same sequence, so adding or
 * reordering a field means changing both sides together.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Passenger(
    val id: Long? = null,
    val fullName: String? = null,
    val seatNumber: Int? = null,
    val passportNumber: String? = null,
    val dateOfBirth: String? = null,
    val citizenshipId: String? = null,
    val image: String? = null,
    val phone: String? = null,
    val amount: BigDecimal? = null,
    val email: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Passenger> {
        override fun createFromParcel(parcel: Parcel) = Passenger(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Passenger>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable numbers are written with a presence flag first
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(fullName)
        if (seatNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seatNumber)
        }
        dest.writeString(passportNumber)
        dest.writeString(dateOfBirth)
        dest.writeString(citizenshipId)
        dest.writeString(image)
        dest.writeString(phone)
        // The amount goes through Java serialization, and a null amount comes back as null via the
        // nullable cast in createFromParcel.
        dest.writeSerializable(amount)
        dest.writeString(email)
    }
}
