/*
 * Carries the identifiers needed to pay for a parking session, and Gson maps cardNumber to the
 * JSON key "transcardNumber". All six fields are nullable strings, written to and read from a
 * Parcel in declaration order. writeString and readString handle null themselves, so no presence
 * flag is needed.
 */
package uz.atto.android.core.models.parking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParkingPayRequest(
        val parkingUUID: String? = null,
        val regNumber: String? = null,
        val cardId: String? = null,
        @SerializedName("transcardNumber")
        val cardNumber: String? = null,
        val login: String? = null,
        val placeAlias: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingPayRequest> = Creator()
    }

    class Creator : Parcelable.Creator<ParkingPayRequest> {
        override fun createFromParcel(source: Parcel): ParkingPayRequest {
            // The read order must match writeToParcel field for field, because a Parcel stores
            // values by position, not by name.
            return ParkingPayRequest(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<ParkingPayRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Reordering these writes without changing createFromParcel would silently move values, for
     * example putting regNumber into cardId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(parkingUUID)
        writeString(regNumber)
        writeString(cardId)
        writeString(cardNumber)
        writeString(login)
        writeString(placeAlias)
    }
}
