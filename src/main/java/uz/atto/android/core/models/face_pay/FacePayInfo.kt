/*
 * Holds one face-pay record for Parcel transfer. The two nullable non-string fields each get a
 * presence int, and writeString carries the strings directly. CREATOR reads id, card, active and
 * photo URL in that fixed order.
 */
package uz.atto.android.core.models.face_pay

import android.os.Parcel
import android.os.Parcelable

data class FacePayInfo(
    val id: Long? = null,
    val transportCard: String? = null,
    val active: Boolean? = null,
    val photoUrl: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(transportCard)
        // Keeps three states for active: null writes 0, true writes 1 then 1, and false writes 1
        // then 0. Unlike ActiveDevice, it does not return early, because photoUrl still follows.
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (active) 1 else 0)
        }
        dest.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FacePayInfo> {
        override fun createFromParcel(parcel: Parcel): FacePayInfo {
            return FacePayInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FacePayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
