/*
 * Holds request fields, each nullable and null by default, as a Parcelable; Gson maps
 * transportCardId to the JSON key "idtagId" and the other properties keep their own names.
 */
package uz.atto.android.core.models.fares

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyFareRequest(
    @SerializedName("idtagId")
    val transportCardId: String? = null,
    val accountId: String? = null,
    val fareId: String? = null,
    val fareRuleId: String? = null,
    val fareRuleValue1: String? = null,
    val fareRuleValue2: String? = null,
    val autoRenew: Boolean? = null,
) : Parcelable
