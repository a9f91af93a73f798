/*
 * Holds the fields of an authentication request as a Parcelable value, each nullable and
 * defaulting to null, so callers set only what they need.
 */
package uz.atto.android.core.models.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * With Gson, deviceId is written and read under the JSON key deviceImei.
 */
@Parcelize
data class AuthRequest(
    val fullName: String? = null,
    val phoneNumber: String? = null,
    val password: String? = null,
    val deviceName: String? = null,
    val deviceType: String? = null,
    @SerializedName("deviceImei")
    val deviceId: String? = null,
    val trustedDevice: Boolean? = null,
    val verificationCode: String? = null
) : Parcelable
