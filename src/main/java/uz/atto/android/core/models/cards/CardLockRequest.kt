/*
 * Carries a card id and alias through a Parcel as two nullable strings, which writeToParcel stores
 * and the Parcel constructor reads back.
 */
package uz.atto.android.core.models.cards

import android.os.Parcel
import android.os.Parcelable

data class CardLockRequest(val id: String? = null, val alias: String? = null) : Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString())
    {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // Id goes before alias, matching the constructor's read order; changing one side alone
        // swaps the fields.
        parcel.writeString(id)
        parcel.writeString(alias)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CardLockRequest>
    {
        override fun createFromParcel(parcel: Parcel) =
            CardLockRequest(parcel)

        override fun newArray(size: Int): Array<CardLockRequest?> =
            arrayOfNulls(size)
    }
}
