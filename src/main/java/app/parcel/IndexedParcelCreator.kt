package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.auth.ui.AuthUiState
import uz.atto.android.core.models.auth.AuthResponse

/**
 * One Parcelable.Creator for several classes, picked by index. 17 reads an AuthUiState in the
 * order its writeToParcel writes it.
 */
class IndexedParcelCreator(private val index: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any = when (index) {
        17 -> AuthUiState(
            source.readInt() != 0,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readParcelable(AuthResponse::class.java.classLoader),
            source.readLong(),
        )
        else -> throw IllegalArgumentException("No parcel creator $index")
    }

    override fun newArray(size: Int): Array<Any?> = when (index) {
        17 -> arrayOfNulls<AuthUiState>(size) as Array<Any?>
        else -> arrayOfNulls(size)
    }
}
