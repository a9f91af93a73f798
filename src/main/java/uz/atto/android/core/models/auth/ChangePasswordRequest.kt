/*
 * Bundles current and new password with a verification code, each nullable and defaulting to null.
 */
package uz.atto.android.core.models.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangePasswordRequest(
    val currentPassword: String? = null,
    val newPassword: String? = null,
    val verifyCode: String? = null,
) : Parcelable
