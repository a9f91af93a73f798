/*
 * Holds the data sent to add a payment card, Parcelable so it can pass between Android components.
 */
package uz.atto.android.core.models.cards

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson writes cardNumber as pan, isMain as main and smsCode as verifyCode; by default the card is
 * main with color 1.
 */
@Parcelize
data class AddPaymentCardRequest(
    @SerializedName("pan")
    val cardNumber: String? = null,
    val cardName: String? = null,
    val expiryYear: String? = null,
    val expiryMonth: String? = null,
    @SerializedName("main")
    val isMain: Boolean = true,
    val colorNumber: Int? = 1,
    @SerializedName("verifyCode") val smsCode: String? = null
) : Parcelable
