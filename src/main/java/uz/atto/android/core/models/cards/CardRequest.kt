/*
 * Carries a card alias and card id through a Parcel as two nullable strings.
 */
package uz.atto.android.core.models.cards

import android.os.Parcel
import android.os.Parcelable

data class CardRequest(val alias: String? = null, val cardId: String? = null) : Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString())
    {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // Alias is written before cardId, the reverse of CardLockRequest's order, so the
        // constructor here reads alias first.
        parcel.writeString(alias)
        parcel.writeString(cardId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CardRequest>
    {
        override fun createFromParcel(parcel: Parcel) =
            CardRequest(parcel)

        override fun newArray(size: Int): Array<CardRequest?> =
            arrayOfNulls(size)
    }
}
