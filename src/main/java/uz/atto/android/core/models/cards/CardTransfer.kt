/*
 * Describes a transfer between a source and a target card number, moved through a Parcel and
 * compared by date prefix. writeToParcel and the Parcel constructor share one layout: a flag and a
 * value for each Long, then three strings, then the serialized amount.
 */
package uz.atto.android.core.models.cards

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CardTransfer(val id: Long? = null,
                        val customerId: Long? = null,
                        val date: String? = null,
                        val sourceCardNumber: String? = null,
                        val targetCardNumber: String? = null,
                        val amount: BigDecimal? = null) : Parcelable
{
    // Each nullable Long is written as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?)
    {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // A 0 flag marks a null Long and no value follows; otherwise 1 and the long are written,
        // which the constructor mirrors.
        if (id == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (customerId == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeLong(customerId)
        }
        parcel.writeString(date)
        parcel.writeString(sourceCardNumber)
        parcel.writeString(targetCardNumber)
        parcel.writeSerializable(amount)
    }

    override fun describeContents() = 0

    // True only if both dates have at least 10 characters and their first 10 are equal; a null or
    // 9-character date gives false, while dates that differ only after index 9 give true.
    fun inSameDayWith(cardTransfer: CardTransfer): Boolean =
        (date?.length ?: 0) >= 10
        && (cardTransfer.date?.length ?: 0) >= 10
        && date?.substring(0, 10) == cardTransfer.date?.substring(0, 10)

    companion object CREATOR : Parcelable.Creator<CardTransfer>
    {
        override fun createFromParcel(parcel: Parcel) =
            CardTransfer(parcel)

        override fun newArray(size: Int): Array<CardTransfer?> =
            arrayOfNulls(size)
    }
}
