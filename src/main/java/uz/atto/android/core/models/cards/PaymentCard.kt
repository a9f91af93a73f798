/*
 * Holds a payment card that can be parsed from JSON and passed between Android components as a
 * Parcelable. Every field is nullable and defaults to null, so partial payloads still build.
 */
package uz.atto.android.core.models.cards

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Gson maps the JSON keys cardName, pan and main onto these fields, while kotlinx.serialization
 * ignores SerializedName and uses the property names. The Contextual balance needs a BigDecimal
 * serializer registered at runtime.
 */
@Serializable
@Parcelize
data class PaymentCard(
    override val id: String? = null,
    @SerializedName("cardName") override val name: String? = null,
    @SerializedName("pan") override val number: String? = null,
    @Contextual
    override val balance: BigDecimal? = null,
    override val blocked: Boolean? = null,
    @SerializedName("main") override val isMain: Boolean? = null,
    val colorNumber: Int? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val message: String? = null,
    val type: String? = null,
) : AbstractCard, Parcelable {
    /**
     * Each check matches type ignoring case, so "visa" counts; a null type makes all four false.
     */
    val isVisa: Boolean get() = "VISA".equals(type, ignoreCase = true)
    val isMastercard: Boolean get() = "MASTERCARD".equals(type, ignoreCase = true)
    val isUzcard: Boolean get() = "UZCARD".equals(type, ignoreCase = true)
    val isHumo: Boolean get() = "HUMO".equals(type, ignoreCase = true)
}
