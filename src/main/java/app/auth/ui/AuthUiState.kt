/*
 * Holds the immutable UI state of the auth flow and writes it into a Parcel so it can be saved and
 * restored. Reading is delegated to a shared indexed creator. copyMasked rebuilds a state from an
 * existing one, keeping the fields selected by a bitmask and taking the rest from its arguments.
 */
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
     * Any reader must use the same order: int, string, string, nullable string, parcelable, long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as an int, 1 for true and 0 for false.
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

    /**
     * For example, mask 61 (binary 111101) keeps every field except phoneNumber. If phoneNumber is
     * then passed as null, the !! throws a NullPointerException.
     */
    companion object {
        /**
         * copy with the defaults mask of the compiled `copy$default` (bit n set keeps field n), as
         * the Java reducers (AuthResponseUpdater, ShowMessageAction) call it.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
            state: AuthUiState, isRegistering: Boolean, phoneNumber: String?, password: String?, fullName: String?,
            authResponse: AuthResponse?, smsExpireTime: Long, mask: Int
        ): AuthUiState = AuthUiState(
            if (mask and 1 != 0) state.isRegistering else isRegistering,
            if (mask and 2 != 0) state.phoneNumber else phoneNumber!!,
            if (mask and 4 != 0) state.password else password!!,
            if (mask and 8 != 0) state.fullName else fullName,
            if (mask and 16 != 0) state.authResponse else authResponse,
            if (mask and 32 != 0) state.smsExpireTime else smsExpireTime
        )

        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<AuthUiState> = IndexedParcelCreator(17) as Parcelable.Creator<AuthUiState>
    }
}
