/*
 * Parcelable holder for a single phone string, which defaults to null.
 */
package uz.atto.android.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumber(
    val phone: String? = null,
) : Parcelable
