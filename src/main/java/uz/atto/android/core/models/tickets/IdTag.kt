/*
 * Holds an identification tag's details, including its status, phone, linked account and merchant,
 * and lets the tag pass between Android components through a Parcel. writeToParcel writes the
 * fields in a fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence.
 * The nested AccountData and Merchant objects are written inline by their own writeToParcel and
 * rebuilt by their own CREATORs.
 */
package uz.atto.android.core.models.tickets

import android.os.Parcel
import android.os.Parcelable
import uz.atto.android.core.models.cards.AccountData
import uz.atto.android.core.models.fares.Merchant

data class IdTag(
        val id: String? = null,
        val type: String? = null,
        val name: String? = null,
        val key: String? = null,
        val keyHash: String? = null,
        val alias: String? = null,
        val code: String? = null,
        val status: Int? = null,
        val phone: String? = null,
        val account: AccountData? = null,
        val merchant: Merchant? = null) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings are written without a flag because Parcel.writeString accepts null. The order of
        // every write below must match the reads in createFromParcel, or each later field is read
        // from the wrong position.
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(key)
        dest.writeString(keyHash)
        dest.writeString(alias)
        dest.writeString(code)
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a status of 7 is written as the ints 1 and 7, and a null status is
            // written as a single 0.
            dest.writeInt(status)
        }
        dest.writeString(phone)
        if (account == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            account.writeToParcel(dest, flags)
        }
        if (merchant == null) {
            dest.writeInt(0)
            // Merchant is the last field, so the early return only skips the non-null branch.
            return
        }
        dest.writeInt(1)
        merchant.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parceled data holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdTag> {
        override fun createFromParcel(parcel: Parcel): IdTag {
            // The arguments follow the constructor's positional order. Each flag read decides
            // whether the value after it is read at all. The merchant test uses != 0, which is the
            // same check as the others, only inverted.
            return IdTag(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AccountData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) Merchant.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<IdTag?> {
            // Parcel's array reads use this to get a correctly sized array of nulls.
            return arrayOfNulls(size)
        }
    }
}
