/*
 * Parcelable list of terminals, which Gson maps to and from the JSON key "kiosks".
 */
package uz.atto.android.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TerminalsList(
    @SerializedName("kiosks") val terminals: List<Terminal>? = null,
) : Parcelable
