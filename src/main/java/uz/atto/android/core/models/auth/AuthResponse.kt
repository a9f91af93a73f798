/*
 * Carries what an authentication call returns, a registration flag, a code, a user id and a token
 * pair, with every field nullable.
 */
package uz.atto.android.core.models.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthResponse(
    val registered: Boolean? = null,
    val code: String? = null,
    val userId: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
) : Parcelable
