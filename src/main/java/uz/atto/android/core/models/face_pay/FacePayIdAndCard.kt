/*
 * Pairs a face-pay id with a transport card number and moves them through a Parcel. CREATOR reads
 * back the id's presence int, the long when present, then the card string.
 */
package uz.atto.android.core.models.face_pay

import android.os.Parcel
import android.os.Parcelable

data class FacePayIdAndCard(
    val facePayId: Long? = null,
    val transportCardNumber: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes only the 0 flag and no long, so the reader must check that flag before
        // reading.
        if (facePayId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(facePayId)
        }
        dest.writeString(transportCardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FacePayIdAndCard> {
        override fun createFromParcel(parcel: Parcel): FacePayIdAndCard {
            return FacePayIdAndCard(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FacePayIdAndCard?> {
            return arrayOfNulls(size)
        }
    }
}
