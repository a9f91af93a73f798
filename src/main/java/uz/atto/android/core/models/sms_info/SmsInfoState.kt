/*
 * Stores a nullable active flag and a phone number in a Parcel. The Boolean is written as one or
 * two ints, so createFromParcel has to consume exactly those ints before it reads the phone number
 * string.
 */
package uz.atto.android.core.models.sms_info

import android.os.Parcel
import android.os.Parcelable

data class SmsInfoState(val active: Boolean? = null,
                        val phoneNumber: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Encodings: null writes 0; true writes 1 then 1; false writes 1 then 0.
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SmsInfoState> {
        override fun createFromParcel(parcel: Parcel): SmsInfoState {
            // A first int of 0 gives null without a second read. Otherwise the second int decides
            // the value: any nonzero int means true.
            return SmsInfoState(if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SmsInfoState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmsInfoState> = Creator()
    }
}
