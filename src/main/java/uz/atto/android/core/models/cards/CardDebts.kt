/*
 * Carries an optional debt amount across Parcels. It stores the BigDecimal with Java
 * serialization, so the Parcel constructor restores what writeToParcel wrote.
 */
package uz.atto.android.core.models.cards

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CardDebts(val debt: BigDecimal? = null) : Parcelable
{
    // The cast to a nullable type lets a null debt survive the round trip.
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal?)
    {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeSerializable(debt)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CardDebts>
    {
        override fun createFromParcel(parcel: Parcel) =
            CardDebts(parcel)

        override fun newArray(size: Int): Array<CardDebts?> =
            arrayOfNulls(size)
    }
}
