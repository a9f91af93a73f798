/*
 * Holds the data for adding a transport card; Gson writes smsCode under the key code.
 */
package uz.atto.android.core.models.cards

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddTransportCardRequest(
    val cardName: String? = null,
    val cardNumber: String? = null,
    @SerializedName("code") val smsCode: String? = null
) : Parcelable
