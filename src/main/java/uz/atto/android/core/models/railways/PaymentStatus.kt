/*
 * Holds a payment status parsed from JSON; every field is nullable and defaults to null, so keys
 * missing from the response stay null.
 */
package uz.atto.android.core.models.railways

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and Gson fills tickets from the passengers key.
 */
@Parcelize
@Keep
data class PaymentStatus(
    val phoneNumber : String? = null,

    val otpRequired : Boolean? = null,

    val totalSum : BigDecimal? = null,

    @SerializedName("passengers")
    val tickets : List<TicketInfo>? = null,

    val routeName : String? = null,

) : Parcelable{
}
