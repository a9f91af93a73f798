/*
 * Carries a transport card id and name for an update and parcels them as two strings.
 * createFromParcel must read them in the order writeToParcel writes them, id first, or the fields
 * come back swapped.
 */
package uz.atto.android.core.models.cards

import android.os.Parcel
import android.os.Parcelable

data class UpdateTransportCardRequest(
    val id: String? = null,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdateTransportCardRequest> {
        override fun createFromParcel(parcel: Parcel) = UpdateTransportCardRequest(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<UpdateTransportCardRequest?> = arrayOfNulls(size)
    }
}
