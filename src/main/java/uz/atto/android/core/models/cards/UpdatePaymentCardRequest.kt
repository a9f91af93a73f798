/*
 * Holds the fields of a payment card update and moves them through an Android Parcel; Gson sends
 * isMain under the JSON name "main". writeToParcel and CREATOR.createFromParcel must keep the same
 * order: two strings, then isMain and colorNumber, each behind a presence flag.
 */
package uz.atto.android.core.models.cards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdatePaymentCardRequest(
    val cardId: String? = null,
    val cardName: String? = null,
    @SerializedName("main")
    val isMain: Boolean? = null,
    val colorNumber: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeString(cardName)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (isMain == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isMain) 1 else 0)
        }
        if (colorNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(colorNumber)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdatePaymentCardRequest> {
        /**
         * Arguments are evaluated left to right, so each presence int is read just before its
         * value. A flag of 0 gives null and reads no value. For example, the ints 1, 0 give isMain
         * = false.
         */
        override fun createFromParcel(parcel: Parcel) = UpdatePaymentCardRequest(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
        )

        override fun newArray(size: Int): Array<UpdatePaymentCardRequest?> = arrayOfNulls(size)
    }
}
