/*
 * Carries three nullable pattern strings through a Parcel, written and read back in one fixed
 * order.
 */
package uz.atto.android.core.models.cards

import android.os.Parcel
import android.os.Parcelable

data class CardPrefixPatterns(val transport: String? = null, val humo: String? = null, val cobrand: String? = null) : Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString())
    {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // Parcel strings are positional, so these writes must keep the constructor's read order or
        // the values land in the wrong fields.
        parcel.writeString(transport)
        parcel.writeString(humo)
        parcel.writeString(cobrand)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CardPrefixPatterns>
    {
        override fun createFromParcel(parcel: Parcel) =
            CardPrefixPatterns(parcel)

        override fun newArray(size: Int): Array<CardPrefixPatterns?> =
            arrayOfNulls(size)
    }
}
