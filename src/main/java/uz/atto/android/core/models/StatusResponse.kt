/*
 * Parcelable result carrying one nullable success flag, which has no default value.
 */
package uz.atto.android.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusResponse(
    val success: Boolean?,
) : Parcelable
