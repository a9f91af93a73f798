/*
 * Wraps either a payload or an ApiError so it can pass through a Parcel. The payload goes through
 * writeValue and readValue, and the error follows behind a 0/1 flag and is written by ApiError
 * itself.
 */
package uz.atto.android.core.models

import android.os.Parcel
import android.os.Parcelable

data class ApiResponse<T>(
    val data: T? = null,
    val error: ApiError? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        data = parcel.readValue(ApiResponse::class.java.getClassLoader()) as T?,
        error = if (parcel.readInt() == 0) {
            null
        } else {
            ApiError.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(data)
        if (error==null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiResponse<*>> {
        override fun createFromParcel(parcel: Parcel): ApiResponse<*> {
            return ApiResponse<Any>(parcel)
        }

        override fun newArray(size: Int): Array<ApiResponse<*>?> {
            return arrayOfNulls(size)
        }
    }
}
