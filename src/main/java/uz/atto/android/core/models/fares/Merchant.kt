/*
 * Holds a merchant's id, login, name and creation date as nullable strings. It moves them through
 * a Parcel as four strings in that order and rebuilds them with the CREATOR, which is exposed as a
 * static field.
 */
package uz.atto.android.core.models.fares

import android.os.Parcel
import android.os.Parcelable

data class Merchant(
        val id: String? = null,
        val login: String? = null,
        val name: String? = null,
        val createdDate: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(login)
            writeString(name)
            writeString(createdDate)
        }
    }

    class Creator : Parcelable.Creator<Merchant> {
        override fun createFromParcel(parcel: Parcel): Merchant {
            // Reads are positional, so the fourth string becomes createdDate, and this order must
            // match writeToParcel exactly.
            return Merchant(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Merchant?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Merchant> = Creator()
    }
}
