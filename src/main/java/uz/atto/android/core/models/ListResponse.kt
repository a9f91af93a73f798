/*
 * Parcelable generic list wrapper; items are parcelled as raw values, and every field defaults to
 * null.
 */
package uz.atto.android.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ListResponse<T>(
    val last: Boolean? = null,
    val items: List<@RawValue T>? = null,
    val totalCount: Long? = null,
) : Parcelable
