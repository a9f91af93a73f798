/*
 * Carries a phone number and an optional owner flag through a Parcel; writeToParcel and the Parcel
 * constructor must both keep owner before phone.
 */
package uz.atto.android.core.models.cards

import android.os.Parcel
import android.os.Parcelable

data class CardPhoneNumber(val owner: Boolean? = null, val phone: String? = null) : Parcelable
{
    // A nullable Boolean is written as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString())
    {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // A null owner writes only the 0 flag, so the constructor skips the second int; true is
        // written as 1, 1 and false as 1, 0.
        if (owner == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(if (owner) 1 else 0)
        }
        parcel.writeString(phone)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CardPhoneNumber>
    {
        override fun createFromParcel(parcel: Parcel) =
            CardPhoneNumber(parcel)

        override fun newArray(size: Int): Array<CardPhoneNumber?> =
            arrayOfNulls(size)
    }
}
