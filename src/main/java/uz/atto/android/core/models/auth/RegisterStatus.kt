/*
 * Wraps one nullable registered flag in a Parcelable, so it can travel in Android Bundles.
 */
package uz.atto.android.core.models.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterStatus(
    val registered: Boolean? = null
) : Parcelable
