/*
 * Carries an error's message, system name and numeric code between Android components by
 * flattening them into a Parcel and rebuilding them in the same order.
 */
package uz.atto.android.core.models

import android.os.Parcel
import android.os.Parcelable

data class ApiError(
    val message: String?,
    val systemName: String?,
    val code: Int?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(systemName)
        // A nullable Int gets a presence flag first: null writes 0 alone, while a code of 5 writes
        // 1 then 5.
        if (code==null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeInt(code)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiError> {
        override fun createFromParcel(parcel: Parcel): ApiError {

            return ApiError(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ApiError?> {
            return arrayOfNulls(size)
        }
    }
}
