/*
 * Bundles a user's transport cards, bank cards and a university-info flag, and flattens them into
 * one Android Parcel. writeToParcel puts each nullable field behind a presence int, and
 * createFromParcel reads the same sequence back, so any change to field order must be made in
 * both. Each card is written inline by its own writeToParcel, so the card formats must stay in
 * step with the creators used here.
 */
package uz.atto.android.core.models.cards

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class UserCardList(
    val transCards: List<TransportCard>? = null,
    val bankCards: List<PaymentCard>? = null,
    val universityInfoRequired: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present);
        // lists then carry their size followed by the items
        if (transCards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(transCards.size)
            for (card in transCards) {
                card.writeToParcel(dest, flags)
            }
        }
        if (bankCards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bankCards.size)
            for (card in bankCards) {
                card.writeToParcel(dest, flags)
            }
        }
        if (universityInfoRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (universityInfoRequired) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserCardList> {
        override fun createFromParcel(parcel: Parcel): UserCardList {
            val transCards: ArrayList<TransportCard>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<TransportCard>(size).apply {
                    // Repeating size times reads exactly the items that were written. An empty
                    // list is written with size 0 and reads back as an empty list, not null.
                    repeat(size) { add(TransportCard.CREATOR.createFromParcel(parcel)) }
                }
            }
            val bankCards: ArrayList<PaymentCard>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<PaymentCard>(size).apply {
                    // Bank cards are read through the creator that parcelableCreator resolves for
                    // PaymentCard. It must match PaymentCard.writeToParcel, which wrote them.
                    repeat(size) { add(parcelableCreator<PaymentCard>().createFromParcel(parcel)) }
                }
            }
            val universityInfoRequired = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            return UserCardList(transCards, bankCards, universityInfoRequired)
        }

        override fun newArray(size: Int): Array<UserCardList?> = arrayOfNulls(size)
    }
}
