package app.auth.ui

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IndexedParcelCreator
import uz.atto.android.core.models.auth.AuthResponse

data class AuthUiState(
    val isRegistering: Boolean,
    val phoneNumber: String,
    val password: String,
    val fullName: String?,
    val authResponse: AuthResponse?,
    val smsExpireTime: Long
) : Parcelable {

    override fun toString(): String {
        return "UiState(isRegistering=" + this.isRegistering + ", phoneNumber=" + this.phoneNumber + ", password=" + this.password + ", fullName=" + this.fullName + ", authResponse=" + this.authResponse + ", smsExpireTime=" + this.smsExpireTime + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the order CREATOR reads the fields back, ending with
     * smsExpireTime as a long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int: 1 for true, 0 for false.
        dest.writeInt(if (this.isRegistering) 1 else 0)
        dest.writeString(this.phoneNumber)
        dest.writeString(this.password)
        dest.writeString(this.fullName)
        dest.writeParcelable(
            this.authResponse,
            flags
        )
        dest.writeLong(this.smsExpireTime)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AuthUiState> = IndexedParcelCreator(17) as Parcelable.Creator<AuthUiState>
    }
}
